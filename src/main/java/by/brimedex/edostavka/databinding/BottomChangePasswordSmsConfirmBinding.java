/*
 * Binds the bottom_change_password_sms_confirm layout, exposing its code entry field, code-sent
 * text, resend and action buttons, error title and included error card as typed, non-null fields.
 * inflate builds the tree and passes its root to bind. bind looks up the required views one by
 * one, stops at the first that is missing and reports it by resource name. Only when every view is
 * found does bind build an instance through the private constructor.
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
import by.brimedex.edostavka.custom_views.OtpEditText;

import com.google.android.material.button.MaterialButton;

public final class BottomChangePasswordSmsConfirmBinding implements ViewBinding {
  /**
   * Root of the tree, exposed through getRoot; bind requires the root to be a LinearLayout.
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

  /**
   * Typed as OtpEditText, so the view with this id in the layout must be that class or a subclass,
   * or bind fails on the cast.
   */
  @NonNull
  public final OtpEditText codeInputEditText;

  @NonNull
  public final TextView codeSentToNumber;

  /**
   * Nested binding for the included error card, made in bind from the include's root view.
   */
  @NonNull
  public final ErrorCardViewBinding errorCardViewInclude;

  @NonNull
  public final TextView errorTitle;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final MaterialButton resendCodeButton;

  @NonNull
  public final TableRow tableRow;

  /**
   * Only bind calls this, once every lookup has returned a view, so each field refers to a real
   * view.
   */
  private BottomChangePasswordSmsConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton applyButton, @NonNull LinearLayout bottomLayout,
      @NonNull MaterialButton cancelButton, @NonNull ImageView closeButton,
      @NonNull OtpEditText codeInputEditText, @NonNull TextView codeSentToNumber,
      @NonNull ErrorCardViewBinding errorCardViewInclude, @NonNull TextView errorTitle,
      @NonNull NestedScrollView nestedScrollView, @NonNull MaterialButton resendCodeButton,
      @NonNull TableRow tableRow) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.bottomLayout = bottomLayout;
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
    this.codeInputEditText = codeInputEditText;
    this.codeSentToNumber = codeSentToNumber;
    this.errorCardViewInclude = errorCardViewInclude;
    this.errorTitle = errorTitle;
    this.nestedScrollView = nestedScrollView;
    this.resendCodeButton = resendCodeButton;
    this.tableRow = tableRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomChangePasswordSmsConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root comes back detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomChangePasswordSmsConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false at this call so the result is the layout root; the parent
    // only contributes layout params.
    View root = inflater.inflate(R.layout.bottom_change_password_sms_confirm, parent, false);
    // A null parent together with attachToParent true fails here, since addView is called on
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomChangePasswordSmsConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Lookups run in the order below with id set before each, so a break keeps the id of the first
    // missing view. For example, if codeInputEditText is absent, the block exits with id equal to
    // R.id.codeInputEditText after four successful lookups.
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

      id = R.id.codeInputEditText;
      OtpEditText codeInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (codeInputEditText == null) {
        break missingId;
      }

      id = R.id.codeSentToNumber;
      TextView codeSentToNumber = ViewBindings.findChildViewById(rootView, id);
      if (codeSentToNumber == null) {
        break missingId;
      }

      // The include is found as a plain View and breaks out if absent, before ErrorCardViewBinding
      // is involved.
      id = R.id.errorCardViewInclude;
      View errorCardViewInclude = ViewBindings.findChildViewById(rootView, id);
      if (errorCardViewInclude == null) {
        break missingId;
      }
      // The nested bind checks the card's own children and throws from there on its own missing
      // view.
      ErrorCardViewBinding binderrorCardViewInclude = ErrorCardViewBinding.bind(errorCardViewInclude);

      id = R.id.errorTitle;
      TextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.resendCodeButton;
      MaterialButton resendCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (resendCodeButton == null) {
        break missingId;
      }

      id = R.id.tableRow;
      TableRow tableRow = ViewBindings.findChildViewById(rootView, id);
      if (tableRow == null) {
        break missingId;
      }

      // Every lookup returned a view; casting rootView fails if the layout root is not a
      // LinearLayout.
      return new BottomChangePasswordSmsConfirmBinding((LinearLayout) rootView, applyButton,
          bottomLayout, cancelButton, closeButton, codeInputEditText, codeSentToNumber,
          binderrorCardViewInclude, errorTitle, nestedScrollView, resendCodeButton, tableRow);
    }
    // The leftover id becomes a full resource name, such as package:id/resendCodeButton, which the
    // exception message includes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
