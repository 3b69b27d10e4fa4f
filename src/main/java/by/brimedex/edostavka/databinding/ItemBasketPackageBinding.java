/*
 * Binds the item_basket_package layout to typed final fields: a ConstraintLayout root, an inner
 * ConstraintLayout card, a divider view, a FlexboxLayout, an image and four text views. Callers
 * get an instance through inflate or bind. bind fetches each child by id in field order and either
 * returns a fully populated binding or throws with the name of the first id not found. container
 * and the root are one object, so getRoot and container can be used interchangeably.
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

import com.google.android.flexbox.FlexboxLayout;

public final class ItemBasketPackageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child ConstraintLayout found by its own id, separate from container, which is the root.
   */
  @NonNull
  public final ConstraintLayout cardView;

  /**
   * Holds the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Typed as plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View decorationLine;

  /**
   * Looked up under R.id.flexbox_layout, which is written in snake case, while the other ids match
   * their field names.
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

  private ItemBasketPackageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardView, @NonNull ConstraintLayout container,
      @NonNull View decorationLine, @NonNull FlexboxLayout flexboxLayout,
      @NonNull ImageView image, @NonNull TextView name, @NonNull TextView oldPrice,
      @NonNull TextView price, @NonNull TextView priceForOneSize) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.container = container;
    this.decorationLine = decorationLine;
    this.flexboxLayout = flexboxLayout;
    this.image = image;
    this.name = name;
    this.oldPrice = oldPrice;
    this.price = price;
    this.priceForOneSize = priceForOneSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBasketPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBasketPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false, so the returned view is this layout's root and parent only supplies
    // layout params. addView then attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_basket_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBasketPackageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each lookup sets id first, so a break leaves id naming the missing child. If name were
    // absent, for example, cardView, decorationLine, flexboxLayout and image would be found, and
    // the message would end with the resource name of R.id.name.
    missingId: {
      id = R.id.cardView;
      ConstraintLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // The container is the root itself, so it needs no lookup and no null check. id still holds
      // R.id.cardView, but no break follows before id is reassigned.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.decorationLine;
      View decorationLine = ViewBindings.findChildViewById(rootView, id);
      if (decorationLine == null) {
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

      // Reached only when all eight lookups succeeded. rootView is cast again here and is the same
      // object passed as container.
      return new ItemBasketPackageBinding((ConstraintLayout) rootView, cardView, container,
          decorationLine, flexboxLayout, image, name, oldPrice, price, priceForOneSize);
    }
    // Runs only after a break, converting the missing view's id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
