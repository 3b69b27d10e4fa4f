/*
 * Binds the fragment_reviews_user layout to typed fields, so callers reach its views without
 * repeated lookups. Either inflate overload builds the view tree and passes its root to bind. bind
 * looks up each required child by ID, wraps the error and progress includes in their own binding
 * classes, and builds the immutable holder. bind also works on a view that was inflated elsewhere.
 * The first absent child stops the lookup with a NullPointerException naming that view's resource.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;
import by.brimedex.edostavka.custom_views.HorizontalRecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentReviewsUserBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the top LinearLayout of the inflated layout,
   * not one of the named children.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final TextView emptyDescription;

  @NonNull
  public final TextView emptyTitle;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final HorizontalRecyclerView tagHorizontalRecyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The included error and progress layouts are held as their own binding objects, so their inner
   * views are reached through those objects rather than through a bare View.
   */
  @NonNull
  public final ViewErrorBinding viewErrorInclude;

  @NonNull
  public final ProgressViewBinding viewProgressInclude;

  private FragmentReviewsUserBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull FrameLayout content,
      @NonNull TextView emptyDescription, @NonNull TextView emptyTitle,
      @NonNull LinearLayout emptyView, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull HorizontalRecyclerView tagHorizontalRecyclerView, @NonNull MaterialToolbar toolbar,
      @NonNull ViewErrorBinding viewErrorInclude, @NonNull ProgressViewBinding viewProgressInclude) {
    this.rootView = rootView;
    this.container = container;
    this.content = content;
    this.emptyDescription = emptyDescription;
    this.emptyTitle = emptyTitle;
    this.emptyView = emptyView;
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
  public static FragmentReviewsUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewsUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view by hand afterwards; passing parent still lets the
    // inflater build layout parameters for that parent's type. With attachToParent true, parent
    // must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_reviews_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewsUserBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // The labeled block is the single exit for failures: any break skips the constructor and falls
    // through to the throw below, with id still holding the ID just looked up.
    missingId: {
      id = R.id.container;
      // findChildViewById returns null when no child carries the ID, and the result is cast on
      // assignment, so a view of another type under this ID fails here with ClassCastException.
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.emptyDescription;
      TextView emptyDescription = ViewBindings.findChildViewById(rootView, id);
      if (emptyDescription == null) {
        break missingId;
      }

      id = R.id.emptyTitle;
      TextView emptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitle == null) {
        break missingId;
      }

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

      id = R.id.tagHorizontalRecyclerView;
      // Here the tag row must be the custom HorizontalRecyclerView class or a subclass of it.
      HorizontalRecyclerView tagHorizontalRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tagHorizontalRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewErrorInclude;
      // The include is fetched as a plain View and null-checked before it reaches
      // ViewErrorBinding.bind, so that bind never receives null.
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

      // Reached only when all eleven lookups succeed; the cast assumes the layout's top element is
      // a LinearLayout.
      return new FragmentReviewsUserBinding((LinearLayout) rootView, container, content,
          emptyDescription, emptyTitle, emptyView, recyclerView, swipeRefreshLayout,
          tagHorizontalRecyclerView, toolbar, binding_viewErrorInclude, binding_viewProgressInclude);
    }
    // getResourceName turns the numeric ID into its package:type/entry form. A missing toolbar
    // gives a message ending in id/toolbar. Only the first missing view in lookup order is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
