/*
 * Inflates or wraps the item_review_user_product layout and exposes its MaterialCardView root with
 * eleven children. These are seven TextViews, two nested MaterialCardViews, an ImageView and a
 * CustomRatingView. Calls go from inflate, through an optional addView, to bind, which searches
 * for each child in declaration order and constructs the binding only when none is missing. A
 * single absent view aborts the whole bind with an exception.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;
import by.brimedex.edostavka.custom_views.CustomRatingView;

import com.google.android.material.card.MaterialCardView;

public final class ItemReviewUserProductBinding implements ViewBinding {
  /**
   * Private, and reachable only through getRoot(), whose return type is narrowed from View to
   * MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView answer;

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

  /**
   * The only ImageView here; the binding exposes it but loads nothing into it.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView status;

  @NonNull
  public final MaterialCardView statusCardView;

  /**
   * Private, so bind is the only way to get an instance, and every argument it passes has passed a
   * null check.
   */
  private ItemReviewUserProductBinding(@NonNull MaterialCardView rootView, @NonNull TextView answer,
      @NonNull MaterialCardView answerCardView, @NonNull TextView answerTitle,
      @NonNull TextView comment, @NonNull CustomRatingView customRatingView,
      @NonNull TextView date, @NonNull TextView dateAnswer, @NonNull ImageView image,
      @NonNull TextView productName, @NonNull TextView status,
      @NonNull MaterialCardView statusCardView) {
    this.rootView = rootView;
    this.answer = answer;
    this.answerCardView = answerCardView;
    this.answerTitle = answerTitle;
    this.comment = comment;
    this.customRatingView = customRatingView;
    this.date = date;
    this.dateAnswer = dateAnswer;
    this.image = image;
    this.productName = productName;
    this.status = status;
    this.statusCardView = statusCardView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewUserProductBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and no attachment; the caller must add
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewUserProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false makes inflate hand back this layout's root instead of parent, which is what
    // bind must receive.
    View root = inflater.inflate(R.layout.item_review_user_product, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewUserProductBinding bind(@NonNull View rootView) {
    // id lives outside the labeled block so its last value is still readable after a break.
    int id;
    missingId: {
      // id is set before each lookup, so it always names the view currently being searched.
      // Because the lookup is generic, a view with this ID but another class throws
      // ClassCastException on assignment instead of reaching the null check.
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

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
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

      // Runs only after all eleven lookups succeed; passing a root that is not a MaterialCardView
      // makes this cast throw.
      return new ItemReviewUserProductBinding((MaterialCardView) rootView, answer, answerCardView,
          answerTitle, comment, customRatingView, date, dateAnswer, image, productName, status,
          statusCardView);
    }
    // Example: if every view up to dateAnswer is found but image is missing, id holds R.id.image,
    // the message names it, and productName onward is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
