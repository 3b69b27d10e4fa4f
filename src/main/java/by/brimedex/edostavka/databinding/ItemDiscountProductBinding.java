/*
 * Gives typed access to the views of the item_discount_product layout, so callers need no id
 * lookups. Either inflate overload builds the view tree and hands its root to bind. bind finds
 * eight required children by id in a fixed order and throws with the resource name of the first
 * one that is absent. The references are set once in the private constructor and never change, and
 * getRoot returns the tree's root as the LinearLayout it was cast to.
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
import by.brimedex.edostavka.custom_views.add_basket.details_basket.DetailsBasketButton;

import com.google.android.flexbox.FlexboxLayout;

/**
 * Binding for item_discount_product: an action title and description above one product row.
 */
public final class ItemDiscountProductBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field here, this is final and non-null once bind has returned, because bind
   * throws rather than pass on a missing view.
   */
  @NonNull
  public final DetailsBasketButton basket;

  @NonNull
  public final TextView description;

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
  public final TextView title;

  private ItemDiscountProductBinding(@NonNull LinearLayout rootView,
      @NonNull DetailsBasketButton basket, @NonNull TextView description,
      @NonNull FlexboxLayout flexboxLayout, @NonNull ImageView image, @NonNull TextView name,
      @NonNull TextView oldPrice, @NonNull TextView price, @NonNull TextView title) {
    this.rootView = rootView;
    this.basket = basket;
    this.description = description;
    this.flexboxLayout = flexboxLayout;
    this.image = image;
    this.name = name;
    this.oldPrice = oldPrice;
    this.price = price;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscountProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscountProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets the root pick up parent's layout params,
    // while attaching happens below; a true attachToParent needs a non-null parent, or addView
    // throws.
    View root = inflater.inflate(R.layout.item_discount_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscountProductBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    missingId: {
      // Checks stop at the first absent view: if both description and title are missing, only
      // description is named.
      id = R.id.basket;
      DetailsBasketButton basket = ViewBindings.findChildViewById(rootView, id);
      if (basket == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.flexboxLayout;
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ItemDiscountProductBinding((LinearLayout) rootView, basket, description,
          flexboxLayout, image, name, oldPrice, price, title);
    }
    // Reached only by a break; it turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
