/*
 * Binds the item_details_product_suggest layout. Both inflate methods build the tree, and bind
 * looks up the name TextView and similarProductsRecyclerView below the root while using the root
 * LinearLayout itself as similarGoodsLayout. If either child is absent, bind throws a
 * NullPointerException naming the missing ID instead of returning a binding.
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

@SuppressWarnings("rawtypes")
public final class ItemDetailsProductSuggestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  /**
   * The root LinearLayout itself, so it and getRoot() are the same view.
   */
  @NonNull
  public final LinearLayout similarGoodsLayout;

  @NonNull
  public final RecyclerView similarProductsRecyclerView;

  private ItemDetailsProductSuggestBinding(@NonNull LinearLayout rootView, @NonNull TextView name,
      @NonNull LinearLayout similarGoodsLayout,
      @NonNull RecyclerView similarProductsRecyclerView) {
    this.rootView = rootView;
    this.name = name;
    this.similarGoodsLayout = similarGoodsLayout;
    this.similarProductsRecyclerView = similarProductsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailsProductSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailsProductSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the new view, not parent, is returned. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_details_product_suggest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailsProductSuggestBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID, which is reported below.
    int id;
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Taken from the root by cast, with no null check. id still holds R.id.name, but no break
      // can follow before id changes.
      LinearLayout similarGoodsLayout = (LinearLayout) rootView;

      id = R.id.similarProductsRecyclerView;
      RecyclerView similarProductsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (similarProductsRecyclerView == null) {
        break missingId;
      }

      return new ItemDetailsProductSuggestBinding((LinearLayout) rootView, name, similarGoodsLayout,
          similarProductsRecyclerView);
    }
    // Only reached by a break, so id names the view that was missing, for example
    // "<package>:id/similarProductsRecyclerView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
