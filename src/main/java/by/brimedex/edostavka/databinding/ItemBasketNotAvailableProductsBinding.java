/*
 * Binds the item_basket_not_available_products layout, whose LinearLayout root doubles as
 * notAvailableProductContainer and which holds a deleteAllButton ImageButton. inflate routes
 * through bind, which looks up that one child and throws with its resource name when it is absent.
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

public final class ItemBasketNotAvailableProductsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton deleteAllButton;

  /**
   * The same object as rootView, so this field and getRoot give the same container.
   */
  @NonNull
  public final LinearLayout notAvailableProductContainer;

  private ItemBasketNotAvailableProductsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton deleteAllButton,
      @NonNull LinearLayout notAvailableProductContainer) {
    this.rootView = rootView;
    this.deleteAllButton = deleteAllButton;
    this.notAvailableProductContainer = notAvailableProductContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBasketNotAvailableProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBasketNotAvailableProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the inflater returns this layout's root rather than parent.
    // Attaching is done afterwards by addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_basket_not_available_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBasketNotAvailableProductsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.deleteAllButton;
      ImageButton deleteAllButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteAllButton == null) {
        break missingId;
      }

      // Taken from the root by a cast, not by a lookup, so it can never be the missing view. Only
      // deleteAllButton can reach the error path.
      LinearLayout notAvailableProductContainer = (LinearLayout) rootView;

      return new ItemBasketNotAvailableProductsBinding((LinearLayout) rootView, deleteAllButton,
          notAvailableProductContainer);
    }
    // On this path id can only be R.id.deleteAllButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
