/*
 * Binds the item_game_code_additional_draw layout, whose root is a ConstraintLayout, to ten typed
 * child fields: TextViews, ImageViews, a LinearLayout, a RecyclerView and a plain divider View.
 * Either inflate overload builds the tree and passes its root to bind. bind looks up each child by
 * id in a fixed order and calls the private constructor only when all ten exist. If a child is
 * missing, bind throws a NullPointerException whose message carries that child's resource name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;

public final class ItemGameCodeAdditionalDrawBinding implements ViewBinding {
  /**
   * The item's ConstraintLayout root, returned by getRoot. bind casts to this type at the end, so
   * the layout's top element must match it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView additionalDrawTitle;

  /**
   * Stored as a plain View, so the lookup accepts whatever widget the layout uses for this id.
   */
  @NonNull
  public final View dividerOrder;

  @NonNull
  public final TextView gamingItemsCount;

  @NonNull
  public final TextView gamingItemsCountLabel;

  @NonNull
  public final LinearLayout gamingItemsCountLayout;

  @NonNull
  public final ImageView helpIcon;

  @NonNull
  public final TextView participatingInGamesLabel;

  /**
   * The lookup searches only this item's subtree, so this recyclerView id does not collide with
   * the same id in other layouts.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView storeEmallLogo;

  @NonNull
  public final ImageView storeLogo;

  /**
   * Private so that every instance passes through bind's null checks. The eleven arguments match
   * the fields one to one.
   */
  private ItemGameCodeAdditionalDrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView additionalDrawTitle, @NonNull View dividerOrder,
      @NonNull TextView gamingItemsCount, @NonNull TextView gamingItemsCountLabel,
      @NonNull LinearLayout gamingItemsCountLayout, @NonNull ImageView helpIcon,
      @NonNull TextView participatingInGamesLabel, @NonNull RecyclerView recyclerView,
      @NonNull ImageView storeEmallLogo, @NonNull ImageView storeLogo) {
    this.rootView = rootView;
    this.additionalDrawTitle = additionalDrawTitle;
    this.dividerOrder = dividerOrder;
    this.gamingItemsCount = gamingItemsCount;
    this.gamingItemsCountLabel = gamingItemsCountLabel;
    this.gamingItemsCountLayout = gamingItemsCountLayout;
    this.helpIcon = helpIcon;
    this.participatingInGamesLabel = participatingInGamesLabel;
    this.recyclerView = recyclerView;
    this.storeEmallLogo = storeEmallLogo;
    this.storeLogo = storeLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so no container layout params are applied to
   * the root.
   */
  @NonNull
  public static ItemGameCodeAdditionalDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameCodeAdditionalDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachment is requested, so bind always gets the item root. The
    // manual addView that follows needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_game_code_additional_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameCodeAdditionalDrawBinding bind(@NonNull View rootView) {
    // The first absent view breaks out to the error with its id.
    int id;
    // The block can only exit by a break, because its success path returns. id always holds the
    // last id tried, which is the one whose lookup returned null.
    missingId: {
      // Lookups run in declaration order. For example, with both helpIcon and storeLogo absent,
      // helpIcon is checked sixth and storeLogo tenth, so the error names helpIcon.
      id = R.id.additionalDrawTitle;
      TextView additionalDrawTitle = ViewBindings.findChildViewById(rootView, id);
      if (additionalDrawTitle == null) {
        break missingId;
      }

      id = R.id.dividerOrder;
      View dividerOrder = ViewBindings.findChildViewById(rootView, id);
      if (dividerOrder == null) {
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

      id = R.id.gamingItemsCountLayout;
      LinearLayout gamingItemsCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (gamingItemsCountLayout == null) {
        break missingId;
      }

      id = R.id.helpIcon;
      ImageView helpIcon = ViewBindings.findChildViewById(rootView, id);
      if (helpIcon == null) {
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

      id = R.id.storeEmallLogo;
      ImageView storeEmallLogo = ViewBindings.findChildViewById(rootView, id);
      if (storeEmallLogo == null) {
        break missingId;
      }

      id = R.id.storeLogo;
      ImageView storeLogo = ViewBindings.findChildViewById(rootView, id);
      if (storeLogo == null) {
        break missingId;
      }

      // Executes only after all ten lookups returned views. A root that is not a ConstraintLayout
      // throws ClassCastException here rather than the missing-view error.
      return new ItemGameCodeAdditionalDrawBinding((ConstraintLayout) rootView, additionalDrawTitle,
          dividerOrder, gamingItemsCount, gamingItemsCountLabel, gamingItemsCountLayout, helpIcon,
          participatingInGamesLabel, recyclerView, storeEmallLogo, storeLogo);
    }
    // Converts the numeric id into its package-qualified resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
