/*
 * Binds the item_checkout_order_details_header layout by looking up two TextViews, price and
 * productSize, under a LinearLayout root. If either is absent, bind throws with the resource name
 * of the first one missing. Inflation and binding are separate steps, so an already inflated view
 * can be passed straight to bind.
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

public final class ItemCheckoutOrderDetailsHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView productSize;

  /**
   * Both TextView parameters share a type, so swapping price and productSize would compile but
   * swap the fields.
   */
  private ItemCheckoutOrderDetailsHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView price, @NonNull TextView productSize) {
    this.rootView = rootView;
    this.price = price;
    this.productSize = productSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckoutOrderDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckoutOrderDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so that bind receives the inflated root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_checkout_order_details_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckoutOrderDetailsHeaderBinding bind(@NonNull View rootView) {
    // id holds the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.productSize;
      TextView productSize = ViewBindings.findChildViewById(rootView, id);
      if (productSize == null) {
        break missingId;
      }

      // The LinearLayout cast happens only here, after both lookups. A root of another type
      // therefore passes the id checks and then fails with ClassCastException.
      return new ItemCheckoutOrderDetailsHeaderBinding((LinearLayout) rootView, price, productSize);
    }
    // Example: with price found and productSize absent, id is R.id.productSize and the message
    // names productSize.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
