/*
 * Holds typed references to the three price text views of the item_certificate_order_total layout
 * under a LinearLayout root. inflate delegates to bind, which finds giftCertificatePrice,
 * orderPrice and totalPrice in that order. If one is absent, bind throws NullPointerException
 * naming the first such view.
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

public final class ItemCertificateOrderTotalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView giftCertificatePrice;

  @NonNull
  public final TextView orderPrice;

  @NonNull
  public final TextView totalPrice;

  private ItemCertificateOrderTotalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView giftCertificatePrice, @NonNull TextView orderPrice,
      @NonNull TextView totalPrice) {
    this.rootView = rootView;
    this.giftCertificatePrice = giftCertificatePrice;
    this.orderPrice = orderPrice;
    this.totalPrice = totalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCertificateOrderTotalBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCertificateOrderTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here; attaching happens through addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_certificate_order_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCertificateOrderTotalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If orderPrice is missing, id is R.id.orderPrice when the break runs, so totalPrice is never
    // searched.
    missingId: {
      id = R.id.giftCertificatePrice;
      TextView giftCertificatePrice = ViewBindings.findChildViewById(rootView, id);
      if (giftCertificatePrice == null) {
        break missingId;
      }

      id = R.id.orderPrice;
      TextView orderPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderPrice == null) {
        break missingId;
      }

      id = R.id.totalPrice;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if bind is given a view of
      // another type.
      return new ItemCertificateOrderTotalBinding((LinearLayout) rootView, giftCertificatePrice,
          orderPrice, totalPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
