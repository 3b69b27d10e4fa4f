/*
 * Wraps the dialog_remove_card layout, exposing its description text and its no and remove
 * buttons. inflate builds the tree and defers to bind. bind resolves the three ids in order and
 * constructs the binding only once all are found, so none of the three fields is ever null.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for dialog_remove_card: a LinearLayout root holding the dialog texts and its buttons.
 */
public final class DialogRemoveCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final MaterialButton noButton;

  @NonNull
  public final MaterialButton removeButton;

  private DialogRemoveCardBinding(@NonNull LinearLayout rootView, @NonNull TextView description,
      @NonNull MaterialButton noButton, @NonNull MaterialButton removeButton) {
    this.rootView = rootView;
    this.description = description;
    this.noButton = noButton;
    this.removeButton = removeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRemoveCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRemoveCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return root, which bind needs. parent still supplies layout
    // params, and addView attaches only when asked.
    View root = inflater.inflate(R.layout.dialog_remove_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRemoveCardBinding bind(@NonNull View rootView) {
    int id;
    // The order is description, noButton, removeButton, and the first absent view breaks out with
    // id still set to it. For example, a layout lacking description reports description without
    // searching for the buttons.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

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

      // The cast assumes a LinearLayout root and throws ClassCastException otherwise.
      return new DialogRemoveCardBinding((LinearLayout) rootView, description, noButton,
          removeButton);
    }
    // getResourceName converts the numeric id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
