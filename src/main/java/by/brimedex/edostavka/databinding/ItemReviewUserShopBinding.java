/*
 * Inflates or wraps the item_review_user_shop layout and exposes its MaterialCardView root with
 * ten child views. These are seven TextViews, two nested MaterialCardViews and a CustomRatingView.
 * bind resolves each child by ID in a fixed order and calls the private constructor only once all
 * ten are found; both inflate overloads feed their inflated root into bind. Any missing child
 * aborts with a NullPointerException naming it.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;
import by.brimedex.edostavka.custom_views.CustomRatingView;

import com.google.android.material.card.MaterialCardView;

public final class ItemReviewUserShopBinding implements ViewBinding {
  /**
   * Returned by getRoot(), which overrides the ViewBinding method with the narrower
   * MaterialCardView type.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView answer;

  /**
   * answerCardView and statusCardView are children with the same class as the root, each located
   * by its own ID.
   */
  @NonNull
  public final MaterialCardView answerCardView;

  @NonNull
  public final TextView answerTitle;

  @NonNull
  public final TextView comment;

  @NonNull
  public final CustomRatingView customRatingView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dateAnswer;

  @NonNull
  public final TextView needFeedback;

  @NonNull
  public final TextView status;

  @NonNull
  public final MaterialCardView statusCardView;

  /**
   * Private; bind is the sole caller and supplies only references it has already found to be
   * non-null.
   */
  private ItemReviewUserShopBinding(@NonNull MaterialCardView rootView, @NonNull TextView answer,
      @NonNull MaterialCardView answerCardView, @NonNull TextView answerTitle,
      @NonNull TextView comment, @NonNull CustomRatingView customRatingView,
      @NonNull TextView date, @NonNull TextView dateAnswer, @NonNull TextView needFeedback,
      @NonNull TextView status, @NonNull MaterialCardView statusCardView) {
    this.rootView = rootView;
    this.answer = answer;
    this.answerCardView = answerCardView;
    this.answerTitle = answerTitle;
    this.comment = comment;
    this.customRatingView = customRatingView;
    this.date = date;
    this.dateAnswer = dateAnswer;
    this.needFeedback = needFeedback;
    this.status = status;
    this.statusCardView = statusCardView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewUserShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewUserShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below so that inflate returns this layout's root, not parent.
    View root = inflater.inflate(R.layout.item_review_user_shop, parent, false);
    // A true flag requires a non-null parent, since addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewUserShopBinding bind(@NonNull View rootView) {
    // id outlives the labeled block and carries the failing ID to the error path after a break.
    int id;
    missingId: {
      // Every lookup first records its ID in id. The generic lookup casts at the assignment, so a
      // view with a matching ID but the wrong class throws ClassCastException instead of being
      // reported missing.
      id = R.id.answer;
      TextView answer = ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.answerCardView;
      MaterialCardView answerCardView = ViewBindings.findChildViewById(rootView, id);
      if (answerCardView == null) {
        break missingId;
      }

      id = R.id.answerTitle;
      TextView answerTitle = ViewBindings.findChildViewById(rootView, id);
      if (answerTitle == null) {
        break missingId;
      }

      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.customRatingView;
      CustomRatingView customRatingView = ViewBindings.findChildViewById(rootView, id);
      if (customRatingView == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.dateAnswer;
      TextView dateAnswer = ViewBindings.findChildViewById(rootView, id);
      if (dateAnswer == null) {
        break missingId;
      }

      id = R.id.needFeedback;
      TextView needFeedback = ViewBindings.findChildViewById(rootView, id);
      if (needFeedback == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.statusCardView;
      MaterialCardView statusCardView = ViewBindings.findChildViewById(rootView, id);
      if (statusCardView == null) {
        break missingId;
      }

      // Reached only after all ten lookups pass; the root cast throws ClassCastException unless
      // the given view is a MaterialCardView.
      return new ItemReviewUserShopBinding((MaterialCardView) rootView, answer, answerCardView,
          answerTitle, comment, customRatingView, date, dateAnswer, needFeedback, status,
          statusCardView);
    }
    // Example: if comment is absent, id still equals R.id.comment, the message names that
    // resource, and customRatingView and later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
