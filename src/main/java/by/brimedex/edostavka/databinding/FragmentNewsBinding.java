/*
 * Gives typed access to the fragment_news layout: a FrameLayout root with a swipe-to-refresh list,
 * a TextView empty state, and the included progress and error layouts as nested bindings. The
 * inflate overloads build the tree and hand its root to bind. bind resolves every required child
 * before the private constructor runs, so all fields are non-null once an instance exists, and an
 * absent child ends in an exception that names it.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;

/**
 * Binding for R.layout.fragment_news: the pull-to-refresh list with its empty, progress and error views.
 */
public final class FragmentNewsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Here the empty state is a single TextView, not a container layout as on the orders and
   * notifications screens.
   */
  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ViewErrorBinding viewErrorInclude;

  @NonNull
  public final ProgressViewBinding viewProgressInclude;

  private FragmentNewsBinding(@NonNull FrameLayout rootView, @NonNull TextView emptyView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull ViewErrorBinding viewErrorInclude,
      @NonNull ProgressViewBinding viewProgressInclude) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.viewErrorInclude = viewErrorInclude;
    this.viewProgressInclude = viewProgressInclude;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false returns the inflated FrameLayout itself rather than parent; parent, when given,
    // only supplies layout parameters, and attaching happens afterwards.
    View root = inflater.inflate(R.layout.fragment_news, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block is left at the first child that cannot be found, with id still holding that
    // child's id; if every child is found, the method returns from inside.
    missingId: {
      id = R.id.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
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

      id = R.id.viewErrorInclude;
      View viewErrorInclude = ViewBindings.findChildViewById(rootView, id);
      if (viewErrorInclude == null) {
        break missingId;
      }
      // The error include is bound from its root view, so its inner views come from
      // ViewErrorBinding rather than from this class.
      ViewErrorBinding binding_viewErrorInclude = ViewErrorBinding.bind(viewErrorInclude);

      id = R.id.viewProgressInclude;
      View viewProgressInclude = ViewBindings.findChildViewById(rootView, id);
      if (viewProgressInclude == null) {
        break missingId;
      }
      ProgressViewBinding binding_viewProgressInclude = ProgressViewBinding.bind(viewProgressInclude);

      // The cast requires the layout root to be a FrameLayout; given any other root, bind throws
      // ClassCastException.
      return new FragmentNewsBinding((FrameLayout) rootView, emptyView, recyclerView,
          swipeRefreshLayout, binding_viewErrorInclude, binding_viewProgressInclude);
    }
    // Converts the int id into its resource name so the exception states which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
