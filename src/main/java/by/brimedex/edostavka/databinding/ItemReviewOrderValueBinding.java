/*
 * Wraps a layout whose root is a lone CheckBox, so bind needs no child lookup and only checks and
 * casts the root.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import by.brimedex.edostavka.R;

/**
 * Binding for item_review_order_value. Its root CheckBox is also exposed as checkBox, so both fields
 * hold one view.
 */
public final class ItemReviewOrderValueBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  @NonNull
  public final CheckBox checkBox;

  private ItemReviewOrderValueBinding(@NonNull CheckBox rootView, @NonNull CheckBox checkBox) {
    this.rootView = rootView;
    this.checkBox = checkBox;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewOrderValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewOrderValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout params here, since attaching is done by
    // addView below.
    View root = inflater.inflate(R.layout.item_review_order_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewOrderValueBinding bind(@NonNull View rootView) {
    // With no lookups to fail, this explicit check is what turns a null root into a
    // NullPointerException whose message is simply rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the inflated root is not a CheckBox, this cast throws ClassCastException before any
    // binding is built.
    CheckBox checkBox = (CheckBox) rootView;

    return new ItemReviewOrderValueBinding((CheckBox) rootView, checkBox);
  }
}
