/*
 * Binds the order total summary: text views for the product, delivery, discount, certificate and
 * total prices, plus a certificateTableRow layout, all under a LinearLayout root. The inflate
 * overloads build the layout and pass it to bind. bind resolves six children by id, uses the root
 * as container, and calls the private constructor only once all of them are found. A missing child
 * ends bind with a NullPointerException that names its id.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;

public final class ItemCheckoutOrderTotalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView certificatePrice;

  /**
   * Typed as a LinearLayout, not a TableRow, and found by id like the text views.
   */
  @NonNull
  public final LinearLayout certificateTableRow;

  /**
   * Same object as rootView; it is cast, not looked up.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView deliveryPrice;

  @NonNull
  public final TextView discountPrice;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView totalPrice;

  private ItemCheckoutOrderTotalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView certificatePrice, @NonNull LinearLayout certificateTableRow,
      @NonNull LinearLayout container, @NonNull TextView deliveryPrice,
      @NonNull TextView discountPrice, @NonNull TextView productPrice,
      @NonNull TextView totalPrice) {
    this.rootView = rootView;
    this.certificatePrice = certificatePrice;
    this.certificateTableRow = certificateTableRow;
    this.container = container;
    this.deliveryPrice = deliveryPrice;
    this.discountPrice = discountPrice;
    this.productPrice = productPrice;
    this.totalPrice = totalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckoutOrderTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckoutOrderTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given; the view is added to parent only on
    // request, after inflation.
    View root = inflater.inflate(R.layout.item_checkout_order_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckoutOrderTotalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before each search keeps it on the last id tried; for example, a layout missing
    // discountPrice breaks out with id equal to R.id.discountPrice after certificatePrice,
    // certificateTableRow and deliveryPrice were found.
    missingId: {
      id = R.id.certificatePrice;
      TextView certificatePrice = ViewBindings.findChildViewById(rootView, id);
      if (certificatePrice == null) {
        break missingId;
      }

      id = R.id.certificateTableRow;
      LinearLayout certificateTableRow = ViewBindings.findChildViewById(rootView, id);
      if (certificateTableRow == null) {
        break missingId;
      }

      // This step cannot fail the null check because it is the root itself; a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.deliveryPrice;
      TextView deliveryPrice = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPrice == null) {
        break missingId;
      }

      id = R.id.discountPrice;
      TextView discountPrice = ViewBindings.findChildViewById(rootView, id);
      if (discountPrice == null) {
        break missingId;
      }

      id = R.id.productPrice;
      TextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.totalPrice;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      return new ItemCheckoutOrderTotalBinding((LinearLayout) rootView, certificatePrice,
          certificateTableRow, container, deliveryPrice, discountPrice, productPrice, totalPrice);
    }
    // Converts the int id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
