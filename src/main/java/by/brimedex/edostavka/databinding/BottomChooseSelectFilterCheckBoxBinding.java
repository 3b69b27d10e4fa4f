/*
 * Provides typed references to the views of the bottom_choose_select_filter_check_box layout, a
 * FrameLayout-rooted screen with search input, count row, list, reset and apply buttons. Callers
 * get an instance from inflate, which inflates the layout and forwards the root to bind, or by
 * calling bind on an existing tree. bind checks twelve views in a fixed order, eleven found by id
 * plus the root itself, and builds nested bindings for the error and progress includes. It throws
 * a NullPointerException for the first id it cannot find, and only after every check passes does
 * it call the private constructor, so every field of a constructed instance is non-null.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class BottomChooseSelectFilterCheckBoxBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton applyButton;

  @NonNull
  public final TextView chooseCount;

  /**
   * Refers to the root FrameLayout and is the same object as getRoot's result.
   */
  @NonNull
  public final FrameLayout contentView;

  /**
   * Bound from the contentView id; the field name contentView is already taken by the root, so the
   * looked-up view sits here.
   */
  @NonNull
  public final LinearLayout contentView1;

  /**
   * The row containing chooseCount; both are resolved separately by their own ids.
   */
  @NonNull
  public final TableRow countTableRow;

  /**
   * Nested binding; ViewErrorBinding.bind validates the views inside the included error layout and
   * can throw for them.
   */
  @NonNull
  public final ViewErrorBinding errorViewInclude;

  @NonNull
  public final ProgressViewBinding progressViewInclude;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A MaterialButton here, so the view with this id in this layout must be a MaterialButton.
   */
  @NonNull
  public final MaterialButton resetButton;

  @NonNull
  public final TextInputEditText searchInputEditText;

  @NonNull
  public final TextInputLayout searchInputLayout;

  @NonNull
  public final TextView title;

  private BottomChooseSelectFilterCheckBoxBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton applyButton, @NonNull TextView chooseCount,
      @NonNull FrameLayout contentView, @NonNull LinearLayout contentView1,
      @NonNull TableRow countTableRow, @NonNull ViewErrorBinding errorViewInclude,
      @NonNull ProgressViewBinding progressViewInclude, @NonNull RecyclerView recyclerView,
      @NonNull MaterialButton resetButton, @NonNull TextInputEditText searchInputEditText,
      @NonNull TextInputLayout searchInputLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.chooseCount = chooseCount;
    this.contentView = contentView;
    this.contentView1 = contentView1;
    this.countTableRow = countTableRow;
    this.errorViewInclude = errorViewInclude;
    this.progressViewInclude = progressViewInclude;
    this.recyclerView = recyclerView;
    this.resetButton = resetButton;
    this.searchInputEditText = searchInputEditText;
    this.searchInputLayout = searchInputLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomChooseSelectFilterCheckBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params from a container are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomChooseSelectFilterCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so this returns the layout root, which bind
    // requires. The root is attached afterwards with addView, which throws NullPointerException if
    // the flag is true but parent is null.
    View root = inflater.inflate(R.layout.bottom_choose_select_filter_check_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomChooseSelectFilterCheckBoxBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its id, so a break leaves id holding the view that failed. The
    // checks after it are skipped, so only one missing view is named per call.
    missingId: {
      id = R.id.applyButton;
      MaterialButton applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.chooseCount;
      TextView chooseCount = ViewBindings.findChildViewById(rootView, id);
      if (chooseCount == null) {
        break missingId;
      }

      // The root is cast, not looked up; a non-FrameLayout root throws ClassCastException here,
      // after applyButton and chooseCount have already passed.
      FrameLayout contentView = (FrameLayout) rootView;

      // The layout's contentView id belongs to a LinearLayout child, distinct from the root
      // assigned to contentView just above.
      id = R.id.contentView;
      LinearLayout contentView1 = ViewBindings.findChildViewById(rootView, id);
      if (contentView1 == null) {
        break missingId;
      }

      id = R.id.countTableRow;
      TableRow countTableRow = ViewBindings.findChildViewById(rootView, id);
      if (countTableRow == null) {
        break missingId;
      }

      id = R.id.errorViewInclude;
      View errorViewInclude = ViewBindings.findChildViewById(rootView, id);
      if (errorViewInclude == null) {
        break missingId;
      }
      ViewErrorBinding binding_errorViewInclude = ViewErrorBinding.bind(errorViewInclude);

      id = R.id.progressViewInclude;
      View progressViewInclude = ViewBindings.findChildViewById(rootView, id);
      if (progressViewInclude == null) {
        break missingId;
      }
      // Exceptions from the nested bind propagate unchanged out of this method.
      ProgressViewBinding binding_progressViewInclude = ProgressViewBinding.bind(progressViewInclude);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.resetButton;
      MaterialButton resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.searchInputEditText;
      TextInputEditText searchInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchInputEditText == null) {
        break missingId;
      }

      id = R.id.searchInputLayout;
      TextInputLayout searchInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchInputLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order, since several parameters
      // share a type.
      return new BottomChooseSelectFilterCheckBoxBinding((FrameLayout) rootView, applyButton,
          chooseCount, contentView, contentView1, countTableRow, binding_errorViewInclude,
          binding_progressViewInclude, recyclerView, resetButton, searchInputEditText,
          searchInputLayout, title);
    }
    // getResourceName yields package:type/entry, so a missing search box gives a message ending in
    // id/searchInputEditText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
