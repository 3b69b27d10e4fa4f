/*
 * Gives typed, final references to the views of the rating_custom_view layout: a rating text and
 * image, a feedback count, five ProgressBar and TextView pairs for the levels one to five, and two
 * constraint barriers under a ConstraintLayout root. Either inflate overload builds the view tree
 * and hands it to bind. bind resolves every child by id before calling the private constructor, so
 * a binding exists only when all fifteen children were found. When a child is absent, bind throws
 * NullPointerException naming that id instead of returning a partial binding.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;

/**
 * Holds only the views found at bind time and never looks them up again, so later changes to the
 * view tree are not reflected in these fields.
 */
public final class RatingCustomViewBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; typed as ConstraintLayout because bind casts the root to
   * that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrierRatingTitle;

  @NonNull
  public final TextView feedbackCount;

  @NonNull
  public final ProgressBar fiveProgress;

  @NonNull
  public final TextView fiveTitle;

  @NonNull
  public final ProgressBar fourProgress;

  @NonNull
  public final TextView fourTitle;

  @NonNull
  public final ProgressBar oneProgress;

  @NonNull
  public final TextView oneTitle;

  @NonNull
  public final TextView rating;

  @NonNull
  public final ImageView ratingImage;

  @NonNull
  public final ProgressBar threeProgress;

  @NonNull
  public final TextView threeTitle;

  @NonNull
  public final ProgressBar twoProgress;

  @NonNull
  public final TextView twoTitle;

  /**
   * Private, so instances come only from bind; it stores each reference without checks, relying on
   * bind to have rejected any missing child.
   */
  private RatingCustomViewBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull Barrier barrierRatingTitle, @NonNull TextView feedbackCount,
      @NonNull ProgressBar fiveProgress, @NonNull TextView fiveTitle,
      @NonNull ProgressBar fourProgress, @NonNull TextView fourTitle,
      @NonNull ProgressBar oneProgress, @NonNull TextView oneTitle, @NonNull TextView rating,
      @NonNull ImageView ratingImage, @NonNull ProgressBar threeProgress,
      @NonNull TextView threeTitle, @NonNull ProgressBar twoProgress, @NonNull TextView twoTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.barrierRatingTitle = barrierRatingTitle;
    this.feedbackCount = feedbackCount;
    this.fiveProgress = fiveProgress;
    this.fiveTitle = fiveTitle;
    this.fourProgress = fourProgress;
    this.fourTitle = fourTitle;
    this.oneProgress = oneProgress;
    this.oneTitle = oneTitle;
    this.rating = rating;
    this.ratingImage = ratingImage;
    this.threeProgress = threeProgress;
    this.threeTitle = threeTitle;
    this.twoProgress = twoProgress;
    this.twoTitle = twoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is attached nowhere.
   */
  @NonNull
  public static RatingCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the
    // parent, while adding the view stays a separate step taken only when asked; the binding is
    // returned either way, never the parent.
    View root = inflater.inflate(R.layout.rating_custom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, so when several children are absent the exception names the first
   * one; with both fourTitle and twoTitle missing, for example, the message carries the resource
   * name of fourTitle.
   */
  @NonNull
  public static RatingCustomViewBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.barrier;
      // ViewBindings.findChildViewById searches under rootView for the id and yields null when
      // nothing matches, which is what sends control out of the block.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrierRatingTitle;
      Barrier barrierRatingTitle = ViewBindings.findChildViewById(rootView, id);
      if (barrierRatingTitle == null) {
        break missingId;
      }

      id = R.id.feedbackCount;
      TextView feedbackCount = ViewBindings.findChildViewById(rootView, id);
      if (feedbackCount == null) {
        break missingId;
      }

      id = R.id.fiveProgress;
      ProgressBar fiveProgress = ViewBindings.findChildViewById(rootView, id);
      if (fiveProgress == null) {
        break missingId;
      }

      id = R.id.fiveTitle;
      TextView fiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (fiveTitle == null) {
        break missingId;
      }

      id = R.id.fourProgress;
      ProgressBar fourProgress = ViewBindings.findChildViewById(rootView, id);
      if (fourProgress == null) {
        break missingId;
      }

      id = R.id.fourTitle;
      TextView fourTitle = ViewBindings.findChildViewById(rootView, id);
      if (fourTitle == null) {
        break missingId;
      }

      id = R.id.oneProgress;
      ProgressBar oneProgress = ViewBindings.findChildViewById(rootView, id);
      if (oneProgress == null) {
        break missingId;
      }

      id = R.id.oneTitle;
      TextView oneTitle = ViewBindings.findChildViewById(rootView, id);
      if (oneTitle == null) {
        break missingId;
      }

      id = R.id.rating;
      TextView rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.ratingImage;
      ImageView ratingImage = ViewBindings.findChildViewById(rootView, id);
      if (ratingImage == null) {
        break missingId;
      }

      id = R.id.threeProgress;
      ProgressBar threeProgress = ViewBindings.findChildViewById(rootView, id);
      if (threeProgress == null) {
        break missingId;
      }

      id = R.id.threeTitle;
      TextView threeTitle = ViewBindings.findChildViewById(rootView, id);
      if (threeTitle == null) {
        break missingId;
      }

      id = R.id.twoProgress;
      ProgressBar twoProgress = ViewBindings.findChildViewById(rootView, id);
      if (twoProgress == null) {
        break missingId;
      }

      id = R.id.twoTitle;
      TextView twoTitle = ViewBindings.findChildViewById(rootView, id);
      if (twoTitle == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeded, so a root that is not a ConstraintLayout
      // fails with ClassCastException rather than the missing-view message.
      return new RatingCustomViewBinding((ConstraintLayout) rootView, barrier, barrierRatingTitle,
          feedbackCount, fiveProgress, fiveTitle, fourProgress, fourTitle, oneProgress, oneTitle,
          rating, ratingImage, threeProgress, threeTitle, twoProgress, twoTitle);
    }
    // id still holds the value assigned just before the failed lookup; getResourceName turns it
    // into the package-qualified resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
