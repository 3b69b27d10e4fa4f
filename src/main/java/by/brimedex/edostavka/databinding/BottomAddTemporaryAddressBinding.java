/*
 * Holds eighteen typed child views of the bottom_add_temporary_address layout. Each inflate method
 * inflates the layout without attaching it, adds the root to the parent only on request, and hands
 * the root to bind. bind looks up every child by id in field order, stops at the first one
 * missing, and reports that id in a NullPointerException. Only after all lookups pass does it cast
 * the root to LinearLayout and build the binding through the private constructor, so a binding
 * never holds a partial set of views.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * getRoot exposes the bound root. Instances come only from bind, directly or through either
 * inflate.
 */
public final class BottomAddTemporaryAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout addButtonContainer;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final MaterialButton doneButton;

  @NonNull
  public final MaterialButton enterOrRegisterButton;

  @NonNull
  public final TextInputEditText frameEditText;

  @NonNull
  public final TextInputLayout frameTextInput;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextInputEditText houseEditText;

  @NonNull
  public final TextInputLayout houseTextInput;

  /**
   * Typed as plain View, so any view class under this id is accepted and no cast can fail for it.
   * rightLine is handled the same way.
   */
  @NonNull
  public final View leftLine;

  @NonNull
  public final TextView orTitle;

  @NonNull
  public final MaterialAutoCompleteTextView placeEditText;

  @NonNull
  public final TextInputLayout placeTextInput;

  @NonNull
  public final View rightLine;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MaterialAutoCompleteTextView streetEditText;

  @NonNull
  public final TextInputLayout streetTextInput;

  @NonNull
  public final TableRow tableRow;

  private BottomAddTemporaryAddressBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout addButtonContainer, @NonNull ImageButton closeButton,
      @NonNull MaterialButton doneButton, @NonNull MaterialButton enterOrRegisterButton,
      @NonNull TextInputEditText frameEditText, @NonNull TextInputLayout frameTextInput,
      @NonNull Guideline guideline, @NonNull TextInputEditText houseEditText,
      @NonNull TextInputLayout houseTextInput, @NonNull View leftLine, @NonNull TextView orTitle,
      @NonNull MaterialAutoCompleteTextView placeEditText, @NonNull TextInputLayout placeTextInput,
      @NonNull View rightLine, @NonNull ScrollView scrollView,
      @NonNull MaterialAutoCompleteTextView streetEditText, @NonNull TextInputLayout streetTextInput,
      @NonNull TableRow tableRow) {
    this.rootView = rootView;
    this.addButtonContainer = addButtonContainer;
    this.closeButton = closeButton;
    this.doneButton = doneButton;
    this.enterOrRegisterButton = enterOrRegisterButton;
    this.frameEditText = frameEditText;
    this.frameTextInput = frameTextInput;
    this.guideline = guideline;
    this.houseEditText = houseEditText;
    this.houseTextInput = houseTextInput;
    this.leftLine = leftLine;
    this.orTitle = orTitle;
    this.placeEditText = placeEditText;
    this.placeTextInput = placeTextInput;
    this.rightLine = rightLine;
    this.scrollView = scrollView;
    this.streetEditText = streetEditText;
    this.streetTextInput = streetTextInput;
    this.tableRow = tableRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomAddTemporaryAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no parent to take layout params from, and the caller attaches
    // getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomAddTemporaryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless of attachToParent, so inflate returns the layout root rather than
    // the parent; the parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.bottom_add_temporary_address, parent, false);
    // parent must be non-null in this branch, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs the layout's root: children are searched under rootView, and the root itself must be a
   * LinearLayout for the final cast.
   */
  @NonNull
  public static BottomAddTemporaryAddressBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // Order decides which id is reported. If closeButton and tableRow are both missing, the
      // error names closeButton and the later lookups never run.
      id = R.id.addButtonContainer;
      FrameLayout addButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (addButtonContainer == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.doneButton;
      MaterialButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.enterOrRegisterButton;
      MaterialButton enterOrRegisterButton = ViewBindings.findChildViewById(rootView, id);
      if (enterOrRegisterButton == null) {
        break missingId;
      }

      id = R.id.frameEditText;
      TextInputEditText frameEditText = ViewBindings.findChildViewById(rootView, id);
      if (frameEditText == null) {
        break missingId;
      }

      id = R.id.frameTextInput;
      TextInputLayout frameTextInput = ViewBindings.findChildViewById(rootView, id);
      if (frameTextInput == null) {
        break missingId;
      }

      id = R.id.guideline;
      // A Guideline is required like any other child, so one absent from the tree stops binding
      // just as a missing button does.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.houseEditText;
      TextInputEditText houseEditText = ViewBindings.findChildViewById(rootView, id);
      if (houseEditText == null) {
        break missingId;
      }

      id = R.id.houseTextInput;
      TextInputLayout houseTextInput = ViewBindings.findChildViewById(rootView, id);
      if (houseTextInput == null) {
        break missingId;
      }

      id = R.id.leftLine;
      View leftLine = ViewBindings.findChildViewById(rootView, id);
      if (leftLine == null) {
        break missingId;
      }

      id = R.id.orTitle;
      TextView orTitle = ViewBindings.findChildViewById(rootView, id);
      if (orTitle == null) {
        break missingId;
      }

      id = R.id.placeEditText;
      // Must be a MaterialAutoCompleteTextView. An ordinary edit text under the same id throws
      // ClassCastException at this assignment instead of reaching the missing-id path.
      // streetEditText has the same requirement.
      MaterialAutoCompleteTextView placeEditText = ViewBindings.findChildViewById(rootView, id);
      if (placeEditText == null) {
        break missingId;
      }

      id = R.id.placeTextInput;
      TextInputLayout placeTextInput = ViewBindings.findChildViewById(rootView, id);
      if (placeTextInput == null) {
        break missingId;
      }

      id = R.id.rightLine;
      View rightLine = ViewBindings.findChildViewById(rootView, id);
      if (rightLine == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only after every lookup succeeded; the root cast happens here, last.
      return new BottomAddTemporaryAddressBinding((LinearLayout) rootView, addButtonContainer,
          closeButton, doneButton, enterOrRegisterButton, frameEditText, frameTextInput, guideline,
          houseEditText, houseTextInput, leftLine, orTitle, placeEditText, placeTextInput, rightLine,
          scrollView, streetEditText, streetTextInput, tableRow);
    }
    // Converts the last attempted id into its resource name, for example a name ending in
    // :id/orTitle, so the message shows which view the tree lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
