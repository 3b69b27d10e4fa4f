/*
 * Inflates or wraps the item_review_user_bottom_devider layout, holding its LinearLayout root and
 * one FrameLayout child, contentView. Calls run inflate, then an optional addView, then bind,
 * which looks up the child, casts the root and builds the instance through the private
 * constructor.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;

public final class ItemReviewUserBottomDeviderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentView;

  private ItemReviewUserBottomDeviderBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentView) {
    this.rootView = rootView;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewUserBottomDeviderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment leaves the caller to place getRoot() into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewUserBottomDeviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_review_user_bottom_devider, parent, false);
    // Attaching here rather than inside inflate keeps inflate's return value equal to this
    // layout's root; a true flag with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewUserBottomDeviderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentView;
      FrameLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; otherwise this cast throws ClassCastException even
      // though contentView was found.
      return new ItemReviewUserBottomDeviderBinding((LinearLayout) rootView, contentView);
    }
    // Reached only through the break, so id holds the ID whose lookup failed and the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
