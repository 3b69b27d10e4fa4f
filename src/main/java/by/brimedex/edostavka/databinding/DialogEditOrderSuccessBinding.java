/*
 * Exposes the single greatButton of the dialog_edit_order_success layout. inflate builds the tree
 * and defers to bind. bind requires greatButton to be found under the root before it constructs
 * the binding, and throws otherwise.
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
 * Binding for dialog_edit_order_success: a LinearLayout root holding the dialog texts and its buttons.
 */
public final class DialogEditOrderSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton greatButton;

  private DialogEditOrderSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton greatButton) {
    this.rootView = rootView;
    this.greatButton = greatButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditOrderSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so root is returned detached and gets no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_edit_order_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditOrderSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.greatButton;
      // findChildViewById searches under rootView, so the id must belong to a descendant, not to
      // the root itself.
      MaterialButton greatButton = ViewBindings.findChildViewById(rootView, id);
      if (greatButton == null) {
        break missingId;
      }

      return new DialogEditOrderSuccessBinding((LinearLayout) rootView, greatButton);
    }
    // Reached only when greatButton is absent. getResourceName converts its id into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
