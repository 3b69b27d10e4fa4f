/*
 * Binds one row of the item_check_goods_item layout under a ConstraintLayout root: text views for
 * the product name, item count, single-item price, discount, discount sum and final sum, plus a
 * divider. inflate passes the inflated root to bind, which casts the root into container and then
 * finds seven children by id in order. It returns a binding only when every one exists; a missing
 * child ends in NullPointerException with that view's resource name.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;

public final class ItemCheckGoodsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself, set in bind by cast; container and getRoot() return the same object.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView discount;

  @NonNull
  public final TextView discountSum;

  @NonNull
  public final TextView finalSumForItem;

  /**
   * Typed as plain View, so any view class with this id satisfies bind.
   */
  @NonNull
  public final View goodsDivider;

  @NonNull
  public final TextView itemCount;

  @NonNull
  public final TextView oneItemPrice;

  @NonNull
  public final TextView productName;

  /**
   * Private; only bind constructs a binding, after all lookups pass.
   */
  private ItemCheckGoodsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView discount,
      @NonNull TextView discountSum, @NonNull TextView finalSumForItem,
      @NonNull View goodsDivider, @NonNull TextView itemCount, @NonNull TextView oneItemPrice,
      @NonNull TextView productName) {
    this.rootView = rootView;
    this.container = container;
    this.discount = discount;
    this.discountSum = discountSum;
    this.finalSumForItem = finalSumForItem;
    this.goodsDivider = goodsDivider;
    this.itemCount = itemCount;
    this.oneItemPrice = oneItemPrice;
    this.productName = productName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the row is inflated detached, without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView attaches afterwards, and a null parent
    // with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.item_check_goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckGoodsItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type fails with ClassCastException first.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // For example, with discount and discountSum present but finalSumForItem absent, id is
      // R.id.finalSumForItem at the break and the later views are not searched.
      id = R.id.discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.discountSum;
      TextView discountSum = ViewBindings.findChildViewById(rootView, id);
      if (discountSum == null) {
        break missingId;
      }

      id = R.id.finalSumForItem;
      TextView finalSumForItem = ViewBindings.findChildViewById(rootView, id);
      if (finalSumForItem == null) {
        break missingId;
      }

      id = R.id.goodsDivider;
      View goodsDivider = ViewBindings.findChildViewById(rootView, id);
      if (goodsDivider == null) {
        break missingId;
      }

      id = R.id.itemCount;
      TextView itemCount = ViewBindings.findChildViewById(rootView, id);
      if (itemCount == null) {
        break missingId;
      }

      id = R.id.oneItemPrice;
      TextView oneItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (oneItemPrice == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      return new ItemCheckGoodsItemBinding((ConstraintLayout) rootView, container, discount,
          discountSum, finalSumForItem, goodsDivider, itemCount, oneItemPrice, productName);
    }
    // The resource name replaces the numeric id in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
