/*
 * Turns an inflated item_draw_price tree into a typed holder: either inflate overload passes the
 * new root to bind, which looks up the price TextView and throws with its resource name if the
 * lookup fails.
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

/**
 * Binding for R.layout.item_draw_price, whose only required child is drawPrice.
 */
public final class ItemDrawPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView drawPrice;

  /**
   * Private, so instances exist only after bind has found the price view.
   */
  private ItemDrawPriceBinding(@NonNull LinearLayout rootView, @NonNull TextView drawPrice) {
    this.rootView = rootView;
    this.drawPrice = drawPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrawPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrawPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params; the root is added to parent afterwards when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_draw_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrawPriceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.drawPrice;
      // Returns null rather than throwing when no such view exists, hence the explicit check.
      TextView drawPrice = ViewBindings.findChildViewById(rootView, id);
      if (drawPrice == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout.
      return new ItemDrawPriceBinding((LinearLayout) rootView, drawPrice);
    }
    // There is only one lookup, so the name reported here is always that of drawPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
