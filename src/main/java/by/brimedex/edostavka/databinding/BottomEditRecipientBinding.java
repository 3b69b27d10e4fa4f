/*
 * Gives typed access to the views of the bottom_edit_recipient layout. These are address, contact
 * and comment text fields, each MaterialAutoCompleteTextView with its own TextInputLayout, plus
 * buttons, a scroll view, a table row, several plain Views, and the error and progress includes.
 * Either inflate overload inflates the layout detached and passes the root to bind. bind checks
 * every id in the same alphabetical order as the fields, wraps both includes in their binding
 * types, and passes all results positionally to the private constructor. The first missing id ends
 * bind with a NullPointerException naming it, so an instance exists only when every view was
 * found.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Every field is public and final and is set once in the constructor; nothing in this class
 * changes them later.
 */
public final class BottomEditRecipientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field is filled from the view whose id shares its name, and bind checks them in this same
   * alphabetical order.
   */
  @NonNull
  public final LinearLayout addButtonContainer;

  /**
   * Each MaterialAutoCompleteTextView field sits beside a TextInputLayout field, but the two are
   * looked up independently, so either one can be the id reported missing.
   */
  @NonNull
  public final MaterialAutoCompleteTextView apartmentEditText;

  @NonNull
  public final TextInputLayout apartmentTextInput;

  /**
   * applyButton and cancelButton are both MaterialButton. A view of another class under either id
   * fails at the lookup's assignment rather than reaching the constructor.
   */
  @NonNull
  public final MaterialButton applyButton;

  /**
   * Typed only as View, so callers get just the base View methods. The same holds for
   * beforeRecipientView, underAddressView, underCommentToCourierView and underRecipientView.
   */
  @NonNull
  public final View beforeCommentToCourierView;

  @NonNull
  public final View beforeRecipientView;

  @NonNull
  public final MaterialButton cancelButton;

  /**
   * closeButton is an ImageButton, unlike the two MaterialButton fields, so MaterialButton methods
   * are not available on it.
   */
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final MaterialAutoCompleteTextView commentToCourierEditText;

  @NonNull
  public final TextInputLayout commentToCourierTextInput;

  @NonNull
  public final MaterialAutoCompleteTextView emailEditText;

  @NonNull
  public final TextInputLayout emailTextInput;

  @NonNull
  public final MaterialAutoCompleteTextView entranceEditText;

  @NonNull
  public final TextInputLayout entranceTextInput;

  /**
   * Holds the ViewErrorBinding built from the include's root, not the root itself; the include's
   * inner views are reached through it.
   */
  @NonNull
  public final ViewErrorBinding errorViewInclude;

  @NonNull
  public final MaterialAutoCompleteTextView floorEditText;

  @NonNull
  public final TextInputLayout floorTextInput;

  @NonNull
  public final MaterialAutoCompleteTextView frameEditText;

  @NonNull
  public final TextInputLayout frameTextInput;

  @NonNull
  public final MaterialAutoCompleteTextView houseEditText;

  @NonNull
  public final TextInputLayout houseTextInput;

  @NonNull
  public final MaterialAutoCompleteTextView lastNameEditText;

  /**
   * Spelled latNameTextInput to match the R.id.latNameTextInput lookup in bind. It sits right
   * after lastNameEditText both in the lookup order and in the constructor arguments.
   */
  @NonNull
  public final TextInputLayout latNameTextInput;

  @NonNull
  public final MaterialAutoCompleteTextView nameEditText;

  @NonNull
  public final TextInputLayout nameTextInput;

  @NonNull
  public final MaterialAutoCompleteTextView phoneNumberEditText;

  @NonNull
  public final TextInputLayout phoneNumberTextInput;

  @NonNull
  public final MaterialAutoCompleteTextView placeEditText;

  @NonNull
  public final TextInputLayout placeTextInput;

  /**
   * Like errorViewInclude, stored as the include's binding object, made by
   * ProgressViewBinding.bind during bind.
   */
  @NonNull
  public final ProgressViewBinding progressViewInclude;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialAutoCompleteTextView streetEditText;

  @NonNull
  public final TextInputLayout streetTextInput;

  /**
   * Looked up by id like every other view. bind only checks that a view with this id exists, not
   * where it sits in the tree.
   */
  @NonNull
  public final TableRow tableRow;

  @NonNull
  public final View underAddressView;

  @NonNull
  public final View underCommentToCourierView;

  @NonNull
  public final View underRecipientView;

  /**
   * Arguments are positional and many share a type, especially the MaterialAutoCompleteTextView
   * and TextInputLayout ones. Swapping two of the same type still compiles but wires fields to the
   * wrong views, so this order must match the call at the end of bind.
   */
  private BottomEditRecipientBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addButtonContainer,
      @NonNull MaterialAutoCompleteTextView apartmentEditText,
      @NonNull TextInputLayout apartmentTextInput, @NonNull MaterialButton applyButton,
      @NonNull View beforeCommentToCourierView, @NonNull View beforeRecipientView,
      @NonNull MaterialButton cancelButton, @NonNull ImageButton closeButton,
      @NonNull MaterialAutoCompleteTextView commentToCourierEditText,
      @NonNull TextInputLayout commentToCourierTextInput,
      @NonNull MaterialAutoCompleteTextView emailEditText, @NonNull TextInputLayout emailTextInput,
      @NonNull MaterialAutoCompleteTextView entranceEditText,
      @NonNull TextInputLayout entranceTextInput, @NonNull ViewErrorBinding errorViewInclude,
      @NonNull MaterialAutoCompleteTextView floorEditText,
      @NonNull TextInputLayout floorTextInput, @NonNull MaterialAutoCompleteTextView frameEditText,
      @NonNull TextInputLayout frameTextInput, @NonNull MaterialAutoCompleteTextView houseEditText,
      @NonNull TextInputLayout houseTextInput, @NonNull MaterialAutoCompleteTextView lastNameEditText,
      @NonNull TextInputLayout latNameTextInput, @NonNull MaterialAutoCompleteTextView nameEditText,
      @NonNull TextInputLayout nameTextInput,
      @NonNull MaterialAutoCompleteTextView phoneNumberEditText,
      @NonNull TextInputLayout phoneNumberTextInput,
      @NonNull MaterialAutoCompleteTextView placeEditText, @NonNull TextInputLayout placeTextInput,
      @NonNull ProgressViewBinding progressViewInclude, @NonNull NestedScrollView scrollView,
      @NonNull MaterialAutoCompleteTextView streetEditText,
      @NonNull TextInputLayout streetTextInput, @NonNull TableRow tableRow,
      @NonNull View underAddressView, @NonNull View underCommentToCourierView,
      @NonNull View underRecipientView) {
    // Only assigns references; the views themselves are not touched, so building the binding
    // leaves the layout unchanged.
    this.rootView = rootView;
    this.addButtonContainer = addButtonContainer;
    this.apartmentEditText = apartmentEditText;
    this.apartmentTextInput = apartmentTextInput;
    this.applyButton = applyButton;
    this.beforeCommentToCourierView = beforeCommentToCourierView;
    this.beforeRecipientView = beforeRecipientView;
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
    this.commentToCourierEditText = commentToCourierEditText;
    this.commentToCourierTextInput = commentToCourierTextInput;
    this.emailEditText = emailEditText;
    this.emailTextInput = emailTextInput;
    this.entranceEditText = entranceEditText;
    this.entranceTextInput = entranceTextInput;
    this.errorViewInclude = errorViewInclude;
    this.floorEditText = floorEditText;
    this.floorTextInput = floorTextInput;
    this.frameEditText = frameEditText;
    this.frameTextInput = frameTextInput;
    this.houseEditText = houseEditText;
    this.houseTextInput = houseTextInput;
    this.lastNameEditText = lastNameEditText;
    this.latNameTextInput = latNameTextInput;
    this.nameEditText = nameEditText;
    this.nameTextInput = nameTextInput;
    this.phoneNumberEditText = phoneNumberEditText;
    this.phoneNumberTextInput = phoneNumberTextInput;
    this.placeEditText = placeEditText;
    this.placeTextInput = placeTextInput;
    this.progressViewInclude = progressViewInclude;
    this.scrollView = scrollView;
    this.streetEditText = streetEditText;
    this.streetTextInput = streetTextInput;
    this.tableRow = tableRow;
    this.underAddressView = underAddressView;
    this.underCommentToCourierView = underCommentToCourierView;
    this.underRecipientView = underRecipientView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows ViewBinding's View return type to LinearLayout, the type bind casts the root to.
    return rootView;
  }

  @NonNull
  public static BottomEditRecipientBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, so the root gets no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomEditRecipientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. With it on, the inflater would return the parent,
    // and bind would look for these ids from the parent instead of the layout root.
    View root = inflater.inflate(R.layout.bottom_edit_recipient, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomEditRecipientBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Each lookup sets id before searching, so at any break id names exactly the first view not
    // found. For example, with both floorEditText and streetEditText absent, the floorEditText
    // check comes first, so only floorEditText is reported.
    missingId: {
      id = R.id.addButtonContainer;
      LinearLayout addButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (addButtonContainer == null) {
        break missingId;
      }

      id = R.id.apartmentEditText;
      MaterialAutoCompleteTextView apartmentEditText = ViewBindings.findChildViewById(rootView, id);
      if (apartmentEditText == null) {
        break missingId;
      }

      id = R.id.apartmentTextInput;
      TextInputLayout apartmentTextInput = ViewBindings.findChildViewById(rootView, id);
      if (apartmentTextInput == null) {
        break missingId;
      }

      id = R.id.applyButton;
      // The result of findChildViewById is assigned to a MaterialButton. If a view with this id
      // has another class, the assignment throws ClassCastException instead of taking the break.
      MaterialButton applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.beforeCommentToCourierView;
      View beforeCommentToCourierView = ViewBindings.findChildViewById(rootView, id);
      if (beforeCommentToCourierView == null) {
        break missingId;
      }

      id = R.id.beforeRecipientView;
      View beforeRecipientView = ViewBindings.findChildViewById(rootView, id);
      if (beforeRecipientView == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // The ImageButton lookup follows the two MaterialButton lookups; since the order is
      // alphabetical, its position does not reflect widget type.
      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.commentToCourierEditText;
      MaterialAutoCompleteTextView commentToCourierEditText = ViewBindings.findChildViewById(rootView, id);
      if (commentToCourierEditText == null) {
        break missingId;
      }

      id = R.id.commentToCourierTextInput;
      TextInputLayout commentToCourierTextInput = ViewBindings.findChildViewById(rootView, id);
      if (commentToCourierTextInput == null) {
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

      id = R.id.entranceEditText;
      MaterialAutoCompleteTextView entranceEditText = ViewBindings.findChildViewById(rootView, id);
      if (entranceEditText == null) {
        break missingId;
      }

      id = R.id.entranceTextInput;
      TextInputLayout entranceTextInput = ViewBindings.findChildViewById(rootView, id);
      if (entranceTextInput == null) {
        break missingId;
      }

      id = R.id.errorViewInclude;
      View errorViewInclude = ViewBindings.findChildViewById(rootView, id);
      if (errorViewInclude == null) {
        break missingId;
      }
      // Done before floorEditText and the later lookups run, so ViewErrorBinding.bind is called
      // even if one of those later views is then missing.
      ViewErrorBinding binding_errorViewInclude = ViewErrorBinding.bind(errorViewInclude);

      id = R.id.floorEditText;
      MaterialAutoCompleteTextView floorEditText = ViewBindings.findChildViewById(rootView, id);
      if (floorEditText == null) {
        break missingId;
      }

      id = R.id.floorTextInput;
      TextInputLayout floorTextInput = ViewBindings.findChildViewById(rootView, id);
      if (floorTextInput == null) {
        break missingId;
      }

      id = R.id.frameEditText;
      MaterialAutoCompleteTextView frameEditText = ViewBindings.findChildViewById(rootView, id);
      if (frameEditText == null) {
        break missingId;
      }

      id = R.id.frameTextInput;
      TextInputLayout frameTextInput = ViewBindings.findChildViewById(rootView, id);
      if (frameTextInput == null) {
        break missingId;
      }

      id = R.id.houseEditText;
      MaterialAutoCompleteTextView houseEditText = ViewBindings.findChildViewById(rootView, id);
      if (houseEditText == null) {
        break missingId;
      }

      id = R.id.houseTextInput;
      TextInputLayout houseTextInput = ViewBindings.findChildViewById(rootView, id);
      if (houseTextInput == null) {
        break missingId;
      }

      id = R.id.lastNameEditText;
      MaterialAutoCompleteTextView lastNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (lastNameEditText == null) {
        break missingId;
      }

      // This lookup reads R.id.latNameTextInput; renaming the field without renaming the id in the
      // layout would break it.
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

      id = R.id.placeEditText;
      MaterialAutoCompleteTextView placeEditText = ViewBindings.findChildViewById(rootView, id);
      if (placeEditText == null) {
        break missingId;
      }

      id = R.id.placeTextInput;
      TextInputLayout placeTextInput = ViewBindings.findChildViewById(rootView, id);
      if (placeTextInput == null) {
        break missingId;
      }

      id = R.id.progressViewInclude;
      View progressViewInclude = ViewBindings.findChildViewById(rootView, id);
      if (progressViewInclude == null) {
        break missingId;
      }
      // Wrapped right after the lookup, so a failure in ProgressViewBinding.bind comes before the
      // scrollView and later checks are made.
      ProgressViewBinding binding_progressViewInclude = ProgressViewBinding.bind(progressViewInclude);

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.streetEditText;
      MaterialAutoCompleteTextView streetEditText = ViewBindings.findChildViewById(rootView, id);
      if (streetEditText == null) {
        break missingId;
      }

      id = R.id.streetTextInput;
      TextInputLayout streetTextInput = ViewBindings.findChildViewById(rootView, id);
      if (streetTextInput == null) {
        break missingId;
      }

      id = R.id.tableRow;
      TableRow tableRow = ViewBindings.findChildViewById(rootView, id);
      if (tableRow == null) {
        break missingId;
      }

      id = R.id.underAddressView;
      View underAddressView = ViewBindings.findChildViewById(rootView, id);
      if (underAddressView == null) {
        break missingId;
      }

      id = R.id.underCommentToCourierView;
      View underCommentToCourierView = ViewBindings.findChildViewById(rootView, id);
      if (underCommentToCourierView == null) {
        break missingId;
      }

      // This is the last check; getting past it means every lookup succeeded.
      id = R.id.underRecipientView;
      View underRecipientView = ViewBindings.findChildViewById(rootView, id);
      if (underRecipientView == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException for any other root type. The arguments
      // must follow the constructor's parameter order exactly.
      return new BottomEditRecipientBinding((LinearLayout) rootView, addButtonContainer,
          apartmentEditText, apartmentTextInput, applyButton, beforeCommentToCourierView,
          beforeRecipientView, cancelButton, closeButton, commentToCourierEditText,
          commentToCourierTextInput, emailEditText, emailTextInput, entranceEditText,
          entranceTextInput, binding_errorViewInclude, floorEditText, floorTextInput,
          frameEditText, frameTextInput, houseEditText, houseTextInput, lastNameEditText,
          latNameTextInput, nameEditText, nameTextInput, phoneNumberEditText, phoneNumberTextInput,
          placeEditText, placeTextInput, binding_progressViewInclude, scrollView, streetEditText,
          streetTextInput, tableRow, underAddressView, underCommentToCourierView, underRecipientView);
    }
    // Reached only through a break. getResourceName gives a package:id/entry string for the
    // message, and it throws Resources.NotFoundException if the id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
