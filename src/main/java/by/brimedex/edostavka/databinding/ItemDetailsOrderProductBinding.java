/*
 * Binds the item_details_order_product layout to typed fields for the product row of an order's
 * details: image, texts, favourite controls, rating view, estimate button, basket button and an
 * age-restriction card. The inflate overloads create the view tree and pass it to bind. bind can
 * also take a root that was already inflated. bind looks up eighteen children in a fixed order,
 * and the root itself serves as container. It builds the instance only when every lookup succeeds,
 * so each public field is non-null afterwards. If a lookup fails, it throws with the resource name
 * of the first absent ID.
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
import by.brimedex.edostavka.custom_views.CustomRatingView;
import by.brimedex.edostavka.custom_views.add_basket.details_order.DetailsOrderAddProductButton;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class ItemDetailsOrderProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final DetailsOrderAddProductButton basket;

  /**
   * Unlike the package item's binding, cardView here is a real child found by ID. The root is
   * exposed as container instead.
   */
  @NonNull
  public final ConstraintLayout cardView;

  /**
   * Holds the same object as rootView, because bind stores the cast root here.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CustomRatingView customYourRatingView;

  @NonNull
  public final View decorationLine;

  @NonNull
  public final MaterialButton estimateButton;

  @NonNull
  public final ImageView favoriteIcon;

  @NonNull
  public final ImageView favoriteImage;

  @NonNull
  public final FrameLayout favoriteProductButton;

  @NonNull
  public final FlexboxLayout flexboxLayout;

  @NonNull
  public final MaterialCardView goods18RequiredCardView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout menuRow;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView weight;

  @NonNull
  public final TextView yourMarkTitle;

  /**
   * Private, so bind is the only way to get an instance, and it passes non-null views for every
   * parameter.
   */
  private ItemDetailsOrderProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull DetailsOrderAddProductButton basket,
      @NonNull ConstraintLayout cardView, @NonNull ConstraintLayout container,
      @NonNull CustomRatingView customYourRatingView, @NonNull View decorationLine,
      @NonNull MaterialButton estimateButton, @NonNull ImageView favoriteIcon,
      @NonNull ImageView favoriteImage, @NonNull FrameLayout favoriteProductButton,
      @NonNull FlexboxLayout flexboxLayout,
      @NonNull MaterialCardView goods18RequiredCardView, @NonNull ImageView image,
      @NonNull LinearLayout menuRow, @NonNull TextView name, @NonNull TextView price,
      @NonNull TextView weight, @NonNull TextView yourMarkTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.basket = basket;
    this.cardView = cardView;
    this.container = container;
    this.customYourRatingView = customYourRatingView;
    this.decorationLine = decorationLine;
    this.estimateButton = estimateButton;
    this.favoriteIcon = favoriteIcon;
    this.favoriteImage = favoriteImage;
    this.favoriteProductButton = favoriteProductButton;
    this.flexboxLayout = flexboxLayout;
    this.goods18RequiredCardView = goods18RequiredCardView;
    this.image = image;
    this.menuRow = menuRow;
    this.name = name;
    this.price = price;
    this.weight = weight;
    this.yourMarkTitle = yourMarkTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailsOrderProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailsOrderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still takes layout params from parent, and it returns
    // the root itself, which bind needs. When attachToParent is true, parent must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.item_details_order_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailsOrderProductBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so breaking out of this labelled block leaves id set
    // to the view that was not found. Checks stop at the first missing view, and later views are
    // not examined.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.basket;
      DetailsOrderAddProductButton basket = ViewBindings.findChildViewById(rootView, id);
      if (basket == null) {
        break missingId;
      }

      // This lookup checks for null as the others do, and a failure here reports cardView even if
      // other views are also missing.
      id = R.id.cardView;
      ConstraintLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // The root is taken as container without any lookup. This cast throws ClassCastException,
      // not the missing-view exception, if the root is some other type.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.customYourRatingView;
      CustomRatingView customYourRatingView = ViewBindings.findChildViewById(rootView, id);
      if (customYourRatingView == null) {
        break missingId;
      }

      id = R.id.decorationLine;
      View decorationLine = ViewBindings.findChildViewById(rootView, id);
      if (decorationLine == null) {
        break missingId;
      }

      id = R.id.estimateButton;
      MaterialButton estimateButton = ViewBindings.findChildViewById(rootView, id);
      if (estimateButton == null) {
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

      id = R.id.flexboxLayout;
      FlexboxLayout flexboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexboxLayout == null) {
        break missingId;
      }

      id = R.id.goods18RequiredCardView;
      MaterialCardView goods18RequiredCardView = ViewBindings.findChildViewById(rootView, id);
      if (goods18RequiredCardView == null) {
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

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.weight;
      TextView weight = ViewBindings.findChildViewById(rootView, id);
      if (weight == null) {
        break missingId;
      }

      id = R.id.yourMarkTitle;
      TextView yourMarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (yourMarkTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The same root object goes to both
      // rootView and container.
      return new ItemDetailsOrderProductBinding((ConstraintLayout) rootView, barrier, basket,
          cardView, container, customYourRatingView, decorationLine, estimateButton, favoriteIcon,
          favoriteImage, favoriteProductButton, flexboxLayout, goods18RequiredCardView, image,
          menuRow, name, price, weight, yourMarkTitle);
    }
    // For example, if the layout lacks estimateButton, every earlier lookup passes and id still
    // holds R.id.estimateButton. The message then ends with a name of the form
    // package:id/estimateButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
