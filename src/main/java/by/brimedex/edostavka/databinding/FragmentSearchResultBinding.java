/*
 * Binds the fragment_search_result layout, a collapsing app bar with a banner, toolbar and chip
 * groups above a refreshable list, and exposes its views as typed fields. The inflate overloads
 * create the view tree and pass its root to bind. bind resolves fifteen children in a fixed order,
 * wrapping the age-confirmation, error and progress includes in their own binding classes. The
 * constructor stores everything in final fields. The first child that cannot be found stops bind
 * with a NullPointerException naming its resource, and no binding is returned.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;
import by.brimedex.edostavka.custom_views.CollapsingToolbarLayoutWithScrimListener;
import by.brimedex.edostavka.custom_views.ExtendedTapChipGroup;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;

public final class FragmentSearchResultBinding implements ViewBinding {
  /**
   * Returned by getRoot; must be a LinearLayout because bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ShapeableImageView bannerImage;

  /**
   * Field name is camelCase, but the layout ID it comes from is collapsing_toolbar_layout.
   */
  @NonNull
  public final CollapsingToolbarLayoutWithScrimListener collapsingToolbarLayout;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RecyclerView filterRecyclerView;

  @NonNull
  public final FrameLayout pinFragment;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Plain RecyclerView here, although another layout binds the same ID name to a custom horizontal
   * subclass.
   */
  @NonNull
  public final RecyclerView tagHorizontalRecyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ExtendedTapChipGroup verticalChipGroup;

  /**
   * The included layouts are kept as their own binding objects rather than as raw Views. Their
   * inner views are reached through these objects.
   */
  @NonNull
  public final ViewConfirm18YearsBinding viewConfirm18YearsInclude;

  @NonNull
  public final ViewErrorBinding viewErrorInclude;

  @NonNull
  public final ProgressViewBinding viewProgressInclude;

  private FragmentSearchResultBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ShapeableImageView bannerImage,
      @NonNull CollapsingToolbarLayoutWithScrimListener collapsingToolbarLayout,
      @NonNull FrameLayout content, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull RecyclerView filterRecyclerView, @NonNull FrameLayout pinFragment,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull RecyclerView tagHorizontalRecyclerView, @NonNull MaterialToolbar toolbar,
      @NonNull ExtendedTapChipGroup verticalChipGroup,
      @NonNull ViewConfirm18YearsBinding viewConfirm18YearsInclude,
      @NonNull ViewErrorBinding viewErrorInclude, @NonNull ProgressViewBinding viewProgressInclude) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bannerImage = bannerImage;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.content = content;
    this.coordinatorLayout = coordinatorLayout;
    this.filterRecyclerView = filterRecyclerView;
    this.pinFragment = pinFragment;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tagHorizontalRecyclerView = tagHorizontalRecyclerView;
    this.toolbar = toolbar;
    this.verticalChipGroup = verticalChipGroup;
    this.viewConfirm18YearsInclude = viewConfirm18YearsInclude;
    this.viewErrorInclude = viewErrorInclude;
    this.viewProgressInclude = viewProgressInclude;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, and only added to parent by hand when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // A break from this block means a lookup failed. id is left holding that view's ID, so the
    // throw below can name it.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bannerImage;
      ShapeableImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      // The resource entry uses underscores, so a failure at this step reports a name ending in
      // id/collapsing_toolbar_layout, not the camelCase field name.
      id = R.id.collapsing_toolbar_layout;
      // The result is cast to the custom scrim-listener class on assignment. A view of another
      // class under this ID fails with ClassCastException rather than the missing-view exception.
      CollapsingToolbarLayoutWithScrimListener collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.filterRecyclerView;
      RecyclerView filterRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (filterRecyclerView == null) {
        break missingId;
      }

      id = R.id.pinFragment;
      FrameLayout pinFragment = ViewBindings.findChildViewById(rootView, id);
      if (pinFragment == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tagHorizontalRecyclerView;
      // Found by ID like any other child, and expected to be a RecyclerView.
      RecyclerView tagHorizontalRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tagHorizontalRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.verticalChipGroup;
      ExtendedTapChipGroup verticalChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (verticalChipGroup == null) {
        break missingId;
      }

      // The age-confirmation include is checked for null before ViewConfirm18YearsBinding.bind, so
      // the nested bind is handed only a real view. The error and progress includes below follow
      // the same order of lookup, check, then bind.
      id = R.id.viewConfirm18YearsInclude;
      View viewConfirm18YearsInclude = ViewBindings.findChildViewById(rootView, id);
      if (viewConfirm18YearsInclude == null) {
        break missingId;
      }
      ViewConfirm18YearsBinding binding_viewConfirm18YearsInclude = ViewConfirm18YearsBinding.bind(viewConfirm18YearsInclude);

      id = R.id.viewErrorInclude;
      View viewErrorInclude = ViewBindings.findChildViewById(rootView, id);
      if (viewErrorInclude == null) {
        break missingId;
      }
      ViewErrorBinding binding_viewErrorInclude = ViewErrorBinding.bind(viewErrorInclude);

      id = R.id.viewProgressInclude;
      View viewProgressInclude = ViewBindings.findChildViewById(rootView, id);
      if (viewProgressInclude == null) {
        break missingId;
      }
      ProgressViewBinding binding_viewProgressInclude = ProgressViewBinding.bind(viewProgressInclude);

      // Reached only when all fifteen lookups pass. Nested bindings go in place of the include
      // views, and the root is cast to LinearLayout.
      return new FragmentSearchResultBinding((LinearLayout) rootView, appbar, bannerImage,
          collapsingToolbarLayout, content, coordinatorLayout, filterRecyclerView, pinFragment,
          recyclerView, swipeRefreshLayout, tagHorizontalRecyclerView, toolbar, verticalChipGroup,
          binding_viewConfirm18YearsInclude, binding_viewErrorInclude, binding_viewProgressInclude);
    }
    // getResourceName gives the failed ID in package:type/entry form. If both pinFragment and
    // toolbar were missing, only pinFragment is reported, since it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
