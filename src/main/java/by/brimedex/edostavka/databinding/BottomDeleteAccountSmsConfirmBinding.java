/*
 * Binds the views of the bottom_delete_account_sms_confirm layout into one object with a final
 * field per view. The layout is a LinearLayout root with a one-time code field, a text for the
 * number the code went to, an error title and included error card, and remove-account,
 * resend-code, cancel and close buttons. inflate creates the layout detached from any parent and
 * hands it to bind, or a caller can call bind on a root it already holds. bind finds each of the
 * eleven children in a fixed order and throws at the first missing one, so a returned binding
 * never holds a null view.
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

/**
 * Built only through inflate or bind, since the constructor is private.
 */
public final class BottomDeleteAccountSmsConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final ImageView closeButton;

  /**
   * Typed as the OtpEditText custom view, so the view under R.id.codeInputEditText in the layout
   * must be of that class.
   */
  @NonNull
  public final OtpEditText codeInputEditText;

  @NonNull
  public final TextView codeSentToNumber;

  /**
   * A nested binding for the included card, distinct from errorTitle, which is a separate TextView
   * looked up directly under the root.
   */
  @NonNull
  public final ErrorCardViewBinding errorCardViewInclude;

  @NonNull
  public final TextView errorTitle;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final MaterialButton removeAccountButton;

  @NonNull
  public final MaterialButton resendCodeButton;

  @NonNull
  public final TableRow tableRow;

  /**
   * Stores the already checked views. No lookup or validation happens here.
   */
  private BottomDeleteAccountSmsConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull MaterialButton cancelButton,
      @NonNull ImageView closeButton, @NonNull OtpEditText codeInputEditText,
      @NonNull TextView codeSentToNumber, @NonNull ErrorCardViewBinding errorCardViewInclude,
      @NonNull TextView errorTitle, @NonNull NestedScrollView nestedScrollView,
      @NonNull MaterialButton removeAccountButton, @NonNull MaterialButton resendCodeButton,
      @NonNull TableRow tableRow) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
    this.codeInputEditText = codeInputEditText;
    this.codeSentToNumber = codeSentToNumber;
    this.errorCardViewInclude = errorCardViewInclude;
    this.errorTitle = errorTitle;
    this.nestedScrollView = nestedScrollView;
    this.removeAccountButton = removeAccountButton;
    this.resendCodeButton = resendCodeButton;
    this.tableRow = tableRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDeleteAccountSmsConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root has to be placed into a container by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDeleteAccountSmsConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false here and attaching is done by addView below, so bind always
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.bottom_delete_account_sms_confirm, parent, false);
    // attachToParent set to true with a null parent ends in a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Succeeds only when all eleven ids resolve under rootView and the root is a LinearLayout.
   */
  @NonNull
  public static BottomDeleteAccountSmsConfirmBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    // Lookups run top to bottom, so the first absent view is the one named. If codeInputEditText
    // and errorTitle are both missing, the break happens at codeInputEditText.
    missingId: {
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
      // The result is cast to OtpEditText on assignment, so a view of another class under this id
      // fails with ClassCastException rather than breaking out.
      OtpEditText codeInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (codeInputEditText == null) {
        break missingId;
      }

      id = R.id.codeSentToNumber;
      TextView codeSentToNumber = ViewBindings.findChildViewById(rootView, id);
      if (codeSentToNumber == null) {
        break missingId;
      }

      id = R.id.errorCardViewInclude;
      View errorCardViewInclude = ViewBindings.findChildViewById(rootView, id);
      if (errorCardViewInclude == null) {
        break missingId;
      }
      // The include must exist as a View before ErrorCardViewBinding.bind wraps it, so a missing
      // include is reported under this layout's id.
      ErrorCardViewBinding binding_errorCardViewInclude = ErrorCardViewBinding.bind(errorCardViewInclude);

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

      id = R.id.removeAccountButton;
      MaterialButton removeAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (removeAccountButton == null) {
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

      // The root is cast only here, after every child lookup, so a wrong root type surfaces as
      // ClassCastException, not as a missing-view error.
      return new BottomDeleteAccountSmsConfirmBinding((LinearLayout) rootView, bottomLayout,
          cancelButton, closeButton, codeInputEditText, codeSentToNumber, binding_errorCardViewInclude,
          errorTitle, nestedScrollView, removeAccountButton, resendCodeButton, tableRow);
    }
    // id still holds the id whose lookup returned null, and its resource name becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
