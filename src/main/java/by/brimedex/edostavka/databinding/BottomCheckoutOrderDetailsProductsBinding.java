/*
 * Binds the checkout order-details layout: inflate creates the views, bind finds seven required
 * children in a fixed order, and the private constructor keeps them in public fields next to the
 * LinearLayout root. The error and progress includes are found as plain views and then wrapped in
 * their own binding classes. A missing child stops bind with a NullPointerException that names its
 * ID, so a caller that gets an instance can use every field without a null check.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;

import com.google.android.material.button.MaterialButton;

public final class BottomCheckoutOrderDetailsProductsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView addressRecyclerView;

  /**
   * R.id.closeButton is looked up as an ImageView in another binding; here the found view is
   * assigned to ImageButton, so a layout that puts a different view type under this ID fails in
   * bind with ClassCastException.
   */
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView deliveryTime;

  @NonNull
  public final ViewErrorBinding errorViewInclude;

  @NonNull
  public final MaterialButton finishButton;

  @NonNull
  public final ProgressViewBinding progressViewInclude;

  @NonNull
  public final FrameLayout showGoodsLayout;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the stored references is
   * null.
   */
  private BottomCheckoutOrderDetailsProductsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView addressRecyclerView, @NonNull ImageButton closeButton,
      @NonNull TextView deliveryTime, @NonNull ViewErrorBinding errorViewInclude,
      @NonNull MaterialButton finishButton, @NonNull ProgressViewBinding progressViewInclude,
      @NonNull FrameLayout showGoodsLayout) {
    this.rootView = rootView;
    this.addressRecyclerView = addressRecyclerView;
    this.closeButton = closeButton;
    this.deliveryTime = deliveryTime;
    this.errorViewInclude = errorViewInclude;
    this.finishButton = finishButton;
    this.progressViewInclude = progressViewInclude;
    this.showGoodsLayout = showGoodsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomCheckoutOrderDetailsProductsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomCheckoutOrderDetailsProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root gets parent's layout params.
    // Attachment follows through addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.bottom_checkout_order_details_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomCheckoutOrderDetailsProductsBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block so its ID can be reported.
    int id;
    // The lookups run alphabetically by field. If finishButton and showGoodsLayout are both
    // missing, the break at finishButton comes first and only its ID is reported.
    missingId: {
      id = R.id.addressRecyclerView;
      RecyclerView addressRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (addressRecyclerView == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.deliveryTime;
      TextView deliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTime == null) {
        break missingId;
      }

      id = R.id.errorViewInclude;
      View errorViewInclude = ViewBindings.findChildViewById(rootView, id);
      if (errorViewInclude == null) {
        break missingId;
      }
      // The include is wrapped only once its root has been found; its own lookups are left to
      // ViewErrorBinding.bind.
      ViewErrorBinding binding_errorViewInclude = ViewErrorBinding.bind(errorViewInclude);

      id = R.id.finishButton;
      MaterialButton finishButton = ViewBindings.findChildViewById(rootView, id);
      if (finishButton == null) {
        break missingId;
      }

      id = R.id.progressViewInclude;
      View progressViewInclude = ViewBindings.findChildViewById(rootView, id);
      if (progressViewInclude == null) {
        break missingId;
      }
      ProgressViewBinding binding_progressViewInclude = ProgressViewBinding.bind(progressViewInclude);

      id = R.id.showGoodsLayout;
      FrameLayout showGoodsLayout = ViewBindings.findChildViewById(rootView, id);
      if (showGoodsLayout == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's top element is
      // some other type.
      return new BottomCheckoutOrderDetailsProductsBinding((LinearLayout) rootView, addressRecyclerView,
          closeButton, deliveryTime, binding_errorViewInclude, finishButton,
          binding_progressViewInclude, showGoodsLayout);
    }
    // Reached only through a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
