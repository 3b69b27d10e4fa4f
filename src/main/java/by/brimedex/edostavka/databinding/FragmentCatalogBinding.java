/*
 * Binds the catalog screen layout to typed view fields. inflate turns the layout resource into a
 * view tree and passes its root to bind. bind looks up every required child by id and builds the
 * binding through the private constructor. Lookups run in a fixed order and stop at the first
 * absent view, throwing with that view's resource name, so an instance exists only when all fields
 * were found. Both included layouts are kept as their own binding objects.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentCatalogBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot. bind casts its argument to LinearLayout, so a root of another
   * type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextInputEditText searchInputEditText;

  @NonNull
  public final TextInputLayout searchInputLayout;

  @NonNull
  public final LinearLayout searchViewLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Wrapper binding built from the include's root view; the views inside the include are reached
   * through it.
   */
  @NonNull
  public final ViewErrorBinding viewErrorInclude;

  @NonNull
  public final ProgressViewBinding viewProgressInclude;

  private FragmentCatalogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextInputEditText searchInputEditText,
      @NonNull TextInputLayout searchInputLayout, @NonNull LinearLayout searchViewLayout,
      @NonNull MaterialToolbar toolbar, @NonNull ViewErrorBinding viewErrorInclude,
      @NonNull ProgressViewBinding viewProgressInclude) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.searchInputEditText = searchInputEditText;
    this.searchInputLayout = searchInputLayout;
    this.searchViewLayout = searchViewLayout;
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
  public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because LayoutInflater then returns the layout's
    // own root rather than the parent, and bind must receive that root. A given parent still
    // supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_catalog, parent, false);
    // With attachToParent true, parent must be non-null; the root is added by hand after
    // inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCatalogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Each id is assigned before its search, so a break leaves id naming the absent view. If the
    // toolbar is missing, id is R.id.toolbar and the two includes are never searched.
    missingId: {
      id = R.id.recyclerView;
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
      ViewErrorBinding binding_viewErrorInclude = ViewErrorBinding.bind(viewErrorInclude);

      id = R.id.viewProgressInclude;
      View viewProgressInclude = ViewBindings.findChildViewById(rootView, id);
      if (viewProgressInclude == null) {
        break missingId;
      }
      ProgressViewBinding binding_viewProgressInclude = ProgressViewBinding.bind(viewProgressInclude);

      return new FragmentCatalogBinding((LinearLayout) rootView, recyclerView, searchInputEditText,
          searchInputLayout, searchViewLayout, toolbar, binding_viewErrorInclude,
          binding_viewProgressInclude);
    }
    // getResourceName gives a name of the form package:id/entry, so a missing toolbar yields a
    // message ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
