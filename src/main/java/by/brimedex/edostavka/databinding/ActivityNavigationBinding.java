/*
 * Binds the FrameLayout root, the toolbar and the included full-screen progress layout of the
 * navigation screen. The inflate overloads create the tree and call bind(). bind() checks the
 * toolbar first and then the include, wraps the include in its own binding and throws a
 * NullPointerException naming whichever id is absent first.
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
 * Binding for activity_navigation: the toolbar, the navigation host (found by the activity itself, not
 * bound here) and the full-screen progress include over them.
 */
public final class ActivityNavigationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewProgressFullScreenBinding viewProgressFullInclude;

  private ActivityNavigationBinding(@NonNull FrameLayout rootView, @NonNull MaterialToolbar toolbar,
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
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives back a detached root for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the returned View the layout root, not parent. When
    // attachToParent is true the root is added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNavigationBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so the message after the block names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewProgressFullInclude;
      // Looked up as a plain View under the include tag's id, then wrapped in the include's
      // binding.
      View viewProgressFullInclude = ViewBindings.findChildViewById(rootView, id);
      if (viewProgressFullInclude == null) {
        break missingId;
      }
      ViewProgressFullScreenBinding binding_viewProgressFullInclude = ViewProgressFullScreenBinding.bind(viewProgressFullInclude);

      // Reached only when both lookups succeed; a root other than FrameLayout throws
      // ClassCastException.
      return new ActivityNavigationBinding((FrameLayout) rootView, toolbar,
          binding_viewProgressFullInclude);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
