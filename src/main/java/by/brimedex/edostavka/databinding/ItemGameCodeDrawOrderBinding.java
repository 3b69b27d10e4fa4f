/*
 * Wraps the item_game_code_draw_order layout and keeps its ConstraintLayout root plus ten
 * descendant views as typed final fields, so callers need no lookups of their own. Both inflate
 * overloads end in bind. bind is the only caller of the private constructor, so every instance
 * exists only after all ten views were found. bind throws as soon as one expected ID is absent,
 * and it casts the root to ConstraintLayout.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;

public final class ItemGameCodeDrawOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final View dividerOrder;

  @NonNull
  public final TextView gameCodes;

  @NonNull
  public final TextView gameCodesLabel;

  @NonNull
  public final TextView gamingItemsCount;

  @NonNull
  public final TextView gamingItemsCountLabel;

  @NonNull
  public final TextView orderDate;

  @NonNull
  public final TextView participatingInGamesLabel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView storeLogo;

  private ItemGameCodeDrawOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dateLabel, @NonNull View dividerOrder, @NonNull TextView gameCodes,
      @NonNull TextView gameCodesLabel, @NonNull TextView gamingItemsCount,
      @NonNull TextView gamingItemsCountLabel, @NonNull TextView orderDate,
      @NonNull TextView participatingInGamesLabel, @NonNull RecyclerView recyclerView,
      @NonNull ImageView storeLogo) {
    this.rootView = rootView;
    this.dateLabel = dateLabel;
    this.dividerOrder = dividerOrder;
    this.gameCodes = gameCodes;
    this.gameCodesLabel = gameCodesLabel;
    this.gamingItemsCount = gamingItemsCount;
    this.gamingItemsCountLabel = gamingItemsCountLabel;
    this.orderDate = orderDate;
    this.participatingInGamesLabel = participatingInGamesLabel;
    this.recyclerView = recyclerView;
    this.storeLogo = storeLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameCodeDrawOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment means the inflater builds no layout params from a parent,
    // and the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameCodeDrawOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can derive layout params from it without
    // adding the view; attaching happens separately below, and a true flag with a null parent
    // fails at parent.addView.
    View root = inflater.inflate(R.layout.item_game_code_draw_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameCodeDrawOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the ID just tried.
    // Lookups run in field order, so if dividerOrder is absent, the error names dividerOrder and
    // the eight later lookups never run.
    missingId: {
      id = R.id.dateLabel;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when nothing matches.
      TextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.dividerOrder;
      View dividerOrder = ViewBindings.findChildViewById(rootView, id);
      if (dividerOrder == null) {
        break missingId;
      }

      id = R.id.gameCodes;
      TextView gameCodes = ViewBindings.findChildViewById(rootView, id);
      if (gameCodes == null) {
        break missingId;
      }

      id = R.id.gameCodesLabel;
      TextView gameCodesLabel = ViewBindings.findChildViewById(rootView, id);
      if (gameCodesLabel == null) {
        break missingId;
      }

      id = R.id.gamingItemsCount;
      TextView gamingItemsCount = ViewBindings.findChildViewById(rootView, id);
      if (gamingItemsCount == null) {
        break missingId;
      }

      id = R.id.gamingItemsCountLabel;
      TextView gamingItemsCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (gamingItemsCountLabel == null) {
        break missingId;
      }

      id = R.id.orderDate;
      TextView orderDate = ViewBindings.findChildViewById(rootView, id);
      if (orderDate == null) {
        break missingId;
      }

      id = R.id.participatingInGamesLabel;
      TextView participatingInGamesLabel = ViewBindings.findChildViewById(rootView, id);
      if (participatingInGamesLabel == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.storeLogo;
      ImageView storeLogo = ViewBindings.findChildViewById(rootView, id);
      if (storeLogo == null) {
        break missingId;
      }

      // This point is reached only when all ten lookups succeeded; the cast throws
      // ClassCastException if the inflated root is not a ConstraintLayout.
      return new ItemGameCodeDrawOrderBinding((ConstraintLayout) rootView, dateLabel, dividerOrder,
          gameCodes, gameCodesLabel, gamingItemsCount, gamingItemsCountLabel, orderDate,
          participatingInGamesLabel, recyclerView, storeLogo);
    }
    // id is definitely assigned here because every break follows an assignment to it;
    // getResourceName turns the integer into its package:type/entry name, so the message ends in
    // something like id/storeLogo rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
