/*
 * Wraps the bottom_add_feedback layout in a view binding that holds a typed reference to each of
 * the layout's required views, plus nested bindings for three included sub-layouts. Callers go
 * through inflate, which inflates the layout and hands the root to bind, or call bind directly on
 * a view tree they already have. bind looks up every required id in a fixed order and builds the
 * binding only when all of them are found. Otherwise it stops at the first missing id and throws.
 * Every field is final and assigned once, so a binding never changes after it is built.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Only the static bind method calls the private constructor, and bind does so only after every
 * lookup succeeds. So callers can read any public field without a null check.
 */
public final class BottomAddFeedbackBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot typed as FrameLayout. bind casts the passed root to
   * FrameLayout, so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView addPhotoButton;

  @NonNull
  public final TableRow addPhotoTableRow;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextInputEditText commentaryEditText;

  @NonNull
  public final TextInputLayout commentaryTextInput;

  @NonNull
  public final MaterialAutoCompleteTextView emailEditText;

  @NonNull
  public final TextInputLayout emailTextInput;

  /**
   * Holds a nested binding rather than a View. The included layout's views are reached through
   * that binding's own fields, and its root view through its getRoot.
   */
  @NonNull
  public final ViewErrorBinding errorSubjectOfAppealViewInclude;

  /**
   * Same binding type as errorSubjectOfAppealViewInclude but a separate instance, bound to the
   * include that carries the errorViewInclude id. Updating one does not affect the other.
   */
  @NonNull
  public final ViewErrorBinding errorViewInclude;

  @NonNull
  public final MaterialAutoCompleteTextView lastNameEditText;

  /**
   * The field name matches the resource id R.id.latNameTextInput that bind looks up. Renaming one
   * without the other breaks the lookup.
   */
  @NonNull
  public final TextInputLayout latNameTextInput;

  @NonNull
  public final MaterialAutoCompleteTextView nameEditText;

  @NonNull
  public final TextInputLayout nameTextInput;

  @NonNull
  public final CheckBox needFeedbackCheckBox;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final MaterialAutoCompleteTextView patronymicNameEditText;

  @NonNull
  public final TextInputLayout patronymicNameTextInput;

  @NonNull
  public final MaterialAutoCompleteTextView phoneNumberEditText;

  @NonNull
  public final TextInputLayout phoneNumberTextInput;

  @NonNull
  public final RecyclerView photoRecyclerView;

  @NonNull
  public final ProgressBar progressSubjectOfAppeal;

  /**
   * Nested binding for the included progress layout, built by ProgressViewBinding.bind during this
   * class's bind.
   */
  @NonNull
  public final ProgressViewBinding progressViewInclude;

  @NonNull
  public final MaterialButton sendButton;

  @NonNull
  public final TextInputLayout subjectOfAppealSpinnerLayout;

  @NonNull
  public final AppCompatAutoCompleteTextView subjectOfAppealTextView;

  @NonNull
  public final TableRow tableRow;

  @NonNull
  public final TextInputLayout typeOfAppealSpinnerLayout;

  @NonNull
  public final AppCompatAutoCompleteTextView typeOfAppealTextView;

  /**
   * Takes already-resolved views and only stores them; all lookup and checking happens in bind
   * before this runs.
   */
  private BottomAddFeedbackBinding(@NonNull FrameLayout rootView, @NonNull TextView addPhotoButton,
      @NonNull TableRow addPhotoTableRow, @NonNull LinearLayout bottomLayout,
      @NonNull MaterialButton cancelButton, @NonNull ImageView closeButton,
      @NonNull TextInputEditText commentaryEditText, @NonNull TextInputLayout commentaryTextInput,
      @NonNull MaterialAutoCompleteTextView emailEditText,
      @NonNull TextInputLayout emailTextInput,
      @NonNull ViewErrorBinding errorSubjectOfAppealViewInclude,
      @NonNull ViewErrorBinding errorViewInclude,
      @NonNull MaterialAutoCompleteTextView lastNameEditText,
      @NonNull TextInputLayout latNameTextInput,
      @NonNull MaterialAutoCompleteTextView nameEditText,
      @NonNull TextInputLayout nameTextInput, @NonNull CheckBox needFeedbackCheckBox,
      @NonNull NestedScrollView nestedScrollView,
      @NonNull MaterialAutoCompleteTextView patronymicNameEditText,
      @NonNull TextInputLayout patronymicNameTextInput,
      @NonNull MaterialAutoCompleteTextView phoneNumberEditText,
      @NonNull TextInputLayout phoneNumberTextInput, @NonNull RecyclerView photoRecyclerView,
      @NonNull ProgressBar progressSubjectOfAppeal, @NonNull ProgressViewBinding progressViewInclude,
      @NonNull MaterialButton sendButton, @NonNull TextInputLayout subjectOfAppealSpinnerLayout,
      @NonNull AppCompatAutoCompleteTextView subjectOfAppealTextView, @NonNull TableRow tableRow,
      @NonNull TextInputLayout typeOfAppealSpinnerLayout,
      @NonNull AppCompatAutoCompleteTextView typeOfAppealTextView) {
    this.rootView = rootView;
    this.addPhotoButton = addPhotoButton;
    this.addPhotoTableRow = addPhotoTableRow;
    this.bottomLayout = bottomLayout;
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
    this.commentaryEditText = commentaryEditText;
    this.commentaryTextInput = commentaryTextInput;
    this.emailEditText = emailEditText;
    this.emailTextInput = emailTextInput;
    this.errorSubjectOfAppealViewInclude = errorSubjectOfAppealViewInclude;
    this.errorViewInclude = errorViewInclude;
    this.lastNameEditText = lastNameEditText;
    this.latNameTextInput = latNameTextInput;
    this.nameEditText = nameEditText;
    this.nameTextInput = nameTextInput;
    this.needFeedbackCheckBox = needFeedbackCheckBox;
    this.nestedScrollView = nestedScrollView;
    this.patronymicNameEditText = patronymicNameEditText;
    this.patronymicNameTextInput = patronymicNameTextInput;
    this.phoneNumberEditText = phoneNumberEditText;
    this.phoneNumberTextInput = phoneNumberTextInput;
    this.photoRecyclerView = photoRecyclerView;
    this.progressSubjectOfAppeal = progressSubjectOfAppeal;
    this.progressViewInclude = progressViewInclude;
    this.sendButton = sendButton;
    this.subjectOfAppealSpinnerLayout = subjectOfAppealSpinnerLayout;
    this.subjectOfAppealTextView = subjectOfAppealTextView;
    this.tableRow = tableRow;
    this.typeOfAppealSpinnerLayout = typeOfAppealSpinnerLayout;
    this.typeOfAppealTextView = typeOfAppealTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same root instance on every call; nothing here creates or replaces it.
    return rootView;
  }

  @NonNull
  public static BottomAddFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach. The inflated root therefore gets no layout params from a
    // parent and must be added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomAddFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so LayoutInflater returns the layout's own root
    // rather than the parent. A non-null parent is used only to build layout params for that root.
    // Attaching is done separately below so that bind always receives the layout root.
    View root = inflater.inflate(R.layout.bottom_add_feedback, parent, false);
    // The parent is marked Nullable, but calling with attachToParent true and a null parent fails
    // here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomAddFeedbackBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, the code below still knows which
    // id failed the lookup.
    int id;
    // Each lookup that returns null breaks out of this block, skipping the return and falling
    // through to the throw. Only the first missing id in this order is reported. For example, if
    // both cancelButton and sendButton were absent, the message names cancelButton, because it is
    // checked first.
    missingId: {
      id = R.id.addPhotoButton;
      // findChildViewById searches under rootView for the id and returns null when nothing
      // matches. The target type comes from the assignment, so a view with the right id but a
      // different class throws ClassCastException here instead of a missing-id error.
      TextView addPhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoButton == null) {
        break missingId;
      }

      id = R.id.addPhotoTableRow;
      TableRow addPhotoTableRow = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoTableRow == null) {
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

      id = R.id.commentaryEditText;
      TextInputEditText commentaryEditText = ViewBindings.findChildViewById(rootView, id);
      if (commentaryEditText == null) {
        break missingId;
      }

      id = R.id.commentaryTextInput;
      TextInputLayout commentaryTextInput = ViewBindings.findChildViewById(rootView, id);
      if (commentaryTextInput == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      MaterialAutoCompleteTextView emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.emailTextInput;
      TextInputLayout emailTextInput = ViewBindings.findChildViewById(rootView, id);
      if (emailTextInput == null) {
        break missingId;
      }

      id = R.id.errorSubjectOfAppealViewInclude;
      // Included layouts are looked up as plain View first, because the include id is applied to
      // the included layout's root. That root is then handed to the nested binding.
      View errorSubjectOfAppealViewInclude = ViewBindings.findChildViewById(rootView, id);
      if (errorSubjectOfAppealViewInclude == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own children. If one of them is missing, that
      // call throws its own exception, and the ids checked after this point are never reached.
      ViewErrorBinding binding_errorSubjectOfAppealViewInclude = ViewErrorBinding.bind(errorSubjectOfAppealViewInclude);

      id = R.id.errorViewInclude;
      View errorViewInclude = ViewBindings.findChildViewById(rootView, id);
      if (errorViewInclude == null) {
        break missingId;
      }
      ViewErrorBinding binding_errorViewInclude = ViewErrorBinding.bind(errorViewInclude);

      id = R.id.lastNameEditText;
      MaterialAutoCompleteTextView lastNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (lastNameEditText == null) {
        break missingId;
      }

      id = R.id.latNameTextInput;
      TextInputLayout latNameTextInput = ViewBindings.findChildViewById(rootView, id);
      if (latNameTextInput == null) {
        break missingId;
      }

      id = R.id.nameEditText;
      MaterialAutoCompleteTextView nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.nameTextInput;
      TextInputLayout nameTextInput = ViewBindings.findChildViewById(rootView, id);
      if (nameTextInput == null) {
        break missingId;
      }

      id = R.id.needFeedbackCheckBox;
      CheckBox needFeedbackCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (needFeedbackCheckBox == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.patronymicNameEditText;
      MaterialAutoCompleteTextView patronymicNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (patronymicNameEditText == null) {
        break missingId;
      }

      id = R.id.patronymicNameTextInput;
      TextInputLayout patronymicNameTextInput = ViewBindings.findChildViewById(rootView, id);
      if (patronymicNameTextInput == null) {
        break missingId;
      }

      id = R.id.phoneNumberEditText;
      MaterialAutoCompleteTextView phoneNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEditText == null) {
        break missingId;
      }

      id = R.id.phoneNumberTextInput;
      TextInputLayout phoneNumberTextInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTextInput == null) {
        break missingId;
      }

      id = R.id.photoRecyclerView;
      RecyclerView photoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (photoRecyclerView == null) {
        break missingId;
      }

      id = R.id.progressSubjectOfAppeal;
      ProgressBar progressSubjectOfAppeal = ViewBindings.findChildViewById(rootView, id);
      if (progressSubjectOfAppeal == null) {
        break missingId;
      }

      id = R.id.progressViewInclude;
      View progressViewInclude = ViewBindings.findChildViewById(rootView, id);
      if (progressViewInclude == null) {
        break missingId;
      }
      // Runs before sendButton and the remaining ids are checked. A fault inside the progress
      // include is therefore reported even when later views are also missing.
      ProgressViewBinding binding_progressViewInclude = ProgressViewBinding.bind(progressViewInclude);

      id = R.id.sendButton;
      MaterialButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.subjectOfAppealSpinnerLayout;
      TextInputLayout subjectOfAppealSpinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (subjectOfAppealSpinnerLayout == null) {
        break missingId;
      }

      id = R.id.subjectOfAppealTextView;
      AppCompatAutoCompleteTextView subjectOfAppealTextView = ViewBindings.findChildViewById(rootView, id);
      if (subjectOfAppealTextView == null) {
        break missingId;
      }

      id = R.id.tableRow;
      TableRow tableRow = ViewBindings.findChildViewById(rootView, id);
      if (tableRow == null) {
        break missingId;
      }

      id = R.id.typeOfAppealSpinnerLayout;
      TextInputLayout typeOfAppealSpinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeOfAppealSpinnerLayout == null) {
        break missingId;
      }

      id = R.id.typeOfAppealTextView;
      AppCompatAutoCompleteTextView typeOfAppealTextView = ViewBindings.findChildViewById(rootView, id);
      if (typeOfAppealTextView == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The argument order must match the
      // constructor's parameter order. Several parameters share a type, for example the many
      // TextInputLayout and MaterialAutoCompleteTextView arguments, so swapping two of them would
      // still compile but wire the wrong views.
      return new BottomAddFeedbackBinding((FrameLayout) rootView, addPhotoButton, addPhotoTableRow,
          bottomLayout, cancelButton, closeButton, commentaryEditText, commentaryTextInput,
          emailEditText, emailTextInput, binding_errorSubjectOfAppealViewInclude,
          binding_errorViewInclude, lastNameEditText, latNameTextInput, nameEditText, nameTextInput,
          needFeedbackCheckBox, nestedScrollView, patronymicNameEditText,
          patronymicNameTextInput, phoneNumberEditText, phoneNumberTextInput, photoRecyclerView,
          progressSubjectOfAppeal, binding_progressViewInclude, sendButton,
          subjectOfAppealSpinnerLayout, subjectOfAppealTextView, tableRow, typeOfAppealSpinnerLayout,
          typeOfAppealTextView);
    }
    // getResourceName returns the full resource name in package:type/entry form. A missing send
    // button, for instance, would read as by.brimedex.edostavka:id/sendButton in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with the resource name signals that the layout passed to bind lacks a
    // view this binding requires. No partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
