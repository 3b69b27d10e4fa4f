/*
 * Binds a layout of a title text, two checkboxes, close, further and cancel controls, a bottom
 * layout and a table row under a root LinearLayout. Both inflate overloads funnel into bind, which
 * checks the eight children in a fixed order. bind returns a binding only when all eight are
 * present; otherwise it throws a NullPointerException naming the first absent id.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for R.layout.bottom_terms_delete_account: the two agreement checkboxes and the further and cancel buttons.
 */
public final class BottomTermsDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountDeletingChangeYourMindTitle;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final CheckBox checkBoxFirst;

  @NonNull
  public final CheckBox checkBoxSecond;

  /**
   * This is typed as an ImageView, so only ImageView and View methods are available on it without
   * a cast.
   */
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final MaterialButton furtherButton;

  @NonNull
  public final TableRow tableRow;

  private BottomTermsDeleteAccountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountDeletingChangeYourMindTitle, @NonNull LinearLayout bottomLayout,
      @NonNull MaterialButton cancelButton, @NonNull CheckBox checkBoxFirst,
      @NonNull CheckBox checkBoxSecond, @NonNull ImageView closeButton,
      @NonNull MaterialButton furtherButton, @NonNull TableRow tableRow) {
    this.rootView = rootView;
    this.accountDeletingChangeYourMindTitle = accountDeletingChangeYourMindTitle;
    this.bottomLayout = bottomLayout;
    this.cancelButton = cancelButton;
    this.checkBoxFirst = checkBoxFirst;
    this.checkBoxSecond = checkBoxSecond;
    this.closeButton = closeButton;
    this.furtherButton = furtherButton;
    this.tableRow = tableRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomTermsDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent layout params and stays detached until a caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomTermsDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater call never attaches the view; the addView below does. With attachToParent true
    // and a null parent, that call throws a NullPointerException.
    View root = inflater.inflate(R.layout.bottom_terms_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomTermsDeleteAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of lookups decides which id is reported when several views are missing. With both
    // checkboxes absent, the break happens at checkBoxFirst and the message names it, never
    // checkBoxSecond.
    missingId: {
      id = R.id.accountDeletingChangeYourMindTitle;
      TextView accountDeletingChangeYourMindTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountDeletingChangeYourMindTitle == null) {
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

      id = R.id.checkBoxFirst;
      CheckBox checkBoxFirst = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxFirst == null) {
        break missingId;
      }

      id = R.id.checkBoxSecond;
      CheckBox checkBoxSecond = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxSecond == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.furtherButton;
      MaterialButton furtherButton = ViewBindings.findChildViewById(rootView, id);
      if (furtherButton == null) {
        break missingId;
      }

      // This is the last lookup; once it passes, every field of the binding is non-null.
      id = R.id.tableRow;
      TableRow tableRow = ViewBindings.findChildViewById(rootView, id);
      if (tableRow == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout; otherwise a
      // ClassCastException is thrown.
      return new BottomTermsDeleteAccountBinding((LinearLayout) rootView,
          accountDeletingChangeYourMindTitle, bottomLayout, cancelButton, checkBoxFirst,
          checkBoxSecond, closeButton, furtherButton, tableRow);
    }
    // This runs only after a break. id still holds the failing id, and getResourceName turns it
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
