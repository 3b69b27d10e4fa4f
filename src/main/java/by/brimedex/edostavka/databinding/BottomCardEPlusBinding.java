/*
 * Wraps the bottom_card_e_plus layout so callers get its child views as typed, non-null fields
 * instead of looking each one up by id. Both inflate overloads lead into bind. bind finds every
 * required view, wraps the two included layouts in their own bindings, and only then calls the
 * private constructor, so an instance exists only when every view was found. Callers obtain the
 * binding from inflate or bind, reach the root through getRoot and reach the rest through the
 * public fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;
import by.brimedex.edostavka.custom_views.CustomStartIconInputEditText;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public final class BottomCardEPlusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton applyButton;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final TextView cardAddedSuccessfully;

  @NonNull
  public final CustomStartIconInputEditText cardNumberInputEditText;

  @NonNull
  public final TextInputLayout cardNumberInputLayout;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout contentView;

  /**
   * Binding over the included error layout, made by ViewErrorBinding.bind from the include's root,
   * so that layout's own children are reached through this object.
   */
  @NonNull
  public final ViewErrorBinding errorViewInclude;

  @NonNull
  public final ProgressViewBinding progressViewInclude;

  @NonNull
  public final TableRow tableRow;

  /**
   * Private so that only bind, after every lookup has succeeded, can create an instance; the
   * constructor just stores the references.
   */
  private BottomCardEPlusBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton applyButton,
      @NonNull LinearLayout bottomLayout, @NonNull MaterialButton cancelButton,
      @NonNull TextView cardAddedSuccessfully,
      @NonNull CustomStartIconInputEditText cardNumberInputEditText,
      @NonNull TextInputLayout cardNumberInputLayout, @NonNull ImageView closeButton,
      @NonNull LinearLayout contentView, @NonNull ViewErrorBinding errorViewInclude,
      @NonNull ProgressViewBinding progressViewInclude, @NonNull TableRow tableRow) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.bottomLayout = bottomLayout;
    this.cancelButton = cancelButton;
    this.cardAddedSuccessfully = cardAddedSuccessfully;
    this.cardNumberInputEditText = cardNumberInputEditText;
    this.cardNumberInputLayout = cardNumberInputLayout;
    this.closeButton = closeButton;
    this.contentView = contentView;
    this.errorViewInclude = errorViewInclude;
    this.progressViewInclude = progressViewInclude;
    this.tableRow = tableRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomCardEPlusBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is left detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomCardEPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left to the next step so the call returns the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.bottom_card_e_plus, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomCardEPlusBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Every step sets id before its search, so on a break id still holds the view that failed. For
    // example, if applyButton and bottomLayout are found but cancelButton is not, id is
    // R.id.cancelButton and no later view is checked.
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

      id = R.id.cardAddedSuccessfully;
      TextView cardAddedSuccessfully = ViewBindings.findChildViewById(rootView, id);
      if (cardAddedSuccessfully == null) {
        break missingId;
      }

      id = R.id.cardNumberInputEditText;
      CustomStartIconInputEditText cardNumberInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberInputEditText == null) {
        break missingId;
      }

      id = R.id.cardNumberInputLayout;
      TextInputLayout cardNumberInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberInputLayout == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.contentView;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.errorViewInclude;
      // Fetched as a plain View because it is the root of an included layout; a missing include
      // breaks out here before any nested binding is made.
      View errorViewInclude = ViewBindings.findChildViewById(rootView, id);
      if (errorViewInclude == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own views and throws from there if one of
      // them is missing.
      ViewErrorBinding binderrorViewInclude = ViewErrorBinding.bind(errorViewInclude);

      id = R.id.progressViewInclude;
      View progressViewInclude = ViewBindings.findChildViewById(rootView, id);
      if (progressViewInclude == null) {
        break missingId;
      }
      ProgressViewBinding binderprogressViewInclude = ProgressViewBinding.bind(progressViewInclude);

      id = R.id.tableRow;
      TableRow tableRow = ViewBindings.findChildViewById(rootView, id);
      if (tableRow == null) {
        break missingId;
      }

      // Reached only when no lookup returned null; the cast throws ClassCastException if rootView
      // is not a LinearLayout.
      return new BottomCardEPlusBinding((LinearLayout) rootView, applyButton, bottomLayout,
          cancelButton, cardAddedSuccessfully, cardNumberInputEditText, cardNumberInputLayout,
          closeButton, contentView, binderrorViewInclude, binderprogressViewInclude, tableRow);
    }
    // Turns the failed id into its full resource name, of the form package:id/entry, so the
    // exception names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
