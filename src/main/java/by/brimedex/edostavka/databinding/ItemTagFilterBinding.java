/*
 * Binds a filter chip: a MaterialCardView root reused as filterCardView, holding count and name
 * TextViews and a deleteIcon ImageView. inflate builds the tree and delegates to bind; bind
 * performs two lookups, then the root cast, then a third lookup, and only if all succeed calls the
 * private constructor.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;

import com.google.android.material.card.MaterialCardView;

/**
 * Holds the views of item_tag_filter; the card is the root itself.
 */
public final class ItemTagFilterBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final MaterialCardView filterCardView;

  @NonNull
  public final TextView name;

  private ItemTagFilterBinding(@NonNull MaterialCardView rootView, @NonNull TextView count,
      @NonNull ImageView deleteIcon, @NonNull MaterialCardView filterCardView,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.count = count;
    this.deleteIcon = deleteIcon;
    this.filterCardView = filterCardView;
    this.name = name;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so parent here only provides layout params and bind gets the
    // chip root itself.
    View root = inflater.inflate(R.layout.item_tag_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is count, deleteIcon, name; if deleteIcon and name are both missing the
      // message names deleteIcon.
      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.deleteIcon;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      // This cast runs after two lookups, so a non-MaterialCardView root with count and deleteIcon
      // present throws ClassCastException and name is not searched.
      MaterialCardView filterCardView = (MaterialCardView) rootView;

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ItemTagFilterBinding((MaterialCardView) rootView, count, deleteIcon,
          filterCardView, name);
    }
    // id at this point is whichever of the three lookup IDs was last assigned before the failed
    // search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
