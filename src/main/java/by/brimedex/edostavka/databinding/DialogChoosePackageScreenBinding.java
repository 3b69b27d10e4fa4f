/*
 * Exposes the dialog_choose_package_screen layout's description text and its two buttons as typed
 * fields. The inflate methods only build the tree and then defer to bind. bind checks the three
 * ids in a fixed order and constructs the binding only when all of them are found. Otherwise it
 * throws, so callers never get a partly filled instance.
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
 * Binding for dialog_choose_package_screen: a LinearLayout root holding the dialog texts and its buttons.
 */
public final class DialogChoosePackageScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final MaterialButton leaveItFreeButton;

  @NonNull
  public final MaterialButton makeItPaidButton;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private DialogChoosePackageScreenBinding(@NonNull LinearLayout rootView,
      @NonNull TextView description, @NonNull MaterialButton leaveItFreeButton,
      @NonNull MaterialButton makeItPaidButton) {
    this.rootView = rootView;
    this.description = description;
    this.leaveItFreeButton = leaveItFreeButton;
    this.makeItPaidButton = makeItPaidButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChoosePackageScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChoosePackageScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the inflated root rather than the parent. parent
    // still supplies layout params, and the addView below does the attaching when it is asked for.
    View root = inflater.inflate(R.layout.dialog_choose_package_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoosePackageScreenBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run description, then leaveItFreeButton, then makeItPaidButton. The first null
    // breaks out with id still set to that view's id. For example, a missing leaveItFreeButton is
    // reported even if makeItPaidButton is also missing.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.leaveItFreeButton;
      MaterialButton leaveItFreeButton = ViewBindings.findChildViewById(rootView, id);
      if (leaveItFreeButton == null) {
        break missingId;
      }

      id = R.id.makeItPaidButton;
      MaterialButton makeItPaidButton = ViewBindings.findChildViewById(rootView, id);
      if (makeItPaidButton == null) {
        break missingId;
      }

      return new DialogChoosePackageScreenBinding((LinearLayout) rootView, description,
          leaveItFreeButton, makeItPaidButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
