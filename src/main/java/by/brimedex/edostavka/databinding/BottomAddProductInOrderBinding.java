/*
 * Inflates or wraps a layout resource and resolves its child views by ID into typed, final, public
 * fields, so callers reach each view without repeated lookups. Both inflate overloads end in bind,
 * and bind is the only place an instance is built, through the private constructor. bind also
 * accepts a view that was already inflated elsewhere. Four of the fields are nested bindings for
 * included layouts, built by calling those bindings' own bind methods. Any required child that is
 * missing makes bind throw instead of returning a partly filled object. After that, every field
 * stays fixed for the life of the binding.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;
import by.brimedex.edostavka.custom_views.CollapsingToolbarLayoutWithScrimListener;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Implementing ViewBinding lets generic code get the root through getRoot without knowing this
 * concrete type. Instances only come from bind, so every public field is non-null once a binding
 * exists.
 */
public final class BottomAddProductInOrderBinding implements ViewBinding {
  /**
   * Holds the view that was passed to bind, cast to LinearLayout. It is private and read only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton addButton;

  @NonNull
  public final TextView addProductsPlaceholder;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final ImageButton closeButton;

  /**
   * This field has a project-specific view type. bind assigns the lookup result to it, so the
   * element with this ID in the layout must be that class or a subclass, or the assignment throws
   * ClassCastException.
   */
  @NonNull
  public final CollapsingToolbarLayoutWithScrimListener collapsingToolbarLayout;

  @NonNull
  public final FrameLayout contentView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final LinearLayout emptyAddProductLayout;

  @NonNull
  public final TextView emptyAddProductTitle;

  @NonNull
  public final LinearLayout emptyView;

  /**
   * Holds a nested binding for an included layout, not a View; reach the included views through
   * it. viewErrorInclude below is a separate instance of the same binding class, bound to a
   * different ID.
   */
  @NonNull
  public final ViewErrorBinding errorViewInclude;

  @NonNull
  public final MaterialButton furtherButton;

  @NonNull
  public final LinearLayout headerSearchView;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout productShortCountLayout;

  @NonNull
  public final TextView productShortCountTitle;

  @NonNull
  public final RecyclerView productShortImageRecyclerView;

  /**
   * Uses ProgressViewBinding, while viewProgressInclude below uses ViewProgressBinding, so the two
   * progress fields are of distinct classes with their own fields.
   */
  @NonNull
  public final ProgressViewBinding progressViewInclude;

  @NonNull
  public final RecyclerView recyclerResultView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView reserveProductTime;

  @NonNull
  public final TextInputEditText searchInputEditText;

  @NonNull
  public final TextInputLayout searchInputLayout;

  @NonNull
  public final TextView searchProductsTitle;

  @NonNull
  public final TextView showMoreTextView;

  @NonNull
  public final MaterialCardView sortCardView;

  @NonNull
  public final ImageView sortIcon;

  @NonNull
  public final TableRow tableRow;

  @NonNull
  public final TextView toAddProductsResultTitle;

  @NonNull
  public final ViewErrorBinding viewErrorInclude;

  @NonNull
  public final ViewProgressBinding viewProgressInclude;

