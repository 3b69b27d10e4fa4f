/*
 * Binds the basket-editing layout: inflate creates the views from the layout resource, bind looks
 * up six required children by ID in a fixed order, and the private constructor stores them
 * together with the LinearLayout root. Two of those children are included layouts, so bind wraps
 * them in ViewErrorBinding and ProgressViewBinding before storing them. The first child that
 * cannot be found stops bind with a NullPointerException naming that ID, so an instance always has
 * every field set.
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

public final class BottomChangeProductsInBasketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under the resource ID content_view, whose name differs from this field's name.
   * Renaming either the ID or the field means changing the lookup in bind to match.
   */
  @NonNull
  public final FrameLayout contentView;

  @NonNull
  public final ViewErrorBinding errorViewInclude;

  @NonNull
  public final MaterialButton itsClearButton;

  @NonNull
  public final LinearLayout linearLayoutBottom;

  @NonNull
  public final ProgressViewBinding progressViewInclude;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Called only from bind, after all six lookups have succeeded.
   */
  private BottomChangeProductsInBasketBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentView, @NonNull ViewErrorBinding errorViewInclude,
      @NonNull MaterialButton itsClearButton, @NonNull LinearLayout linearLayoutBottom,
      @NonNull ProgressViewBinding progressViewInclude, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.errorViewInclude = errorViewInclude;
    this.itsClearButton = itsClearButton;
    this.linearLayoutBottom = linearLayoutBottom;
    this.progressViewInclude = progressViewInclude;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomChangeProductsInBasketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomChangeProductsInBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params for it. Attaching is done
    // separately below, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_change_products_in_basket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomChangeProductsInBasketBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Lookup order decides which ID is reported: if content_view and recyclerView are both
      // absent, the message names only content_view.
      id = R.id.content_view;
      FrameLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.errorViewInclude;
      View errorViewInclude = ViewBindings.findChildViewById(rootView, id);
      if (errorViewInclude == null) {
        break missingId;
      }
      // Wrapped only after the null check, so ViewErrorBinding.bind always receives a view that
      // was found.
      ViewErrorBinding binding_errorViewInclude = ViewErrorBinding.bind(errorViewInclude);

      id = R.id.itsClearButton;
      MaterialButton itsClearButton = ViewBindings.findChildViewById(rootView, id);
      if (itsClearButton == null) {
        break missingId;
      }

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

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new BottomChangeProductsInBasketBinding((LinearLayout) rootView, contentView,
          binding_errorViewInclude, itsClearButton, linearLayoutBottom, binding_progressViewInclude,
          recyclerView);
    }
    // Reached only through a break, with id holding the ID of the failed lookup; getResourceName
    // gives its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
