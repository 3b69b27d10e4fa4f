/*
 * Inflates the registration form and exposes typed references to its scrolling root, the name,
 * phone and password inputs, the terms checkbox, the create-account button, the sign-in text and
 * an included error card. Each input appears twice, once as a TextInputEditText and once as a
 * TextInputLayout, and bind requires both. bind walks fourteen ids in a fixed order, binds the
 * error card include on its own, and builds the holder only when nothing is missing. The first
 * absent view ends the process with a NullPointerException naming it. Both inflate overloads go
 * through bind.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentRegistrationBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView alreadyRegisteredSignIn;

  @NonNull
  public final MaterialButton createAccountButton;

  /**
   * Binding object for the included error card, created from the include's root View during bind.
   */
  @NonNull
  public final ErrorCardViewBinding errorCardViewInclude;

  /**
   * Typed text is read through this edit text; firstNameTextInput is a TextInputLayout, the
   * Material type that displays hint and error text around an edit text.
   */
  @NonNull
  public final TextInputEditText firstNameEditText;

  @NonNull
  public final TextInputLayout firstNameTextInput;

  @NonNull
  public final TextInputEditText lastNameEditText;

  @NonNull
  public final TextInputLayout lastNameTextInput;

  @NonNull
  public final TextInputEditText passwordEditText;

  @NonNull
  public final TextInputLayout passwordTextInput;

  @NonNull
  public final TextInputEditText phoneNumberEditText;

  @NonNull
  public final TextInputLayout phoneNumberTextInput;

  /**
   * A separate edit text from passwordEditText; nothing in this class compares their contents.
   */
  @NonNull
  public final TextInputEditText repeatPasswordEditText;

  @NonNull
  public final TextInputLayout repeatPasswordTextInput;

  @NonNull
  public final CheckBox termsOfUseCheckBox;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every parameter.
   */
  private FragmentRegistrationBinding(@NonNull ScrollView rootView,
      @NonNull TextView alreadyRegisteredSignIn, @NonNull MaterialButton createAccountButton,
      @NonNull ErrorCardViewBinding errorCardViewInclude,
      @NonNull TextInputEditText firstNameEditText, @NonNull TextInputLayout firstNameTextInput,
      @NonNull TextInputEditText lastNameEditText, @NonNull TextInputLayout lastNameTextInput,
      @NonNull TextInputEditText passwordEditText, @NonNull TextInputLayout passwordTextInput,
      @NonNull TextInputEditText phoneNumberEditText,
      @NonNull TextInputLayout phoneNumberTextInput,
      @NonNull TextInputEditText repeatPasswordEditText,
      @NonNull TextInputLayout repeatPasswordTextInput, @NonNull CheckBox termsOfUseCheckBox) {
    this.rootView = rootView;
    this.alreadyRegisteredSignIn = alreadyRegisteredSignIn;
    this.createAccountButton = createAccountButton;
    this.errorCardViewInclude = errorCardViewInclude;
    this.firstNameEditText = firstNameEditText;
    this.firstNameTextInput = firstNameTextInput;
    this.lastNameEditText = lastNameEditText;
    this.lastNameTextInput = lastNameTextInput;
    this.passwordEditText = passwordEditText;
    this.passwordTextInput = passwordTextInput;
    this.phoneNumberEditText = phoneNumberEditText;
    this.phoneNumberTextInput = phoneNumberTextInput;
    this.repeatPasswordEditText = repeatPasswordEditText;
    this.repeatPasswordTextInput = repeatPasswordTextInput;
    this.termsOfUseCheckBox = termsOfUseCheckBox;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToParent false, so the root is detached and gets no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so root stays the ScrollView itself. When attaching is
    // wanted it is done by hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the error below can name the missing view.
    int id;
    // Each failing lookup breaks out of this block; only a run in which all fourteen views are
    // found reaches the return inside.
    missingId: {
      id = R.id.alreadyRegisteredSignIn;
      TextView alreadyRegisteredSignIn = ViewBindings.findChildViewById(rootView, id);
      if (alreadyRegisteredSignIn == null) {
        break missingId;
      }

      id = R.id.createAccountButton;
      MaterialButton createAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (createAccountButton == null) {
        break missingId;
      }

      id = R.id.errorCardViewInclude;
      View errorCardViewInclude = ViewBindings.findChildViewById(rootView, id);
      if (errorCardViewInclude == null) {
        break missingId;
      }
      // The error card include is located as a plain View and then bound by ErrorCardViewBinding;
      // the holder stores that binding rather than the View.
      ErrorCardViewBinding binding_errorCardViewInclude = ErrorCardViewBinding.bind(errorCardViewInclude);

      // From here the fields come in pairs of edit text and text input layout, and both members of
      // every pair are required.
      id = R.id.firstNameEditText;
      TextInputEditText firstNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (firstNameEditText == null) {
        break missingId;
      }

      id = R.id.firstNameTextInput;
      TextInputLayout firstNameTextInput = ViewBindings.findChildViewById(rootView, id);
      if (firstNameTextInput == null) {
        break missingId;
      }

      id = R.id.lastNameEditText;
      TextInputEditText lastNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (lastNameEditText == null) {
        break missingId;
      }

      id = R.id.lastNameTextInput;
      TextInputLayout lastNameTextInput = ViewBindings.findChildViewById(rootView, id);
      if (lastNameTextInput == null) {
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

      id = R.id.phoneNumberEditText;
      TextInputEditText phoneNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEditText == null) {
        break missingId;
      }

      id = R.id.phoneNumberTextInput;
      TextInputLayout phoneNumberTextInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTextInput == null) {
        break missingId;
      }

      id = R.id.repeatPasswordEditText;
      TextInputEditText repeatPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (repeatPasswordEditText == null) {
        break missingId;
      }

      id = R.id.repeatPasswordTextInput;
      TextInputLayout repeatPasswordTextInput = ViewBindings.findChildViewById(rootView, id);
      if (repeatPasswordTextInput == null) {
        break missingId;
      }

      // This is the last lookup. If only the checkbox is absent, id now holds
      // R.id.termsOfUseCheckBox and the error names that view.
      id = R.id.termsOfUseCheckBox;
      CheckBox termsOfUseCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (termsOfUseCheckBox == null) {
        break missingId;
      }

      // The ScrollView cast is the one check not covered by the missing-id path: a root of another
      // type throws ClassCastException here.
      return new FragmentRegistrationBinding((ScrollView) rootView, alreadyRegisteredSignIn,
          createAccountButton, binding_errorCardViewInclude, firstNameEditText, firstNameTextInput,
          lastNameEditText, lastNameTextInput, passwordEditText, passwordTextInput, phoneNumberEditText,
          phoneNumberTextInput, repeatPasswordEditText, repeatPasswordTextInput, termsOfUseCheckBox);
    }
    // getResourceName turns the stored int id into a readable name in package:type/entry form for
    // the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
