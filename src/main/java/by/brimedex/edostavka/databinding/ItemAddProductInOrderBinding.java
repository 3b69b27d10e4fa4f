/*
 * Turns the add-product-to-order item layout into typed view references. bind looks up ten child
 * views by ID, including a custom basket button, a SpinnerTrigger and a FlexboxLayout, and uses
 * the root itself as cardView. Lookups run in a fixed order and stop at the first absent ID, whose
 * resource name goes into a NullPointerException. The resulting binding is immutable and every
 * field points into the one ConstraintLayout root.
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
import by.brimedex.edostavka.custom_views.SpinnerTrigger;
import by.brimedex.edostavka.custom_views.add_basket.details_basket.DetailsBasketButton;

import com.google.android.flexbox.FlexboxLayout;

public final class ItemAddProductInOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a DetailsBasketButton, so the view under this ID must be of that class or the
   * assignment in bind fails.
   */
  @NonNull
  public final DetailsBasketButton basket;

  @NonNull
  public final ConstraintLayout cardView;

  /**
   * Typed as plain View, so any view class under this ID satisfies the lookup.
   */
  @NonNull
  public final View decorationLine;

  @NonNull
  public final ImageView favoriteIcon;

  /**
   * The field is named flexboxLayout but is found under the ID flexbox_layout.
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

  /**
   * This is a SpinnerTrigger; a view of another class under this ID throws ClassCastException in
   * bind.
   */
  @NonNull
  public final SpinnerTrigger spinner;

  private ItemAddProductInOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull DetailsBasketButton basket, @NonNull ConstraintLayout cardView,
      @NonNull View decorationLine, @NonNull ImageView favoriteIcon,
      @NonNull FlexboxLayout flexboxLayout, @NonNull ImageView image, @NonNull TextView name,
      @NonNull TextView oldPrice, @NonNull TextView price, @NonNull TextView priceForOneSize,
      @NonNull SpinnerTrigger spinner) {
    this.rootView = rootView;
    this.basket = basket;
    this.cardView = cardView;
    this.decorationLine = decorationLine;
    this.favoriteIcon = favoriteIcon;
    this.flexboxLayout = flexboxLayout;
    this.image = image;
    this.name = name;
    this.oldPrice = oldPrice;
    this.price = price;
    this.priceForOneSize = priceForOneSize;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddProductInOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation leaves attaching to the code below; passing attachToParent true with a null parent
   * fails at addView.
   */
  @NonNull
  public static ItemAddProductInOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_add_product_in_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddProductInOrderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error names the first missing one.
    int id;
    // Each found view continues to the next step, and any null breaks to the error path below.
    missingId: {
      id = R.id.basket;
      DetailsBasketButton basket = ViewBindings.findChildViewById(rootView, id);
      if (basket == null) {
        break missingId;
      }

      // cardView is the root itself, not a lookup, so it neither sets id nor breaks. Because it is
      // cast after basket, a missing basket is reported before a wrong root class can throw
      // ClassCastException.
      ConstraintLayout cardView = (ConstraintLayout) rootView;

      id = R.id.decorationLine;
      View decorationLine = ViewBindings.findChildViewById(rootView, id);
      if (decorationLine == null) {
        break missingId;
      }

      id = R.id.favoriteIcon;
      ImageView favoriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (favoriteIcon == null) {
        break missingId;
      }

      // The ID is spelled flexbox_layout, and that is the name an error would report.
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

      id = R.id.spinner;
      SpinnerTrigger spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      // Both the root and cardView are passed, and both refer to the same ConstraintLayout.
      return new ItemAddProductInOrderBinding((ConstraintLayout) rootView, basket, cardView,
          decorationLine, favoriteIcon, flexboxLayout, image, name, oldPrice, price,
          priceForOneSize, spinner);
    }
    // For example, if price is absent, basket through oldPrice were found and id is R.id.price.
    // The message names price, and priceForOneSize and spinner are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
