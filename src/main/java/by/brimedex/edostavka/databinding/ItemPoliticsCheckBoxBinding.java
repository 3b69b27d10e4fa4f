/*
 * Wraps a layout with a TableRow at its root that holds a check box and an image. bind finds both
 * by id once either inflate overload has built the tree. The first child it cannot find ends the
 * bind with an exception naming it.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;

public final class ItemPoliticsCheckBoxBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView helpIcon;

  private ItemPoliticsCheckBoxBinding(@NonNull TableRow rootView, @NonNull CheckBox checkBox,
      @NonNull ImageView helpIcon) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.helpIcon = helpIcon;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPoliticsCheckBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPoliticsCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the row itself is returned. If attachToParent is true and
    // parent is null, addView fails.
    View root = inflater.inflate(R.layout.item_politics_check_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPoliticsCheckBoxBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then named in the exception.
    int id;
    missingId: {
      // The check box is searched first, so if both children are missing the exception names
      // checkBox rather than helpIcon.
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.helpIcon;
      ImageView helpIcon = ViewBindings.findChildViewById(rootView, id);
      if (helpIcon == null) {
        break missingId;
      }

      // The TableRow cast runs last, so a root of the wrong type shows up as ClassCastException
      // only after both children are found.
      return new ItemPoliticsCheckBoxBinding((TableRow) rootView, checkBox, helpIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
