/*
 * Wraps the dialog_change_payment layout in an object whose button fields are looked up once. Both
 * inflate methods build the view tree and pass its root to bind. bind finds each required button
 * by id and only then calls the private constructor, so every instance holds non-null views.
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
 * Binding for dialog_change_payment: a LinearLayout root holding the dialog texts and its buttons.
 */
public final class DialogChangePaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton noButton;

  @NonNull
  public final MaterialButton yesButton;

  private DialogChangePaymentBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton noButton, @NonNull MaterialButton yesButton) {
    this.rootView = rootView;
    this.noButton = noButton;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give root layout params taken from the parent. Because
    // attachToRoot is false, the call returns root itself, which bind needs, and attaching is left
    // to addView.
    View root = inflater.inflate(R.layout.dialog_change_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangePaymentBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id tried last, so after a break the message names the first missing
    // view. For example, if noButton is found and yesButton is absent, the message names
    // yesButton.
    missingId: {
      id = R.id.noButton;
      MaterialButton noButton = ViewBindings.findChildViewById(rootView, id);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.yesButton;
      MaterialButton yesButton = ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      return new DialogChangePaymentBinding((LinearLayout) rootView, noButton, yesButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
