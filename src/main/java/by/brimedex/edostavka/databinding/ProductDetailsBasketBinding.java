/*
 * Binds the product_details_basket layout, a MaterialCardView root holding several children: add
 * and subtract ImageButtons, a FrameLayout counterLayout, TextViews goodsAreOver, inBasket and
 * number_counter, a LinearLayout with id layout, and a ProgressBar. inflate hands the root to
 * bind, which resolves the eight children one by one and builds the binding; cardView is the root
 * itself, not a looked-up child. Any missing child stops construction with a NullPointerException
 * carrying that child's resource name. A layout edit that renames or removes one of these ids
 * therefore fails at bind time.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;

import com.google.android.material.card.MaterialCardView;

@SuppressWarnings("AlternativeThis")
public final class ProductDetailsBasketBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageButton addBtn;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final FrameLayout counterLayout;

  @NonNull
  public final TextView goodsAreOver;

  @NonNull
  public final TextView inBasket;

  /**
   * Assigned from the view with id layout.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final TextView numberCounter;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageButton subtractBtn;

  /**
   * Parameter order matches the field order and the lookup order in bind; the parameter layout is
   * stored as layout_2.
   */
  private ProductDetailsBasketBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageButton addBtn, @NonNull MaterialCardView cardView,
      @NonNull FrameLayout counterLayout, @NonNull TextView goodsAreOver,
      @NonNull TextView inBasket, @NonNull LinearLayout layout, @NonNull TextView numberCounter,
      @NonNull ProgressBar progressBar, @NonNull ImageButton subtractBtn) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.cardView = cardView;
    this.counterLayout = counterLayout;
    this.goodsAreOver = goodsAreOver;
    this.inBasket = inBasket;
    this.layout_2 = layout;
    this.numberCounter = numberCounter;
    this.progressBar = progressBar;
    this.subtractBtn = subtractBtn;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDetailsBasketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDetailsBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added afterwards, so attachToParent true with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.product_details_basket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDetailsBasketBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name
    int id;
    // Each failed lookup breaks here with id naming the failed view. Example: addBtn,
    // counterLayout and goodsAreOver resolve but inBasket does not, so id is R.id.inBasket and the
    // exception reports that name; the later views are never searched.
    missingId: {
      id = R.id.addBtn;
      ImageButton addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      // This is taken from the root by cast, so it adds no missing-view case, only
      // ClassCastException for a root that is not a card; cardView and rootView become the same
      // object.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.counterLayout;
      FrameLayout counterLayout = ViewBindings.findChildViewById(rootView, id);
      if (counterLayout == null) {
        break missingId;
      }

      id = R.id.goodsAreOver;
      TextView goodsAreOver = ViewBindings.findChildViewById(rootView, id);
      if (goodsAreOver == null) {
        break missingId;
      }

      id = R.id.inBasket;
      TextView inBasket = ViewBindings.findChildViewById(rootView, id);
      if (inBasket == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.number_counter;
      TextView numberCounter = ViewBindings.findChildViewById(rootView, id);
      if (numberCounter == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.subtractBtn;
      ImageButton subtractBtn = ViewBindings.findChildViewById(rootView, id);
      if (subtractBtn == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views.
      return new ProductDetailsBasketBinding((MaterialCardView) rootView, addBtn, cardView,
          counterLayout, goodsAreOver, inBasket, layout, numberCounter, progressBar, subtractBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
