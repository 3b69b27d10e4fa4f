/*
 * Exposes the single returnToOrderButton of the dialog_reserve_of_edit_order_has_expired layout.
 * inflate builds the tree and hands root to bind. bind requires that button to be found under the
 * root before it calls the private constructor, and throws otherwise.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for dialog_reserve_of_edit_order_has_expired: a LinearLayout root holding the dialog texts and its buttons.
 */
public final class DialogReserveOfEditOrderHasExpiredBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton returnToOrderButton;

  private DialogReserveOfEditOrderHasExpiredBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton returnToOrderButton) {
    this.rootView = rootView;
    this.returnToOrderButton = returnToOrderButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReserveOfEditOrderHasExpiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReserveOfEditOrderHasExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns root itself for bind. A non-null parent still
    // provides root's layout params, and addView does the attaching.
    View root = inflater.inflate(R.layout.dialog_reserve_of_edit_order_has_expired, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReserveOfEditOrderHasExpiredBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.returnToOrderButton;
      // Searches only below rootView, so the id must be on a descendant of the root layout.
      MaterialButton returnToOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (returnToOrderButton == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root.
      return new DialogReserveOfEditOrderHasExpiredBinding((LinearLayout) rootView,
          returnToOrderButton);
    }
    // Reached only when returnToOrderButton is absent. The message names its resource, ending in
    // id/returnToOrderButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
