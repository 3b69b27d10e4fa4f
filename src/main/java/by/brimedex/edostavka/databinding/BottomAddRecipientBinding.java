/*
 * Connects the views of the bottom_add_recipient layout to typed, non-null fields, so callers can
 * read and set them without looking each one up. Either inflate method builds the layout from
 * R.layout.bottom_add_recipient and hands its root to bind. A caller can also pass an already
 * inflated root straight to bind. bind finds every required child by id in a fixed order, wraps
 * the two included layouts in their own binding types, and only then calls the private
 * constructor. If any child is absent, no instance is made and an exception naming that id is
 * thrown instead.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class BottomAddRecipientBinding implements ViewBinding {
  /**
   * The root passed to bind, kept private and handed out only through getRoot. Its type is
   * LinearLayout because bind casts the root to that class before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton addButton;

  @NonNull
  public final FrameLayout addButtonContainer;

  @NonNull
  public final MaterialAutoCompleteTextView apartmentEditText;

  @NonNull
  public final TextInputLayout apartmentTextInput;

  @NonNull
  public final View beforeCommentToCourierView;

  @NonNull
  public final View beforeRecipientView;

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
   * Holds the binding of the included error layout rather than the included view itself, so
   * callers reach that layout's children through this object. The included root view is not kept
   * in a field here.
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
   * Named exactly after the resource id R.id.latNameTextInput that bind looks it up by, so callers
   * must use this spelling. The paired edit text field is lastNameEditText.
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
   * Like errorViewInclude, this stores the binding made by ProgressViewBinding.bind for the
   * included progress layout, not the raw included view.
   */
  @NonNull
  public final ProgressViewBinding progressViewInclude;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialAutoCompleteTextView streetEditText;

  @NonNull
  public final TextInputLayout streetTextInput;

  @NonNull
  public final TableRow tableRow;

  @NonNull
  public final View underAddressView;

  @NonNull
  public final View underRecipientView;

  /**
   * Private, so the only way to get an instance is through bind, which calls this only after every
   * lookup has returned a view; hence no field is ever null. Many parameters share a type, such as
   * the MaterialAutoCompleteTextView and TextInputLayout pairs. Swapping two of them here or in
   * the call in bind still compiles but points fields at the wrong views.
   */
  private BottomAddRecipientBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton addButton,
      @NonNull FrameLayout addButtonContainer,
      @NonNull MaterialAutoCompleteTextView apartmentEditText,
      @NonNull TextInputLayout apartmentTextInput, @NonNull View beforeCommentToCourierView,
      @NonNull View beforeRecipientView, @NonNull ImageButton closeButton,
      @NonNull MaterialAutoCompleteTextView commentToCourierEditText,
      @NonNull TextInputLayout commentToCourierTextInput,
      @NonNull MaterialAutoCompleteTextView emailEditText, @NonNull TextInputLayout emailTextInput,
      @NonNull MaterialAutoCompleteTextView entranceEditText,
      @NonNull TextInputLayout entranceTextInput, @NonNull ViewErrorBinding errorViewInclude,
      @NonNull MaterialAutoCompleteTextView floorEditText,
      @NonNull TextInputLayout floorTextInput,
      @NonNull MaterialAutoCompleteTextView frameEditText,
      @NonNull TextInputLayout frameTextInput, @NonNull MaterialAutoCompleteTextView houseEditText,
      @NonNull TextInputLayout houseTextInput, @NonNull MaterialAutoCompleteTextView lastNameEditText,
      @NonNull TextInputLayout latNameTextInput, @NonNull MaterialAutoCompleteTextView nameEditText,
      @NonNull TextInputLayout nameTextInput,
      @NonNull MaterialAutoCompleteTextView phoneNumberEditText,
      @NonNull TextInputLayout phoneNumberTextInput,
      @NonNull MaterialAutoCompleteTextView placeEditText,
      @NonNull TextInputLayout placeTextInput, @NonNull ProgressViewBinding progressViewInclude,
      @NonNull NestedScrollView scrollView, @NonNull MaterialAutoCompleteTextView streetEditText,
      @NonNull TextInputLayout streetTextInput, @NonNull TableRow tableRow,
      @NonNull View underAddressView, @NonNull View underRecipientView) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.addButtonContainer = addButtonContainer;
    this.apartmentEditText = apartmentEditText;
    this.apartmentTextInput = apartmentTextInput;
    this.beforeCommentToCourierView = beforeCommentToCourierView;
    this.beforeRecipientView = beforeRecipientView;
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
    this.underRecipientView = underRecipientView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The root's layout parameters from the XML are then
   * not resolved against any parent, and the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static BottomAddRecipientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomAddRecipientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that the inflater returns the layout's own root; with true,
    // LayoutInflater would return the parent instead, which bind would then search and cast to
    // LinearLayout. Passing parent still lets the inflater build the root's layout parameters from
    // it.
    View root = inflater.inflate(R.layout.bottom_add_recipient, parent, false);
    // Precondition: setting attachToParent to true needs a non-null parent, otherwise this throws
    // a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomAddRecipientBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so that, after a break, it still holds the id of the
    // lookup that failed, which is then used to build the error message.
    int id;
    // Each lookup below assigns id first, then breaks out of this block if the view is missing, so
    // only a run where every lookup succeeds reaches the return at the end of the block. Because
    // the checks run in this order, the first missing id wins: if both addButton and closeButton
    // are absent, the error names addButton.
    missingId: {
      id = R.id.addButton;
      // findChildViewById searches among rootView's descendants for the id and returns null when
      // none matches. The result is assigned to the declared type, so a view with this id but of
      // another class fails with a ClassCastException rather than a break.
      MaterialButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.addButtonContainer;
      FrameLayout addButtonContainer = ViewBindings.findChildViewById(rootView, id);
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
      // Wraps the found include in its own binding. This happens before the remaining lookups, so
      // the nested binding is built even if a later lookup then fails and the whole call throws.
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
      // Same pattern as the error include: the included root is found as a plain View, then
      // wrapped with ProgressViewBinding.bind for the field.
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

      id = R.id.underRecipientView;
      View underRecipientView = ViewBindings.findChildViewById(rootView, id);
      if (underRecipientView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a root of another class throws
      // ClassCastException here, after all lookups have passed. Argument order must match the
      // constructor's parameter list exactly.
      return new BottomAddRecipientBinding((LinearLayout) rootView, addButton, addButtonContainer,
          apartmentEditText, apartmentTextInput, beforeCommentToCourierView, beforeRecipientView,
          closeButton, commentToCourierEditText, commentToCourierTextInput, emailEditText,
          emailTextInput, entranceEditText, entranceTextInput, binding_errorViewInclude,
          floorEditText, floorTextInput, frameEditText, frameTextInput, houseEditText,
          houseTextInput, lastNameEditText, latNameTextInput, nameEditText, nameTextInput,
          phoneNumberEditText, phoneNumberTextInput, placeEditText, placeTextInput,
          binding_progressViewInclude, scrollView, streetEditText, streetTextInput, tableRow,
          underAddressView, underRecipientView);
    }
    // getResourceName gives the full name in package:type/entry form, so a missing add button
    // yields the message "Missing required view with ID: by.brimedex.edostavka:id/addButton". An
    // id unknown to these resources makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks a required view fail at bind time, where it is first
    // used, rather than later when a caller touches the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
