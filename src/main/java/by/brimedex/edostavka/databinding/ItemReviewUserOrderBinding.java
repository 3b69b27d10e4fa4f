/*
 * Inflates or wraps the item_review_user_order layout and exposes its MaterialCardView root plus
 * seventeen child views as public final fields. These are twelve TextViews, two nested
 * MaterialCardViews, a CustomRatingView, a RecyclerView named photosRecyclerView and a plain View.
 * inflate produces the root and passes it to bind, which looks up every child in a fixed order and
 * calls the private constructor only if all are found. Either the full set of references is built
 * or an exception is thrown.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;
import by.brimedex.edostavka.custom_views.CustomRatingView;

import com.google.android.material.card.MaterialCardView;

public final class ItemReviewUserOrderBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot(), which narrows the ViewBinding return type to
   * MaterialCardView so callers need no cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView answer;

  /**
   * answerCardView and statusCardView share the root's MaterialCardView type but are separate
   * children, each found by its own ID.
   */
  @NonNull
  public final MaterialCardView answerCardView;

  @NonNull
  public final TextView answerTitle;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView commentTitle;

  @NonNull
  public final CustomRatingView customRatingView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dateAnswer;

  @NonNull
  public final TextView needFeedback;

  @NonNull
  public final TextView orderNumber;

  /**
   * Only exposed here; nothing in this class sets an adapter or layout manager on
   * photosRecyclerView.
   */
  @NonNull
  public final RecyclerView photosRecyclerView;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView status;

  @NonNull
  public final MaterialCardView statusCardView;

  /**
   * Typed as plain View, so a view of any class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final TextView whatIdidntLike;

  @NonNull
  public final TextView whatIdidntLikeTitle;

  /**
   * Private, so instances come only from bind, which passes references already checked for null.
   */
  private ItemReviewUserOrderBinding(@NonNull MaterialCardView rootView, @NonNull TextView answer,
      @NonNull MaterialCardView answerCardView, @NonNull TextView answerTitle,
      @NonNull TextView comment, @NonNull TextView commentTitle,
      @NonNull CustomRatingView customRatingView, @NonNull TextView date,
      @NonNull TextView dateAnswer, @NonNull TextView needFeedback, @NonNull TextView orderNumber,
      @NonNull RecyclerView photosRecyclerView, @NonNull TextView price, @NonNull TextView status,
      @NonNull MaterialCardView statusCardView, @NonNull View viewLine,
      @NonNull TextView whatIdidntLike, @NonNull TextView whatIdidntLikeTitle) {
    this.rootView = rootView;
    this.answer = answer;
    this.answerCardView = answerCardView;
    this.answerTitle = answerTitle;
    this.comment = comment;
    this.commentTitle = commentTitle;
    this.customRatingView = customRatingView;
    this.date = date;
    this.dateAnswer = dateAnswer;
    this.needFeedback = needFeedback;
    this.orderNumber = orderNumber;
    this.photosRecyclerView = photosRecyclerView;
    this.price = price;
    this.status = status;
    this.statusCardView = statusCardView;
    this.viewLine = viewLine;
    this.whatIdidntLike = whatIdidntLike;
    this.whatIdidntLikeTitle = whatIdidntLikeTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewUserOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewUserOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns this layout's root rather than parent; parent is still
    // used to build layout params.
    View root = inflater.inflate(R.layout.item_review_user_order, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewUserOrderBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so it survives the break and tells the code below
    // which lookup failed.
    int id;
    missingId: {
      // Each step assigns id before the lookup. findChildViewById is generic, so a view with the
      // right ID but another class fails with ClassCastException at the assignment, not at the
      // null check.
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

      id = R.id.commentTitle;
      TextView commentTitle = ViewBindings.findChildViewById(rootView, id);
      if (commentTitle == null) {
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

      id = R.id.orderNumber;
      TextView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.photosRecyclerView;
      RecyclerView photosRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (photosRecyclerView == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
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

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.whatIdidntLike;
      TextView whatIdidntLike = ViewBindings.findChildViewById(rootView, id);
      if (whatIdidntLike == null) {
        break missingId;
      }

      id = R.id.whatIdidntLikeTitle;
      TextView whatIdidntLikeTitle = ViewBindings.findChildViewById(rootView, id);
      if (whatIdidntLikeTitle == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed; the root cast throws ClassCastException
      // if the passed view is not a MaterialCardView.
      return new ItemReviewUserOrderBinding((MaterialCardView) rootView, answer, answerCardView,
          answerTitle, comment, commentTitle, customRatingView, date, dateAnswer, needFeedback,
          orderNumber, photosRecyclerView, price, status, statusCardView, viewLine, whatIdidntLike,
          whatIdidntLikeTitle);
    }
    // Example: if answer through dateAnswer are found but needFeedback is missing, id equals
    // R.id.needFeedback and the message names it; the later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
