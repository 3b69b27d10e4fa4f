/*
 * Binds the header layout of an order details item: a LinearLayout root holding buttons, status
 * and payment texts, a RecyclerView, a HorizontalScrollView, a tracking view and two plain views.
 * inflate builds the views and hands the root to bind. bind looks up each child id in a fixed
 * order and stops at the first that is missing, turning that id into a resource name for the
 * exception. Only a complete set of views reaches the private constructor, so callers never get a
 * partly filled binding. The container field is not looked up; it is the root itself.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;
import by.brimedex.edostavka.custom_views.TrackingOrderInMyOrdersView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class ItemDetailsOrderHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton addProductsButton;

  /**
   * Typed as plain View, so any view type with this id satisfies the lookup.
   */
  @NonNull
  public final View beforeView;

  @NonNull
  public final MaterialButton cancelOrderButton;

  @NonNull
  public final ImageView cardIcon;

  /**
   * Not a child: bind assigns the root view itself here, so changing this field's view also
   * changes the root.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * Only the RecyclerView itself is bound; nothing here sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView descriptionRecyclerView;

  @NonNull
  public final MaterialButton downloadReceiptButton;

  @NonNull
  public final MaterialButton estimateOrderButton;

  @NonNull
  public final ImageView moreImage;

  @NonNull
  public final TableRow moreTableRow;

  @NonNull
  public final TextView onlinePaymentStatusName;

  @NonNull
  public final MaterialButton paymentHistoryButton;

  @NonNull
  public final MaterialCardView paymentStatusCardView;

  @NonNull
  public final LinearLayout paymentStatusContainer;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView productSize;

  @NonNull
  public final MaterialButton repeatOrderButton;

  @NonNull
  public final TextView repeatPayment;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final TextView statusOrderDescription;

  @NonNull
  public final TextView statusOrderTitle;

  @NonNull
  public final TrackingOrderInMyOrdersView trackingOrderView;

  /**
   * Like beforeView, this is a plain View, and any view type with this id is accepted.
   */
  @NonNull
  public final View underView;

  /**
   * This constructor is private, so instances come only from bind once each looked-up view has
   * been found. The argument order must match the order in the call at the end of bind.
   */
  private ItemDetailsOrderHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton addProductsButton, @NonNull View beforeView,
      @NonNull MaterialButton cancelOrderButton, @NonNull ImageView cardIcon,
      @NonNull LinearLayout container, @NonNull RecyclerView descriptionRecyclerView,
      @NonNull MaterialButton downloadReceiptButton, @NonNull MaterialButton estimateOrderButton,
      @NonNull ImageView moreImage, @NonNull TableRow moreTableRow,
      @NonNull TextView onlinePaymentStatusName, @NonNull MaterialButton paymentHistoryButton,
      @NonNull MaterialCardView paymentStatusCardView, @NonNull LinearLayout paymentStatusContainer,
      @NonNull TextView price, @NonNull TextView productSize,
      @NonNull MaterialButton repeatOrderButton, @NonNull TextView repeatPayment,
      @NonNull HorizontalScrollView scrollView, @NonNull TextView statusOrderDescription,
      @NonNull TextView statusOrderTitle, @NonNull TrackingOrderInMyOrdersView trackingOrderView,
      @NonNull View underView) {
    this.rootView = rootView;
    this.addProductsButton = addProductsButton;
    this.beforeView = beforeView;
    this.cancelOrderButton = cancelOrderButton;
    this.cardIcon = cardIcon;
    this.container = container;
    this.descriptionRecyclerView = descriptionRecyclerView;
    this.downloadReceiptButton = downloadReceiptButton;
    this.estimateOrderButton = estimateOrderButton;
    this.moreImage = moreImage;
    this.moreTableRow = moreTableRow;
    this.onlinePaymentStatusName = onlinePaymentStatusName;
    this.paymentHistoryButton = paymentHistoryButton;
    this.paymentStatusCardView = paymentStatusCardView;
    this.paymentStatusContainer = paymentStatusContainer;
    this.price = price;
    this.productSize = productSize;
    this.repeatOrderButton = repeatOrderButton;
    this.repeatPayment = repeatPayment;
    this.scrollView = scrollView;
    this.statusOrderDescription = statusOrderDescription;
    this.statusOrderTitle = statusOrderTitle;
    this.trackingOrderView = trackingOrderView;
    this.underView = underView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailsOrderHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailsOrderHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the view is added at most once, by the flag check below. A
    // true flag with a null parent would call addView on null.
    View root = inflater.inflate(R.layout.item_details_order_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ids are checked in a fixed order, and the first missing one ends the search. For example,
   * if both price and scrollView are absent, only price is named in the exception, because its
   * check runs first and breaks out of the block.
   */
  @NonNull
  public static ItemDetailsOrderHeaderBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      // id is updated before each lookup so that, after a break, it still names the view that was
      // not found.
      id = R.id.addProductsButton;
      MaterialButton addProductsButton = ViewBindings.findChildViewById(rootView, id);
      if (addProductsButton == null) {
        break missingId;
      }

      id = R.id.beforeView;
      View beforeView = ViewBindings.findChildViewById(rootView, id);
      if (beforeView == null) {
        break missingId;
      }

      id = R.id.cancelOrderButton;
      MaterialButton cancelOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelOrderButton == null) {
        break missingId;
      }

      id = R.id.cardIcon;
      ImageView cardIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardIcon == null) {
        break missingId;
      }

      // container needs no lookup because the root itself is cast to LinearLayout. A root of
      // another type therefore throws ClassCastException here, after the first four ids have
      // already been found.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.descriptionRecyclerView;
      RecyclerView descriptionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionRecyclerView == null) {
        break missingId;
      }

      id = R.id.downloadReceiptButton;
      MaterialButton downloadReceiptButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadReceiptButton == null) {
        break missingId;
      }

      id = R.id.estimateOrderButton;
      MaterialButton estimateOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (estimateOrderButton == null) {
        break missingId;
      }

      id = R.id.moreImage;
      ImageView moreImage = ViewBindings.findChildViewById(rootView, id);
      if (moreImage == null) {
        break missingId;
      }

      id = R.id.moreTableRow;
      TableRow moreTableRow = ViewBindings.findChildViewById(rootView, id);
      if (moreTableRow == null) {
        break missingId;
      }

      id = R.id.onlinePaymentStatusName;
      TextView onlinePaymentStatusName = ViewBindings.findChildViewById(rootView, id);
      if (onlinePaymentStatusName == null) {
        break missingId;
      }

      id = R.id.paymentHistoryButton;
      MaterialButton paymentHistoryButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentHistoryButton == null) {
        break missingId;
      }

      id = R.id.paymentStatusCardView;
      MaterialCardView paymentStatusCardView = ViewBindings.findChildViewById(rootView, id);
      if (paymentStatusCardView == null) {
        break missingId;
      }

      id = R.id.paymentStatusContainer;
      LinearLayout paymentStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentStatusContainer == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.productSize;
      TextView productSize = ViewBindings.findChildViewById(rootView, id);
      if (productSize == null) {
        break missingId;
      }

      id = R.id.repeatOrderButton;
      MaterialButton repeatOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (repeatOrderButton == null) {
        break missingId;
      }

      id = R.id.repeatPayment;
      TextView repeatPayment = ViewBindings.findChildViewById(rootView, id);
      if (repeatPayment == null) {
        break missingId;
      }

      id = R.id.scrollView;
      HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.statusOrderDescription;
      TextView statusOrderDescription = ViewBindings.findChildViewById(rootView, id);
      if (statusOrderDescription == null) {
        break missingId;
      }

      id = R.id.statusOrderTitle;
      TextView statusOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (statusOrderTitle == null) {
        break missingId;
      }

      id = R.id.trackingOrderView;
      // The cast target is this app's own custom view class, so a view under this id of any other
      // type fails the assignment.
      TrackingOrderInMyOrdersView trackingOrderView = ViewBindings.findChildViewById(rootView, id);
      if (trackingOrderView == null) {
        break missingId;
      }

      id = R.id.underView;
      View underView = ViewBindings.findChildViewById(rootView, id);
      if (underView == null) {
        break missingId;
      }

      // The root is cast again here, which leaves container and rootView holding the same view.
      return new ItemDetailsOrderHeaderBinding((LinearLayout) rootView, addProductsButton,
          beforeView, cancelOrderButton, cardIcon, container, descriptionRecyclerView,
          downloadReceiptButton, estimateOrderButton, moreImage, moreTableRow,
          onlinePaymentStatusName, paymentHistoryButton, paymentStatusCardView,
          paymentStatusContainer, price, productSize, repeatOrderButton, repeatPayment, scrollView,
          statusOrderDescription, statusOrderTitle, trackingOrderView, underView);
    }
    // Only the id of the failed lookup reaches this point; it is resolved to a name such as
    // package:id/entry for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
