/*
 * Holds typed references to a product card's views: an AddBasketListingButton, an image button, a
 * flexbox, an image, four text views and the card root itself. Both inflate overloads end in bind.
 * bind looks up nine children by id in a fixed order and throws naming the first one it cannot
 * find. The card is also exposed as cardView, the same object as the root.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;
import by.brimedex.edostavka.custom_views.add_basket.add_basket.AddBasketListingButton;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.card.MaterialCardView;

public final class ItemPreorderActionProductBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AddBasketListingButton basket;

  /**
   * This is the root view itself, so cardView and getRoot() return the same object.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageButton favoriteButton;

  @NonNull
  public final FlexboxLayout flexboxLayout;

  @NonNull
  public final TextView goods18RequiredTitle;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView productWeight;

  private ItemPreorderActionProductBinding(@NonNull MaterialCardView rootView,
      @NonNull AddBasketListingButton basket, @NonNull MaterialCardView cardView,
      @NonNull ImageButton favoriteButton, @NonNull FlexboxLayout flexboxLayout,
      @NonNull TextView goods18RequiredTitle, @NonNull ImageView image, @NonNull TextView name,
      @NonNull TextView oldPrice, @NonNull TextView price, @NonNull TextView productWeight) {
    this.rootView = rootView;
    this.basket = basket;
    this.cardView = cardView;
    this.favoriteButton = favoriteButton;
    this.flexboxLayout = flexboxLayout;
    this.goods18RequiredTitle = goods18RequiredTitle;
    this.image = image;
    this.name = name;
    this.oldPrice = oldPrice;
    this.price = price;
    this.productWeight = productWeight;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreorderActionProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreorderActionProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that bind receives the card, not the parent. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_preorder_action_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreorderActionProductBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then named in the exception.
    int id;
    missingId: {
      // The lookup order decides which id is reported. Suppose basket is present and both oldPrice
      // and price are missing: the block is left at oldPrice, so the message names oldPrice, not
      // price.
      id = R.id.basket;
      AddBasketListingButton basket = ViewBindings.findChildViewById(rootView, id);
      if (basket == null) {
        break missingId;
      }

      // The root is cast here, between the basket and favoriteButton lookups. A missing basket is
      // still reported first. Any other root type throws ClassCastException here, even if later
      // children are missing.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.favoriteButton;
      ImageButton favoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (favoriteButton == null) {
        break missingId;
      }

      // The id read here is R.id.flexbox_layout while the field is flexboxLayout. A missing
      // flexbox is therefore reported under the underscored resource name.
      id = R.id.flexbox_layout;
      FlexboxLayout flexboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexboxLayout == null) {
        break missingId;
      }

      id = R.id.goods18RequiredTitle;
      TextView goods18RequiredTitle = ViewBindings.findChildViewById(rootView, id);
      if (goods18RequiredTitle == null) {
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

      id = R.id.productWeight;
      TextView productWeight = ViewBindings.findChildViewById(rootView, id);
      if (productWeight == null) {
        break missingId;
      }

      // This repeats the cast made above, so it cannot fail once execution reaches here.
      return new ItemPreorderActionProductBinding((MaterialCardView) rootView, basket, cardView,
          favoriteButton, flexboxLayout, goods18RequiredTitle, image, name, oldPrice, price,
          productWeight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
