/*
 * Binds the bottom_certifcate_order layout, giving typed, non-null access to its close and done
 * buttons, certificate-number input, list, scroll container and two included layouts. inflate
 * builds the view tree and hands its root to bind. bind looks up each required view in a fixed
 * order, stops at the first one that is missing and throws with that view's resource name. Only a
 * complete set of views reaches the private constructor, so every public field of an instance is
 * usable.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class BottomCertifcateOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final NestedScrollView contentView;

  @NonNull
  public final MaterialButton doneButton;

  /**
   * Nested binding over the included error layout, created by ViewErrorBinding.bind in bind.
   */
  @NonNull
  public final ViewErrorBinding errorViewInclude;

  @NonNull
  public final LinearLayout linearLayoutBottom;

  @NonNull
  public final TextInputEditText numberCertificateInputEditText;

  @NonNull
  public final TextInputLayout numberCertificateInputLayout;

  /**
   * Nested binding over the included progress layout, created by ProgressViewBinding.bind in bind.
   */
  @NonNull
  public final ProgressViewBinding progressViewInclude;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TableRow tableRow;

  /**
   * Only bind calls this, after every view has been found, so no field is ever null.
   */
  private BottomCertifcateOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton closeButton, @NonNull NestedScrollView contentView,
      @NonNull MaterialButton doneButton, @NonNull ViewErrorBinding errorViewInclude,
      @NonNull LinearLayout linearLayoutBottom,
      @NonNull TextInputEditText numberCertificateInputEditText,
      @NonNull TextInputLayout numberCertificateInputLayout,
      @NonNull ProgressViewBinding progressViewInclude, @NonNull RecyclerView recyclerView,
      @NonNull TableRow tableRow) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.contentView = contentView;
    this.doneButton = doneButton;
    this.errorViewInclude = errorViewInclude;
    this.linearLayoutBottom = linearLayoutBottom;
    this.numberCertificateInputEditText = numberCertificateInputEditText;
    this.numberCertificateInputLayout = numberCertificateInputLayout;
    this.progressViewInclude = progressViewInclude;
    this.recyclerView = recyclerView;
    this.tableRow = tableRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomCertifcateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no container layout params; the caller adds the root to a parent
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomCertifcateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the result is the layout root; the
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.bottom_certifcate_order, parent, false);
    // parent must not be null when attachToParent is true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomCertifcateOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Views are checked in the order below, and id is updated before each search. If closeButton
    // and contentView exist but doneButton does not, the block exits with id equal to
    // R.id.doneButton.
    missingId: {
      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.contentView;
      NestedScrollView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.doneButton;
      MaterialButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.errorViewInclude;
      // An include is found as a plain View and is only wrapped once it is known to exist.
      View errorViewInclude = ViewBindings.findChildViewById(rootView, id);
      if (errorViewInclude == null) {
        break missingId;
      }
      // ViewErrorBinding.bind checks the include's own children and throws from there if one of
      // them is missing.
      ViewErrorBinding binderrorViewInclude = ViewErrorBinding.bind(errorViewInclude);

      id = R.id.linearLayoutBottom;
      LinearLayout linearLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBottom == null) {
        break missingId;
      }

      id = R.id.numberCertificateInputEditText;
      TextInputEditText numberCertificateInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (numberCertificateInputEditText == null) {
        break missingId;
      }

      id = R.id.numberCertificateInputLayout;
      TextInputLayout numberCertificateInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (numberCertificateInputLayout == null) {
        break missingId;
      }

      id = R.id.progressViewInclude;
      View progressViewInclude = ViewBindings.findChildViewById(rootView, id);
      if (progressViewInclude == null) {
        break missingId;
      }
      // As with the error include, a missing child inside the progress layout makes this call
      // throw before the later lookups run.
      ProgressViewBinding binderprogressViewInclude = ProgressViewBinding.bind(progressViewInclude);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tableRow;
      TableRow tableRow = ViewBindings.findChildViewById(rootView, id);
      if (tableRow == null) {
        break missingId;
      }

      // Only reached after all lookups succeed; the cast to LinearLayout fails if rootView is
      // another type.
      return new BottomCertifcateOrderBinding((LinearLayout) rootView, closeButton, contentView,
          doneButton, binderrorViewInclude, linearLayoutBottom, numberCertificateInputEditText,
          numberCertificateInputLayout, binderprogressViewInclude, recyclerView, tableRow);
    }
    // getResourceName gives the full name, for example package:id/doneButton, which is put into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
