/*
 * Maps the layout item_basket_back_on_sale_products onto typed fields: the root LinearLayout,
 * exposed as container, and one required ImageButton. Both inflate overloads end in bind, which
 * throws if the button is absent.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;

public final class ItemBasketBackOnSaleProductsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the root view itself, cast in bind, not a separate child.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageButton deleteAllButton;

  private ItemBasketBackOnSaleProductsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ImageButton deleteAllButton) {
    this.rootView = rootView;
    this.container = container;
    this.deleteAllButton = deleteAllButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBasketBackOnSaleProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBasketBackOnSaleProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated layout rather than the parent, so bind receives the
    // right view. Attaching, when requested, is done by addView.
    View root = inflater.inflate(R.layout.item_basket_back_on_sale_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBasketBackOnSaleProductsBinding bind(@NonNull View rootView) {
    LinearLayout container = (LinearLayout) rootView;

    int id;
    // Only one child is required, so the id in the exception can only be deleteAllButton's.
    missingId: {
      id = R.id.deleteAllButton;
      ImageButton deleteAllButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (deleteAllButton == null) {
        break missingId;
      }

      return new ItemBasketBackOnSaleProductsBinding((LinearLayout) rootView, container,
          deleteAllButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
