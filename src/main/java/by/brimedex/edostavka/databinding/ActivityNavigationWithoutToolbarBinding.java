/*
 * Binds the FrameLayout root and the included full-screen progress layout of a navigation screen
 * with no toolbar. inflate() creates the tree and passes it to bind(). bind() has just one id to
 * check: it wraps the include in its own binding or throws a NullPointerException naming that id.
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

/**
 * Binding for R.layout.activity_navigation_without_toolbar: a navigation host under a full-screen progress overlay.
 */
public final class ActivityNavigationWithoutToolbarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewProgressFullScreenBinding viewProgressFullInclude;

  private ActivityNavigationWithoutToolbarBinding(@NonNull FrameLayout rootView,
      @NonNull ViewProgressFullScreenBinding viewProgressFullInclude) {
    this.rootView = rootView;
    this.viewProgressFullInclude = viewProgressFullInclude;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNavigationWithoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNavigationWithoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the layout root as the returned View. When attachToParent is true, parent
    // must be non-null, because the root is added to it here.
    View root = inflater.inflate(R.layout.activity_navigation_without_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNavigationWithoutToolbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With only one lookup, a break here always names the include's id.
    missingId: {
      id = R.id.viewProgressFullInclude;
      // The include is fetched as a generic View under the id on its include tag.
      View viewProgressFullInclude = ViewBindings.findChildViewById(rootView, id);
      if (viewProgressFullInclude == null) {
        break missingId;
      }
      ViewProgressFullScreenBinding binding_viewProgressFullInclude = ViewProgressFullScreenBinding.bind(viewProgressFullInclude);

      // The root must be a FrameLayout, otherwise this cast throws ClassCastException.
      return new ActivityNavigationWithoutToolbarBinding((FrameLayout) rootView,
          binding_viewProgressFullInclude);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
