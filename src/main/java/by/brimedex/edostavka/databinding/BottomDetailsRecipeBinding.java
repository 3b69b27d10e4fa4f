/*
 * Gives typed access to the views of the bottom_details_recipe layout. Both inflate overloads
 * build the layout and pass its root to bind. bind looks up each required child by id in a fixed
 * order, turns the error and progress includes into their own binding objects, and only then calls
 * the private constructor. The first absent view stops bind with a NullPointerException naming
 * that id, so a returned instance never holds a null field.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;

import com.google.android.material.button.MaterialButton;

/**
 * The constructor is private, so instances only come from bind, either directly or through the
 * inflate methods.
 */
public final class BottomDetailsRecipeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentView;

  @NonNull
  public final RecyclerView detailsProductRecyclerView;

  /**
   * Stored as the include's own binding rather than as a View, so the views inside the include are
   * reached through this object.
   */
  @NonNull
  public final ViewErrorBinding errorViewInclude;

  @NonNull
  public final LinearLayout linearLayoutBottom;

  @NonNull
  public final ProgressViewBinding progressViewInclude;

  @NonNull
  public final MaterialButton viewProductsButton;

  private BottomDetailsRecipeBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentView, @NonNull RecyclerView detailsProductRecyclerView,
      @NonNull ViewErrorBinding errorViewInclude, @NonNull LinearLayout linearLayoutBottom,
      @NonNull ProgressViewBinding progressViewInclude,
      @NonNull MaterialButton viewProductsButton) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.detailsProductRecyclerView = detailsProductRecyclerView;
    this.errorViewInclude = errorViewInclude;
    this.linearLayoutBottom = linearLayoutBottom;
    this.progressViewInclude = progressViewInclude;
    this.viewProductsButton = viewProductsButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDetailsRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDetailsRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching. If the inflater did the attaching it would return the
    // parent, and bind would then search from the wrong root. The parent is still passed so the
    // root gets matching layout params.
    View root = inflater.inflate(R.layout.bottom_details_recipe, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDetailsRecipeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Lookups follow field order, so the reported id is the first one absent. For example, if
    // content_view is found but detailsProductRecyclerView is not, the second break fires and the
    // message names detailsProductRecyclerView.
    missingId: {
      id = R.id.content_view;
      FrameLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.detailsProductRecyclerView;
      RecyclerView detailsProductRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (detailsProductRecyclerView == null) {
        break missingId;
      }

      id = R.id.errorViewInclude;
      View errorViewInclude = ViewBindings.findChildViewById(rootView, id);
      if (errorViewInclude == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so ViewErrorBinding.bind is reached even when a later
      // view such as viewProductsButton then turns out to be missing.
      ViewErrorBinding binding_errorViewInclude = ViewErrorBinding.bind(errorViewInclude);

      id = R.id.linearLayoutBottom;
      LinearLayout linearLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBottom == null) {
        break missingId;
      }

      id = R.id.progressViewInclude;
      View progressViewInclude = ViewBindings.findChildViewById(rootView, id);
      if (progressViewInclude == null) {
        break missingId;
      }
      ProgressViewBinding binding_progressViewInclude = ProgressViewBinding.bind(progressViewInclude);

      id = R.id.viewProductsButton;
      MaterialButton viewProductsButton = ViewBindings.findChildViewById(rootView, id);
      if (viewProductsButton == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; a layout rooted in another type fails here with
      // ClassCastException.
      return new BottomDetailsRecipeBinding((LinearLayout) rootView, contentView,
          detailsProductRecyclerView, binding_errorViewInclude, linearLayoutBottom,
          binding_progressViewInclude, viewProductsButton);
    }
    // Turns the int id into a package:id/entry string so the message names the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
