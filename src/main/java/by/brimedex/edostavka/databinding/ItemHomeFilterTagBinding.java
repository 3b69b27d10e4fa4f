/*
 * Wraps the item_home_filter_tag layout, a FrameLayout holding a single RecyclerView exposed as
 * filterRecyclerView. inflate creates the view tree and passes it to bind, which looks up that
 * list by id and returns a binding, or throws when it is absent.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;

/**
 * Binding for item_home_filter_tag.
 */
public final class ItemHomeFilterTagBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView filterRecyclerView;

  private ItemHomeFilterTagBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView filterRecyclerView) {
    this.rootView = rootView;
    this.filterRecyclerView = filterRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeFilterTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFilterTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. attachToParent is forced false here so that
    // bind always receives this layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.item_home_filter_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFilterTagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.filterRecyclerView;
      RecyclerView filterRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (filterRecyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type would fail here
      // with a ClassCastException rather than a missing-id error.
      return new ItemHomeFilterTagBinding((FrameLayout) rootView, filterRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
