/*
 * Wraps the item_delivery_time_slot_see_all layout, a single TextView that is the root and is also
 * exposed as seeAllButton. Inflation passes the TextView to bind, which checks it for null and
 * casts it; there are no children to look up.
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

public final class ItemDeliveryTimeSlotSeeAllBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView seeAllButton;

  private ItemDeliveryTimeSlotSeeAllBinding(@NonNull TextView rootView,
      @NonNull TextView seeAllButton) {
    this.rootView = rootView;
    this.seeAllButton = seeAllButton;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryTimeSlotSeeAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryTimeSlotSeeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_delivery_time_slot_see_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryTimeSlotSeeAllBinding bind(@NonNull View rootView) {
    // Null input throws with the message rootView before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself becomes seeAllButton, so the field and getRoot() return the same view. A
    // root of another class throws a ClassCastException here.
    TextView textView = (TextView) rootView;

    return new ItemDeliveryTimeSlotSeeAllBinding((TextView) rootView, textView);
  }
}
