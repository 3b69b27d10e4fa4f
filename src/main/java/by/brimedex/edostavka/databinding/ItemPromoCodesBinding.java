/*
 * Binds item_promo_codes, a LinearLayout row for one promo code. inflate creates the row and
 * passes it to bind, which looks up six children by ID in order, a copy image, a divider and four
 * TextViews, and throws naming the first missing one, so no binding is built unless all six are
 * found.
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

/**
 * Binding for R.layout.item_promo_codes: the code with its comment, validity, status and copy button.
 */
public final class ItemPromoCodesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView copyButton;

  /**
   * Plain View: callers get only generic View properties such as visibility.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView promoCode;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView validityDate;

  private ItemPromoCodesBinding(@NonNull LinearLayout rootView, @NonNull ImageView copyButton,
      @NonNull View divider, @NonNull TextView orderNumber, @NonNull TextView promoCode,
      @NonNull TextView status, @NonNull TextView validityDate) {
    this.rootView = rootView;
    this.copyButton = copyButton;
    this.divider = divider;
    this.orderNumber = orderNumber;
    this.promoCode = promoCode;
    this.status = status;
    this.validityDate = validityDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromoCodesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromoCodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the row itself; attaching, if requested, happens
    // through addView.
    View root = inflater.inflate(R.layout.item_promo_codes, parent, false);
    // attachToParent true needs parent to be given.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromoCodesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so the throw reports the first gap: with copyButton and
    // divider present but orderNumber absent, the message ends in id/orderNumber.
    missingId: {
      id = R.id.copyButton;
      ImageView copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.divider;
      // Any View subclass with this ID satisfies the lookup, since the target type is View.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.orderNumber;
      TextView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.promoCode;
      TextView promoCode = ViewBindings.findChildViewById(rootView, id);
      if (promoCode == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.validityDate;
      TextView validityDate = ViewBindings.findChildViewById(rootView, id);
      if (validityDate == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root must be a LinearLayout for the cast.
      return new ItemPromoCodesBinding((LinearLayout) rootView, copyButton, divider, orderNumber,
          promoCode, status, validityDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
