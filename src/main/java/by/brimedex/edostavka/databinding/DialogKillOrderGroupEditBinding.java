/*
 * Wraps the dialog_kill_order_group_edit layout so its cancel and start-adding buttons are typed
 * fields. Both inflate overloads end in bind, which finds cancelButton and then startAddingButton
 * by id. The binding is built only if both exist, so a caller holding an instance can use either
 * button without null checks.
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
 * Binding for dialog_kill_order_group_edit: a LinearLayout root holding the dialog texts and its buttons.
 */
public final class DialogKillOrderGroupEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton startAddingButton;

  private DialogKillOrderGroupEditBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton cancelButton, @NonNull MaterialButton startAddingButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.startAddingButton = startAddingButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogKillOrderGroupEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKillOrderGroupEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return root instead of the parent. The explicit
    // addView keeps attaching optional, while parent still provides root's layout params.
    View root = inflater.inflate(R.layout.dialog_kill_order_group_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKillOrderGroupEditBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. When cancelButton is missing, the break leaves id at
    // cancelButton and the second lookup is skipped.
    missingId: {
      id = R.id.cancelButton;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.startAddingButton;
      MaterialButton startAddingButton = ViewBindings.findChildViewById(rootView, id);
      if (startAddingButton == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout and throws ClassCastException
      // otherwise.
      return new DialogKillOrderGroupEditBinding((LinearLayout) rootView, cancelButton,
          startAddingButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
