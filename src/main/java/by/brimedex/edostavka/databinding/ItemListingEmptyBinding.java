/*
 * Binds item_listing_empty, a LinearLayout whose root doubles as viewEmptyContainer and which
 * holds a MaterialButton for resetting filters. bind searches only for the button; the container
 * is taken from the root view itself, so only one lookup can fail.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for item_listing_empty.
 */
public final class ItemListingEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton resetFiltersButton;

  /**
   * Same object as rootView; set from the cast in bind, not from a lookup.
   */
  @NonNull
  public final LinearLayout viewEmptyContainer;

  private ItemListingEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton resetFiltersButton, @NonNull LinearLayout viewEmptyContainer) {
    this.rootView = rootView;
    this.resetFiltersButton = resetFiltersButton;
    this.viewEmptyContainer = viewEmptyContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListingEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListingEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the inflated root rather than parent; attaching happens below.
    View root = inflater.inflate(R.layout.item_listing_empty, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListingEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.resetFiltersButton;
      MaterialButton resetFiltersButton = ViewBindings.findChildViewById(rootView, id);
      if (resetFiltersButton == null) {
        break missingId;
      }

      // No lookup here: the root is the container, so this cannot yield null, only
      // ClassCastException for a root that is not a LinearLayout.
      LinearLayout viewEmptyContainer = (LinearLayout) rootView;

      return new ItemListingEmptyBinding((LinearLayout) rootView, resetFiltersButton,
          viewEmptyContainer);
    }
    // Reached only when resetFiltersButton is missing, so id is R.id.resetFiltersButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
