/*
 * Inflates or wraps the fragment_game_codes layout and exposes four of its views plus bindings for
 * the included error and progress layouts as final fields. Both inflate overloads end in bind,
 * which looks up content, recyclerView, swipeRefreshLayout, toolbar and the two includes in that
 * order. Only when every one is found does it build an instance; otherwise it throws
 * NullPointerException naming the first missing id.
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

public final class FragmentGameCodesBinding implements ViewBinding {
    /**
     * The view bind received, cast to LinearLayout; returned unchanged by getRoot.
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
     * Reached only through bind, which has checked all arguments for null before calling.
     */
    private FragmentGameCodesBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout content,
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
    public static FragmentGameCodesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGameCodesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent gives the root layout params that match the container, while attach
        // false keeps the inflated root as the return value; attaching, when asked, is done by the
        // addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_game_codes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGameCodesBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so on a break it still identifies the missing view; for
        // example, if recyclerView is absent, the message names recyclerView and the later views
        // are never looked up.
        missingId: {
            id = R.id.content;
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
            // The included layout's root is bound with ViewErrorBinding.bind before the progress
            // include is looked up, so that bind runs even if the progress include turns out to be
            // missing.
            ViewErrorBinding binding_viewErrorInclude = ViewErrorBinding.bind(viewErrorInclude);

            id = R.id.viewProgressInclude;
            View viewProgressInclude = ViewBindings.findChildViewById(rootView, id);
            if (viewProgressInclude == null) {
                break missingId;
            }
            ProgressViewBinding binding_viewProgressInclude = ProgressViewBinding.bind(viewProgressInclude);

            // A root that is not a LinearLayout makes this cast throw ClassCastException.
            return new FragmentGameCodesBinding((LinearLayout) rootView, content, recyclerView, swipeRefreshLayout,
                    toolbar, binding_viewErrorInclude, binding_viewProgressInclude);
        }
        // Reached only by a break; the numeric id is turned into its resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
