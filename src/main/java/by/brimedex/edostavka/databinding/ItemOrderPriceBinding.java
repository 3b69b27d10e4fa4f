/*
 * Binds the order price row layout: a dotted underline image and status, time and title texts
 * under a LinearLayout root. inflate builds the tree and passes its root to bind. bind resolves
 * the four children in order and throws a NullPointerException naming the first missing ID.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;

public final class ItemOrderPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dottedUnderline;

  @NonNull
  public final TextView statusPeriodOrderPrice;

  @NonNull
  public final TextView timePeriodOrderPrice;

  @NonNull
  public final TextView titlePeriodOrderPrice;

  private ItemOrderPriceBinding(@NonNull LinearLayout rootView, @NonNull ImageView dottedUnderline,
      @NonNull TextView statusPeriodOrderPrice, @NonNull TextView timePeriodOrderPrice,
      @NonNull TextView titlePeriodOrderPrice) {
    // Fields are set once, and only bind calls this constructor, after all four lookups have
    // succeeded.
    this.rootView = rootView;
    this.dottedUnderline = dottedUnderline;
    this.statusPeriodOrderPrice = statusPeriodOrderPrice;
    this.timePeriodOrderPrice = timePeriodOrderPrice;
    this.titlePeriodOrderPrice = titlePeriodOrderPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is deferred so that the inflated
    // root, not the parent, is returned and bound.
    View root = inflater.inflate(R.layout.item_order_price, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderPriceBinding bind(@NonNull View rootView) {
    // Required child views are looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.dottedUnderline;
      // The lookup searches below the root; a view of another class carrying this ID fails the
      // assignment with ClassCastException.
      ImageView dottedUnderline = ViewBindings.findChildViewById(rootView, id);
      if (dottedUnderline == null) {
        break missingId;
      }

      id = R.id.statusPeriodOrderPrice;
      TextView statusPeriodOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (statusPeriodOrderPrice == null) {
        break missingId;
      }

      id = R.id.timePeriodOrderPrice;
      TextView timePeriodOrderPrice = ViewBindings.findChildViewById(rootView, id);
      // Example: if dottedUnderline and statusPeriodOrderPrice are found but timePeriodOrderPrice
      // is not, id holds R.id.timePeriodOrderPrice at this break, the message names it, and
      // titlePeriodOrderPrice is not searched.
      if (timePeriodOrderPrice == null) {
        break missingId;
      }

      id = R.id.titlePeriodOrderPrice;
      TextView titlePeriodOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (titlePeriodOrderPrice == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ItemOrderPriceBinding((LinearLayout) rootView, dottedUnderline,
          statusPeriodOrderPrice, timePeriodOrderPrice, titlePeriodOrderPrice);
    }
    // getResourceName turns the ID left by the failing lookup into its readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
