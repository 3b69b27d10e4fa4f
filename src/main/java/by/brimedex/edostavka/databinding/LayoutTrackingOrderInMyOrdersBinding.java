/*
 * Binds the layout_tracking_order_in_my_orders layout: a LinearLayout root, also exposed as
 * contentView, holding four MaterialButtons (collect, confirm, delivery, delivered) and three
 * plain views named collectView, confirmView and deliveryView. Callers obtain it from inflate,
 * which builds the tree and calls bind, or from bind on an existing root. bind resolves the seven
 * children in a fixed order and throws on the first one missing, so every field of a returned
 * binding is set.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;

import com.google.android.material.button.MaterialButton;

public final class LayoutTrackingOrderInMyOrdersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton collect;

  @NonNull
  public final View collectView;

  @NonNull
  public final MaterialButton confirm;

  @NonNull
  public final View confirmView;

  /**
   * This is the same object as rootView, exposed again under a second name.
   */
  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final MaterialButton delivered;

  @NonNull
  public final MaterialButton delivery;

  @NonNull
  public final View deliveryView;

  private LayoutTrackingOrderInMyOrdersBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton collect, @NonNull View collectView,
      @NonNull MaterialButton confirm, @NonNull View confirmView,
      @NonNull LinearLayout contentView, @NonNull MaterialButton delivered,
      @NonNull MaterialButton delivery, @NonNull View deliveryView) {
    this.rootView = rootView;
    this.collect = collect;
    this.collectView = collectView;
    this.confirm = confirm;
    this.confirmView = confirmView;
    this.contentView = contentView;
    this.delivered = delivered;
    this.delivery = delivery;
    this.deliveryView = deliveryView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrackingOrderInMyOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrackingOrderInMyOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view while still applying the parent's layout
    // parameters. When attachToParent is true, the view is added by hand on the next lines and the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.layout_tracking_order_in_my_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrackingOrderInMyOrdersBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order collect, collectView, confirm, confirmView, delivered,
    // delivery, deliveryView, and id is overwritten before each. On the first null the block is
    // left, so if confirm and delivery are both missing, the message names only R.id.confirm.
    missingId: {
      id = R.id.collect;
      MaterialButton collect = ViewBindings.findChildViewById(rootView, id);
      if (collect == null) {
        break missingId;
      }

      id = R.id.collectView;
      // collectView, confirmView and deliveryView are typed as plain View, so a view of any class
      // with the matching id satisfies them. The button lookups instead require a MaterialButton,
      // or the assignment throws ClassCastException.
      View collectView = ViewBindings.findChildViewById(rootView, id);
      if (collectView == null) {
        break missingId;
      }

      id = R.id.confirm;
      MaterialButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.confirmView;
      View confirmView = ViewBindings.findChildViewById(rootView, id);
      if (confirmView == null) {
        break missingId;
      }

      // contentView is the root itself, cast without a lookup. It cannot trigger the missing-id
      // path, but a non-LinearLayout root throws ClassCastException here.
      LinearLayout contentView = (LinearLayout) rootView;

      id = R.id.delivered;
      MaterialButton delivered = ViewBindings.findChildViewById(rootView, id);
      if (delivered == null) {
        break missingId;
      }

      id = R.id.delivery;
      MaterialButton delivery = ViewBindings.findChildViewById(rootView, id);
      if (delivery == null) {
        break missingId;
      }

      id = R.id.deliveryView;
      View deliveryView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryView == null) {
        break missingId;
      }

      return new LayoutTrackingOrderInMyOrdersBinding((LinearLayout) rootView, collect, collectView,
          confirm, confirmView, contentView, delivered, delivery, deliveryView);
    }
    // id still holds the last id tried, which is the one whose lookup returned null. Its full
    // resource name becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
