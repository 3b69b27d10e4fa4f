/*
 * Gives typed access to the views of the bottom_discount_product_set layout: a close button, a
 * delivery time text, two RecyclerViews, and the error and progress includes. Each inflate
 * overload inflates the layout detached and hands the root to bind. bind checks each id in field
 * order, turns each include into its binding type, and builds the instance. If a view is absent,
 * bind throws a NullPointerException naming the first missing id instead of returning.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;

/**
 * Only bind calls the private constructor, so every public field is non-null on any instance
 * callers receive.
 */
public final class BottomDiscountProductSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView deliveryTime;

  @NonNull
  public final ViewErrorBinding errorViewInclude;

  /**
   * Holds the ProgressViewBinding made from the include's root, not the root View itself.
   */
  @NonNull
  public final ProgressViewBinding progressViewInclude;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView tagHorizontalRecyclerView;

  /**
   * recyclerView and tagHorizontalRecyclerView share the RecyclerView type and are positional.
   * Swapping them, here or in the call at the end of bind, still compiles but points each field at
   * the other list.
   */
  private BottomDiscountProductSetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton closeButton, @NonNull TextView deliveryTime,
      @NonNull ViewErrorBinding errorViewInclude,
      @NonNull ProgressViewBinding progressViewInclude, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView tagHorizontalRecyclerView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.deliveryTime = deliveryTime;
    this.errorViewInclude = errorViewInclude;
    this.progressViewInclude = progressViewInclude;
    this.recyclerView = recyclerView;
    this.tagHorizontalRecyclerView = tagHorizontalRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows ViewBinding's View return type to the layout's LinearLayout root.
    return rootView;
  }

  @NonNull
  public static BottomDiscountProductSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDiscountProductSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachment off, so the value handed to bind is the layout root itself.
    // When attachment is requested, it happens by hand afterwards.
    View root = inflater.inflate(R.layout.bottom_discount_product_set, parent, false);
    // attachToParent true requires a non-null parent; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDiscountProductSetBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // id is reassigned before every lookup. For example, if closeButton and deliveryTime are found
    // but errorViewInclude is not, id still equals R.id.errorViewInclude when the block is left.
    missingId: {
      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.deliveryTime;
      TextView deliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTime == null) {
        break missingId;
      }

      id = R.id.errorViewInclude;
      View errorViewInclude = ViewBindings.findChildViewById(rootView, id);
      if (errorViewInclude == null) {
        break missingId;
      }
      // The include is wrapped before recyclerView and tagHorizontalRecyclerView are looked up, so
      // this step runs even when one of them is later missing.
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

      id = R.id.tagHorizontalRecyclerView;
      RecyclerView tagHorizontalRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tagHorizontalRecyclerView == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast throws ClassCastException if the layout
      // root is not a LinearLayout.
      return new BottomDiscountProductSetBinding((LinearLayout) rootView, closeButton, deliveryTime,
          binding_errorViewInclude, binding_progressViewInclude, recyclerView,
          tagHorizontalRecyclerView);
    }
    // The resource name is only resolved on the failure path, so successful binds do no name
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
