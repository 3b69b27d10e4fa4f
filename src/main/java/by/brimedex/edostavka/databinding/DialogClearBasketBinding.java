/*
 * Binds the dialog_clear_basket layout so its no and remove buttons are available as typed fields.
 * inflate builds the tree and calls bind. bind looks up both buttons by id and constructs the
 * binding only when each one is found, so neither field is ever null.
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
 * Binding for dialog_clear_basket: a LinearLayout root holding the dialog texts and its buttons.
 */
public final class DialogClearBasketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton noButton;

  @NonNull
  public final MaterialButton removeButton;

  private DialogClearBasketBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton noButton,
      @NonNull MaterialButton removeButton) {
    this.rootView = rootView;
    this.noButton = noButton;
    this.removeButton = removeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClearBasketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClearBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns root rather than the parent, and root is what
    // bind must receive. The parent still provides layout params for root.
    View root = inflater.inflate(R.layout.dialog_clear_basket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClearBasketBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.noButton;
      MaterialButton noButton = ViewBindings.findChildViewById(rootView, id);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.removeButton;
      MaterialButton removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout and otherwise throws
      // ClassCastException.
      return new DialogClearBasketBinding((LinearLayout) rootView, noButton, removeButton);
    }
    // Reached only through a break, so id names the first missing button, checking noButton before
    // removeButton. getResourceName turns that numeric id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
