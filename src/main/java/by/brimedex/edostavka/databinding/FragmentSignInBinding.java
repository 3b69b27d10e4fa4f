/*
 * Turns the sign-in layout into typed view references. inflate builds the view tree and passes it
 * to bind. bind looks up nine required views by ID in a fixed order, wraps the included error card
 * in its own binding, and stores each result in a public final field. The lookup stops at the
 * first absent ID, and that ID's resource name is reported in a NullPointerException. Once built,
 * the binding keeps no other state, and every field points into the one LinearLayout root.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentSignInBinding implements ViewBinding {
  /**
   * The top view of the layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding built from the included error card view, not the included view itself.
   */
  @NonNull
  public final ErrorCardViewBinding errorCardViewInclude;

  @NonNull
  public final TextView forgotYourPasswordButton;

  @NonNull
  public final MaterialButton loginWithPasswordButton;

  @NonNull
  public final TextView newUserOrCreateNewAccount;

  @NonNull
  public final TextInputEditText passwordInputEditText;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  @NonNull
  public final TextInputEditText phoneInputEditText;

  @NonNull
  public final TextInputLayout phoneInputLayout;

  @NonNull
  public final MaterialButton toGetTheCodeButton;

  /**
   * Private, so instances come only from bind, which runs after every argument has been found.
   */
  private FragmentSignInBinding(@NonNull LinearLayout rootView,
      @NonNull ErrorCardViewBinding errorCardViewInclude,
      @NonNull TextView forgotYourPasswordButton, @NonNull MaterialButton loginWithPasswordButton,
      @NonNull TextView newUserOrCreateNewAccount,
      @NonNull TextInputEditText passwordInputEditText,
      @NonNull TextInputLayout passwordInputLayout,
      @NonNull TextInputEditText phoneInputEditText, @NonNull TextInputLayout phoneInputLayout,
      @NonNull MaterialButton toGetTheCodeButton) {
    this.rootView = rootView;
    this.errorCardViewInclude = errorCardViewInclude;
    this.forgotYourPasswordButton = forgotYourPasswordButton;
    this.loginWithPasswordButton = loginWithPasswordButton;
    this.newUserOrCreateNewAccount = newUserOrCreateNewAccount;
    this.passwordInputEditText = passwordInputEditText;
    this.passwordInputLayout = passwordInputLayout;
    this.phoneInputEditText = phoneInputEditText;
    this.phoneInputLayout = phoneInputLayout;
    this.toGetTheCodeButton = toGetTheCodeButton;
  }

  /**
   * Returns the same root view that bind received, typed as the LinearLayout it was cast to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so parent only supplies layout parameters. The root is then
   * added by hand when attachToParent is true. In that case parent must be non-null, because
   * addView is called on it directly.
   */
  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The fresh tree goes straight to bind, so a layout that lacks a required ID fails here,
    // before any caller holds a binding.
    return bind(root);
  }

  @NonNull
  public static FragmentSignInBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error names the first missing one.
    int id;
    // Each step sets id and then breaks out of this block if its view is absent. Reaching the
    // return therefore means all nine views were found.
    missingId: {
      id = R.id.errorCardViewInclude;
      View errorCardViewInclude = ViewBindings.findChildViewById(rootView, id);
      if (errorCardViewInclude == null) {
        break missingId;
      }
      // The include is wrapped only after its null check, so ErrorCardViewBinding.bind never
      // receives null.
      ErrorCardViewBinding binding_errorCardViewInclude = ErrorCardViewBinding.bind(errorCardViewInclude);

      id = R.id.forgotYourPasswordButton;
      TextView forgotYourPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (forgotYourPasswordButton == null) {
        break missingId;
      }

      id = R.id.loginWithPasswordButton;
      MaterialButton loginWithPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (loginWithPasswordButton == null) {
        break missingId;
      }

      id = R.id.newUserOrCreateNewAccount;
      TextView newUserOrCreateNewAccount = ViewBindings.findChildViewById(rootView, id);
      if (newUserOrCreateNewAccount == null) {
        break missingId;
      }

      id = R.id.passwordInputEditText;
      TextInputEditText passwordInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputEditText == null) {
        break missingId;
      }

      id = R.id.passwordInputLayout;
      TextInputLayout passwordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputLayout == null) {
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

      id = R.id.toGetTheCodeButton;
      MaterialButton toGetTheCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (toGetTheCodeButton == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; a root of any other class throws
      // ClassCastException here.
      return new FragmentSignInBinding((LinearLayout) rootView, binding_errorCardViewInclude,
          forgotYourPasswordButton, loginWithPasswordButton, newUserOrCreateNewAccount,
          passwordInputEditText, passwordInputLayout, phoneInputEditText, phoneInputLayout,
          toGetTheCodeButton);
    }
    // This is reached only by a break, while id still holds the failed lookup. For example, if
    // both forgotYourPasswordButton and phoneInputLayout are missing, the loop stops at the
    // former, so only it is named and the later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
