/*
 * Binds the item_checkout_order_discount_products layout: a LinearLayout root that also serves as
 * container, holding a RecyclerView and a TabLayout found by id. bind fails with the resource name
 * of the first of those two that is absent.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;

import com.google.android.material.tabs.TabLayout;

public final class ItemCheckoutOrderDiscountProductsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView and getRoot().
   */
  @NonNull
  public final LinearLayout container;

  /**
   * bind only locates this view; nothing in this class sets its adapter or connects it with
   * tabLayout.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayout;

  private ItemCheckoutOrderDiscountProductsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull RecyclerView recyclerView,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.container = container;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckoutOrderDiscountProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckoutOrderDiscountProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching separately keeps root as the view handed to bind; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_checkout_order_discount_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckoutOrderDiscountProductsBinding bind(@NonNull View rootView) {
    // id holds the id of the first missing view for the error message.
    int id;
    missingId: {
      // The root cast comes before any lookup, so a root of the wrong type throws
      // ClassCastException before the missing-view check runs.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new ItemCheckoutOrderDiscountProductsBinding((LinearLayout) rootView, container,
          recyclerView, tabLayout);
    }
    // Example: with recyclerView present and tabLayout absent, id is R.id.tabLayout and the
    // message names tabLayout. With both absent, only recyclerView is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
