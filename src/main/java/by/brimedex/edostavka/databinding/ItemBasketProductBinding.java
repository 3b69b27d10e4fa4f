/*
 * Holds typed references to the views of the basket product row, found once so callers don't
 * repeat id lookups. Both inflate overloads create the layout and hand its root to bind. bind
 * looks up eighteen child ids in a fixed order and builds the holder only when all are present;
 * otherwise it throws with the name of the first id not found. The ConstraintLayout root is also
 * exposed as container, and getRoot returns it. Every field is final, so a holder stays tied to
 * the one view tree it was bound with.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;
import by.brimedex.edostavka.custom_views.SpinnerTrigger;
import by.brimedex.edostavka.custom_views.add_basket.details_basket.DetailsBasketButton;

import com.google.android.flexbox.FlexboxLayout;

public final class ItemBasketProductBinding implements ViewBinding {
  /**
   * The root passed to bind; getRoot returns it, and container points to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final DetailsBasketButton basket;

  @NonNull
  public final Barrier basketBarrier;

  @NonNull
  public final ConstraintLayout cardView;

  /**
   * Same object as rootView, set in bind by a cast rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View decorationLine;

  @NonNull
  public final FrameLayout deleteProductButton;

  @NonNull
  public final ImageView favoriteIcon;

  @NonNull
  public final ImageView favoriteImage;

  @NonNull
  public final FrameLayout favoriteProductButton;

  @NonNull
  public final FlexboxLayout flexboxLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout menuRow;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final ImageView popupMenuImage;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceForOneSize;

  @NonNull
  public final SpinnerTrigger spinner;

  /**
   * Private, so only bind calls it, and only after every lookup has found a view; no field is ever
   * null.
   */
  private ItemBasketProductBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull DetailsBasketButton basket, @NonNull Barrier basketBarrier,
      @NonNull ConstraintLayout cardView, @NonNull ConstraintLayout container,
      @NonNull View decorationLine, @NonNull FrameLayout deleteProductButton,
      @NonNull ImageView favoriteIcon, @NonNull ImageView favoriteImage,
      @NonNull FrameLayout favoriteProductButton, @NonNull FlexboxLayout flexboxLayout,
      @NonNull ImageView image, @NonNull LinearLayout menuRow, @NonNull TextView name,
      @NonNull TextView oldPrice, @NonNull ImageView popupMenuImage, @NonNull TextView price,
      @NonNull TextView priceForOneSize, @NonNull SpinnerTrigger spinner) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.basket = basket;
    this.basketBarrier = basketBarrier;
    this.cardView = cardView;
    this.container = container;
    this.decorationLine = decorationLine;
    this.deleteProductButton = deleteProductButton;
    this.favoriteIcon = favoriteIcon;
    this.favoriteImage = favoriteImage;
    this.favoriteProductButton = favoriteProductButton;
    this.flexboxLayout = flexboxLayout;
    this.image = image;
    this.menuRow = menuRow;
    this.name = name;
    this.oldPrice = oldPrice;
    this.popupMenuImage = popupMenuImage;
    this.price = price;
    this.priceForOneSize = priceForOneSize;
    this.spinner = spinner;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from one and stays detached until
   * the caller adds it.
   */
  @NonNull
  public static ItemBasketProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBasketProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so inflate can build layout params for the root's layout
    // attributes; false keeps inflate from attaching, and attaching happens below only when asked.
    // A true attachToParent with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.item_basket_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing id throws while the root is already inside parent.
    return bind(root);
  }

  /**
   * The lookups run in field order, so when several ids are missing the error names the earliest.
   * For example, with both name and price absent it reports name, because name is checked first.
   */
  @NonNull
  public static ItemBasketProductBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.barrier;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when the id is absent.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.basket;
      DetailsBasketButton basket = ViewBindings.findChildViewById(rootView, id);
      if (basket == null) {
        break missingId;
      }

      id = R.id.basketBarrier;
      Barrier basketBarrier = ViewBindings.findChildViewById(rootView, id);
      if (basketBarrier == null) {
        break missingId;
      }

      id = R.id.cardView;
      ConstraintLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // The root itself serves as container, so it is cast instead of searched for; a root that
      // isn't a ConstraintLayout throws ClassCastException here.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.decorationLine;
      View decorationLine = ViewBindings.findChildViewById(rootView, id);
      if (decorationLine == null) {
        break missingId;
      }

      id = R.id.deleteProductButton;
      FrameLayout deleteProductButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteProductButton == null) {
        break missingId;
      }

      id = R.id.favoriteIcon;
      ImageView favoriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (favoriteIcon == null) {
        break missingId;
      }

      id = R.id.favoriteImage;
      ImageView favoriteImage = ViewBindings.findChildViewById(rootView, id);
      if (favoriteImage == null) {
        break missingId;
      }

      id = R.id.favoriteProductButton;
      FrameLayout favoriteProductButton = ViewBindings.findChildViewById(rootView, id);
      if (favoriteProductButton == null) {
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

      id = R.id.menuRow;
      LinearLayout menuRow = ViewBindings.findChildViewById(rootView, id);
      if (menuRow == null) {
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

      id = R.id.popupMenuImage;
      ImageView popupMenuImage = ViewBindings.findChildViewById(rootView, id);
      if (popupMenuImage == null) {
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

      // Reached only when all eighteen lookups found a view; the root is cast again for the
      // private rootView field.
      return new ItemBasketProductBinding((ConstraintLayout) rootView, barrier, basket,
          basketBarrier, cardView, container, decorationLine, deleteProductButton, favoriteIcon,
          favoriteImage, favoriteProductButton, flexboxLayout, image, menuRow, name, oldPrice,
          popupMenuImage, price, priceForOneSize, spinner);
    }
    // id still holds the lookup that broke out. getResourceName turns it into the full
    // package:type/entry name, so the message points at the exact view, and the failure surfaces
    // as an exception rather than a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
