/*
 * Inflates the fragment_favorite_products layout, or wraps one that is already inflated, and
 * exposes eleven of its views and two nested bindings as final fields so callers never look views
 * up themselves. Both inflate overloads end in bind. bind finds each required view by id in a
 * fixed order, binds the two included layouts, and passes everything to the private constructor.
 * If a view is absent, bind stops at the first missing id and throws NullPointerException naming
 * it, so every field of a returned instance is non-null.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;
import by.brimedex.edostavka.custom_views.CollapsingToolbarLayoutWithScrimListener;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentFavoriteProductsBinding implements ViewBinding {
    /**
     * Root of the layout: the same view bind received, cast to LinearLayout, kept private and
     * reached through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final CollapsingToolbarLayoutWithScrimListener collapsingToolbarLayout;

    @NonNull
    public final FrameLayout content;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final LinearLayout emptyFavorite;

    @NonNull
    public final TextView emptyFavoriteDescription;

    @NonNull
    public final RecyclerView filterRecyclerView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final SwitchCompat switchOnlyStock;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Binding over the included error layout; its inner views are reached through this object
     * rather than as fields of this class.
     */
    @NonNull
    public final ViewErrorBinding viewErrorInclude;

    /**
     * Binding over the included progress layout, built the same way as viewErrorInclude.
     */
    @NonNull
    public final ProgressViewBinding viewProgressInclude;

    /**
     * Private, so instances come only from bind, which has already rejected every null argument;
     * the constructor only stores them.
     */
    private FragmentFavoriteProductsBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
            @NonNull CollapsingToolbarLayoutWithScrimListener collapsingToolbarLayout,
            @NonNull FrameLayout content, @NonNull CoordinatorLayout coordinatorLayout,
            @NonNull LinearLayout emptyFavorite, @NonNull TextView emptyFavoriteDescription,
            @NonNull RecyclerView filterRecyclerView, @NonNull RecyclerView recyclerView,
            @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull SwitchCompat switchOnlyStock,
            @NonNull MaterialToolbar toolbar, @NonNull ViewErrorBinding viewErrorInclude,
            @NonNull ProgressViewBinding viewProgressInclude) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.content = content;
        this.coordinatorLayout = coordinatorLayout;
        this.emptyFavorite = emptyFavorite;
        this.emptyFavoriteDescription = emptyFavoriteDescription;
        this.filterRecyclerView = filterRecyclerView;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.switchOnlyStock = switchOnlyStock;
        this.toolbar = toolbar;
        this.viewErrorInclude = viewErrorInclude;
        this.viewProgressInclude = viewProgressInclude;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has no container to build layout params for the root from, so a
     * caller adding the view later must supply them.
     */
    @NonNull
    public static FragmentFavoriteProductsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFavoriteProductsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root's layout params come from the container's type, but
        // attach is false so the inflater returns the inflated root itself; the view is added to
        // the parent below only when requested.
        View root = inflater.inflate(R.layout.fragment_favorite_products, parent, false);
        // With attachToParent true the parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFavoriteProductsBinding bind(@NonNull View rootView) {
        // Each step assigns id before its lookup, so when a break leaves the block id still holds
        // the view that was not found.
        int id;
        // Labeled block: any failed lookup breaks out to the error path after it, and only
        // reaching the return inside it yields a binding.
        missingId: {
            id = R.id.appbar;
            // findChildViewById searches beneath the root, not the root itself, and returns null
            // when no view there carries the id.
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.collapsing_toolbar_layout;
            // Lookups run in a fixed order and stop at the first miss, so if both
            // collapsing_toolbar_layout and content were absent, only collapsing_toolbar_layout
            // would be reported.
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

            id = R.id.emptyFavorite;
            LinearLayout emptyFavorite = ViewBindings.findChildViewById(rootView, id);
            if (emptyFavorite == null) {
                break missingId;
            }

            id = R.id.emptyFavoriteDescription;
            TextView emptyFavoriteDescription = ViewBindings.findChildViewById(rootView, id);
            if (emptyFavoriteDescription == null) {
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

            id = R.id.switchOnlyStock;
            SwitchCompat switchOnlyStock = ViewBindings.findChildViewById(rootView, id);
            if (switchOnlyStock == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.viewErrorInclude;
            // The include's root is fetched as a plain View and handed to ViewErrorBinding.bind,
            // which resolves the views inside it; any failure in there comes from that method, not
            // from this block's error path.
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

            // The cast expects a LinearLayout root; binding any other view type throws
            // ClassCastException here, after all lookups have succeeded.
            return new FragmentFavoriteProductsBinding((LinearLayout) rootView, appbar, collapsingToolbarLayout,
                    content, coordinatorLayout, emptyFavorite, emptyFavoriteDescription, filterRecyclerView,
                    recyclerView, swipeRefreshLayout, switchOnlyStock, toolbar, binding_viewErrorInclude,
                    binding_viewProgressInclude);
        }
        // getResourceName turns the int id into a full name of the form package:id/appbar, so the
        // message names the view rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
