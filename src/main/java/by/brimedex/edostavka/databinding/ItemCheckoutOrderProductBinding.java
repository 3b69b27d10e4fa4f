/*
 * Holds typed references to the image, quantity, quantity frame and total price views of a
 * checkout product row, found once by id under a LinearLayout root. The inflate overloads build
 * the layout and call bind. bind checks each of the four lookups for null and only then calls the
 * private constructor; otherwise it throws NullPointerException naming the first id it could not
 * find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;

public final class ItemCheckoutOrderProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView productQuantity;

  @NonNull
  public final FrameLayout productQuantityFrameLayout;

  @NonNull
  public final TextView totalPrice;

  private ItemCheckoutOrderProductBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView productQuantity, @NonNull FrameLayout productQuantityFrameLayout,
      @NonNull TextView totalPrice) {
    this.rootView = rootView;
    this.image = image;
    this.productQuantity = productQuantity;
    this.productQuantityFrameLayout = productQuantityFrameLayout;
    this.totalPrice = totalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckoutOrderProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckoutOrderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params; the view is attached below only when attachToParent
    // is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_checkout_order_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckoutOrderProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so a break leaves it holding the id that failed; a layout
    // missing only totalPrice reaches the throw with id equal to R.id.totalPrice.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.productQuantity;
      TextView productQuantity = ViewBindings.findChildViewById(rootView, id);
      if (productQuantity == null) {
        break missingId;
      }

      id = R.id.productQuantityFrameLayout;
      FrameLayout productQuantityFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (productQuantityFrameLayout == null) {
        break missingId;
      }

      id = R.id.totalPrice;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and throws ClassCastException otherwise;
      // this binding exposes the root only through getRoot, with no separate container field.
      return new ItemCheckoutOrderProductBinding((LinearLayout) rootView, image, productQuantity,
          productQuantityFrameLayout, totalPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
