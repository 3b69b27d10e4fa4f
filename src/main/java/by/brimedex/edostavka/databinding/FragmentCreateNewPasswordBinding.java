/*
 * Binds the new-password layout to typed fields: an apply button, an included error card, and two
 * text input pairs for the new password and its repetition. inflate creates the view tree and
 * passes its root to bind. bind searches each child by id in a fixed order, wraps the error card
 * include in its own binding and throws at the first absent view. The private constructor is
 * called only from bind, so it receives found views only.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentCreateNewPasswordBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to LinearLayout, so a layout with another
   * root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton applyButton;

  /**
   * Binding of the included error card, built from the include's root view.
   */
  @NonNull
  public final ErrorCardViewBinding errorCardViewInclude;

  @NonNull
  public final TextInputEditText newPasswordInputEditText;

  @NonNull
  public final TextInputLayout newPasswordInputLayout;

  @NonNull
  public final TextInputEditText repeatNewPasswordInputEditText;

  @NonNull
  public final TextInputLayout repeatNewPasswordInputLayout;

  private FragmentCreateNewPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton applyButton, @NonNull ErrorCardViewBinding errorCardViewInclude,
      @NonNull TextInputEditText newPasswordInputEditText,
      @NonNull TextInputLayout newPasswordInputLayout,
      @NonNull TextInputEditText repeatNewPasswordInputEditText,
      @NonNull TextInputLayout repeatNewPasswordInputLayout) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.errorCardViewInclude = errorCardViewInclude;
    this.newPasswordInputEditText = newPasswordInputEditText;
    this.newPasswordInputLayout = newPasswordInputLayout;
    this.repeatNewPasswordInputEditText = repeatNewPasswordInputEditText;
    this.repeatNewPasswordInputLayout = repeatNewPasswordInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root, which bind must get. A given parent
    // still supplies layout params, and passing true for attachToParent needs that parent to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_create_new_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateNewPasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Every lookup sets id first, so after a break id names the missing view. If the
    // repeat-password input layout is absent, five lookups succeed and id ends as
    // R.id.repeatNewPasswordInputLayout.
    missingId: {
      id = R.id.applyButton;
      MaterialButton applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.errorCardViewInclude;
      View errorCardViewInclude = ViewBindings.findChildViewById(rootView, id);
      if (errorCardViewInclude == null) {
        break missingId;
      }
      // Only the wrapper binding of the include is kept, not the raw view.
      ErrorCardViewBinding binding_errorCardViewInclude = ErrorCardViewBinding.bind(errorCardViewInclude);

      id = R.id.newPasswordInputEditText;
      TextInputEditText newPasswordInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordInputEditText == null) {
        break missingId;
      }

      id = R.id.newPasswordInputLayout;
      TextInputLayout newPasswordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordInputLayout == null) {
        break missingId;
      }

      id = R.id.repeatNewPasswordInputEditText;
      TextInputEditText repeatNewPasswordInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (repeatNewPasswordInputEditText == null) {
        break missingId;
      }

      id = R.id.repeatNewPasswordInputLayout;
      TextInputLayout repeatNewPasswordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (repeatNewPasswordInputLayout == null) {
        break missingId;
      }

      return new FragmentCreateNewPasswordBinding((LinearLayout) rootView, applyButton,
          binding_errorCardViewInclude, newPasswordInputEditText, newPasswordInputLayout,
          repeatNewPasswordInputEditText, repeatNewPasswordInputLayout);
    }
    // The id becomes a resource name of the form package:id/entry, which ends the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