  /**
   * The constructor is private, so bind is the only way to get an instance, and it stores
   * references without checking them. The argument order must match the call in bind exactly. Many
   * parameters share a type, such as the TextViews info and name, so swapping two of them would
   * still compile but would wire each field to the wrong view.
   */
  private BottomAddProductInOrderBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton addButton, @NonNull TextView addProductsPlaceholder,
      @NonNull AppBarLayout appbar, @NonNull MaterialButton backButton,
      @NonNull LinearLayout bottomLayout, @NonNull MaterialButton cancelButton,
      @NonNull ImageButton closeButton,
      @NonNull CollapsingToolbarLayoutWithScrimListener collapsingToolbarLayout,
      @NonNull FrameLayout contentView, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ImageView deleteIcon, @NonNull LinearLayout emptyAddProductLayout,
      @NonNull TextView emptyAddProductTitle, @NonNull LinearLayout emptyView,
      @NonNull ViewErrorBinding errorViewInclude, @NonNull MaterialButton furtherButton,
      @NonNull LinearLayout headerSearchView, @NonNull TextView info, @NonNull TextView name,
      @NonNull LinearLayout productShortCountLayout, @NonNull TextView productShortCountTitle,
      @NonNull RecyclerView productShortImageRecyclerView,
      @NonNull ProgressViewBinding progressViewInclude, @NonNull RecyclerView recyclerResultView,
      @NonNull RecyclerView recyclerView, @NonNull TextView reserveProductTime,
      @NonNull TextInputEditText searchInputEditText, @NonNull TextInputLayout searchInputLayout,
      @NonNull TextView searchProductsTitle, @NonNull TextView showMoreTextView,
      @NonNull MaterialCardView sortCardView, @NonNull ImageView sortIcon,
      @NonNull TableRow tableRow, @NonNull TextView toAddProductsResultTitle,
      @NonNull ViewErrorBinding viewErrorInclude, @NonNull ViewProgressBinding viewProgressInclude) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.addProductsPlaceholder = addProductsPlaceholder;
    this.appbar = appbar;
    this.backButton = backButton;
    this.bottomLayout = bottomLayout;
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.contentView = contentView;
    this.coordinatorLayout = coordinatorLayout;
    this.deleteIcon = deleteIcon;
    this.emptyAddProductLayout = emptyAddProductLayout;
    this.emptyAddProductTitle = emptyAddProductTitle;
    this.emptyView = emptyView;
    this.errorViewInclude = errorViewInclude;
    this.furtherButton = furtherButton;
    this.headerSearchView = headerSearchView;
    this.info = info;
    this.name = name;
    this.productShortCountLayout = productShortCountLayout;
    this.productShortCountTitle = productShortCountTitle;
    this.productShortImageRecyclerView = productShortImageRecyclerView;
    this.progressViewInclude = progressViewInclude;
    this.recyclerResultView = recyclerResultView;
    this.recyclerView = recyclerView;
    this.reserveProductTime = reserveProductTime;
    this.searchInputEditText = searchInputEditText;
    this.searchInputLayout = searchInputLayout;
    this.searchProductsTitle = searchProductsTitle;
    this.showMoreTextView = showMoreTextView;
    this.sortCardView = sortCardView;
    this.sortIcon = sortIcon;
    this.tableRow = tableRow;
    this.toAddProductsResultTitle = toAddProductsResultTitle;
    this.viewErrorInclude = viewErrorInclude;
    this.viewProgressInclude = viewProgressInclude;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomAddProductInOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomAddProductInOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to parent while still
    // returning the layout's own root rather than parent. bind needs that root, not the container,
    // to find the children.
    View root = inflater.inflate(R.layout.bottom_add_product_in_order, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation and before bind. The returned binding's root is
      // therefore already a child of parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomAddProductInOrderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the search.
    int id;
    // A break jumps past the return at the end of this block straight to the throw below. id is
    // declared before the block, so after a break it still holds the ID that failed. For example,
    // if deleteIcon and sortIcon are both absent, the break happens at deleteIcon, the later
    // lookups never run, and the message names deleteIcon only.
    missingId: {
      id = R.id.addButton;
      // ViewBindings.findChildViewById searches beneath rootView and returns null when no view
      // with that ID is found. The generic result is assigned to the declared type, so a view of
      // the wrong class fails with ClassCastException rather than taking this null path.
      MaterialButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.addProductsPlaceholder;
      TextView addProductsPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (addProductsPlaceholder == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.backButton;
      MaterialButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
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

      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayoutWithScrimListener collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.content_view;
      FrameLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.deleteIcon;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.emptyAddProductLayout;
      LinearLayout emptyAddProductLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyAddProductLayout == null) {
        break missingId;
      }

      id = R.id.emptyAddProductTitle;
      TextView emptyAddProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyAddProductTitle == null) {
        break missingId;
      }

      id = R.id.emptyView;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.errorViewInclude;
      // The include is first found as a plain View and handed to its binding's bind only after the
      // null check. That check is what keeps bind from ever receiving null.
      View errorViewInclude = ViewBindings.findChildViewById(rootView, id);
      if (errorViewInclude == null) {
        break missingId;
      }
      // Any failure inside the nested bind comes from that class, not from the missingId path
      // here, so its message may name an ID inside the included layout.
      ViewErrorBinding binderrorViewInclude = ViewErrorBinding.bind(errorViewInclude);

      id = R.id.furtherButton;
      MaterialButton furtherButton = ViewBindings.findChildViewById(rootView, id);
      if (furtherButton == null) {
        break missingId;
      }

      id = R.id.headerSearchView;
      LinearLayout headerSearchView = ViewBindings.findChildViewById(rootView, id);
      if (headerSearchView == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.productShortCountLayout;
      LinearLayout productShortCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (productShortCountLayout == null) {
        break missingId;
      }

      id = R.id.productShortCountTitle;
      TextView productShortCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (productShortCountTitle == null) {
        break missingId;
      }

      id = R.id.productShortImageRecyclerView;
      RecyclerView productShortImageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (productShortImageRecyclerView == null) {
        break missingId;
      }

      id = R.id.progressViewInclude;
      // This included root is checked and bound the same way as errorViewInclude, but wrapped in
      // ProgressViewBinding.
      View progressViewInclude = ViewBindings.findChildViewById(rootView, id);
      if (progressViewInclude == null) {
        break missingId;
      }
      ProgressViewBinding binderprogressViewInclude = ProgressViewBinding.bind(progressViewInclude);

      id = R.id.recyclerResultView;
      RecyclerView recyclerResultView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerResultView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.reserveProductTime;
      TextView reserveProductTime = ViewBindings.findChildViewById(rootView, id);
      if (reserveProductTime == null) {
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

      id = R.id.searchProductsTitle;
      TextView searchProductsTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchProductsTitle == null) {
        break missingId;
      }

      id = R.id.showMoreTextView;
      TextView showMoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (showMoreTextView == null) {
        break missingId;
      }

      id = R.id.sortCardView;
      MaterialCardView sortCardView = ViewBindings.findChildViewById(rootView, id);
      if (sortCardView == null) {
        break missingId;
      }

      id = R.id.sortIcon;
      ImageView sortIcon = ViewBindings.findChildViewById(rootView, id);
      if (sortIcon == null) {
        break missingId;
      }

      id = R.id.tableRow;
      TableRow tableRow = ViewBindings.findChildViewById(rootView, id);
      if (tableRow == null) {
        break missingId;
      }

      id = R.id.toAddProductsResultTitle;
      TextView toAddProductsResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (toAddProductsResultTitle == null) {
        break missingId;
      }

      id = R.id.viewErrorInclude;
      // This is a second include of the layout that ViewErrorBinding wraps, under its own ID. It
      // gets its own binding instance, so the two error fields never share views.
      View viewErrorInclude = ViewBindings.findChildViewById(rootView, id);
      if (viewErrorInclude == null) {
        break missingId;
      }
      ViewErrorBinding binderviewErrorInclude = ViewErrorBinding.bind(viewErrorInclude);

      id = R.id.viewProgressInclude;
      // This is the last required lookup, so reaching the return below means all the checks above
      // passed.
      View viewProgressInclude = ViewBindings.findChildViewById(rootView, id);
      if (viewProgressInclude == null) {
        break missingId;
      }
      ViewProgressBinding binderviewProgressInclude = ViewProgressBinding.bind(viewProgressInclude);

      // The cast requires the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException here instead of the NullPointerException below. The argument order
      // mirrors the constructor's parameter list one for one.
      return new BottomAddProductInOrderBinding((LinearLayout) rootView, addButton,
          addProductsPlaceholder, appbar, backButton, bottomLayout, cancelButton, closeButton,
          collapsingToolbarLayout, contentView, coordinatorLayout, deleteIcon, emptyAddProductLayout,
          emptyAddProductTitle, emptyView, binderrorViewInclude, furtherButton, headerSearchView,
          info, name, productShortCountLayout, productShortCountTitle, productShortImageRecyclerView,
          binderprogressViewInclude, recyclerResultView, recyclerView, reserveProductTime,
          searchInputEditText, searchInputLayout, searchProductsTitle, showMoreTextView,
          sortCardView, sortIcon, tableRow, toAddProductsResultTitle, binderviewErrorInclude,
          binderviewProgressInclude);
    }
    // This turns the numeric ID into its full resource name, such as
    // "by.brimedex.edostavka:id/addButton", so the message names the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced, and the
    // message carries the readable resource name resolved just above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
