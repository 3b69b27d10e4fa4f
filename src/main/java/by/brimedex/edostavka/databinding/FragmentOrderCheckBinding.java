/*
 * Gives typed access to the fragment_order_check layout: a FrameLayout root, one list, and the
 * progress include as a nested binding. The inflate overloads build the tree and pass its root to
 * bind, which requires both children before constructing the binding.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;

/**
 * Binding for fragment_order_check: the receipt list with the progress include drawn over it.
 */
public final class FragmentOrderCheckBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The layout's only list, required by bind.
   */
  @NonNull
  public final RecyclerView checkRecyclerView;

  @NonNull
  public final ProgressViewBinding viewProgressInclude;

  private FragmentOrderCheckBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView checkRecyclerView, @NonNull ProgressViewBinding viewProgressInclude) {
    this.rootView = rootView;
    this.checkRecyclerView = checkRecyclerView;
    this.viewProgressInclude = viewProgressInclude;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps inflate from attaching and makes it return the FrameLayout root; a true
    // attachToParent needs a non-null parent for the addView call that follows.
    View root = inflater.inflate(R.layout.fragment_order_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderCheckBinding bind(@NonNull View rootView) {
    // Records the id currently being looked up, so a failure can report it.
    int id;
    // Breaking out skips the return, so the code after the block runs only when one of the two
    // children is missing.
    missingId: {
      id = R.id.checkRecyclerView;
      RecyclerView checkRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (checkRecyclerView == null) {
        break missingId;
      }

      id = R.id.viewProgressInclude;
      View viewProgressInclude = ViewBindings.findChildViewById(rootView, id);
      if (viewProgressInclude == null) {
        break missingId;
      }
      // The progress include is bound from its root view, so its own children are checked by
      // ProgressViewBinding.bind.
      ProgressViewBinding binding_viewProgressInclude = ProgressViewBinding.bind(viewProgressInclude);

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new FragmentOrderCheckBinding((FrameLayout) rootView, checkRecyclerView,
          binding_viewProgressInclude);
    }
    // The missing id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
