/*
 * Binds the views of the item_details_product_review layout to typed final fields. Both inflate
 * methods build the tree from that layout and pass its root to bind. bind looks up nine required
 * children by resource ID, reuses the root LinearLayout as feedbackLayout, and hands them all to
 * the private constructor. The first child not found stops the lookups and raises a
 * NullPointerException carrying its resource name, so no binding is returned with a field unset.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;
import by.brimedex.edostavka.custom_views.AllFeedbackRatingView;
import by.brimedex.edostavka.custom_views.CustomRatingView;

/**
 * Holds final references to the ten public views plus the root, all set once in the constructor.
 */
@SuppressWarnings("rawtypes")
public final class ItemDetailsProductReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AllFeedbackRatingView allFeedbackRatingView;

  @NonNull
  public final ImageView allReviews;

  @NonNull
  public final RecyclerView commentsRecyclerView;

  @NonNull
  public final CustomRatingView customRatingView;

  /**
   * Declared as plain View, so the lookup accepts any view class under this ID, and callers get
   * only View methods without a cast.
   */
  @NonNull
  public final View deviderYourMark;

  /**
   * Same object as rootView and getRoot(): bind assigns the root here instead of searching for it.
   */
  @NonNull
  public final LinearLayout feedbackLayout;

  @NonNull
  public final RecyclerView imagesRecyclerView;

  @NonNull
  public final TextView noRatingsYetTitle;

  @NonNull
  public final TextView youCanTateTitle;

  @NonNull
  public final TextView yourMarkTitle;

  /**
   * Private; bind is the only caller and passes the references in this exact order.
   */
  private ItemDetailsProductReviewBinding(@NonNull LinearLayout rootView,
      @NonNull AllFeedbackRatingView allFeedbackRatingView, @NonNull ImageView allReviews,
      @NonNull RecyclerView commentsRecyclerView, @NonNull CustomRatingView customRatingView,
      @NonNull View deviderYourMark, @NonNull LinearLayout feedbackLayout,
      @NonNull RecyclerView imagesRecyclerView, @NonNull TextView noRatingsYetTitle,
      @NonNull TextView youCanTateTitle, @NonNull TextView yourMarkTitle) {
    this.rootView = rootView;
    this.allFeedbackRatingView = allFeedbackRatingView;
    this.allReviews = allReviews;
    this.commentsRecyclerView = commentsRecyclerView;
    this.customRatingView = customRatingView;
    this.deviderYourMark = deviderYourMark;
    this.feedbackLayout = feedbackLayout;
    this.imagesRecyclerView = imagesRecyclerView;
    this.noRatingsYetTitle = noRatingsYetTitle;
    this.youCanTateTitle = youCanTateTitle;
    this.yourMarkTitle = yourMarkTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailsProductReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailsProductReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the new view rather than parent. Attaching, if
    // asked, is done by hand just below and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_details_product_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailsProductReviewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID, which is reported below.
    int id;
    // Nine lookups run in this order. The first one returning null ends the block, so only that ID
    // is reported even if later views are missing too.
    missingId: {
      id = R.id.allFeedbackRatingView;
      AllFeedbackRatingView allFeedbackRatingView = ViewBindings.findChildViewById(rootView, id);
      if (allFeedbackRatingView == null) {
        break missingId;
      }

      id = R.id.allReviews;
      ImageView allReviews = ViewBindings.findChildViewById(rootView, id);
      if (allReviews == null) {
        break missingId;
      }

      id = R.id.commentsRecyclerView;
      RecyclerView commentsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (commentsRecyclerView == null) {
        break missingId;
      }

      id = R.id.customRatingView;
      CustomRatingView customRatingView = ViewBindings.findChildViewById(rootView, id);
      if (customRatingView == null) {
        break missingId;
      }

      id = R.id.deviderYourMark;
      View deviderYourMark = ViewBindings.findChildViewById(rootView, id);
      if (deviderYourMark == null) {
        break missingId;
      }

      // No lookup here: the root is cast instead. This fails with ClassCastException if the root
      // is not a LinearLayout, which can only happen after the five lookups above succeed.
      LinearLayout feedbackLayout = (LinearLayout) rootView;

      id = R.id.imagesRecyclerView;
      RecyclerView imagesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (imagesRecyclerView == null) {
        break missingId;
      }

      id = R.id.noRatingsYetTitle;
      TextView noRatingsYetTitle = ViewBindings.findChildViewById(rootView, id);
      if (noRatingsYetTitle == null) {
        break missingId;
      }

      id = R.id.youCanTateTitle;
      TextView youCanTateTitle = ViewBindings.findChildViewById(rootView, id);
      if (youCanTateTitle == null) {
        break missingId;
      }

      id = R.id.yourMarkTitle;
      TextView yourMarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (yourMarkTitle == null) {
        break missingId;
      }

      return new ItemDetailsProductReviewBinding((LinearLayout) rootView, allFeedbackRatingView,
          allReviews, commentsRecyclerView, customRatingView, deviderYourMark, feedbackLayout,
          imagesRecyclerView, noRatingsYetTitle, youCanTateTitle, yourMarkTitle);
    }
    // Converts the failing ID to its resource name, so a layout lacking yourMarkTitle gives
    // "Missing required view with ID: <package>:id/yourMarkTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
