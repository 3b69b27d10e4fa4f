/*
 * Wraps the item_delivery_time_slot layout, whose root is a single Material Chip exposed both as
 * the root and as chip. The inflate overloads build the chip and bind validates it: a null view
 * throws a NullPointerException, and a non-Chip root fails the cast.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import by.brimedex.edostavka.R;

import com.google.android.material.chip.Chip;

public final class ItemDeliveryTimeSlotBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  @NonNull
  public final Chip chip;

  private ItemDeliveryTimeSlotBinding(@NonNull Chip rootView, @NonNull Chip chip) {
    this.rootView = rootView;
    this.chip = chip;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryTimeSlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryTimeSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the inflated chip is returned rather than parent; addView
    // attaches it afterwards when asked.
    View root = inflater.inflate(R.layout.item_delivery_time_slot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryTimeSlotBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // chip and rootView end up as the same object.
    Chip chip = (Chip) rootView;

    return new ItemDeliveryTimeSlotBinding((Chip) rootView, chip);
  }
}
