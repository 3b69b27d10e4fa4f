/*
 * Binds the item_winning_codes_bottom_item layout: a ConstraintLayout root containing a CardView
 * and a winningCode text. The inflate overloads build the views and call bind, which must find
 * both children by id. If any is missing, bind throws a NullPointerException with that view's
 * resource name instead of returning a partial binding.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;

public final class ItemWinningCodesBottomItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView winningCode;

  @NonNull
  public final CardView winningCodeCard;

  private ItemWinningCodesBottomItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView winningCode, @NonNull CardView winningCodeCard) {
    this.rootView = rootView;
    this.winningCode = winningCode;
    this.winningCodeCard = winningCodeCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWinningCodesBottomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWinningCodesBottomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; the addView below does, and only when attachToParent is
    // true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.item_winning_codes_bottom_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWinningCodesBottomItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // winningCode is resolved before winningCodeCard. With both missing, the thrown message
      // names winningCode, since the first break exits the block.
      id = R.id.winningCode;
      TextView winningCode = ViewBindings.findChildViewById(rootView, id);
      if (winningCode == null) {
        break missingId;
      }

      id = R.id.winningCodeCard;
      // The lookup result is assigned to CardView. A view with this id but of an unrelated class
      // makes the assignment throw ClassCastException rather than returning null.
      CardView winningCodeCard = ViewBindings.findChildViewById(rootView, id);
      if (winningCodeCard == null) {
        break missingId;
      }

      return new ItemWinningCodesBottomItemBinding((ConstraintLayout) rootView, winningCode,
          winningCodeCard);
    }
    // This reads the name of whichever id was stored last before the break. It runs only when a
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
