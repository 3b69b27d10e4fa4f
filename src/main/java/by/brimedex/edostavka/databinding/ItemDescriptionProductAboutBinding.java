/*
 * Wraps the item_description_product_about layout, whose only view is an ExpandableTextView
 * serving as both root and productDescription. inflate creates it, and bind checks it for null and
 * casts it, so both fields refer to one object.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import by.brimedex.edostavka.R;
import by.brimedex.edostavka.custom_views.ExpandableTextView;

public final class ItemDescriptionProductAboutBinding implements ViewBinding {
  @NonNull
  private final ExpandableTextView rootView;

  @NonNull
  public final ExpandableTextView productDescription;

  private ItemDescriptionProductAboutBinding(@NonNull ExpandableTextView rootView,
      @NonNull ExpandableTextView productDescription) {
    this.rootView = rootView;
    this.productDescription = productDescription;
  }

  @Override
  @NonNull
  public ExpandableTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDescriptionProductAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDescriptionProductAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the ExpandableTextView that bind requires.
    // parent is used for layout params and, if attachToParent is true, receives the view below.
    View root = inflater.inflate(R.layout.item_description_product_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDescriptionProductAboutBinding bind(@NonNull View rootView) {
    // Null input fails here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another class throws a ClassCastException here.
    ExpandableTextView expandableTextView = (ExpandableTextView) rootView;

    return new ItemDescriptionProductAboutBinding((ExpandableTextView) rootView,
        expandableTextView);
  }
}
