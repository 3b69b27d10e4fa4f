/*
 * Wraps the inflated item_tag_filter_header layout, whose root card holds a filter icon, a filter
 * size label and a title. Both inflate overloads create the tree and pass it to bind, which casts
 * the root to the card, finds the three children by id in the order filterIcon, filterSize, title,
 * and throws with the resource name of the first one absent.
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
 * Holds the views of item_tag_filter_header; the card is the root itself.
 */
public final class ItemTagFilterHeaderBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The root card again; rootView and filterCardView are one object.
   */
  @NonNull
  public final MaterialCardView filterCardView;

  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final TextView filterSize;

  @NonNull
  public final TextView title;

  private ItemTagFilterHeaderBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView filterCardView, @NonNull ImageView filterIcon,
      @NonNull TextView filterSize, @NonNull TextView title) {
    this.rootView = rootView;
    this.filterCardView = filterCardView;
    this.filterIcon = filterIcon;
    this.filterSize = filterSize;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagFilterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagFilterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the root to parent here and so needs a non-null parent; false
    // leaves adding it to the caller.
    View root = inflater.inflate(R.layout.item_tag_filter_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagFilterHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a MaterialCardView fails with
      // ClassCastException rather than the missing-view message.
      MaterialCardView filterCardView = (MaterialCardView) rootView;

      id = R.id.filterIcon;
      ImageView filterIcon = ViewBindings.findChildViewById(rootView, id);
      if (filterIcon == null) {
        break missingId;
      }

      id = R.id.filterSize;
      TextView filterSize = ViewBindings.findChildViewById(rootView, id);
      if (filterSize == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemTagFilterHeaderBinding((MaterialCardView) rootView, filterCardView, filterIcon,
          filterSize, title);
    }
    // Reached only through a break; the message gives the full resource name of the missing
    // child's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
