/*
 * Binds the fragment_password_recovery layout to typed fields. inflate builds the view tree and
 * hands its root to bind. bind finds each required child by id, wraps the three included layouts
 * in their own binding types, and passes everything to the private constructor. An instance holds
 * the root FrameLayout and eight final references. A layout edit that drops one of these ids fails
 * when the layout is bound, not later when the field is first used.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentPasswordRecoveryBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, whose FrameLayout return type matches the cast made
   * in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds a nested binding for the included layout rather than the View itself, so the include's
   * children are reached through that binding's members.
   */
  @NonNull
  public final ErrorCardViewBinding errorCardViewInclude;

  @NonNull
  public final TextInputEditText lastNameInputEditText;

  @NonNull
  public final TextInputLayout lastNameInputLayout;

  @NonNull
  public final TextInputEditText phoneInputEditText;

  @NonNull
  public final TextInputLayout phoneInputLayout;

  @NonNull
  public final MaterialButton toGetTheCodeButton;

  @NonNull
  public final ViewErrorBinding viewErrorInclude;

  @NonNull
  public final ProgressViewBinding viewProgressInclude;

  /**
   * Reached only through bind, so every argument has already been found in the same view tree
   * before the object exists.
   */
  private FragmentPasswordRecoveryBinding(@NonNull FrameLayout rootView,
      @NonNull ErrorCardViewBinding errorCardViewInclude,
      @NonNull TextInputEditText lastNameInputEditText,
      @NonNull TextInputLayout lastNameInputLayout, @NonNull TextInputEditText phoneInputEditText,
      @NonNull TextInputLayout phoneInputLayout, @NonNull MaterialButton toGetTheCodeButton,
      @NonNull ViewErrorBinding viewErrorInclude,
      @NonNull ProgressViewBinding viewProgressInclude) {
    this.rootView = rootView;
    this.errorCardViewInclude = errorCardViewInclude;
    this.lastNameInputEditText = lastNameInputEditText;
    this.lastNameInputLayout = lastNameInputLayout;
    this.phoneInputEditText = phoneInputEditText;
    this.phoneInputLayout = phoneInputLayout;
    this.toGetTheCodeButton = toGetTheCodeButton;
    this.viewErrorInclude = viewErrorInclude;
    this.viewProgressInclude = viewProgressInclude;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPasswordRecoveryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is built without layout params from any container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasswordRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent but always passing false lets the inflater build layout params for the root
    // from parent, while attaching is left to addView below. When attachToParent is true, parent
    // must be non-null, or the addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_password_recovery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPasswordRecoveryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run in a fixed order and stop at the first null. If both phoneInputLayout and
    // toGetTheCodeButton were missing, only phoneInputLayout would be named.
    missingId: {
      id = R.id.errorCardViewInclude;
      View errorCardViewInclude = ViewBindings.findChildViewById(rootView, id);
      if (errorCardViewInclude == null) {
        break missingId;
      }
      // An include is found as a plain View and handed to the included layout's own bind to get
      // its typed binding.
      ErrorCardViewBinding binding_errorCardViewInclude = ErrorCardViewBinding.bind(errorCardViewInclude);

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

      id = R.id.viewErrorInclude;
      View viewErrorInclude = ViewBindings.findChildViewById(rootView, id);
      if (viewErrorInclude == null) {
        break missingId;
      }
      ViewErrorBinding binding_viewErrorInclude = ViewErrorBinding.bind(viewErrorInclude);

      id = R.id.viewProgressInclude;
      View viewProgressInclude = ViewBindings.findChildViewById(rootView, id);
      if (viewProgressInclude == null) {
        break missingId;
      }
      ProgressViewBinding binding_viewProgressInclude = ProgressViewBinding.bind(viewProgressInclude);

      // The cast assumes the layout's root element is a FrameLayout. Any other root type fails
      // here with a ClassCastException rather than the missing-view message.
      return new FragmentPasswordRecoveryBinding((FrameLayout) rootView, binding_errorCardViewInclude,
          lastNameInputEditText, lastNameInputLayout, phoneInputEditText, phoneInputLayout,
          toGetTheCodeButton, binding_viewErrorInclude, binding_viewProgressInclude);
    }
    // getResourceName gives the "package:type/name" form, for example
    // "by.brimedex.edostavka:id/phoneInputLayout".
    String missingId = rootView.getResources().getResourceName(id);
    // Every absent required view surfaces as this one exception type, so callers see the same
    // failure whichever id is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
