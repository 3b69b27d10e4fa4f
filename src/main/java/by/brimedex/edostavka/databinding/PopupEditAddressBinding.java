/*
 * Binds the popup_edit_address layout, a FrameLayout root holding cancel, edit and remove
 * TextViews plus a cancel divider View. inflate creates the layout and hands the root to bind.
 * bind looks up the four children in a fixed order and builds the binding. If any lookup fails,
 * construction stops and the exception names the first missing id.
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

@SuppressWarnings("AlternativeThis")
public final class PopupEditAddressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final View cancelDivider;

  @NonNull
  public final TextView editButton;

  @NonNull
  public final TextView removeButton;

  private PopupEditAddressBinding(@NonNull FrameLayout rootView, @NonNull TextView cancelButton,
      @NonNull View cancelDivider, @NonNull TextView editButton, @NonNull TextView removeButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.cancelDivider = cancelDivider;
    this.editButton = editButton;
    this.removeButton = removeButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards keeps parent's layout params on the root;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_edit_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupEditAddressBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return. Example: if
    // cancelButton and cancelDivider resolve but editButton does not, id equals R.id.editButton
    // and the message reads 'Missing required view with ID: <package>:id/editButton'.
    missingId: {
      id = R.id.cancelButton;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cancelDivider;
      View cancelDivider = ViewBindings.findChildViewById(rootView, id);
      if (cancelDivider == null) {
        break missingId;
      }

      id = R.id.editButton;
      TextView editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.removeButton;
      TextView removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException.
      return new PopupEditAddressBinding((FrameLayout) rootView, cancelButton, cancelDivider,
          editButton, removeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
