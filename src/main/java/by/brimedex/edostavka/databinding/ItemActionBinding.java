/*
 * Binds an item layout with a ConstraintLayout root. bind uses the root itself as content and
 * finds the image and title by ID. If either is absent, it fails with that missing ID's resource
 * name.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;

import com.google.android.material.imageview.ShapeableImageView;

public final class ItemActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final TextView title;

  private ItemActionBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout content,
      @NonNull ShapeableImageView imageView, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.imageView = imageView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is added to parent only when attachToParent is true, which requires a non-null
   * parent; otherwise parent just supplies layout parameters.
   */
  @NonNull
  public static ItemActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActionBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of the wrong class throws ClassCastException
    // before missing IDs are checked. content and getRoot() return the same object.
    ConstraintLayout content = (ConstraintLayout) rootView;

    // id holds the last looked-up view so the error names the first missing one.
    int id;
    // imageView is checked first, so if both views are missing, the error names imageView.
    missingId: {
      id = R.id.imageView;
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemActionBinding((ConstraintLayout) rootView, content, imageView, title);
    }
    // Reached only by a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
