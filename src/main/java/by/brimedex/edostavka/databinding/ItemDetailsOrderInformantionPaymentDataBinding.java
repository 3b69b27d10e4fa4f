/*
 * Binds a payment-data layout whose root is a MaterialCardView containing two layout-and-sum
 * pairs, one for additional payment and one for online payment. inflate produces the views and
 * passes the root to bind. bind finds the four children by id in a fixed order, then either builds
 * the binding or throws an exception naming the first id it could not find.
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

import com.google.android.material.card.MaterialCardView;

public final class ItemDetailsOrderInformantionPaymentDataBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout payedAdditionalLayout;

  /**
   * This view is found from the card root, not from inside payedAdditionalLayout, so bind does not
   * check that the sum sits within that layout.
   */
  @NonNull
  public final TextView payedAdditionalSum;

  @NonNull
  public final LinearLayout payedOnlineLayout;

  /**
   * Like payedAdditionalSum, this view is searched for from the root, so its nesting under
   * payedOnlineLayout is not verified.
   */
  @NonNull
  public final TextView payedOnlineSum;

  private ItemDetailsOrderInformantionPaymentDataBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout payedAdditionalLayout, @NonNull TextView payedAdditionalSum,
      @NonNull LinearLayout payedOnlineLayout, @NonNull TextView payedOnlineSum) {
    this.rootView = rootView;
    this.payedAdditionalLayout = payedAdditionalLayout;
    this.payedAdditionalSum = payedAdditionalSum;
    this.payedOnlineLayout = payedOnlineLayout;
    this.payedOnlineSum = payedOnlineSum;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailsOrderInformantionPaymentDataBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailsOrderInformantionPaymentDataBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is done separately when the flag
    // is set, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.item_details_order_informantion_payment_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailsOrderInformantionPaymentDataBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // The four lookups run in the order given. With both online ids missing, for example, only
    // payedOnlineLayout is reported, because its check runs before the check for payedOnlineSum.
    missingId: {
      id = R.id.payedAdditionalLayout;
      LinearLayout payedAdditionalLayout = ViewBindings.findChildViewById(rootView, id);
      if (payedAdditionalLayout == null) {
        break missingId;
      }

      id = R.id.payedAdditionalSum;
      TextView payedAdditionalSum = ViewBindings.findChildViewById(rootView, id);
      if (payedAdditionalSum == null) {
        break missingId;
      }

      id = R.id.payedOnlineLayout;
      LinearLayout payedOnlineLayout = ViewBindings.findChildViewById(rootView, id);
      if (payedOnlineLayout == null) {
        break missingId;
      }

      id = R.id.payedOnlineSum;
      TextView payedOnlineSum = ViewBindings.findChildViewById(rootView, id);
      if (payedOnlineSum == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView only after all four children are found, so a root of
      // another type throws ClassCastException here rather than at the start.
      return new ItemDetailsOrderInformantionPaymentDataBinding((MaterialCardView) rootView,
          payedAdditionalLayout, payedAdditionalSum, payedOnlineLayout, payedOnlineSum);
    }
    // id still holds the failed lookup, and getResourceName converts it to a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
