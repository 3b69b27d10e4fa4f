/*
 * Wraps the item_home_progress layout, a FrameLayout root with no child views exposed. Both
 * inflate overloads inflate it and call bind, which only casts the root and so never throws a
 * missing-view error.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import by.brimedex.edostavka.R;

/**
 * Binding for item_home_progress.
 */
public final class ItemHomeProgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemHomeProgressBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeProgressBinding bind(@NonNull View rootView) {

    // The cast requires the root to be a FrameLayout; any other root type throws a
    // ClassCastException, the only way this bind can fail.
    return new ItemHomeProgressBinding((FrameLayout) rootView);
  }
}
