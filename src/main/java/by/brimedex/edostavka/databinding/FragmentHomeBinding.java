/*
 * Inflates or wraps the fragment_home layout, whose root is a SwipeRefreshLayout, and exposes a
 * recycler view, the search input and its containers, a shadow view, the root itself, and bindings
 * for the included error and progress layouts. Both inflate overloads end in bind, which resolves
 * each view by id in a fixed order and then calls the private constructor. A missing view throws
 * NullPointerException with that view's resource name. Unlike the other lookups, the swipe-refresh
 * field is taken straight from the root, so rootView and swipeRefreshLayout refer to the same
 * object.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentHomeBinding implements ViewBinding {
    /**
     * Root of the layout, cast to SwipeRefreshLayout in bind; getRoot returns it.
     */
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextInputEditText searchInputEditText;

    @NonNull
    public final TextInputLayout searchInputLayout;

    @NonNull
    public final LinearLayout searchViewLayout;

    /**
     * Typed only as View, so bind just checks that some view carries the id and needs no
     * particular widget class.
     */
    @NonNull
    public final View shadow;

    /**
     * Same object as rootView; bind fills it by casting the root rather than by a lookup.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final ViewErrorBinding viewErrorInclude;

    @NonNull
    public final ViewProgressBinding viewProgressInclude;

    /**
     * Private; bind is its only caller and has already checked every argument for null.
     */
    private FragmentHomeBinding(@NonNull SwipeRefreshLayout rootView, @NonNull RecyclerView recyclerView,
            @NonNull TextInputEditText searchInputEditText, @NonNull TextInputLayout searchInputLayout,
            @NonNull LinearLayout searchViewLayout, @NonNull View shadow,
            @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull ViewErrorBinding viewErrorInclude,
            @NonNull ViewProgressBinding viewProgressInclude) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.searchInputEditText = searchInputEditText;
        this.searchInputLayout = searchInputLayout;
        this.searchViewLayout = searchViewLayout;
        this.shadow = shadow;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.viewErrorInclude = viewErrorInclude;
        this.viewProgressInclude = viewProgressInclude;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent lets the inflater give the root layout params suited to the container, while
        // attach false keeps the root as the return value; the addView below attaches only on
        // request and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup sets id first, so a break leaves id pointing at the first view not found;
        // for example, if searchInputLayout is absent, searchViewLayout and the rest are never
        // checked.
        missingId: {
            id = R.id.recyclerView;
            // findChildViewById searches beneath the root and returns null when no descendant has
            // the id.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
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

            id = R.id.searchViewLayout;
            LinearLayout searchViewLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchViewLayout == null) {
                break missingId;
            }

            id = R.id.shadow;
            View shadow = ViewBindings.findChildViewById(rootView, id);
            if (shadow == null) {
                break missingId;
            }

            // No lookup: findChildViewById searches only beneath the root, and here the root is
            // the swipe-refresh view itself, so it is taken by cast. A root of another type throws
            // ClassCastException at this point.
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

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
            // This layout's progress include is bound with ViewProgressBinding, which resolves the
            // views inside that include.
            ViewProgressBinding binding_viewProgressInclude = ViewProgressBinding.bind(viewProgressInclude);

            return new FragmentHomeBinding((SwipeRefreshLayout) rootView, recyclerView, searchInputEditText,
                    searchInputLayout, searchViewLayout, shadow, swipeRefreshLayout, binding_viewErrorInclude,
                    binding_viewProgressInclude);
        }
        // Reached only through a break; getResourceName gives a name of the form package:id/shadow
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
