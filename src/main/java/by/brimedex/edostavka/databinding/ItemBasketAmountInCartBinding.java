/*
 * Maps the layout item_basket_amount_in_cart onto typed public fields, one per required view, so
 * callers need no repeated lookups. Both inflate overloads end in bind, which looks up every
 * required child and either returns a fully filled instance or throws.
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

import com.google.android.material.button.MaterialButton;

public final class ItemBasketAmountInCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself into this field
   * instead of searching for it.
   */
  @NonNull
  public final LinearLayout amountCartContainer;

  @NonNull
  public final TextView deliveryPrice;

  @NonNull
  public final TextView discountPrice;

  @NonNull
  public final MaterialButton makeRequestButton;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView totalPrice;

  private ItemBasketAmountInCartBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout amountCartContainer, @NonNull TextView deliveryPrice,
      @NonNull TextView discountPrice, @NonNull MaterialButton makeRequestButton,
      @NonNull TextView productPrice, @NonNull TextView totalPrice) {
    this.rootView = rootView;
    this.amountCartContainer = amountCartContainer;
    this.deliveryPrice = deliveryPrice;
    this.discountPrice = discountPrice;
    this.makeRequestButton = makeRequestButton;
    this.productPrice = productPrice;
    this.totalPrice = totalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBasketAmountInCartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated view gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBasketAmountInCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout's own root rather than the
    // parent, which the cast in bind depends on. The parent, when given, still supplies layout
    // params, and the attaching is done by addView below.
    View root = inflater.inflate(R.layout.item_basket_amount_in_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBasketAmountInCartBinding bind(@NonNull View rootView) {
    // A ClassCastException here means the layout's root is no longer a LinearLayout.
    LinearLayout amountCartContainer = (LinearLayout) rootView;

    // Set before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // Lookups run in order, and the first missing view breaks out of this block. For example, if
    // deliveryPrice is found but discountPrice is not, id stays R.id.discountPrice and only that
    // name is reported.
    missingId: {
      id = R.id.deliveryPrice;
      TextView deliveryPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deliveryPrice == null) {
        break missingId;
      }

      id = R.id.discountPrice;
      TextView discountPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (discountPrice == null) {
        break missingId;
      }

      id = R.id.makeRequestButton;
      MaterialButton makeRequestButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (makeRequestButton == null) {
        break missingId;
      }

      id = R.id.productPrice;
      TextView productPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.totalPrice;
      TextView totalPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      return new ItemBasketAmountInCartBinding((LinearLayout) rootView, amountCartContainer,
          deliveryPrice, discountPrice, makeRequestButton, productPrice, totalPrice);
    }
    // Converts the numeric id into its resource name so the exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
