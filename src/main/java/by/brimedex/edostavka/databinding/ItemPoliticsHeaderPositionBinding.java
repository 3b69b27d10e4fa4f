/*
 * Wraps a layout made of a single TextView, exposed both as the root and as header. Either inflate
 * overload ends in bind, which only null-checks the view and casts it, with no child lookup.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import by.brimedex.edostavka.R;

public final class ItemPoliticsHeaderPositionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView header;

  private ItemPoliticsHeaderPositionBinding(@NonNull TextView rootView, @NonNull TextView header) {
    this.rootView = rootView;
    this.header = header;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPoliticsHeaderPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPoliticsHeaderPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the returned view is this layout's TextView. If
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_politics_header_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPoliticsHeaderPositionBinding bind(@NonNull View rootView) {
    // Guards against a null root, which the cast below would otherwise let through into null
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException.
    TextView header = (TextView) rootView;

    return new ItemPoliticsHeaderPositionBinding((TextView) rootView, header);
  }
}
