/*
 * Binds the fragment_blue_tree_action layout: a LinearLayout root with a content frame, a
 * RecyclerView, a SwipeRefreshLayout, a toolbar, and the viewConfirm18Years, error and progress
 * includes, each wrapped in its own binding. inflate creates the tree and passes it to bind. bind
 * finds each view in a fixed order, binds each include as it reaches it, and throws
 * NullPointerException with the resource name of the first view it cannot find. Its fields match
 * FragmentActionsBinding, except that tagHorizontalRecyclerView is absent and
 * viewConfirm18YearsInclude is added.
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

public final class FragmentBlueTreeActionBinding implements ViewBinding {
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

  /**
   * This is held as a nested binding, so the included layout's own views are reached through this
   * field rather than looked up again.
   */
  @NonNull
  public final ViewConfirm18YearsBinding viewConfirm18YearsInclude;

  @NonNull
  public final ViewErrorBinding viewErrorInclude;

  @NonNull
  public final ProgressViewBinding viewProgressInclude;

  private FragmentBlueTreeActionBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout content, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull MaterialToolbar toolbar,
      @NonNull ViewConfirm18YearsBinding viewConfirm18YearsInclude,
      @NonNull ViewErrorBinding viewErrorInclude,
      @NonNull ProgressViewBinding viewProgressInclude) {
    this.rootView = rootView;
    this.content = content;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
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
  public static FragmentBlueTreeActionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlueTreeActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. When attachToParent is true, addView attaches the
    // root, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_blue_tree_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlueTreeActionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is reassigned before every lookup. For example, with content, recyclerView and
      // swipeRefreshLayout present but toolbar absent, the break leaves id as R.id.toolbar, and
      // the message names it.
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

      id = R.id.viewConfirm18YearsInclude;
      View viewConfirm18YearsInclude = ViewBindings.findChildViewById(rootView, id);
      if (viewConfirm18YearsInclude == null) {
        break missingId;
      }
      // The three includes are bound in the order confirm, error, progress. A failure inside an
      // earlier include's bind throws before any later include is checked.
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

      // All seven lookups have passed at this point. Casting the root assumes the layout's top
      // element is a LinearLayout.
      return new FragmentBlueTreeActionBinding((LinearLayout) rootView, content, recyclerView,
          swipeRefreshLayout, toolbar, binding_viewConfirm18YearsInclude, binding_viewErrorInclude,
          binding_viewProgressInclude);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
