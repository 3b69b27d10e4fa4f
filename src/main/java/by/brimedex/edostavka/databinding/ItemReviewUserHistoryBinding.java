/*
 * Inflates or wraps the item_review_user_history layout and exposes its FrameLayout root, a
 * LinearLayout contentView and a reviewsCount TextView. bind looks up the two children in a fixed
 * order and builds the instance only when both exist. inflate only produces the root view and
 * hands it to bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;

public final class ItemReviewUserHistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final TextView reviewsCount;

  private ItemReviewUserHistoryBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout contentView, @NonNull TextView reviewsCount) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.reviewsCount = reviewsCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewUserHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewUserHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_review_user_history, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewUserHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, so when both children are absent the exception names
      // contentView, the first one checked.
      id = R.id.contentView;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.reviewsCount;
      TextView reviewsCount = ViewBindings.findChildViewById(rootView, id);
      // Example: with contentView found but reviewsCount absent, id is left as R.id.reviewsCount
      // and the thrown message ends with that ID's resource name.
      if (reviewsCount == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException after both lookups
      // have succeeded.
      return new ItemReviewUserHistoryBinding((FrameLayout) rootView, contentView, reviewsCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
