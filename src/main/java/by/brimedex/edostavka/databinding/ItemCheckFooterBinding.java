/*
 * Binds the item_check_footer layout, a ConstraintLayout holding a divider and pairs of label and
 * value text views for the totals, the discount, the card, cash and remote payments, and the final
 * sum. inflate hands the inflated root to bind, which finds twelve children by id in a fixed
 * order. If any is absent, bind throws NullPointerException naming the first one. The container
 * field is the root itself rather than a child, so container and getRoot() are the same object.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;

public final class ItemCheckFooterBinding implements ViewBinding {
  /**
   * Root view, returned by getRoot and also stored as container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so bind accepts any view class for this id.
   */
  @NonNull
  public final View checkDivider;

  @NonNull
  public final TextView checkFinalSum;

  @NonNull
  public final TextView checkFinalSumValue;

  /**
   * Assigned from the root in bind, not found by id.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Each label and its Value counterpart are separate fields, and bind requires both, so a layout
   * with a label but no value view still fails.
   */
  @NonNull
  public final TextView payedByCard;

  @NonNull
  public final TextView payedByCardValue;

  @NonNull
  public final TextView payedInCash;

  @NonNull
  public final TextView payedInCashValue;

  @NonNull
  public final TextView payedRemotely;

  @NonNull
  public final TextView payedRemotelyValue;

  @NonNull
  public final TextView totalSDiscountSum;

  @NonNull
  public final TextView totalSDiscountSumValue;

  @NonNull
  public final TextView totalSumCheck;

  @NonNull
  public final TextView totalSumCheckValue;

  /**
   * Private; bind is the only caller, after every lookup has succeeded.
   */
  private ItemCheckFooterBinding(@NonNull ConstraintLayout rootView, @NonNull View checkDivider,
      @NonNull TextView checkFinalSum, @NonNull TextView checkFinalSumValue,
      @NonNull ConstraintLayout container, @NonNull TextView payedByCard,
      @NonNull TextView payedByCardValue, @NonNull TextView payedInCash,
      @NonNull TextView payedInCashValue, @NonNull TextView payedRemotely,
      @NonNull TextView payedRemotelyValue, @NonNull TextView totalSDiscountSum,
      @NonNull TextView totalSDiscountSumValue, @NonNull TextView totalSumCheck,
      @NonNull TextView totalSumCheckValue) {
    this.rootView = rootView;
    this.checkDivider = checkDivider;
    this.checkFinalSum = checkFinalSum;
    this.checkFinalSumValue = checkFinalSumValue;
    this.container = container;
    this.payedByCard = payedByCard;
    this.payedByCardValue = payedByCardValue;
    this.payedInCash = payedInCash;
    this.payedInCashValue = payedInCashValue;
    this.payedRemotely = payedRemotely;
    this.payedRemotelyValue = payedRemotelyValue;
    this.totalSDiscountSum = totalSDiscountSum;
    this.totalSDiscountSumValue = totalSDiscountSumValue;
    this.totalSumCheck = totalSumCheck;
    this.totalSumCheckValue = totalSumCheckValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated without container layout params and not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false regardless; the later addView attaches instead and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_check_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckFooterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Order matters for the error: if both checkDivider and payedInCash are missing, only
      // checkDivider is named, because the first break ends the search.
      id = R.id.checkDivider;
      View checkDivider = ViewBindings.findChildViewById(rootView, id);
      if (checkDivider == null) {
        break missingId;
      }

      id = R.id.checkFinalSum;
      TextView checkFinalSum = ViewBindings.findChildViewById(rootView, id);
      if (checkFinalSum == null) {
        break missingId;
      }

      id = R.id.checkFinalSumValue;
      TextView checkFinalSumValue = ViewBindings.findChildViewById(rootView, id);
      if (checkFinalSumValue == null) {
        break missingId;
      }

      // This cast comes after three lookups, so a missing checkDivider, checkFinalSum or
      // checkFinalSumValue is reported before a wrong root type raises ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.payedByCard;
      TextView payedByCard = ViewBindings.findChildViewById(rootView, id);
      if (payedByCard == null) {
        break missingId;
      }

      id = R.id.payedByCardValue;
      TextView payedByCardValue = ViewBindings.findChildViewById(rootView, id);
      if (payedByCardValue == null) {
        break missingId;
      }

      id = R.id.payedInCash;
      TextView payedInCash = ViewBindings.findChildViewById(rootView, id);
      if (payedInCash == null) {
        break missingId;
      }

      id = R.id.payedInCashValue;
      TextView payedInCashValue = ViewBindings.findChildViewById(rootView, id);
      if (payedInCashValue == null) {
        break missingId;
      }

      id = R.id.payedRemotely;
      TextView payedRemotely = ViewBindings.findChildViewById(rootView, id);
      if (payedRemotely == null) {
        break missingId;
      }

      id = R.id.payedRemotelyValue;
      TextView payedRemotelyValue = ViewBindings.findChildViewById(rootView, id);
      if (payedRemotelyValue == null) {
        break missingId;
      }

      id = R.id.totalSDiscountSum;
      TextView totalSDiscountSum = ViewBindings.findChildViewById(rootView, id);
      if (totalSDiscountSum == null) {
        break missingId;
      }

      id = R.id.totalSDiscountSumValue;
      TextView totalSDiscountSumValue = ViewBindings.findChildViewById(rootView, id);
      if (totalSDiscountSumValue == null) {
        break missingId;
      }

      id = R.id.totalSumCheck;
      TextView totalSumCheck = ViewBindings.findChildViewById(rootView, id);
      if (totalSumCheck == null) {
        break missingId;
      }

      id = R.id.totalSumCheckValue;
      TextView totalSumCheckValue = ViewBindings.findChildViewById(rootView, id);
      if (totalSumCheckValue == null) {
        break missingId;
      }

      return new ItemCheckFooterBinding((ConstraintLayout) rootView, checkDivider, checkFinalSum,
          checkFinalSumValue, container, payedByCard, payedByCardValue, payedInCash,
          payedInCashValue, payedRemotely, payedRemotelyValue, totalSDiscountSum,
          totalSDiscountSumValue, totalSumCheck, totalSumCheckValue);
    }
    // getResourceName turns the id left in id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
