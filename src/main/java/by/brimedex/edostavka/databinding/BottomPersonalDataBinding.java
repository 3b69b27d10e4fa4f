/*
 * Gives typed access to the views of the bottom_personal_data layout, whose root is a FrameLayout.
 * inflate builds the tree and calls bind. bind looks up sixteen children in order and takes
 * contentView from the root itself instead of searching for it. It wraps the two includes in their
 * own binding classes and then builds the instance. The first missing child aborts binding with a
 * NullPointerException naming that child's id, and nothing is constructed.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class BottomPersonalDataBinding implements ViewBinding {
  /**
   * Same object as contentView, because bind assigns both from the root view.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton agreeButton;

  @NonNull
  public final CheckBox allCheckBox;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final MaterialButton cancelButton;

  /**
   * Looked up by its own id, separate from recyclerView further down. Both RecyclerViews must be
   * present for bind to succeed.
   */
  @NonNull
  public final RecyclerView checkBoxRecyclerView;

  @NonNull
  public final ImageView closeButton;

  /**
   * Not a separate child. It is the root view cast to FrameLayout, so this field and getRoot()
   * return the same instance.
   */
  @NonNull
  public final FrameLayout contentView;

  /**
   * Holds the included error layout's binding rather than its View. Inner views are reached
   * through this object.
   */
  @NonNull
  public final ViewErrorBinding errorViewInclude;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MaterialCardView infoCardView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView policyTextView;

  /**
   * Holds the included progress layout's binding, built by ProgressViewBinding.bind from the
   * include's root.
   */
  @NonNull
  public final ProgressViewBinding progressViewInclude;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialButton scrollToButton;

  @NonNull
  public final TableRow tableRow;

  @NonNull
  public final TextView title;

  private BottomPersonalDataBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton agreeButton, @NonNull CheckBox allCheckBox,
      @NonNull LinearLayout bottomLayout, @NonNull MaterialButton cancelButton,
      @NonNull RecyclerView checkBoxRecyclerView, @NonNull ImageView closeButton,
      @NonNull FrameLayout contentView, @NonNull ViewErrorBinding errorViewInclude,
      @NonNull ImageView icon, @NonNull MaterialCardView infoCardView,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView policyTextView,
      @NonNull ProgressViewBinding progressViewInclude, @NonNull RecyclerView recyclerView,
      @NonNull MaterialButton scrollToButton, @NonNull TableRow tableRow, @NonNull TextView title) {
    this.rootView = rootView;
    this.agreeButton = agreeButton;
    this.allCheckBox = allCheckBox;
    this.bottomLayout = bottomLayout;
    this.cancelButton = cancelButton;
    this.checkBoxRecyclerView = checkBoxRecyclerView;
    this.closeButton = closeButton;
    this.contentView = contentView;
    this.errorViewInclude = errorViewInclude;
    this.icon = icon;
    this.infoCardView = infoCardView;
    this.nestedScrollView = nestedScrollView;
    this.policyTextView = policyTextView;
    this.progressViewInclude = progressViewInclude;
    this.recyclerView = recyclerView;
    this.scrollToButton = scrollToButton;
    this.tableRow = tableRow;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomPersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root receives no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is always told not to attach, so it returns the layout's root. parent, if given,
    // only shapes the layout params.
    View root = inflater.inflate(R.layout.bottom_personal_data, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomPersonalDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break leaves this labeled block with id set to the lookup that failed. Control then
    // skips the return and reaches the throw below.
    missingId: {
      id = R.id.agreeButton;
      MaterialButton agreeButton = ViewBindings.findChildViewById(rootView, id);
      if (agreeButton == null) {
        break missingId;
      }

      id = R.id.allCheckBox;
      CheckBox allCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (allCheckBox == null) {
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

      id = R.id.checkBoxRecyclerView;
      RecyclerView checkBoxRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxRecyclerView == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // No lookup is made here; the root itself is used. Because the cast sits after six lookups,
      // a root that is not a FrameLayout throws ClassCastException only once those six children
      // were found.
      FrameLayout contentView = (FrameLayout) rootView;

      id = R.id.errorViewInclude;
      View errorViewInclude = ViewBindings.findChildViewById(rootView, id);
      if (errorViewInclude == null) {
        break missingId;
      }
      // The include is bound immediately, before the remaining lookups. Its inner views are
      // resolved by ViewErrorBinding, not by this method.
      ViewErrorBinding binding_errorViewInclude = ViewErrorBinding.bind(errorViewInclude);

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.infoCardView;
      MaterialCardView infoCardView = ViewBindings.findChildViewById(rootView, id);
      if (infoCardView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.policyTextView;
      TextView policyTextView = ViewBindings.findChildViewById(rootView, id);
      if (policyTextView == null) {
        break missingId;
      }

      id = R.id.progressViewInclude;
      View progressViewInclude = ViewBindings.findChildViewById(rootView, id);
      if (progressViewInclude == null) {
        break missingId;
      }
      // Same pattern as the error include: the found root is handed straight to
      // ProgressViewBinding.bind.
      ProgressViewBinding binding_progressViewInclude = ProgressViewBinding.bind(progressViewInclude);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollToButton;
      MaterialButton scrollToButton = ViewBindings.findChildViewById(rootView, id);
      if (scrollToButton == null) {
        break missingId;
      }

      id = R.id.tableRow;
      TableRow tableRow = ViewBindings.findChildViewById(rootView, id);
      if (tableRow == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter, so the constructor receives the same
      // object as both rootView and contentView.
      return new BottomPersonalDataBinding((FrameLayout) rootView, agreeButton, allCheckBox,
          bottomLayout, cancelButton, checkBoxRecyclerView, closeButton, contentView,
          binding_errorViewInclude, icon, infoCardView, nestedScrollView, policyTextView,
          binding_progressViewInclude, recyclerView, scrollToButton, tableRow, title);
    }
    // For example, if tableRow is absent, all earlier lookups succeed and id is R.id.tableRow when
    // the break runs. getResourceName then yields that entry's full package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
