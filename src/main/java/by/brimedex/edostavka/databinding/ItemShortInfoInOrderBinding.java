/*
 * Wraps a layout whose root is a lone TextView; bind checks and casts the root and builds the
 * holder without any child lookup.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import by.brimedex.edostavka.R;

/**
 * Binding for item_short_info_in_order. The TextView root is the only view and is exposed again as
 * title.
 */
public final class ItemShortInfoInOrderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView title;

  private ItemShortInfoInOrderBinding(@NonNull TextView rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShortInfoInOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the TextView's layout_ attributes from its XML are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShortInfoInOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_short_info_in_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShortInfoInOrderBinding bind(@NonNull View rootView) {
    // This explicit check gives a null root a NullPointerException naming rootView, since nothing
    // else in the method would reject it before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    TextView title = (TextView) rootView;

    return new ItemShortInfoInOrderBinding((TextView) rootView, title);
  }
}
