/*
 * Inflates the recipes layout and keeps typed references to its root, content frame, list,
 * swipe-refresh container, toolbar and two included layouts. Both inflate overloads end in bind,
 * which looks up each required child by id in a fixed order, wraps the two includes in their own
 * binding objects, and builds an instance only once every lookup has succeeded. The first absent
 * view stops the process with a NullPointerException naming its resource, so a returned binding
 * never holds a null field.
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

public final class FragmentRecipesBinding implements ViewBinding {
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

  private FragmentRecipesBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout content,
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
  public static FragmentRecipesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a container
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecipesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent, when given, only supplies layout params. The
    // root is added by hand below so that bind receives the layout's own root instead of the
    // parent, which an attaching inflate would return.
    View root = inflater.inflate(R.layout.fragment_recipes, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecipesBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the error below can name the missing view.
    int id;
    // Labelled block: each failed lookup breaks to the throw below, and the return inside runs
    // only when all six views were found.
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
      // The include is found as a plain View and wrapped by ViewErrorBinding.bind; the field keeps
      // that wrapper, not the View.
      ViewErrorBinding binding_viewErrorInclude = ViewErrorBinding.bind(viewErrorInclude);

      id = R.id.viewProgressInclude;
      View viewProgressInclude = ViewBindings.findChildViewById(rootView, id);
      if (viewProgressInclude == null) {
        break missingId;
      }
      ProgressViewBinding binding_viewProgressInclude = ProgressViewBinding.bind(viewProgressInclude);

      // Casts the root to LinearLayout; a root of another type throws ClassCastException here even
      // though every lookup passed.
      return new FragmentRecipesBinding((LinearLayout) rootView, content, recyclerView,
          swipeRefreshLayout, toolbar, binding_viewErrorInclude, binding_viewProgressInclude);
    }
    // id still holds the last value assigned, the one whose lookup returned null. If the toolbar
    // is missing, for example, the message ends with the toolbar's full name in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
