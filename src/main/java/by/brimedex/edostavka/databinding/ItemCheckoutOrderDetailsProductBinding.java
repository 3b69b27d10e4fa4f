/*
 * Binds the item_checkout_order_details_product layout, a ConstraintLayout root holding a Barrier,
 * a FlexboxLayout, two ImageViews and five TextViews. bind looks these up one by one and throws on
 * the first id it does not find. The root itself is also exposed as cardView, so a returned
 * binding holds ten non-null views. Both inflate methods are thin wrappers that end in bind.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;

import com.google.android.flexbox.FlexboxLayout;

public final class ItemCheckoutOrderDetailsProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper rather than drawn content; it must still exist as a child with this
   * id, or bind fails.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * Same object as rootView; bind assigns the root here instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout cardView;

  @NonNull
  public final ImageView favoriteIcon;

  /**
   * Bound from R.id.flexbox_layout, so the field name and the layout id are spelled differently;
   * search the layout for flexbox_layout, not flexboxLayout.
   */
  @NonNull
  public final FlexboxLayout flexboxLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceForOneSize;

  @NonNull
  public final TextView productQuantity;

  /**
   * Argument order mirrors the field list. The five TextViews are adjacent, so reordering them
   * would bind the wrong views without a compile error.
   */
  private ItemCheckoutOrderDetailsProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ConstraintLayout cardView,
      @NonNull ImageView favoriteIcon, @NonNull FlexboxLayout flexboxLayout,
      @NonNull ImageView image, @NonNull TextView name, @NonNull TextView oldPrice,
      @NonNull TextView price, @NonNull TextView priceForOneSize,
      @NonNull TextView productQuantity) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.cardView = cardView;
    this.favoriteIcon = favoriteIcon;
    this.flexboxLayout = flexboxLayout;
    this.image = image;
    this.name = name;
    this.oldPrice = oldPrice;
    this.price = price;
    this.priceForOneSize = priceForOneSize;
    this.productQuantity = productQuantity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckoutOrderDetailsProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckoutOrderDetailsProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; root is attached below so that bind always gets
    // the item view.
    View root = inflater.inflate(R.layout.item_checkout_order_details_product, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckoutOrderDetailsProductBinding bind(@NonNull View rootView) {
    // id holds the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // There is no lookup for cardView: the root is cast instead. A root that is not a
      // ConstraintLayout therefore fails with ClassCastException after barrier has been found.
      ConstraintLayout cardView = (ConstraintLayout) rootView;

      id = R.id.favoriteIcon;
      ImageView favoriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (favoriteIcon == null) {
        break missingId;
      }

      id = R.id.flexbox_layout;
      FlexboxLayout flexboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexboxLayout == null) {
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

      id = R.id.oldPrice;
      TextView oldPrice = ViewBindings.findChildViewById(rootView, id);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.priceForOneSize;
      TextView priceForOneSize = ViewBindings.findChildViewById(rootView, id);
      if (priceForOneSize == null) {
        break missingId;
      }

      id = R.id.productQuantity;
      TextView productQuantity = ViewBindings.findChildViewById(rootView, id);
      if (productQuantity == null) {
        break missingId;
      }

      return new ItemCheckoutOrderDetailsProductBinding((ConstraintLayout) rootView, barrier,
          cardView, favoriteIcon, flexboxLayout, image, name, oldPrice, price, priceForOneSize,
          productQuantity);
    }
    // Example: if barrier, favoriteIcon and flexbox_layout exist but image does not, id is
    // R.id.image and the message names image. name and the later views are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
