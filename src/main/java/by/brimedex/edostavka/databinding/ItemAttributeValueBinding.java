/*
 * Wraps the item_attribute_value layout: a FrameLayout root with a title TextView. bind exposes
 * the root a second time as cardView and looks up title by id, throwing with its resource name if
 * the lookup returns null.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;

public final class ItemAttributeValueBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same instance as rootView, taken by casting the root in bind.
   */
  @NonNull
  public final FrameLayout cardView;

  @NonNull
  public final TextView title;

  private ItemAttributeValueBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout cardView, @NonNull TextView title) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttributeValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttributeValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here; the root joins parent solely through addView,
    // which throws on a null parent.
    View root = inflater.inflate(R.layout.item_attribute_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttributeValueBinding bind(@NonNull View rootView) {
    // Breaks out with id holding the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before the title lookup, so a root of the wrong type gives
      // ClassCastException even if title is present.
      FrameLayout cardView = (FrameLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when title was found; the root is cast a second time for the root field.
      return new ItemAttributeValueBinding((FrameLayout) rootView, cardView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
