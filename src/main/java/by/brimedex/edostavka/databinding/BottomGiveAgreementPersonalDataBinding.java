/*
 * Binds the bottom_give_agreement_personal_data layout. The layout holds paired TextInputLayout
 * and TextInputEditText views for email, first name, last name, patronymic and phone, along with
 * buttons, a title and a scroll container. inflate builds the tree and hands it to bind. bind
 * finds seventeen views by id and returns them with the LinearLayout root in one object. An absent
 * id stops bind with a NullPointerException that names the first missing view in lookup order.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Each of the five input entries is exposed twice: once as a TextInputLayout and once as a
 * TextInputEditText. The two are looked up by separate ids, so either one can be reported missing
 * on its own.
 */
public final class BottomGiveAgreementPersonalDataBinding implements ViewBinding {
  /**
   * Private and returned by getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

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

  @NonNull
  public final TextInputEditText firstNameInputEditText;

  @NonNull
  public final TextInputLayout firstNameInputLayout;

  @NonNull
  public final MaterialButton furtherButton;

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

  @NonNull
  public final TextView serviceTitle;

  @NonNull
  public final TableRow tableRow;

  private BottomGiveAgreementPersonalDataBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull MaterialButton cancelButton,
      @NonNull ImageView closeButton, @NonNull TextInputEditText emailInputEditText,
      @NonNull TextInputLayout emailInputLayout,
      @NonNull TextInputEditText firstNameInputEditText,
      @NonNull TextInputLayout firstNameInputLayout, @NonNull MaterialButton furtherButton,
      @NonNull TextInputEditText lastNameInputEditText,
      @NonNull TextInputLayout lastNameInputLayout, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextInputEditText patronymicInputEditText,
      @NonNull TextInputLayout patronymicInputLayout,
      @NonNull TextInputEditText phoneInputEditText, @NonNull TextInputLayout phoneInputLayout,
      @NonNull TextView serviceTitle, @NonNull TableRow tableRow) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
    this.emailInputEditText = emailInputEditText;
    this.emailInputLayout = emailInputLayout;
    this.firstNameInputEditText = firstNameInputEditText;
    this.firstNameInputLayout = firstNameInputLayout;
    this.furtherButton = furtherButton;
    this.lastNameInputEditText = lastNameInputEditText;
    this.lastNameInputLayout = lastNameInputLayout;
    this.nestedScrollView = nestedScrollView;
    this.patronymicInputEditText = patronymicInputEditText;
    this.patronymicInputLayout = patronymicInputLayout;
    this.phoneInputEditText = phoneInputEditText;
    this.phoneInputLayout = phoneInputLayout;
    this.serviceTitle = serviceTitle;
    this.tableRow = tableRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomGiveAgreementPersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root carries no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomGiveAgreementPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees parent only to build matching layout params. Adding the view is left to
    // the check below. When attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.bottom_give_agreement_personal_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomGiveAgreementPersonalDataBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the error.
    int id;
    // Lookups run in alphabetical order of the names. A layout missing both phoneInputLayout and
    // tableRow reports only phoneInputLayout.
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

      // Within each pair, the edit text is found before its layout because InputEditText sorts
      // ahead of InputLayout in the alphabetical lookup order.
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

      // The scroll container is checked separately from the fields inside it. A missing
      // nestedScrollView is reported before any patronymic or phone view is tried.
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

      id = R.id.serviceTitle;
      TextView serviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceTitle == null) {
        break missingId;
      }

      id = R.id.tableRow;
      TableRow tableRow = ViewBindings.findChildViewById(rootView, id);
      if (tableRow == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed. The cast throws ClassCastException if the
      // root passed in is not a LinearLayout.
      return new BottomGiveAgreementPersonalDataBinding((LinearLayout) rootView, bottomLayout,
          cancelButton, closeButton, emailInputEditText, emailInputLayout, firstNameInputEditText,
          firstNameInputLayout, furtherButton, lastNameInputEditText, lastNameInputLayout,
          nestedScrollView, patronymicInputEditText, patronymicInputLayout, phoneInputEditText,
          phoneInputLayout, serviceTitle, tableRow);
    }
    // getResourceName expands the id into its full name. A missing serviceTitle gives a message
    // ending in id/serviceTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
