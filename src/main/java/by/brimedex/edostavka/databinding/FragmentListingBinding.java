/*
 * Collects the fragment_listing layout into one object holding its app bar, collapsing toolbar,
 * three RecyclerViews, swipe-refresh container, chip group and three included sub-layouts. Both
 * inflate overloads defer to bind, which looks up ten ids in a fixed order. For each include, bind
 * wraps the found view in that layout's own binding class. The binding is constructed only when
 * every lookup succeeds; the first missing view stops the search and throws, so no field is ever
 * null.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;
import by.brimedex.edostavka.custom_views.CollapsingToolbarLayoutWithScrimListener;
import by.brimedex.edostavka.custom_views.ExtendedChipGroup;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding for fragment_listing: chips, filter tags and the product grid under a collapsing header.
 */
public final class FragmentListingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayoutWithScrimListener collapsingToolbarLayout;

  @NonNull
  public final RecyclerView filterRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView tagHorizontalRecyclerView;

  @NonNull
  public final ExtendedChipGroup verticalChipGroup;

  /**
   * Included layouts are kept as their own bindings. Their inner views are reached through these
   * objects, not through separate fields on this class.
   */
  @NonNull
  public final ViewConfirm18YearsBinding viewConfirm18YearsInclude;

  @NonNull
  public final ViewErrorBinding viewErrorInclude;

  @NonNull
  public final ViewProgressBinding viewProgressInclude;

  private FragmentListingBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull CollapsingToolbarLayoutWithScrimListener collapsingToolbarLayout,
      @NonNull RecyclerView filterRecyclerView, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull RecyclerView tagHorizontalRecyclerView, @NonNull ExtendedChipGroup verticalChipGroup,
      @NonNull ViewConfirm18YearsBinding viewConfirm18YearsInclude,
      @NonNull ViewErrorBinding viewErrorInclude,
      @NonNull ViewProgressBinding viewProgressInclude) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.filterRecyclerView = filterRecyclerView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tagHorizontalRecyclerView = tagHorizontalRecyclerView;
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
  public static FragmentListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns root itself for bind. A non-null parent still supplies its layout
    // params, and addView attaches only when asked.
    View root = inflater.inflate(R.layout.fragment_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id follows the lookup in progress, so a break leaves it at the first absent view. The
      // order is appbar, collapsing_toolbar_layout, filterRecyclerView, recyclerView,
      // swipeRefreshLayout, tagHorizontalRecyclerView, verticalChipGroup, then the three includes.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      // Typed as CollapsingToolbarLayoutWithScrimListener, so the view at this id must be of that
      // class, or the assignment fails with ClassCastException.
      CollapsingToolbarLayoutWithScrimListener collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.filterRecyclerView;
      RecyclerView filterRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (filterRecyclerView == null) {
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
      RecyclerView tagHorizontalRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tagHorizontalRecyclerView == null) {
        break missingId;
      }

      id = R.id.verticalChipGroup;
      ExtendedChipGroup verticalChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (verticalChipGroup == null) {
        break missingId;
      }

      id = R.id.viewConfirm18YearsInclude;
      // Found as a plain View and wrapped in its binding on the next line, because the field
      // exposes the included layout through that binding.
      View viewConfirm18YearsInclude = ViewBindings.findChildViewById(rootView, id);
      if (viewConfirm18YearsInclude == null) {
        break missingId;
      }
      // The include is bound before the later ids are checked. An exception thrown from inside
      // ViewConfirm18YearsBinding.bind therefore propagates straight out and is not reported
      // through the missingId message.
      ViewConfirm18YearsBinding binding_viewConfirm18YearsInclude = ViewConfirm18YearsBinding.bind(viewConfirm18YearsInclude);

      id = R.id.viewErrorInclude;
      View viewErrorInclude = ViewBindings.findChildViewById(rootView, id);
      if (viewErrorInclude == null) {
        break missingId;
      }
      // Same pattern as the first include: an exception from ViewErrorBinding.bind escapes
      // directly, and viewProgressInclude is then never looked up.
      ViewErrorBinding binding_viewErrorInclude = ViewErrorBinding.bind(viewErrorInclude);

      id = R.id.viewProgressInclude;
      View viewProgressInclude = ViewBindings.findChildViewById(rootView, id);
      if (viewProgressInclude == null) {
        break missingId;
      }
      ViewProgressBinding binding_viewProgressInclude = ViewProgressBinding.bind(viewProgressInclude);

      // Reached only after all ten lookups and the three nested binds succeed. The cast requires
      // the layout's root to be a LinearLayout.
      return new FragmentListingBinding((LinearLayout) rootView, appbar, collapsingToolbarLayout,
          filterRecyclerView, recyclerView, swipeRefreshLayout, tagHorizontalRecyclerView,
          verticalChipGroup, binding_viewConfirm18YearsInclude, binding_viewErrorInclude,
          binding_viewProgressInclude);
    }
    // getResourceName turns the failing numeric id into its package:type/entry name. For example,
    // a layout missing the swipe container yields a message ending in id/swipeRefreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
