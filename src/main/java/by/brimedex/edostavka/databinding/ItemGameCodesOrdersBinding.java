/*
 * Wraps the item_game_codes_orders layout: a MaterialCardView root holding two message TextViews,
 * a CheckBox and a RecyclerView. container is the root itself rather than a found child, so
 * container and getRoot() refer to one object. Both inflate overloads go through bind. bind checks
 * the four children in order and throws a NullPointerException naming the first missing one, and
 * the private constructor runs only after all four were found.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;

import com.google.android.material.card.MaterialCardView;

public final class ItemGameCodesOrdersBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Alias of rootView, assigned from the root cast in bind.
   */
  @NonNull
  public final MaterialCardView container;

  @NonNull
  public final TextView noGamingCodes;

  @NonNull
  public final TextView noWinningItems;

  @NonNull
  public final CheckBox onlyWinningGameCodesCheckBox;

  @NonNull
  public final RecyclerView recyclerView;

  private ItemGameCodesOrdersBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView container, @NonNull TextView noGamingCodes,
      @NonNull TextView noWinningItems, @NonNull CheckBox onlyWinningGameCodesCheckBox,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.container = container;
    this.noGamingCodes = noGamingCodes;
    this.noWinningItems = noWinningItems;
    this.onlyWinningGameCodesCheckBox = onlyWinningGameCodesCheckBox;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameCodesOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameCodesOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent without attaching; with attachToParent true, the parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_game_codes_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameCodesOrdersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a MaterialCardView throws
      // ClassCastException first.
      MaterialCardView container = (MaterialCardView) rootView;

      // findChildViewById searches every level below the card, not only direct children. If
      // onlyWinningGameCodesCheckBox is absent, the break leaves id set to it and recyclerView is
      // never looked up.
      id = R.id.noGamingCodes;
      TextView noGamingCodes = ViewBindings.findChildViewById(rootView, id);
      if (noGamingCodes == null) {
        break missingId;
      }

      id = R.id.noWinningItems;
      TextView noWinningItems = ViewBindings.findChildViewById(rootView, id);
      if (noWinningItems == null) {
        break missingId;
      }

      id = R.id.onlyWinningGameCodesCheckBox;
      CheckBox onlyWinningGameCodesCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (onlyWinningGameCodesCheckBox == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ItemGameCodesOrdersBinding((MaterialCardView) rootView, container, noGamingCodes,
          noWinningItems, onlyWinningGameCodesCheckBox, recyclerView);
    }
    // getResourceName converts the last tried ID into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
