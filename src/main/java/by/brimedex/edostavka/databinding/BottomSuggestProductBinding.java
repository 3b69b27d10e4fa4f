/*
 * Gives typed access to a layout with an image, name and productName texts, a list of similar
 * goods, an empty-list text, and included progress and error views. inflate creates the tree and
 * hands the root to bind. bind resolves the children in a fixed order and wraps each include in
 * its own binding as soon as it is found. A missing child ends binding with a NullPointerException
 * rather than returning a partly filled object.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;

/**
 * Binding for bottom_suggest_product.
 */
public final class BottomSuggestProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a nested binding rather than a View; the included view's own children are reached
   * through it.
   */
  @NonNull
  public final ViewErrorBinding errorViewInclude;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView productName;

  @NonNull
  public final ProgressViewBinding progressViewInclude;

  @NonNull
  public final RecyclerView similarGoodsRecyclerView;

  @NonNull
  public final TextView similarProductsEmpty;

  private BottomSuggestProductBinding(@NonNull LinearLayout rootView,
      @NonNull ViewErrorBinding errorViewInclude, @NonNull ImageView image, @NonNull TextView name,
      @NonNull TextView productName, @NonNull ProgressViewBinding progressViewInclude,
      @NonNull RecyclerView similarGoodsRecyclerView, @NonNull TextView similarProductsEmpty) {
    this.rootView = rootView;
    this.errorViewInclude = errorViewInclude;
    this.image = image;
    this.name = name;
    this.productName = productName;
    this.progressViewInclude = progressViewInclude;
    this.similarGoodsRecyclerView = similarGoodsRecyclerView;
    this.similarProductsEmpty = similarProductsEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSuggestProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSuggestProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, with the parent only lending layout params. The addView below
    // attaches it only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_suggest_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSuggestProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The error include is resolved first, so if it is absent, that is reported before any other
      // missing child.
      id = R.id.errorViewInclude;
      View errorViewInclude = ViewBindings.findChildViewById(rootView, id);
      if (errorViewInclude == null) {
        break missingId;
      }
      // The include is wrapped immediately after it is found. The nested bind runs before the
      // remaining lookups, so any exception it throws comes before they are tried.
      ViewErrorBinding binding_errorViewInclude = ViewErrorBinding.bind(errorViewInclude);

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.progressViewInclude;
      // This is looked up as a plain View and handed to ProgressViewBinding.bind, which builds the
      // typed binding stored in progressViewInclude.
      View progressViewInclude = ViewBindings.findChildViewById(rootView, id);
      if (progressViewInclude == null) {
        break missingId;
      }
      ProgressViewBinding binding_progressViewInclude = ProgressViewBinding.bind(progressViewInclude);

      id = R.id.similarGoodsRecyclerView;
      RecyclerView similarGoodsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (similarGoodsRecyclerView == null) {
        break missingId;
      }

      id = R.id.similarProductsEmpty;
      TextView similarProductsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (similarProductsEmpty == null) {
        break missingId;
      }

      return new BottomSuggestProductBinding((LinearLayout) rootView, binding_errorViewInclude,
          image, name, productName, binding_progressViewInclude, similarGoodsRecyclerView,
          similarProductsEmpty);
    }
    // id is left on the failed lookup. For example, a missing productName puts the resource name
    // of R.id.productName in the message, and no later views are searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
