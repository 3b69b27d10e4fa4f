/*
 * Inflates or wraps the fragment_help layout and exposes its content frame, recycler view,
 * swipe-refresh view and toolbar, plus bindings for the included error and progress layouts. The
 * two inflate overloads both finish in bind. bind looks up each view by id in the same order as
 * its fields and builds the object only if all are present. A missing view ends the search at that
 * id and raises a NullPointerException with its resource name, so no partly filled binding is ever
 * returned.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;

import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentHelpBinding implements ViewBinding {
    /**
     * Root view of the layout, cast to LinearLayout in bind and handed back by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout content;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final ViewErrorBinding viewErrorInclude;

    @NonNull
    public final ProgressViewBinding viewProgressInclude;

    /**
     * Private: bind is the only caller, and it passes views already checked for null.
     */
    private FragmentHelpBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout content,
            @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
            @NonNull MaterialToolbar toolbar, @NonNull ViewErrorBinding viewErrorInclude,
            @NonNull ProgressViewBinding viewProgressInclude) {
        this.rootView = rootView;
        this.content = content;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
        this.viewErrorInclude = viewErrorInclude;
        this.viewProgressInclude = viewProgressInclude;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater gets the parent only to derive layout params for the root; attach is false
        // so the root is returned, and the optional attach is done by hand.
        View root = inflater.inflate(R.layout.fragment_help, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHelpBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labeled block skips the return and lands on the error path, with id
        // naming the lookup that failed.
        missingId: {
            id = R.id.content;
            // findChildViewById looks among the root's descendants and returns null when none has
            // the id.
            FrameLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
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

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.viewErrorInclude;
            View viewErrorInclude = ViewBindings.findChildViewById(rootView, id);
            if (viewErrorInclude == null) {
                break missingId;
            }
            // The included error layout is passed to its own binding, which resolves the views
            // inside it.
            ViewErrorBinding binding_viewErrorInclude = ViewErrorBinding.bind(viewErrorInclude);

            id = R.id.viewProgressInclude;
            View viewProgressInclude = ViewBindings.findChildViewById(rootView, id);
            if (viewProgressInclude == null) {
                break missingId;
            }
            ProgressViewBinding binding_viewProgressInclude = ProgressViewBinding.bind(viewProgressInclude);

            // Needs a LinearLayout root; another root type throws ClassCastException on this cast.
            return new FragmentHelpBinding((LinearLayout) rootView, content, recyclerView, swipeRefreshLayout,
                    toolbar, binding_viewErrorInclude, binding_viewProgressInclude);
        }
        // Builds the error text from the resource name, such as package:id/toolbar, instead of the
        // bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
