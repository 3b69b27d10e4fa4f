/*
 * Binds the item_tag_order layout: a MaterialCardView root, also exposed as filterCardView,
 * containing a title text and a second text named filterSize. Both inflate overloads funnel into
 * bind. bind either returns a binding with every field set or throws a NullPointerException naming
 * the missing child.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;

import com.google.android.material.card.MaterialCardView;

public final class ItemTagOrderBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView filterCardView;

  @NonNull
  public final TextView filterSize;

  @NonNull
  public final TextView title;

  private ItemTagOrderBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView filterCardView, @NonNull TextView filterSize,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.filterCardView = filterCardView;
    this.filterSize = filterSize;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, and attaching is done by hand below. A caller passing
    // true must therefore also pass a parent.
    View root = inflater.inflate(R.layout.item_tag_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // filterCardView is the root, cast directly, so it needs no id. A root of another type
      // throws ClassCastException at this point.
      MaterialCardView filterCardView = (MaterialCardView) rootView;

      // filterSize is looked up before title. When both are absent, only filterSize is reported,
      // because the first break leaves the block.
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

      return new ItemTagOrderBinding((MaterialCardView) rootView, filterCardView, filterSize,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
