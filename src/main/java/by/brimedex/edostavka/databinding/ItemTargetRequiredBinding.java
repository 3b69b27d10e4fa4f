/*
 * Binds the item_target_required layout: a LinearLayout root with a help icon and a targetRequired
 * check box. Both inflate overloads create the views and pass the root to bind. bind resolves
 * helpIcon first and targetRequired second; a missing one raises a NullPointerException carrying
 * its resource name, so a constructed binding always holds both views.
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

public final class ItemTargetRequiredBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView helpIcon;

  @NonNull
  public final CheckBox targetRequired;

  private ItemTargetRequiredBinding(@NonNull LinearLayout rootView, @NonNull ImageView helpIcon,
      @NonNull CheckBox targetRequired) {
    this.rootView = rootView;
    this.helpIcon = helpIcon;
    this.targetRequired = targetRequired;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTargetRequiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTargetRequiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Whether the view is added to it is decided by
    // attachToParent on the following line.
    View root = inflater.inflate(R.layout.item_target_required, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTargetRequiredBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup so that the error path can name the view that was not
      // found. If only targetRequired is missing, for example, the message ends with its resource
      // name.
      id = R.id.helpIcon;
      ImageView helpIcon = ViewBindings.findChildViewById(rootView, id);
      if (helpIcon == null) {
        break missingId;
      }

      id = R.id.targetRequired;
      CheckBox targetRequired = ViewBindings.findChildViewById(rootView, id);
      if (targetRequired == null) {
        break missingId;
      }

      // The LinearLayout cast happens last, after both children are confirmed. A root of another
      // type fails here with ClassCastException, not with the missing-id message.
      return new ItemTargetRequiredBinding((LinearLayout) rootView, helpIcon, targetRequired);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
