/*
 * Wraps the personal-data editing layout: inflate turns the layout resource into views, bind finds
 * each required child by ID, and the private constructor stores them in public final fields for
 * callers. bind looks up nineteen views in a fixed order and wraps the three included sub-layouts
 * in their own binding classes. It stops at the first view it cannot find by throwing a
 * NullPointerException that names that ID, so an instance only exists when every field is set.
 * getRoot returns the top LinearLayout so the caller can place the whole hierarchy.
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

public final class BottomChangePersonalDataBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. bind casts the view it is given to LinearLayout, so a layout
   * whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton applyButton;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextInputEditText emailInputEditText;

  @NonNull
  public final TextInputLayout emailInputLayout;

  /**
   * Holds a binding for an included layout rather than a raw view: bind finds the include's root
   * by ID and passes that view to ErrorCardViewBinding.bind, so the include's inner views are
   * reached through this field.
   */
  @NonNull
  public final ErrorCardViewBinding errorCardViewInclude;

  /**
   * Also built from an included layout's root, found by ID in bind and then handed to
   * ViewErrorBinding.bind.
   */
  @NonNull
  public final ViewErrorBinding errorViewInclude;

  @NonNull
  public final TextInputEditText firstNameInputEditText;

  @NonNull
  public final TextInputLayout firstNameInputLayout;

  @NonNull
  public final TextInputEditText lastNameInputEditText;

  @NonNull
  public final TextInputLayout lastNameInputLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextInputEditText patronymicInputEditText;

  @NonNull
  public final TextInputLayout patronymicInputLayout;

  @NonNull
  public final TextInputEditText phoneInputEditText;

  @NonNull
  public final TextInputLayout phoneInputLayout;

  /**
   * Also built from an included layout's root, found by ID in bind and then handed to
   * ProgressViewBinding.bind.
   */
  @NonNull
  public final ProgressViewBinding progressViewInclude;

  @NonNull
  public final TableRow tableRow;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * has passed its null check; the constructor itself stores the arguments without checking them.
   */
  private BottomChangePersonalDataBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton applyButton, @NonNull LinearLayout bottomLayout,
      @NonNull MaterialButton cancelButton, @NonNull ImageView closeButton,
      @NonNull TextInputEditText emailInputEditText, @NonNull TextInputLayout emailInputLayout,
      @NonNull ErrorCardViewBinding errorCardViewInclude,
      @NonNull ViewErrorBinding errorViewInclude,
      @NonNull TextInputEditText firstNameInputEditText,
      @NonNull TextInputLayout firstNameInputLayout,
      @NonNull TextInputEditText lastNameInputEditText,
      @NonNull TextInputLayout lastNameInputLayout, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextInputEditText patronymicInputEditText,
      @NonNull TextInputLayout patronymicInputLayout,
      @NonNull TextInputEditText phoneInputEditText, @NonNull TextInputLayout phoneInputLayout,
      @NonNull ProgressViewBinding progressViewInclude, @NonNull TableRow tableRow) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.bottomLayout = bottomLayout;
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
    this.emailInputEditText = emailInputEditText;
    this.emailInputLayout = emailInputLayout;
    this.errorCardViewInclude = errorCardViewInclude;
    this.errorViewInclude = errorViewInclude;
    this.firstNameInputEditText = firstNameInputEditText;
    this.firstNameInputLayout = firstNameInputLayout;
    this.lastNameInputEditText = lastNameInputEditText;
    this.lastNameInputLayout = lastNameInputLayout;
    this.nestedScrollView = nestedScrollView;
    this.patronymicInputEditText = patronymicInputEditText;
    this.patronymicInputLayout = patronymicInputLayout;
    this.phoneInputEditText = phoneInputEditText;
    this.phoneInputLayout = phoneInputLayout;
    this.progressViewInclude = progressViewInclude;
    this.tableRow = tableRow;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller has to add it wherever it is needed.
   */
  @NonNull
  public static BottomChangePersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so the root's layout params are built for that
   * container, and the inflater is always told not to attach. When attachToParent is true the root
   * is added afterwards with addView, so for example inflate(inflater, container, true) leaves the
   * root as the last child of container and returns its binding.
   */
  @NonNull
  public static BottomChangePersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_change_personal_data, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches the children of rootView and their descendants but not
   * rootView itself, and returns null when nothing has the ID. The lookups below run
   * alphabetically by field, so when several views are missing only the first in that order is
   * reported; with cancelButton and tableRow both absent, the message names cancelButton.
   */
  @NonNull
  public static BottomChangePersonalDataBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block so its ID can be reported.
    int id;
    // id always holds the ID of the most recent lookup, so after a break it names the missing
    // view. A full pass returns from inside the block and never reaches the code after it.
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

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.emailInputEditText;
      TextInputEditText emailInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailInputEditText == null) {
        break missingId;
      }

      id = R.id.emailInputLayout;
      TextInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.errorCardViewInclude;
      View errorCardViewInclude = ViewBindings.findChildViewById(rootView, id);
      if (errorCardViewInclude == null) {
        break missingId;
      }
      // The include is first found as a plain View and wrapped only after its null check, so a
      // missing include is reported by its own ID before the nested binding is built.
      ErrorCardViewBinding binding_errorCardViewInclude = ErrorCardViewBinding.bind(errorCardViewInclude);

      id = R.id.errorViewInclude;
      View errorViewInclude = ViewBindings.findChildViewById(rootView, id);
      if (errorViewInclude == null) {
        break missingId;
      }
      ViewErrorBinding binding_errorViewInclude = ViewErrorBinding.bind(errorViewInclude);

      id = R.id.firstNameInputEditText;
      TextInputEditText firstNameInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (firstNameInputEditText == null) {
        break missingId;
      }

      id = R.id.firstNameInputLayout;
      TextInputLayout firstNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstNameInputLayout == null) {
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

      id = R.id.patronymicInputEditText;
      TextInputEditText patronymicInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (patronymicInputEditText == null) {
        break missingId;
      }

      id = R.id.patronymicInputLayout;
      TextInputLayout patronymicInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (patronymicInputLayout == null) {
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

      id = R.id.progressViewInclude;
      View progressViewInclude = ViewBindings.findChildViewById(rootView, id);
      if (progressViewInclude == null) {
        break missingId;
      }
      ProgressViewBinding binding_progressViewInclude = ProgressViewBinding.bind(progressViewInclude);

      id = R.id.tableRow;
      TableRow tableRow = ViewBindings.findChildViewById(rootView, id);
      if (tableRow == null) {
        break missingId;
      }

      // The cast matches the declared root type, and every argument here has already passed its
      // null check.
      return new BottomChangePersonalDataBinding((LinearLayout) rootView, applyButton, bottomLayout,
          cancelButton, closeButton, emailInputEditText, emailInputLayout,
          binding_errorCardViewInclude, binding_errorViewInclude, firstNameInputEditText,
          firstNameInputLayout, lastNameInputEditText, lastNameInputLayout, nestedScrollView,
          patronymicInputEditText, patronymicInputLayout, phoneInputEditText, phoneInputLayout,
          binding_progressViewInclude, tableRow);
    }
    // getResourceName turns the numeric ID into its package:type/entry name. If emailInputLayout
    // is absent but all earlier views exist, id still holds R.id.emailInputLayout, and the message
    // ends with id/emailInputLayout after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    // The mismatch between the layout and this class surfaces here in bind, not later when a field
    // is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
