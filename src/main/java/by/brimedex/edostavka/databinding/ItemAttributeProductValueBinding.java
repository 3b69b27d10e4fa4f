/*
 * Wraps the item_attribute_product_value layout: a LinearLayout root containing a RecyclerView and
 * a title TextView. bind looks up the two children in a fixed order and returns a binding only
 * when both exist. Otherwise it throws a NullPointerException carrying the resource name of the
 * first absent id.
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

public final class ItemAttributeProductValueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding keeps only this reference; any adapter or layout manager has to be set by its
   * caller.
   */
  @NonNull
  public final RecyclerView colorRecyclerView;

  @NonNull
  public final TextView title;

  private ItemAttributeProductValueBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView colorRecyclerView, @NonNull TextView title) {
    this.rootView = rootView;
    this.colorRecyclerView = colorRecyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttributeProductValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttributeProductValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call; attaching, when requested, is done by addView and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_attribute_product_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttributeProductValueBinding bind(@NonNull View rootView) {
    // Breaks out with id holding the first required view that is missing.
    int id;
    missingId: {
      // If colorRecyclerView and title are both missing, the break here fires first, so the
      // message names colorRecyclerView.
      id = R.id.colorRecyclerView;
      RecyclerView colorRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (colorRecyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast of the root comes after both lookups. A root of the wrong type with both children
      // present fails here with ClassCastException.
      return new ItemAttributeProductValueBinding((LinearLayout) rootView, colorRecyclerView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
