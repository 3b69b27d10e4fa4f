/*
 * Holds typed references to the views of the item_tag_filter_sort layout, whose root is a
 * MaterialCardView containing a name label, a delete icon and a sort icon. Callers get an instance
 * in one of two ways: through an inflate overload, which builds the views and passes the root to
 * bind, or by calling bind on a view they already have. bind resolves every child by id and throws
 * if any is absent, so a returned binding never has a null field.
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

public final class ItemTagFilterSortBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final TextView name;

  /**
   * Refers to the same object as rootView: the root card is also exposed under this name, so it
   * needs no id lookup.
   */
  @NonNull
  public final MaterialCardView sortCardView;

  @NonNull
  public final ImageView sortIcon;

  private ItemTagFilterSortBinding(@NonNull MaterialCardView rootView, @NonNull ImageView deleteIcon,
      @NonNull TextView name, @NonNull MaterialCardView sortCardView,
      @NonNull ImageView sortIcon) {
    this.rootView = rootView;
    this.deleteIcon = deleteIcon;
    this.name = name;
    this.sortCardView = sortCardView;
    this.sortIcon = sortIcon;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagFilterSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagFilterSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so the parent only supplies layout parameters here.
    // Attaching happens on the next lines, which means parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_tag_filter_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagFilterSortBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id first, so a break out of this block leaves id naming the
    // first missing child. For example, if deleteIcon is found but name is not, id is R.id.name
    // and the message carries that full resource name.
    missingId: {
      id = R.id.deleteIcon;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root is cast without a lookup, so a root that is not a MaterialCardView fails here
      // with ClassCastException rather than with the missing-id exception.
      MaterialCardView sortCardView = (MaterialCardView) rootView;

      id = R.id.sortIcon;
      ImageView sortIcon = ViewBindings.findChildViewById(rootView, id);
      if (sortIcon == null) {
        break missingId;
      }

      return new ItemTagFilterSortBinding((MaterialCardView) rootView, deleteIcon, name,
          sortCardView, sortIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
