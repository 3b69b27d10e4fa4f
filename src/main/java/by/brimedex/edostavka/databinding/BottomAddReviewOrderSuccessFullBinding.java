/*
 * Ties the views of the bottom_add_review_order_success_full layout to typed, non-null fields,
 * among them a CustomRatingView, several title and text views, and a close button. The inflate
 * methods build the layout and pass its root to bind. bind looks up each required child by id in a
 * fixed order and builds an instance only when all are present; otherwise it throws with the
 * missing id's name.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;
import by.brimedex.edostavka.custom_views.CustomRatingView;

import com.google.android.material.button.MaterialButton;

public final class BottomAddReviewOrderSuccessFullBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. It is typed LinearLayout because bind casts the bound
   * root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View beforeRatingView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView commentTitle;

  /**
   * Looked up and stored under its own class, CustomRatingView. A view with this id of any other
   * class makes bind fail with a ClassCastException at the assignment.
   */
  @NonNull
  public final CustomRatingView customRatingView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView noFeedbackNeededTitle;

  @NonNull
  public final TableRow tableRow;

  @NonNull
  public final View underRatingView;

  @NonNull
  public final TextView whatIdidntLike;

  @NonNull
  public final TextView whatIdidntLikeTitle;

  /**
   * Reached only from bind, after all twelve lookups succeed. The TextView parameters comment,
   * commentTitle, noFeedbackNeededTitle, whatIdidntLike and whatIdidntLikeTitle share a type, so
   * their order must match the call in bind or fields silently point at the wrong text views.
   */
  private BottomAddReviewOrderSuccessFullBinding(@NonNull LinearLayout rootView,
      @NonNull View beforeRatingView, @NonNull LinearLayout bottomLayout,
      @NonNull MaterialButton closeButton, @NonNull TextView comment,
      @NonNull TextView commentTitle, @NonNull CustomRatingView customRatingView,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView noFeedbackNeededTitle,
      @NonNull TableRow tableRow, @NonNull View underRatingView, @NonNull TextView whatIdidntLike,
      @NonNull TextView whatIdidntLikeTitle) {
    this.rootView = rootView;
    this.beforeRatingView = beforeRatingView;
    this.bottomLayout = bottomLayout;
    this.closeButton = closeButton;
    this.comment = comment;
    this.commentTitle = commentTitle;
    this.customRatingView = customRatingView;
    this.nestedScrollView = nestedScrollView;
    this.noFeedbackNeededTitle = noFeedbackNeededTitle;
    this.tableRow = tableRow;
    this.underRatingView = underRatingView;
    this.whatIdidntLike = whatIdidntLike;
    this.whatIdidntLikeTitle = whatIdidntLikeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomAddReviewOrderSuccessFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomAddReviewOrderSuccessFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is this layout's own root rather than the parent.
    // Attachment, when asked for, is done next by addView.
    View root = inflater.inflate(R.layout.bottom_add_review_order_success_full, parent, false);
    // A true flag with a null parent throws NullPointerException here. The one-argument inflate
    // avoids this by passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomAddReviewOrderSuccessFullBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id before searching and breaks out on null, so after this block id names
    // the first missing view in this order. For example, if comment and whatIdidntLike are both
    // absent, the message names comment.
    missingId: {
      id = R.id.beforeRatingView;
      View beforeRatingView = ViewBindings.findChildViewById(rootView, id);
      if (beforeRatingView == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.closeButton;
      MaterialButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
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

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.noFeedbackNeededTitle;
      TextView noFeedbackNeededTitle = ViewBindings.findChildViewById(rootView, id);
      if (noFeedbackNeededTitle == null) {
        break missingId;
      }

      id = R.id.tableRow;
      TableRow tableRow = ViewBindings.findChildViewById(rootView, id);
      if (tableRow == null) {
        break missingId;
      }

      id = R.id.underRatingView;
      View underRatingView = ViewBindings.findChildViewById(rootView, id);
      if (underRatingView == null) {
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

      // Reached only when all twelve views were found. The root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new BottomAddReviewOrderSuccessFullBinding((LinearLayout) rootView, beforeRatingView,
          bottomLayout, closeButton, comment, commentTitle, customRatingView, nestedScrollView,
          noFeedbackNeededTitle, tableRow, underRatingView, whatIdidntLike, whatIdidntLikeTitle);
    }
    // Turns the failed id into its full resource name, for instance
    // by.brimedex.edostavka:id/closeButton, which is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
