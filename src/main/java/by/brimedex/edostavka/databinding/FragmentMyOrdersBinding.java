/*
 * Gives typed access to the views of the fragment_my_orders layout: a LinearLayout root holding an
 * empty-state layout, a main list, a tag list, a toolbar, a swipe-to-refresh container, and two
 * included layouts wrapped in their own bindings. Both inflate overloads build the view tree and
 * pass its root to bind. bind finds every required child before the private constructor runs, so
 * each public field is set once and is non-null. If a child is absent, bind throws instead of
 * returning a partial binding.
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

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binding for fragment_my_orders. Included layouts are exposed as their own bindings.
 */
public final class FragmentMyOrdersBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it as a LinearLayout because bind
   * casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView tagsRecyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Holds the nested binding of the included error layout, so its inner views are reached through
   * this object, not through fields of this class.
   */
  @NonNull
  public final ViewErrorBinding viewErrorInclude;

  @NonNull
  public final ProgressViewBinding viewProgressInclude;

  private FragmentMyOrdersBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout emptyView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull RecyclerView tagsRecyclerView, @NonNull MaterialToolbar toolbar,
      @NonNull ViewErrorBinding viewErrorInclude,
      @NonNull ProgressViewBinding viewProgressInclude) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tagsRecyclerView = tagsRecyclerView;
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
  public static FragmentMyOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of parent, which is what
    // bind needs, while a non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_my_orders, parent, false);
    // Attaching is done by hand, so a true flag needs a non-null parent; with null, addView would
    // throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyOrdersBinding bind(@NonNull View rootView) {
    // After a break, this still holds the id of the child that was not found, and the error
    // message below uses it.
    int id;
    // Each lookup leaves this block at the first absent child, so checks run in the order written
    // and only the first missing id is reported; reaching the return means all seven were found.
    missingId: {
      id = R.id.emptyView;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tagsRecyclerView;
      RecyclerView tagsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tagsRecyclerView == null) {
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
      // Only the include's root view is located here; its children are resolved by
      // ViewErrorBinding.bind.
      ViewErrorBinding binding_viewErrorInclude = ViewErrorBinding.bind(viewErrorInclude);

      id = R.id.viewProgressInclude;
      View viewProgressInclude = ViewBindings.findChildViewById(rootView, id);
      if (viewProgressInclude == null) {
        break missingId;
      }
      ProgressViewBinding binding_viewProgressInclude = ProgressViewBinding.bind(viewProgressInclude);

      // The cast assumes the layout root is a LinearLayout; any other root type fails with
      // ClassCastException.
      return new FragmentMyOrdersBinding((LinearLayout) rootView, emptyView, recyclerView,
          swipeRefreshLayout, tagsRecyclerView, toolbar, binding_viewErrorInclude,
          binding_viewProgressInclude);
    }
    // Turns the numeric id into its full resource name, for example
    // by.brimedex.edostavka:id/toolbar, so the message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
