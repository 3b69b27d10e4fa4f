/*
 * Binds the item_custom_property_group layout, a LinearLayout with two TextViews, propertyName and
 * value. The inflate overloads create the row and hand it to bind. bind finds propertyName and
 * then value among the root's children, and throws a NullPointerException naming the first absent
 * id. On success, both fields are non-null.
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

public final class ItemCustomPropertyGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView propertyName;

  @NonNull
  public final TextView value;

  private ItemCustomPropertyGroupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView propertyName, @NonNull TextView value) {
    this.rootView = rootView;
    this.propertyName = propertyName;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomPropertyGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomPropertyGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the LinearLayout rather than parent, so bind can
    // cast it. Attaching follows only if requested.
    View root = inflater.inflate(R.layout.item_custom_property_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomPropertyGroupBinding bind(@NonNull View rootView) {
    int id;
    // Both ids must resolve; breaking out skips the return.
    missingId: {
      id = R.id.propertyName;
      TextView propertyName = ViewBindings.findChildViewById(rootView, id);
      if (propertyName == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a LinearLayout; any other class
      // throws a ClassCastException here.
      return new ItemCustomPropertyGroupBinding((LinearLayout) rootView, propertyName, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
