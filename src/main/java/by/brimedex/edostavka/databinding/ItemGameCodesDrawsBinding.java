/*
 * Wraps the item_game_codes_draws layout: a LinearLayout root with a head layout, a rules TextView
 * and a RecyclerView found below it. The container field is not looked up. bind sets it to the
 * root itself, so container and getRoot() return one object. Both inflate overloads end in bind,
 * which throws a NullPointerException naming the first of the three looked-up IDs that is missing.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;

public final class ItemGameCodesDrawsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same instance as rootView; it comes from the cast in bind, not from a child lookup.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout gameCodesDrawsHeadLayout;

  @NonNull
  public final TextView gameCodesDrawsRules;

  @NonNull
  public final RecyclerView recyclerView;

  private ItemGameCodesDrawsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull LinearLayout gameCodesDrawsHeadLayout,
      @NonNull TextView gameCodesDrawsRules, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.container = container;
    this.gameCodesDrawsHeadLayout = gameCodesDrawsHeadLayout;
    this.gameCodesDrawsRules = gameCodesDrawsRules;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameCodesDrawsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameCodesDrawsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; a true attachToParent with a null parent fails on
    // parent.addView.
    View root = inflater.inflate(R.layout.item_game_codes_draws, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameCodesDrawsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of the wrong type fails with
      // ClassCastException even when every child exists.
      LinearLayout container = (LinearLayout) rootView;

      // Lookups run in this order, and the first null leaves the block; a missing
      // gameCodesDrawsRules, for example, is reported while recyclerView is never searched for.
      id = R.id.gameCodesDrawsHeadLayout;
      LinearLayout gameCodesDrawsHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (gameCodesDrawsHeadLayout == null) {
        break missingId;
      }

      id = R.id.gameCodesDrawsRules;
      TextView gameCodesDrawsRules = ViewBindings.findChildViewById(rootView, id);
      if (gameCodesDrawsRules == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ItemGameCodesDrawsBinding((LinearLayout) rootView, container,
          gameCodesDrawsHeadLayout, gameCodesDrawsRules, recyclerView);
    }
    // Every break follows an assignment to id, so id here always names the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
