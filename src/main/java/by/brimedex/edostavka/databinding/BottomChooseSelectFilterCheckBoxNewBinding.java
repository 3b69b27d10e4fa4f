/*
 * Binds the views of the bottom_choose_select_filter_check_box_new layout, whose root is a
 * LinearLayout, to typed final fields. inflate builds the tree and calls bind. bind verifies nine
 * children by id in a fixed order, reuses the root as contentView, and calls the private
 * constructor only when all are present. On the first missing id it throws a NullPointerException
 * whose message carries that id's resource name. Unlike the check-box layout bound elsewhere in
 * this package, there are no included error or progress sub-layouts here, and the reset control is
 * a plain TextView.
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

public final class BottomChooseSelectFilterCheckBoxNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton applyButton;

  @NonNull
  public final TextView chooseCount;

  /**
   * This is the root LinearLayout, not a child found by id; getRoot returns the same object.
   */
  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final TableRow countTableRow;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed TextView, so code using it can call TextView methods but not MaterialButton ones.
   */
  @NonNull
  public final TextView resetButton;

  @NonNull
  public final TextInputEditText searchInputEditText;

  @NonNull
  public final TextInputLayout searchInputLayout;

  /**
   * Bound only through the showGoodsLayout id; the root does not supply it.
   */
  @NonNull
  public final FrameLayout showGoodsLayout;

  @NonNull
  public final TextView title;

  private BottomChooseSelectFilterCheckBoxNewBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton applyButton, @NonNull TextView chooseCount,
      @NonNull LinearLayout contentView, @NonNull TableRow countTableRow,
      @NonNull RecyclerView recyclerView, @NonNull TextView resetButton,
      @NonNull TextInputEditText searchInputEditText, @NonNull TextInputLayout searchInputLayout,
      @NonNull FrameLayout showGoodsLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.chooseCount = chooseCount;
    this.contentView = contentView;
    this.countTableRow = countTableRow;
    this.recyclerView = recyclerView;
    this.resetButton = resetButton;
    this.searchInputEditText = searchInputEditText;
    this.searchInputLayout = searchInputLayout;
    this.showGoodsLayout = showGoodsLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomChooseSelectFilterCheckBoxNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomChooseSelectFilterCheckBoxNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false so it returns the layout root instead of parent. Attachment,
    // when requested, is done by addView and needs parent to be non-null.
    View root = inflater.inflate(R.layout.bottom_choose_select_filter_check_box_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomChooseSelectFilterCheckBoxNewBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before looking it up, so breaking out leaves id on the view that
    // was not found and skips the remaining checks.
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

      // The root is cast to LinearLayout here; any other root type throws ClassCastException
      // instead of the missing-view error.
      LinearLayout contentView = (LinearLayout) rootView;

      id = R.id.countTableRow;
      TableRow countTableRow = ViewBindings.findChildViewById(rootView, id);
      if (countTableRow == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.resetButton;
      // The view with this id is cast to TextView; a MaterialButton would also pass, since it
      // extends TextView.
      TextView resetButton = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.showGoodsLayout;
      FrameLayout showGoodsLayout = ViewBindings.findChildViewById(rootView, id);
      if (showGoodsLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Parameter order matters because several arguments share the TextView type; swapping
      // chooseCount, resetButton or title would still compile.
      return new BottomChooseSelectFilterCheckBoxNewBinding((LinearLayout) rootView, applyButton,
          chooseCount, contentView, countTableRow, recyclerView, resetButton, searchInputEditText,
          searchInputLayout, showGoodsLayout, title);
    }
    // The resource name, such as one ending in id/title, tells which required view was absent when
    // this throws.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
