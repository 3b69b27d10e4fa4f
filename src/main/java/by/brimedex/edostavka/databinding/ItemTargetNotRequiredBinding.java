/*
 * Binds the item_target_not_required layout: a LinearLayout root holding a help icon and a
 * targetNotRequired check box. inflate builds the views and calls bind. bind finds helpIcon and
 * then targetNotRequired among the root's descendants, and throws a NullPointerException naming
 * whichever is missing first, so callers get both views or an exception.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;

public final class ItemTargetNotRequiredBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView helpIcon;

  @NonNull
  public final CheckBox targetNotRequired;

  private ItemTargetNotRequiredBinding(@NonNull LinearLayout rootView, @NonNull ImageView helpIcon,
      @NonNull CheckBox targetNotRequired) {
    this.rootView = rootView;
    this.helpIcon = helpIcon;
    this.targetNotRequired = targetNotRequired;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTargetNotRequiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTargetNotRequiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the layout's own root rather than the parent. That root is
    // what bind receives and casts.
    View root = inflater.inflate(R.layout.item_target_not_required, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTargetNotRequiredBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of the lookups decides which id is reported. If both views are absent, the
      // message names helpIcon, because the block is left at the first failure.
      id = R.id.helpIcon;
      ImageView helpIcon = ViewBindings.findChildViewById(rootView, id);
      if (helpIcon == null) {
        break missingId;
      }

      id = R.id.targetNotRequired;
      CheckBox targetNotRequired = ViewBindings.findChildViewById(rootView, id);
      if (targetNotRequired == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. A non-LinearLayout root that has both
      // children therefore fails here with ClassCastException.
      return new ItemTargetNotRequiredBinding((LinearLayout) rootView, helpIcon, targetNotRequired);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
