/*
 * Binds the views of the bottom_delete_account_confirm layout, a LinearLayout root with phone,
 * last-name and password inputs, cancel, further and close buttons and an included error card,
 * into one object with a final field per view. Callers can use inflate, which builds the layout
 * and then calls bind, or they can pass a root they already have straight to bind. bind looks up
 * every id under the root in a fixed order. On the first id it cannot find, it throws instead of
 * returning a partly filled object, so every public field is non-null on any instance that exists.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances come only from the static inflate and bind methods, because the constructor is
 * private.
 */
public final class BottomDeleteAccountConfirmBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to LinearLayout, and the value getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final ImageView closeButton;

  /**
   * Holds a nested binding for the included error card, not the included View, so the card's inner
   * views are reached through this field's own members.
   */
  @NonNull
  public final ErrorCardViewBinding errorCardViewInclude;

  @NonNull
  public final MaterialButton furtherButton;

  @NonNull
  public final TextInputEditText lastNameInputEditText;

  @NonNull
  public final TextInputLayout lastNameInputLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextInputEditText passwordEditText;

  @NonNull
  public final TextInputLayout passwordTextInput;

  @NonNull
  public final TextInputEditText phoneInputEditText;

  @NonNull
  public final TextInputLayout phoneInputLayout;

  @NonNull
  public final TableRow tableRow;

  /**
   * Only stores its arguments. The check that each view exists happens in bind before this is
   * called.
   */
  private BottomDeleteAccountConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull MaterialButton cancelButton,
      @NonNull ImageView closeButton, @NonNull ErrorCardViewBinding errorCardViewInclude,
      @NonNull MaterialButton furtherButton, @NonNull TextInputEditText lastNameInputEditText,
      @NonNull TextInputLayout lastNameInputLayout, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextInputEditText passwordEditText, @NonNull TextInputLayout passwordTextInput,
      @NonNull TextInputEditText phoneInputEditText, @NonNull TextInputLayout phoneInputLayout,
      @NonNull TableRow tableRow) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
    this.errorCardViewInclude = errorCardViewInclude;
    this.furtherButton = furtherButton;
    this.lastNameInputEditText = lastNameInputEditText;
    this.lastNameInputLayout = lastNameInputLayout;
    this.nestedScrollView = nestedScrollView;
    this.passwordEditText = passwordEditText;
    this.passwordTextInput = passwordTextInput;
    this.phoneInputEditText = phoneInputEditText;
    this.phoneInputLayout = phoneInputLayout;
    this.tableRow = tableRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static BottomDeleteAccountConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDeleteAccountConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted, so parent only supplies
    // layout params for the root and the addView below is the single place the view joins it.
    View root = inflater.inflate(R.layout.bottom_delete_account_confirm, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when all thirteen children are found under rootView. rootView itself
   * must be a LinearLayout, or the cast in the return throws.
   */
  @NonNull
  public static BottomDeleteAccountConfirmBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    // The lookup order decides which id is reported. If both cancelButton and tableRow are absent,
    // id still holds R.id.cancelButton when the break happens, so only that one is named.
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

      id = R.id.errorCardViewInclude;
      View errorCardViewInclude = ViewBindings.findChildViewById(rootView, id);
      if (errorCardViewInclude == null) {
        break missingId;
      }
      // The include is first fetched as a plain View, so a missing include is reported with its
      // own id before ErrorCardViewBinding.bind is asked to bind its contents.
      ErrorCardViewBinding binding_errorCardViewInclude = ErrorCardViewBinding.bind(errorCardViewInclude);

      id = R.id.furtherButton;
      MaterialButton furtherButton = ViewBindings.findChildViewById(rootView, id);
      if (furtherButton == null) {
        break missingId;
      }

      id = R.id.lastNameInputEditText;
      TextInputEditText lastNameInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (lastNameInputEditText == null) {
        break missingId;
      }

      id = R.id.lastNameInputLayout;
      TextInputLayout lastNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastNameInputLayout == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.passwordEditText;
      TextInputEditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.passwordTextInput;
      TextInputLayout passwordTextInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordTextInput == null) {
        break missingId;
      }

      id = R.id.phoneInputEditText;
      TextInputEditText phoneInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneInputEditText == null) {
        break missingId;
      }

      id = R.id.phoneInputLayout;
      TextInputLayout phoneInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneInputLayout == null) {
        break missingId;
      }

      id = R.id.tableRow;
      TableRow tableRow = ViewBindings.findChildViewById(rootView, id);
      if (tableRow == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even after every child was
      // found.
      return new BottomDeleteAccountConfirmBinding((LinearLayout) rootView, bottomLayout,
          cancelButton, closeButton, binding_errorCardViewInclude, furtherButton,
          lastNameInputEditText, lastNameInputLayout, nestedScrollView, passwordEditText,
          passwordTextInput, phoneInputEditText, phoneInputLayout, tableRow);
    }
    // Turns the last id tried into its full resource name so the message names the view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
