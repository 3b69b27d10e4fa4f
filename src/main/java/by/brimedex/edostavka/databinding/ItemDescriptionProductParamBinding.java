/*
 * Binds the item_description_product_param layout, a LinearLayout row with a TextView title and an
 * ExpandableTextView value. inflate creates the row and passes it to bind. bind takes the root as
 * tableRow, then finds title and value among its children, throwing a NullPointerException with
 * the first missing id's resource name. rootView and tableRow hold the same LinearLayout.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;
import by.brimedex.edostavka.custom_views.ExpandableTextView;

public final class ItemDescriptionProductParamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout tableRow;

  @NonNull
  public final TextView title;

  @NonNull
  public final ExpandableTextView value;

  private ItemDescriptionProductParamBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout tableRow, @NonNull TextView title, @NonNull ExpandableTextView value) {
    this.rootView = rootView;
    this.tableRow = tableRow;
    this.title = title;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDescriptionProductParamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDescriptionProductParamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_description_product_param, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDescriptionProductParamBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a non-LinearLayout root throws a ClassCastException
      // even when both children exist. It is not searched for by id because findChildViewById
      // looks only at children.
      LinearLayout tableRow = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.value;
      // A view with id value that is not an ExpandableTextView fails the implicit cast from the
      // generic lookup.
      ExpandableTextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new ItemDescriptionProductParamBinding((LinearLayout) rootView, tableRow, title,
          value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
