/*
 * Maps the layout item_basket_header onto typed public fields: the root LinearLayout and six
 * required children, one of them a TextRoundCornerProgressBar from an external library. Inflation
 * never attaches through the inflater; the view is added to the parent only when attachToParent is
 * true, and is then passed to bind. bind finds each child in a fixed order and either builds the
 * immutable binding or throws an exception naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;

import com.akexorcist.roundcornerprogressbar.TextRoundCornerProgressBar;

public final class ItemBasketHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same instance as rootView, because bind casts the root into both.
   */
  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final TextView needSumForFreeDelivery;

  @NonNull
  public final TextView priceDelivery;

  @NonNull
  public final TextView reserveProductTime;

  @NonNull
  public final ImageView reserveProductTimeIcon;

  /**
   * Its type comes from the external progress bar library, so the layout must use that exact class
   * or a subclass, or the cast in bind fails.
   */
  @NonNull
  public final TextRoundCornerProgressBar roundCornerProgressBar;

  @NonNull
  public final TextView updateReserveButton;

  private ItemBasketHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headerContainer, @NonNull TextView needSumForFreeDelivery,
      @NonNull TextView priceDelivery, @NonNull TextView reserveProductTime,
      @NonNull ImageView reserveProductTimeIcon,
      @NonNull TextRoundCornerProgressBar roundCornerProgressBar,
      @NonNull TextView updateReserveButton) {
    this.rootView = rootView;
    this.headerContainer = headerContainer;
    this.needSumForFreeDelivery = needSumForFreeDelivery;
    this.priceDelivery = priceDelivery;
    this.reserveProductTime = reserveProductTime;
    this.reserveProductTimeIcon = reserveProductTimeIcon;
    this.roundCornerProgressBar = roundCornerProgressBar;
    this.updateReserveButton = updateReserveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBasketHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBasketHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the layout's own root rather than the parent, which bind's cast relies
    // on. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_basket_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBasketHeaderBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the layout's root element is not a LinearLayout.
    LinearLayout headerContainer = (LinearLayout) rootView;

    int id;
    // id is reassigned before every lookup, so on a break it holds the missing view's id. For
    // example, if reserveProductTimeIcon is absent, needSumForFreeDelivery, priceDelivery and
    // reserveProductTime pass, the message names reserveProductTimeIcon, and the later views are
    // never looked up.
    missingId: {
      id = R.id.needSumForFreeDelivery;
      TextView needSumForFreeDelivery = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (needSumForFreeDelivery == null) {
        break missingId;
      }

      id = R.id.priceDelivery;
      TextView priceDelivery = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceDelivery == null) {
        break missingId;
      }

      id = R.id.reserveProductTime;
      TextView reserveProductTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reserveProductTime == null) {
        break missingId;
      }

      id = R.id.reserveProductTimeIcon;
      ImageView reserveProductTimeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (reserveProductTimeIcon == null) {
        break missingId;
      }

      id = R.id.roundCornerProgressBar;
      // Any view found under this id that is not a TextRoundCornerProgressBar causes a
      // ClassCastException rather than the missing-view exception.
      TextRoundCornerProgressBar roundCornerProgressBar =
          (TextRoundCornerProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (roundCornerProgressBar == null) {
        break missingId;
      }

      id = R.id.updateReserveButton;
      TextView updateReserveButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (updateReserveButton == null) {
        break missingId;
      }

      return new ItemBasketHeaderBinding((LinearLayout) rootView, headerContainer,
          needSumForFreeDelivery, priceDelivery, reserveProductTime, reserveProductTimeIcon,
          roundCornerProgressBar, updateReserveButton);
    }
    // Converts the id into its resource name so the message identifies the view by name rather
    // than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
