/*
 * Maps the layout item_basket_forgotten_products onto typed fields: the root LinearLayout, a
 * TextView and a RecyclerView. Both inflate overloads end in bind, which checks the two children
 * in order and throws naming the first one it cannot find.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;

public final class ItemBasketForgottenProductsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the root view itself, not a looked-up child.
   */
  @NonNull
  public final LinearLayout forgottenProductLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView similarGoodsRecyclerView;

  private ItemBasketForgottenProductsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout forgottenProductLayout, @NonNull TextView name,
      @NonNull RecyclerView similarGoodsRecyclerView) {
    this.rootView = rootView;
    this.forgottenProductLayout = forgottenProductLayout;
    this.name = name;
    this.similarGoodsRecyclerView = similarGoodsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBasketForgottenProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBasketForgottenProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects. Attaching
    // to the parent happens only through addView.
    View root = inflater.inflate(R.layout.item_basket_forgotten_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBasketForgottenProductsBinding bind(@NonNull View rootView) {
    LinearLayout forgottenProductLayout = (LinearLayout) rootView;

    int id;
    // name is checked before similarGoodsRecyclerView. If both are missing, only name is reported,
    // because the first break ends the block.
    missingId: {
      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.similarGoodsRecyclerView;
      // The cast fails with ClassCastException if the view under this id is not a RecyclerView.
      RecyclerView similarGoodsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (similarGoodsRecyclerView == null) {
        break missingId;
      }

      return new ItemBasketForgottenProductsBinding((LinearLayout) rootView,
          forgottenProductLayout, name, similarGoodsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
