/*
 * Binds the views of the bottom_details_product layout into one object with a final field per
 * view. The layout is a MaterialCardView root with a basket button, a container, a content frame,
 * a details RecyclerView, discount, old price and price texts, a bottom bar, and included error
 * and progress layouts. inflate creates the layout and passes its root to bind, which looks up
 * each child in a fixed order. bind throws at the first missing id, so a binding that is returned
 * holds every view.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;
import by.brimedex.edostavka.custom_views.add_basket.product_details.ProductDetailsInBasketButton;

import com.google.android.material.card.MaterialCardView;

/**
 * Constructed only inside bind, which inflate also calls, because the constructor is private.
 */
public final class BottomDetailsProductBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Typed as the ProductDetailsInBasketButton custom view, so the view under R.id.basket must be
   * of that class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ProductDetailsInBasketButton basket;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Found under R.id.content_view, whose spelling differs from the field name, so a layout change
   * must keep the underscored id for bind to succeed.
   */
  @NonNull
  public final FrameLayout contentView;

  @NonNull
  public final RecyclerView detailsProductRecyclerView;

  @NonNull
  public final TextView discount;

  @NonNull
  public final ViewErrorBinding errorViewInclude;

  @NonNull
  public final LinearLayout linearLayoutBottom;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final ProgressViewBinding progressViewInclude;

  /**
   * Holds the views bind already found. Nothing is checked here.
   */
  private BottomDetailsProductBinding(@NonNull MaterialCardView rootView,
      @NonNull ProductDetailsInBasketButton basket, @NonNull ConstraintLayout container,
      @NonNull FrameLayout contentView, @NonNull RecyclerView detailsProductRecyclerView,
      @NonNull TextView discount, @NonNull ViewErrorBinding errorViewInclude,
      @NonNull LinearLayout linearLayoutBottom, @NonNull TextView oldPrice, @NonNull TextView price,
      @NonNull ProgressViewBinding progressViewInclude) {
    this.rootView = rootView;
    this.basket = basket;
    this.container = container;
    this.contentView = contentView;
    this.detailsProductRecyclerView = detailsProductRecyclerView;
    this.discount = discount;
    this.errorViewInclude = errorViewInclude;
    this.linearLayoutBottom = linearLayoutBottom;
    this.oldPrice = oldPrice;
    this.price = price;
    this.progressViewInclude = progressViewInclude;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDetailsProductBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed and nothing is attached. The caller adds getRoot() wherever it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDetailsProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the card itself, which bind needs as its root.
    // Attaching is handled separately below.
    View root = inflater.inflate(R.layout.bottom_details_product, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs all ten children present and a MaterialCardView root. Any failure throws instead of
   * returning.
   */
  @NonNull
  public static BottomDetailsProductBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    // The first absent view in this order is the one reported. With discount and price both
    // missing, the break happens at discount.
    missingId: {
      id = R.id.basket;
      ProductDetailsInBasketButton basket = ViewBindings.findChildViewById(rootView, id);
      if (basket == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.content_view;
      FrameLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.detailsProductRecyclerView;
      RecyclerView detailsProductRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (detailsProductRecyclerView == null) {
        break missingId;
      }

      id = R.id.discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.errorViewInclude;
      View errorViewInclude = ViewBindings.findChildViewById(rootView, id);
      if (errorViewInclude == null) {
        break missingId;
      }
      // The error include must be present as a View before ViewErrorBinding.bind wraps it.
      ViewErrorBinding binding_errorViewInclude = ViewErrorBinding.bind(errorViewInclude);

      id = R.id.linearLayoutBottom;
      LinearLayout linearLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBottom == null) {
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

      id = R.id.progressViewInclude;
      View progressViewInclude = ViewBindings.findChildViewById(rootView, id);
      if (progressViewInclude == null) {
        break missingId;
      }
      // The progress include is checked under this root first, then wrapped by
      // ProgressViewBinding.bind.
      ProgressViewBinding binding_progressViewInclude = ProgressViewBinding.bind(progressViewInclude);

      // The root is cast only after every lookup, so a non-card root fails with
      // ClassCastException, not with a missing-view message.
      return new BottomDetailsProductBinding((MaterialCardView) rootView, basket, container,
          contentView, detailsProductRecyclerView, discount, binding_errorViewInclude,
          linearLayoutBottom, oldPrice, price, binding_progressViewInclude);
    }
    // Resolves the last id tried to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
