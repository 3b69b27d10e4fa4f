/*
 * Wraps the item_add_product_in_order_footer layout, giving typed access to its root LinearLayout
 * and six views inside it. inflate builds the view tree from the layout resource and hands it to
 * bind. bind looks up each child by id and either returns a binding holding them all or throws,
 * naming the first id it could not find. container is the root itself, so it and getRoot() return
 * the same LinearLayout.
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

public final class ItemAddProductInOrderFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind assigns the cast root here rather than looking up a child.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout deliveryLayout;

  @NonNull
  public final TextView deliveryOldPrice;

  @NonNull
  public final TextView deliveryPrice;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView orderAmountAfter;

  @NonNull
  public final TextView orderAmountUpTo;

  private ItemAddProductInOrderFooterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull LinearLayout deliveryLayout,
      @NonNull TextView deliveryOldPrice, @NonNull TextView deliveryPrice, @NonNull TextView info,
      @NonNull TextView orderAmountAfter, @NonNull TextView orderAmountUpTo) {
    this.rootView = rootView;
    this.container = container;
    this.deliveryLayout = deliveryLayout;
    this.deliveryOldPrice = deliveryOldPrice;
    this.deliveryPrice = deliveryPrice;
    this.info = info;
    this.orderAmountAfter = orderAmountAfter;
    this.orderAmountUpTo = orderAmountUpTo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddProductInOrderFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddProductInOrderFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build layout params for the root, but attaching is
    // always false here. The attach is done once, below, by addView. With attachToParent true and
    // parent null, parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_add_product_in_order_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddProductInOrderFooterBinding bind(@NonNull View rootView) {
    // Breaks out with id holding the first required view that is missing.
    int id;
    missingId: {
      // The cast is unchecked: a root that is not a LinearLayout throws ClassCastException here,
      // before any id is looked up.
      LinearLayout container = (LinearLayout) rootView;

      // Ids are checked in this fixed order, which decides the error message. If deliveryPrice and
      // info are both absent, the exception names deliveryPrice because its break runs first.
      id = R.id.deliveryLayout;
      LinearLayout deliveryLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryLayout == null) {
        break missingId;
      }

      id = R.id.deliveryOldPrice;
      TextView deliveryOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (deliveryOldPrice == null) {
        break missingId;
      }

      id = R.id.deliveryPrice;
      TextView deliveryPrice = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPrice == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.orderAmountAfter;
      TextView orderAmountAfter = ViewBindings.findChildViewById(rootView, id);
      if (orderAmountAfter == null) {
        break missingId;
      }

      id = R.id.orderAmountUpTo;
      TextView orderAmountUpTo = ViewBindings.findChildViewById(rootView, id);
      if (orderAmountUpTo == null) {
        break missingId;
      }

      return new ItemAddProductInOrderFooterBinding((LinearLayout) rootView, container,
          deliveryLayout, deliveryOldPrice, deliveryPrice, info, orderAmountAfter, orderAmountUpTo);
    }
    // Reached only through a break, when id holds the absent view's id. getResourceName turns it
    // into a readable name of the form package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
