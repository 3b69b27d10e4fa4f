/*
 * Gives typed access to the views of the bottom_shopping_list layout, whose root is a
 * LinearLayout. inflate builds the tree and passes it to bind, which can also be called on a tree
 * inflated elsewhere. bind searches under the root for eight required children in order and turns
 * the two include roots into their own binding objects. It then hands everything to the private
 * constructor. If a lookup returns null, binding stops and a NullPointerException carrying that
 * view's resource name is thrown.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;

import com.google.android.material.button.MaterialButton;

public final class BottomShoppingListBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private and returned only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton addBasketButton;

  @NonNull
  public final ImageButton closeButton;

  /**
   * A distinct FrameLayout found below the root by R.id.content_view, unlike bindings here that
   * reuse the root as contentView. Its id is snake_case while the field name is camelCase.
   */
  @NonNull
  public final FrameLayout contentView;

  @NonNull
  public final RecyclerView detailsProductRecyclerView;

  /**
   * Binding object of the included error layout; its inner views are reached through it rather
   * than through this class.
   */
  @NonNull
  public final ViewErrorBinding errorViewInclude;

  @NonNull
  public final LinearLayout linearLayoutBottom;

  /**
   * Binding object of the included progress layout, built from the include's root view.
   */
  @NonNull
  public final ProgressViewBinding progressViewInclude;

  @NonNull
  public final TableRow tableRow;

  private BottomShoppingListBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton addBasketButton, @NonNull ImageButton closeButton,
      @NonNull FrameLayout contentView, @NonNull RecyclerView detailsProductRecyclerView,
      @NonNull ViewErrorBinding errorViewInclude, @NonNull LinearLayout linearLayoutBottom,
      @NonNull ProgressViewBinding progressViewInclude, @NonNull TableRow tableRow) {
    this.rootView = rootView;
    this.addBasketButton = addBasketButton;
    this.closeButton = closeButton;
    this.contentView = contentView;
    this.detailsProductRecyclerView = detailsProductRecyclerView;
    this.errorViewInclude = errorViewInclude;
    this.linearLayoutBottom = linearLayoutBottom;
    this.progressViewInclude = progressViewInclude;
    this.tableRow = tableRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomShoppingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed to false for inflate, so it returns the layout's root and not the
    // parent.
    View root = inflater.inflate(R.layout.bottom_shopping_list, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomShoppingListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id still set to that lookup's id, so
    // the code after the block can name it. Only the first missing view is reported.
    missingId: {
      id = R.id.addBasketButton;
      MaterialButton addBasketButton = ViewBindings.findChildViewById(rootView, id);
      if (addBasketButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The id name content_view differs in style from the field; a renamed layout id must be
      // changed here as well.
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
      // Bound straight away, before the later lookups. ViewErrorBinding resolves the included
      // layout's own children.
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

      id = R.id.tableRow;
      TableRow tableRow = ViewBindings.findChildViewById(rootView, id);
      if (tableRow == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a different root type fails with ClassCastException after
      // all eight lookups succeed.
      return new BottomShoppingListBinding((LinearLayout) rootView, addBasketButton, closeButton,
          contentView, detailsProductRecyclerView, binding_errorViewInclude, linearLayoutBottom,
          binding_progressViewInclude, tableRow);
    }
    // For example, if detailsProductRecyclerView is missing, the three earlier lookups succeed and
    // id holds its value at the break. The message then ends with that resource's
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
