/*
 * Binds the item_checkout_order_delivery layout, whose root is a LinearLayout. inflate builds the
 * tree, and bind fetches fourteen views by id in field order, including a MaterialCardView and a
 * RecyclerView, then hands them to the private constructor. The first id not found ends the
 * lookups and is reported by resource name in a NullPointerException. The root object also fills
 * container, so container and getRoot() return the same view.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;

import com.google.android.material.card.MaterialCardView;

public final class ItemCheckoutOrderDeliveryBinding implements ViewBinding {
  /**
   * Returned by getRoot and also stored as container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView attentionIcon;

  @NonNull
  public final ImageView chevronImage;

  @NonNull
  public final TextView chooseDeliveryTitle;

  @NonNull
  public final MaterialCardView choosePaymentCardView;

  @NonNull
  public final TextView commentCourier;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView deliveryCost;

  @NonNull
  public final TextView deliveryDate;

  @NonNull
  public final TextView deliveryExpressTypeAndPrice;

  @NonNull
  public final TextView deliveryTime;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View deviderSlots;

  @NonNull
  public final ImageView dividerDate;

  /**
   * bind only locates this view; nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView timeExpressRecyclerView;

  @NonNull
  public final TextView userData;

  /**
   * Parameters follow field order. Many neighbouring parameters share a type, so reordering them
   * would still compile but bind the wrong views.
   */
  private ItemCheckoutOrderDeliveryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView address, @NonNull ImageView attentionIcon, @NonNull ImageView chevronImage,
      @NonNull TextView chooseDeliveryTitle, @NonNull MaterialCardView choosePaymentCardView,
      @NonNull TextView commentCourier, @NonNull LinearLayout container,
      @NonNull TextView deliveryCost, @NonNull TextView deliveryDate,
      @NonNull TextView deliveryExpressTypeAndPrice, @NonNull TextView deliveryTime,
      @NonNull View deviderSlots, @NonNull ImageView dividerDate,
      @NonNull RecyclerView timeExpressRecyclerView, @NonNull TextView userData) {
    this.rootView = rootView;
    this.address = address;
    this.attentionIcon = attentionIcon;
    this.chevronImage = chevronImage;
    this.chooseDeliveryTitle = chooseDeliveryTitle;
    this.choosePaymentCardView = choosePaymentCardView;
    this.commentCourier = commentCourier;
    this.container = container;
    this.deliveryCost = deliveryCost;
    this.deliveryDate = deliveryDate;
    this.deliveryExpressTypeAndPrice = deliveryExpressTypeAndPrice;
    this.deliveryTime = deliveryTime;
    this.deviderSlots = deviderSlots;
    this.dividerDate = dividerDate;
    this.timeExpressRecyclerView = timeExpressRecyclerView;
    this.userData = userData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckoutOrderDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckoutOrderDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent only supplies layout params here. Attaching happens below so that root,
    // not parent, is what bind receives.
    View root = inflater.inflate(R.layout.item_checkout_order_delivery, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckoutOrderDeliveryBinding bind(@NonNull View rootView) {
    // id holds the id of the first missing view for the error message.
    int id;
    // Every step writes id before its lookup, and any null breaks out, so the code after the block
    // reads the id of the view that failed.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.attentionIcon;
      ImageView attentionIcon = ViewBindings.findChildViewById(rootView, id);
      if (attentionIcon == null) {
        break missingId;
      }

      id = R.id.chevronImage;
      ImageView chevronImage = ViewBindings.findChildViewById(rootView, id);
      if (chevronImage == null) {
        break missingId;
      }

      id = R.id.chooseDeliveryTitle;
      TextView chooseDeliveryTitle = ViewBindings.findChildViewById(rootView, id);
      if (chooseDeliveryTitle == null) {
        break missingId;
      }

      id = R.id.choosePaymentCardView;
      // The lookup returns whatever view has this id and casts it on assignment. A view of another
      // type here fails with ClassCastException rather than with the missing-view error.
      MaterialCardView choosePaymentCardView = ViewBindings.findChildViewById(rootView, id);
      if (choosePaymentCardView == null) {
        break missingId;
      }

      id = R.id.commentCourier;
      TextView commentCourier = ViewBindings.findChildViewById(rootView, id);
      if (commentCourier == null) {
        break missingId;
      }

      // The root is used directly rather than searched for. A root that is not a LinearLayout
      // throws ClassCastException only after the six lookups above have succeeded.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.deliveryCost;
      TextView deliveryCost = ViewBindings.findChildViewById(rootView, id);
      if (deliveryCost == null) {
        break missingId;
      }

      id = R.id.deliveryDate;
      TextView deliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDate == null) {
        break missingId;
      }

      id = R.id.deliveryExpressTypeAndPrice;
      TextView deliveryExpressTypeAndPrice = ViewBindings.findChildViewById(rootView, id);
      if (deliveryExpressTypeAndPrice == null) {
        break missingId;
      }

      id = R.id.deliveryTime;
      TextView deliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTime == null) {
        break missingId;
      }

      id = R.id.deviderSlots;
      View deviderSlots = ViewBindings.findChildViewById(rootView, id);
      if (deviderSlots == null) {
        break missingId;
      }

      id = R.id.dividerDate;
      ImageView dividerDate = ViewBindings.findChildViewById(rootView, id);
      if (dividerDate == null) {
        break missingId;
      }

      id = R.id.timeExpressRecyclerView;
      RecyclerView timeExpressRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (timeExpressRecyclerView == null) {
        break missingId;
      }

      id = R.id.userData;
      TextView userData = ViewBindings.findChildViewById(rootView, id);
      if (userData == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups have found a view; this cast repeats the one
      // already done for container.
      return new ItemCheckoutOrderDeliveryBinding((LinearLayout) rootView, address, attentionIcon,
          chevronImage, chooseDeliveryTitle, choosePaymentCardView, commentCourier, container,
          deliveryCost, deliveryDate, deliveryExpressTypeAndPrice, deliveryTime, deviderSlots,
          dividerDate, timeExpressRecyclerView, userData);
    }
    // Example: if only timeExpressRecyclerView is absent, the twelve lookups before it pass and id
    // ends as R.id.timeExpressRecyclerView. userData is never searched, and the message names
    // timeExpressRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
