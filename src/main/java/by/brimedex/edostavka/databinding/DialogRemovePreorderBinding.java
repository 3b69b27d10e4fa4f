/*
 * Binds the dialog_remove_preorder layout, exposing performAnActionButton and
 * returnToCheckoutButton as typed fields. Both inflate overloads pass the inflated root to bind,
 * which looks up the two ids in that order. The binding is built only when both exist; a missing
 * view ends in NullPointerException rather than a partly filled instance.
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
 * Binding for dialog_remove_preorder: a LinearLayout root holding the dialog texts and its buttons.
 */
public final class DialogRemovePreorderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton performAnActionButton;

  @NonNull
  public final MaterialButton returnToCheckoutButton;

  private DialogRemovePreorderBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton performAnActionButton,
      @NonNull MaterialButton returnToCheckoutButton) {
    this.rootView = rootView;
    this.performAnActionButton = performAnActionButton;
    this.returnToCheckoutButton = returnToCheckoutButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRemovePreorderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with neither a parent nor attachment, so root returns detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRemovePreorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_remove_preorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRemovePreorderBinding bind(@NonNull View rootView) {
    int id;
    // id is left at the lookup that failed. For example, if only returnToCheckoutButton is
    // missing, the message names it, after performAnActionButton was already found.
    missingId: {
      id = R.id.performAnActionButton;
      MaterialButton performAnActionButton = ViewBindings.findChildViewById(rootView, id);
      if (performAnActionButton == null) {
        break missingId;
      }

      id = R.id.returnToCheckoutButton;
      MaterialButton returnToCheckoutButton = ViewBindings.findChildViewById(rootView, id);
      if (returnToCheckoutButton == null) {
        break missingId;
      }

      // Reached only after both lookups succeed.
      return new DialogRemovePreorderBinding((LinearLayout) rootView, performAnActionButton,
          returnToCheckoutButton);
    }
    // getResourceName maps that id to its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
