/*
 * Gives typed access to the close button, ViewPager and RecyclerView of the image details screen,
 * plus its LinearLayout root. An instance comes from either inflate overload or from bind() on a
 * tree that already exists. bind() checks the three ids in order, stops at the first one that is
 * absent and reports it in a NullPointerException.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import by.brimedex.edostavka.R;

/**
 * Binding for activity_details_image.
 */
public final class ActivityDetailsImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton cancelButton;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityDetailsImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton cancelButton, @NonNull ViewPager pager,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.pager = pager;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailsImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller gets a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false here so the returned View is this layout's root. When attachToParent is
    // true, it is added to parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_details_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailsImageBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the message thrown after the block names the id that failed.
    int id;
    missingId: {
      id = R.id.cancelButton;
      // The search runs through the root's child views, not the root itself.
      ImageButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all three views were found; the root must be a LinearLayout or the cast
      // throws.
      return new ActivityDetailsImageBinding((LinearLayout) rootView, cancelButton, pager,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
