/*
 * Gives typed access to the views of the bottom_choose_filter layout. Both inflate overloads build
 * the view tree and pass its root to bind. bind looks up each required child by id, wraps the two
 * included sub-layouts in their own binding objects, and hands everything to the private
 * constructor. If a required id is not found, bind throws a NullPointerException naming the first
 * one missing, so a layout change that drops an id fails when the screen is bound.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;

import com.google.android.material.button.MaterialButton;

public final class BottomChooseFilterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  /**
   * This is not looked up by id: bind sets it to the root view itself, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final FrameLayout contentView;

  /**
   * Wraps the included error sub-layout; ViewErrorBinding.bind resolves the views inside it and
   * may fail on ids of its own.
   */
  @NonNull
  public final ViewErrorBinding errorViewInclude;

  @NonNull
  public final ProgressViewBinding progressViewInclude;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialButton showGoodsButton;

  @NonNull
  public final FrameLayout showGoodsLayout;

  private BottomChooseFilterBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton closeButton, @NonNull FrameLayout contentView,
      @NonNull ViewErrorBinding errorViewInclude,
      @NonNull ProgressViewBinding progressViewInclude, @NonNull RecyclerView recyclerView,
      @NonNull MaterialButton showGoodsButton, @NonNull FrameLayout showGoodsLayout) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.contentView = contentView;
    this.errorViewInclude = errorViewInclude;
    this.progressViewInclude = progressViewInclude;
    this.recyclerView = recyclerView;
    this.showGoodsButton = showGoodsButton;
    this.showGoodsLayout = showGoodsLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomChooseFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomChooseFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater returns the layout's own root rather than parent,
    // which bind needs. Attaching is done separately by addView, so attachToParent true with a
    // null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.bottom_choose_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomChooseFilterBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block, past the return, to the shared error
    // path. id always holds the id tried last, so it names the missing view. Only the first
    // missing view, in this lookup order, is reported.
    missingId: {
      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here instead of the
      // missing-view error.
      FrameLayout contentView = (FrameLayout) rootView;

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
      ProgressViewBinding binding_progressViewInclude = ProgressViewBinding.bind(progressViewInclude);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.showGoodsButton;
      MaterialButton showGoodsButton = ViewBindings.findChildViewById(rootView, id);
      if (showGoodsButton == null) {
        break missingId;
      }

      id = R.id.showGoodsLayout;
      FrameLayout showGoodsLayout = ViewBindings.findChildViewById(rootView, id);
      if (showGoodsLayout == null) {
        break missingId;
      }

      return new BottomChooseFilterBinding((FrameLayout) rootView, closeButton, contentView,
          binding_errorViewInclude, binding_progressViewInclude, recyclerView, showGoodsButton,
          showGoodsLayout);
    }
    // getResourceName returns the package:type/entry form, so a missing close button gives a
    // message ending in id/closeButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
