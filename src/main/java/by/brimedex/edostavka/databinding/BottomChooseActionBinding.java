/*
 * Binds a layout whose root is a NestedScrollView holding a RecyclerView: bind checks that the
 * RecyclerView exists and stores both in the binding. The same root object is exposed twice,
 * through getRoot and through the contentView field.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;

public final class BottomChooseActionBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NestedScrollView contentView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Called only from bind, where rootView and contentView are the same object.
   */
  private BottomChooseActionBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView contentView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomChooseActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomChooseActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_choose_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomChooseActionBinding bind(@NonNull View rootView) {
    // The root view itself is the content view.
    NestedScrollView contentView = (NestedScrollView) rootView;

    // With one required child, a missing RecyclerView is the only path to the throw below.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The same object is passed as both rootView and contentView.
      return new BottomChooseActionBinding((NestedScrollView) rootView, contentView, recyclerView);
    }
    // id can only be R.id.recyclerView at this point, so the message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
