/*
 * Binds bottom_sort_goods, whose root is a NestedScrollView holding a RecyclerView and a title
 * TextView. inflate builds the tree and calls bind. bind reuses the root as contentView, looks up
 * the two children, and throws with the id name of whichever one is missing first.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;

public final class BottomSortGoodsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Same instance as the root returned by getRoot, since bind takes both from the root view.
   */
  @NonNull
  public final NestedScrollView contentView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView sortByTitle;

  private BottomSortGoodsBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView contentView, @NonNull RecyclerView recyclerView,
      @NonNull TextView sortByTitle) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.recyclerView = recyclerView;
    this.sortByTitle = sortByTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSortGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSortGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the layout's root is returned. A true attachToParent needs
    // a non-null parent for the addView that follows.
    View root = inflater.inflate(R.layout.bottom_sort_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSortGoodsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a NestedScrollView throws
      // ClassCastException before the missing-view checks. id is still unassigned here, which is
      // allowed because every break follows an assignment to id.
      NestedScrollView contentView = (NestedScrollView) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sortByTitle;
      TextView sortByTitle = ViewBindings.findChildViewById(rootView, id);
      if (sortByTitle == null) {
        break missingId;
      }

      return new BottomSortGoodsBinding((NestedScrollView) rootView, contentView, recyclerView,
          sortByTitle);
    }
    // Reached only through a break. The failing id is converted to its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
