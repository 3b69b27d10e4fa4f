/*
 * Binds the item_change_product_in_basket layout, a ConstraintLayout row with the image, name,
 * quantity, reason and price views, a favorite icon, a change-quantity icon and a similar-products
 * button. Both inflate overloads pass the inflated root to bind, which searches for nine children
 * by id in declaration order. It returns a binding only when all of them are present. The cardView
 * field is not a separate child: bind sets it to the root itself, so cardView and getRoot() return
 * the same object.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;

import com.google.android.material.button.MaterialButton;

public final class ItemChangeProductInBasketBinding implements ViewBinding {
  /**
   * Root layout; the same instance is also stored in cardView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set from the root view in bind, not looked up by id.
   */
  @NonNull
  public final ConstraintLayout cardView;

  @NonNull
  public final ImageView changeQuantityIcon;

  @NonNull
  public final TextView currentQuantity;

  @NonNull
  public final ImageView favoriteIcon;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView oldQuantity;

  @NonNull
  public final TextView reason;

  @NonNull
  public final MaterialButton similarProductsButton;

  @NonNull
  public final TextView totalPrice;

  /**
   * Private, so only bind can create a binding, after every lookup has succeeded.
   */
  private ItemChangeProductInBasketBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardView, @NonNull ImageView changeQuantityIcon,
      @NonNull TextView currentQuantity, @NonNull ImageView favoriteIcon, @NonNull ImageView image,
      @NonNull TextView name, @NonNull TextView oldQuantity, @NonNull TextView reason,
      @NonNull MaterialButton similarProductsButton, @NonNull TextView totalPrice) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.changeQuantityIcon = changeQuantityIcon;
    this.currentQuantity = currentQuantity;
    this.favoriteIcon = favoriteIcon;
    this.image = image;
    this.name = name;
    this.oldQuantity = oldQuantity;
    this.reason = reason;
    this.similarProductsButton = similarProductsButton;
    this.totalPrice = totalPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangeProductInBasketBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangeProductInBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; addView does it afterwards, so with attachToParent true a
    // null parent ends in NullPointerException.
    View root = inflater.inflate(R.layout.item_change_product_in_basket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangeProductInBasketBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any missing child is reported.
      ConstraintLayout cardView = (ConstraintLayout) rootView;

      // Lookups follow the constructor's argument order; for example, if image is absent, the
      // three earlier views were found and id holds R.id.image at the break.
      id = R.id.changeQuantityIcon;
      ImageView changeQuantityIcon = ViewBindings.findChildViewById(rootView, id);
      if (changeQuantityIcon == null) {
        break missingId;
      }

      id = R.id.currentQuantity;
      TextView currentQuantity = ViewBindings.findChildViewById(rootView, id);
      if (currentQuantity == null) {
        break missingId;
      }

      id = R.id.favoriteIcon;
      ImageView favoriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (favoriteIcon == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.oldQuantity;
      TextView oldQuantity = ViewBindings.findChildViewById(rootView, id);
      if (oldQuantity == null) {
        break missingId;
      }

      id = R.id.reason;
      TextView reason = ViewBindings.findChildViewById(rootView, id);
      if (reason == null) {
        break missingId;
      }

      id = R.id.similarProductsButton;
      MaterialButton similarProductsButton = ViewBindings.findChildViewById(rootView, id);
      if (similarProductsButton == null) {
        break missingId;
      }

      id = R.id.totalPrice;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      return new ItemChangeProductInBasketBinding((ConstraintLayout) rootView, cardView,
          changeQuantityIcon, currentQuantity, favoriteIcon, image, name, oldQuantity, reason,
          similarProductsButton, totalPrice);
    }
    // Resolves the id of the first absent view to its package:id/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
