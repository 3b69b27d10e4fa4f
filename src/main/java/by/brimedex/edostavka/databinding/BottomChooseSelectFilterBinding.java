/*
 * Binds the views of the bottom_choose_select_filter layout to final fields, which are set once by
 * the private constructor. The inflate overloads create the view tree and delegate to bind. bind
 * walks a fixed list of ids, builds nested bindings for the included error and progress
 * sub-layouts, and throws as soon as one id is missing. Callers reach the root through getRoot and
 * everything else through the public fields.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;

import com.google.android.material.button.MaterialButton;

public final class BottomChooseSelectFilterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton applyButton;

  /**
   * Holds the root view, cast to FrameLayout, rather than a child found by id; it is identical to
   * getRoot's result.
   */
  @NonNull
  public final FrameLayout contentView;

  @NonNull
  public final ViewErrorBinding errorViewInclude;

  /**
   * Typed as LinearLayout, so the view that carries this id in the layout must be a LinearLayout
   * or subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout nestedScrollView;

  /**
   * Nested binding whose own bind checks the views inside the included progress sub-layout.
   */
  @NonNull
  public final ProgressViewBinding progressViewInclude;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout showGoodsLayout;

  @NonNull
  public final TextView title;

  private BottomChooseSelectFilterBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton applyButton, @NonNull FrameLayout contentView,
      @NonNull ViewErrorBinding errorViewInclude, @NonNull LinearLayout nestedScrollView,
      @NonNull ProgressViewBinding progressViewInclude, @NonNull RecyclerView recyclerView,
      @NonNull FrameLayout showGoodsLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.contentView = contentView;
    this.errorViewInclude = errorViewInclude;
    this.nestedScrollView = nestedScrollView;
    this.progressViewInclude = progressViewInclude;
    this.recyclerView = recyclerView;
    this.showGoodsLayout = showGoodsLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomChooseSelectFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the result is a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomChooseSelectFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the layout root. Attaching then happens
    // via addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_choose_select_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomChooseSelectFilterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id naming
    // the view that was not found. Lookups stop at the first missing view.
    missingId: {
      id = R.id.applyButton;
      MaterialButton applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      // Casting the root directly means a wrong root type surfaces as ClassCastException. Because
      // applyButton is checked first, a missing applyButton is reported before a wrong root type.
      FrameLayout contentView = (FrameLayout) rootView;

      id = R.id.errorViewInclude;
      View errorViewInclude = ViewBindings.findChildViewById(rootView, id);
      if (errorViewInclude == null) {
        break missingId;
      }
      // The included root is found first as a plain View, then its inner views are bound; a
      // failure inside ViewErrorBinding.bind propagates from here.
      ViewErrorBinding binding_errorViewInclude = ViewErrorBinding.bind(errorViewInclude);

      id = R.id.nestedScrollView;
      LinearLayout nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.progressViewInclude;
      View progressViewInclude = ViewBindings.findChildViewById(rootView, id);
      if (progressViewInclude == null) {
        break missingId;
      }
      ProgressViewBinding binding_progressViewInclude = ProgressViewBinding.bind(progressViewInclude);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      return new BottomChooseSelectFilterBinding((FrameLayout) rootView, applyButton, contentView,
          binding_errorViewInclude, nestedScrollView, binding_progressViewInclude, recyclerView,
          showGoodsLayout, title);
    }
    // The message carries the resource name, for example ending in id/title when the title view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
