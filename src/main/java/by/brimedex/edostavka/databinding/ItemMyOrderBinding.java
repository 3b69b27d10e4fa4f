/*
 * Wraps item_my_order, an order card under a FrameLayout root, exposing ten required child views
 * including two nested RecyclerViews. Both inflate overloads inflate the layout and pass the root
 * to bind, which resolves the children one by one in a fixed order and throws on the first missing
 * ID. A binding therefore exists only when all ten are found, and callers hold it to reach the
 * views without repeated lookups.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding for item_my_order: one order card inside a FrameLayout root, all views required.
 */
public final class ItemMyOrderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView cardIcon;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView onlinePaymentStatusName;

  @NonNull
  public final MaterialCardView paymentStatusCardView;

  @NonNull
  public final LinearLayout paymentStatusCardViewContainer;

  /**
   * Nested list inside the card; the binding only exposes it and sets no adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView photoRecyclerView;

  @NonNull
  public final MaterialButton repeatButton;

  @NonNull
  public final TextView repeatPayment;

  @NonNull
  public final RecyclerView showInfoRecyclerView;

  /**
   * Private: instances come only from bind, which supplies every argument after all lookups
   * succeed.
   */
  private ItemMyOrderBinding(@NonNull FrameLayout rootView, @NonNull ImageView cardIcon,
      @NonNull TextView date, @NonNull LinearLayout linearLayout,
      @NonNull TextView onlinePaymentStatusName, @NonNull MaterialCardView paymentStatusCardView,
      @NonNull LinearLayout paymentStatusCardViewContainer, @NonNull RecyclerView photoRecyclerView,
      @NonNull MaterialButton repeatButton, @NonNull TextView repeatPayment,
      @NonNull RecyclerView showInfoRecyclerView) {
    this.rootView = rootView;
    this.cardIcon = cardIcon;
    this.date = date;
    this.linearLayout = linearLayout;
    this.onlinePaymentStatusName = onlinePaymentStatusName;
    this.paymentStatusCardView = paymentStatusCardView;
    this.paymentStatusCardViewContainer = paymentStatusCardViewContainer;
    this.photoRecyclerView = photoRecyclerView;
    this.repeatButton = repeatButton;
    this.repeatPayment = repeatPayment;
    this.showInfoRecyclerView = showInfoRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater builds no layout params for the root, so its layout_
    // attributes take effect only once a caller adds it with params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the card's FrameLayout, not parent; when
    // requested, addView attaches it afterwards.
    View root = inflater.inflate(R.layout.item_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyOrderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the declared order and id is reassigned before each, so a break leaves it
    // naming the first missing view. For example, if cardIcon and date exist but linearLayout does
    // not, the chain stops at the third lookup and the message ends in id/linearLayout.
    missingId: {
      id = R.id.cardIcon;
      ImageView cardIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardIcon == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.onlinePaymentStatusName;
      TextView onlinePaymentStatusName = ViewBindings.findChildViewById(rootView, id);
      if (onlinePaymentStatusName == null) {
        break missingId;
      }

      id = R.id.paymentStatusCardView;
      MaterialCardView paymentStatusCardView = ViewBindings.findChildViewById(rootView, id);
      if (paymentStatusCardView == null) {
        break missingId;
      }

      id = R.id.paymentStatusCardViewContainer;
      LinearLayout paymentStatusCardViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentStatusCardViewContainer == null) {
        break missingId;
      }

      id = R.id.photoRecyclerView;
      RecyclerView photoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (photoRecyclerView == null) {
        break missingId;
      }

      id = R.id.repeatButton;
      MaterialButton repeatButton = ViewBindings.findChildViewById(rootView, id);
      if (repeatButton == null) {
        break missingId;
      }

      id = R.id.repeatPayment;
      TextView repeatPayment = ViewBindings.findChildViewById(rootView, id);
      if (repeatPayment == null) {
        break missingId;
      }

      // Last check; passing it means all ten views were found.
      id = R.id.showInfoRecyclerView;
      RecyclerView showInfoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (showInfoRecyclerView == null) {
        break missingId;
      }

      // The root cast to FrameLayout throws ClassCastException if the layout root is another type.
      return new ItemMyOrderBinding((FrameLayout) rootView, cardIcon, date, linearLayout,
          onlinePaymentStatusName, paymentStatusCardView, paymentStatusCardViewContainer,
          photoRecyclerView, repeatButton, repeatPayment, showInfoRecyclerView);
    }
    // getResourceName turns the numeric ID into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
