/*
 * Binds the main screen's FrameLayout root, the BottomNavigationView and the included full-screen
 * progress layout. Both inflate paths build the tree and pass its root to bind(). bind() looks up
 * navView and then the include by id, wraps the include in its own binding and throws a
 * NullPointerException naming the first id it could not find.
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

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Binding for R.layout.activity_main: the tab host above the bottom bar, under a full-screen progress overlay.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final ViewProgressFullScreenBinding viewProgressFullInclude;

  private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull BottomNavigationView navView,
      @NonNull ViewProgressFullScreenBinding viewProgressFullInclude) {
    this.rootView = rootView;
    this.navView = navView;
    this.viewProgressFullInclude = viewProgressFullInclude;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns this layout's root, which bind() expects. When
    // attachToParent is true the root is added to parent afterwards, so parent must not be null
    // then.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null from any lookup leaves the block with id still set to that lookup, which feeds the
    // error below.
    missingId: {
      id = R.id.navView;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.viewProgressFullInclude;
      // The include's id is the one set on its include tag, and it is fetched as a generic View.
      View viewProgressFullInclude = ViewBindings.findChildViewById(rootView, id);
      if (viewProgressFullInclude == null) {
        break missingId;
      }
      // The include gets its own binding so its inner views are typed too.
      ViewProgressFullScreenBinding binding_viewProgressFullInclude = ViewProgressFullScreenBinding.bind(viewProgressFullInclude);

      // Runs only after both lookups succeed; the root must be a FrameLayout for this cast.
      return new ActivityMainBinding((FrameLayout) rootView, navView,
          binding_viewProgressFullInclude);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
