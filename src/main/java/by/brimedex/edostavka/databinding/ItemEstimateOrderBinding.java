/*
 * Binds the item_estimate_order layout, whose root is a MaterialCardView, to five typed child
 * fields: a CustomRatingView, two TextViews, a RecyclerView and a plain View. inflate creates the
 * tree and hands its root to bind. bind finds each child by id in a fixed order and builds the
 * object only when all five exist. Otherwise it throws a NullPointerException naming the first
 * absent id.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;
import by.brimedex.edostavka.custom_views.CustomRatingView;

import com.google.android.material.card.MaterialCardView;

public final class ItemEstimateOrderBinding implements ViewBinding {
  /**
   * The card that holds the item, returned by getRoot. It comes from casting the root in bind, so
   * the layout's top element must be a MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final CustomRatingView customRatingView;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final RecyclerView photosRecyclerView;

  @NonNull
  public final TextView price;

  @NonNull
  public final View viewLine;

  /**
   * Called only by bind after every child lookup has succeeded, so none of the stored references
   * can be null.
   */
  private ItemEstimateOrderBinding(@NonNull MaterialCardView rootView,
      @NonNull CustomRatingView customRatingView, @NonNull TextView orderNumber,
      @NonNull RecyclerView photosRecyclerView, @NonNull TextView price, @NonNull View viewLine) {
    this.rootView = rootView;
    this.customRatingView = customRatingView;
    this.orderNumber = orderNumber;
    this.photosRecyclerView = photosRecyclerView;
    this.price = price;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEstimateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attachment; the caller decides
    // where the card goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEstimateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so bind always gets the card itself. With attachToParent true
    // the card is then added to parent by hand, and parent must not be null.
    View root = inflater.inflate(R.layout.item_estimate_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEstimateOrderBinding bind(@NonNull View rootView) {
    // The first absent view breaks out to the error with its id.
    int id;
    // The lookups run customRatingView, orderNumber, photosRecyclerView, price, viewLine. For
    // example, if both price and viewLine are missing, the error names price, because price is
    // checked first.
    missingId: {
      id = R.id.customRatingView;
      CustomRatingView customRatingView = ViewBindings.findChildViewById(rootView, id);
      if (customRatingView == null) {
        break missingId;
      }

      id = R.id.orderNumber;
      TextView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.photosRecyclerView;
      RecyclerView photosRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (photosRecyclerView == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // viewLine is found as a plain View, so any widget type with this id satisfies the lookup.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView only here, after the children are found. So a wrong
      // root type shows up as ClassCastException, not as a missing-view error.
      return new ItemEstimateOrderBinding((MaterialCardView) rootView, customRatingView,
          orderNumber, photosRecyclerView, price, viewLine);
    }
    // Builds the error text from the id left over when the block was broken out of.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
