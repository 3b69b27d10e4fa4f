/*
 * Binds the login screen's root FrameLayout, its toolbar and the included full-screen progress
 * layout. inflate() creates the tree with attach false and hands it to bind(). bind() looks up the
 * toolbar and then the include by id. It wraps the include in its own binding and throws a
 * NullPointerException naming the first id that is missing.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binding for R.layout.activity_login: toolbar over the login navigation host, under a full-screen progress overlay.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewProgressFullScreenBinding viewProgressFullInclude;

  private ActivityLoginBinding(@NonNull FrameLayout rootView, @NonNull MaterialToolbar toolbar,
      @NonNull ViewProgressFullScreenBinding viewProgressFullInclude) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.viewProgressFullInclude = viewProgressFullInclude;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate; the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the layout root as the returned View. When attachToParent is true it is
    // added to parent afterwards, so parent must not be null then.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block leaves id at the lookup that failed, and the error message names
    // it.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewProgressFullInclude;
      // The include is found as a plain View under the id on its include tag, then wrapped below.
      View viewProgressFullInclude = ViewBindings.findChildViewById(rootView, id);
      if (viewProgressFullInclude == null) {
        break missingId;
      }
      // The nested binding exposes the include's own child views.
      ViewProgressFullScreenBinding binding_viewProgressFullInclude = ViewProgressFullScreenBinding.bind(viewProgressFullInclude);

      // The root must be a FrameLayout, otherwise this cast throws ClassCastException.
      return new ActivityLoginBinding((FrameLayout) rootView, toolbar,
          binding_viewProgressFullInclude);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
