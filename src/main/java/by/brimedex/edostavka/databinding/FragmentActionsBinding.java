/*
 * Maps the fragment_actions layout, whose root is a LinearLayout, to typed fields: a content
 * frame, two RecyclerViews, a SwipeRefreshLayout, a toolbar, and two included sub-layouts wrapped
 * in their own bindings. Both inflate overloads end in bind, and bind can also be called directly
 * on a root that already exists. bind checks the views in a fixed order and stops at the first one
 * missing, so every field of a returned instance is set and non-null.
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

public final class FragmentActionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView tagHorizontalRecyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * This wraps the included error layout, so that layout's views are reached through this binding
   * and are not looked up again.
   */
  @NonNull
  public final ViewErrorBinding viewErrorInclude;

  @NonNull
  public final ProgressViewBinding viewProgressInclude;

  private FragmentActionsBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout content,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull RecyclerView tagHorizontalRecyclerView, @NonNull MaterialToolbar toolbar,
      @NonNull ViewErrorBinding viewErrorInclude,
      @NonNull ProgressViewBinding viewProgressInclude) {
    this.rootView = rootView;
    this.content = content;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tagHorizontalRecyclerView = tagHorizontalRecyclerView;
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
  public static FragmentActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach the root. When attachToParent is true, addView does
    // it, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is stored before each lookup so that, after a break, it names exactly the absent view.
      // For example, if content and recyclerView exist but swipeRefreshLayout does not, the
      // exception reports swipeRefreshLayout.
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

      id = R.id.tagHorizontalRecyclerView;
      RecyclerView tagHorizontalRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tagHorizontalRecyclerView == null) {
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
      // An included layout is found by its include id and then bound by its own class. That
      // class's bind may throw for a view missing inside the include, before the progress include
      // is even checked.
      ViewErrorBinding binding_viewErrorInclude = ViewErrorBinding.bind(viewErrorInclude);

      id = R.id.viewProgressInclude;
      View viewProgressInclude = ViewBindings.findChildViewById(rootView, id);
      if (viewProgressInclude == null) {
        break missingId;
      }
      ProgressViewBinding binding_viewProgressInclude = ProgressViewBinding.bind(viewProgressInclude);

      // This line is reached only when every lookup succeeded. The cast assumes the layout root is
      // a LinearLayout.
      return new FragmentActionsBinding((LinearLayout) rootView, content, recyclerView,
          swipeRefreshLayout, tagHorizontalRecyclerView, toolbar, binding_viewErrorInclude,
          binding_viewProgressInclude);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
