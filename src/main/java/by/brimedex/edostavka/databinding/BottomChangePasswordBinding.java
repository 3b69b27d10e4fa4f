/*
 * Binds the bottom_change_password layout, exposing its current, new and repeated password inputs,
 * action buttons, scroll container and included error card as typed, non-null fields. Both inflate
 * overloads end in bind. bind searches the tree for each required view in a fixed order and wraps
 * the error card include in its own binding. If any view is missing, bind throws a
 * NullPointerException naming that view's resource; otherwise the private constructor stores all
 * references. Callers then use getRoot to place the tree and the fields to work with individual
 * views.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class BottomChangePasswordBinding implements ViewBinding {
  /**
   * Top view of the layout, handed out by getRoot; bind casts the root to LinearLayout, so the
   * layout must start with one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton applyButton;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextInputEditText currentPasswordEditText;

  @NonNull
  public final TextInputLayout currentPasswordTextInput;

  /**
   * Binding over the included error card, created by ErrorCardViewBinding.bind from the include's
   * root view rather than held as a plain View.
   */
  @NonNull
  public final ErrorCardViewBinding errorCardViewInclude;

  /**
   * Typed as a TextView, so bind fails with ClassCastException rather than a null result if the
   * view under this id is of an incompatible type.
   */
  @NonNull
  public final TextView forgotYourPasswordButton;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextInputEditText newPasswordInputEditText;

  @NonNull
  public final TextInputLayout newPasswordInputLayout;

  @NonNull
  public final TextInputEditText repeatNewPasswordInputEditText;

  @NonNull
  public final TextInputLayout repeatNewPasswordInputLayout;

  @NonNull
  public final TableRow tableRow;

  /**
   * Private, so an instance only comes from bind after every view, including the nested binding,
   * has been obtained.
   */
  private BottomChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton applyButton, @NonNull LinearLayout bottomLayout,
      @NonNull MaterialButton cancelButton, @NonNull ImageView closeButton,
      @NonNull TextInputEditText currentPasswordEditText,
      @NonNull TextInputLayout currentPasswordTextInput,
      @NonNull ErrorCardViewBinding errorCardViewInclude,
      @NonNull TextView forgotYourPasswordButton, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextInputEditText newPasswordInputEditText,
      @NonNull TextInputLayout newPasswordInputLayout,
      @NonNull TextInputEditText repeatNewPasswordInputEditText,
      @NonNull TextInputLayout repeatNewPasswordInputLayout, @NonNull TableRow tableRow) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.bottomLayout = bottomLayout;
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
    this.currentPasswordEditText = currentPasswordEditText;
    this.currentPasswordTextInput = currentPasswordTextInput;
    this.errorCardViewInclude = errorCardViewInclude;
    this.forgotYourPasswordButton = forgotYourPasswordButton;
    this.nestedScrollView = nestedScrollView;
    this.newPasswordInputEditText = newPasswordInputEditText;
    this.newPasswordInputLayout = newPasswordInputLayout;
    this.repeatNewPasswordInputEditText = repeatNewPasswordInputEditText;
    this.repeatNewPasswordInputLayout = repeatNewPasswordInputLayout;
    this.tableRow = tableRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with no parent and no attaching, so the returned root has no
    // container layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it always returns the layout root; the parent, when
    // given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.bottom_change_password, parent, false);
    // Attaches by hand after inflating; a null parent with attachToParent true would make addView
    // fail.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomChangePasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Each lookup assigns id first, so a break leaves id holding the view that is missing. For
    // example, if the first five views are found but currentPasswordTextInput is not, id equals
    // R.id.currentPasswordTextInput and the later views are never searched.
    missingId: {
      id = R.id.applyButton;
      MaterialButton applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The ids below are used exactly as named, such as currentPasswordEditText next to
      // currentPasswordTextInput, so renaming one in the layout also means renaming it here.
      id = R.id.currentPasswordEditText;
      TextInputEditText currentPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (currentPasswordEditText == null) {
        break missingId;
      }

      id = R.id.currentPasswordTextInput;
      TextInputLayout currentPasswordTextInput = ViewBindings.findChildViewById(rootView, id);
      if (currentPasswordTextInput == null) {
        break missingId;
      }

      id = R.id.errorCardViewInclude;
      // The included card is found as a plain View first; a null result breaks out before any
      // nested binding is built.
      View errorCardViewInclude = ViewBindings.findChildViewById(rootView, id);
      if (errorCardViewInclude == null) {
        break missingId;
      }
      // ErrorCardViewBinding.bind checks the card's own children and may throw from there if one
      // of them is missing.
      ErrorCardViewBinding binderrorCardViewInclude = ErrorCardViewBinding.bind(errorCardViewInclude);

      id = R.id.forgotYourPasswordButton;
      TextView forgotYourPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (forgotYourPasswordButton == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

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

      id = R.id.tableRow;
      TableRow tableRow = ViewBindings.findChildViewById(rootView, id);
      if (tableRow == null) {
        break missingId;
      }

      // All thirteen lookups succeeded at this point; the root cast fails if rootView is not a
      // LinearLayout.
      return new BottomChangePasswordBinding((LinearLayout) rootView, applyButton, bottomLayout,
          cancelButton, closeButton, currentPasswordEditText, currentPasswordTextInput,
          binderrorCardViewInclude, forgotYourPasswordButton, nestedScrollView,
          newPasswordInputEditText, newPasswordInputLayout, repeatNewPasswordInputEditText,
          repeatNewPasswordInputLayout, tableRow);
    }
    // Converts the id left over from the break into its full resource name, such as
    // package:id/currentPasswordTextInput, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
