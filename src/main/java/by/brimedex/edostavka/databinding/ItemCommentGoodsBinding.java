/*
 * Binds the item_comment_goods layout, a MaterialCardView holding six TextViews and a
 * CustomRatingView, to public fields. inflate creates the tree and passes it to bind. bind
 * resolves the children one at a time in a fixed order and stops at the first missing one,
 * throwing a NullPointerException with that view's resource name. cardView and the private root
 * are the same card.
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

public final class ItemCommentGoodsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView answer;

  @NonNull
  public final TextView answerTitle;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView comment;

  @NonNull
  public final CustomRatingView customRatingView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView initials;

  @NonNull
  public final TextView nickname;

  private ItemCommentGoodsBinding(@NonNull MaterialCardView rootView, @NonNull TextView answer,
      @NonNull TextView answerTitle, @NonNull MaterialCardView cardView, @NonNull TextView comment,
      @NonNull CustomRatingView customRatingView, @NonNull TextView date,
      @NonNull TextView initials, @NonNull TextView nickname) {
    this.rootView = rootView;
    this.answer = answer;
    this.answerTitle = answerTitle;
    this.cardView = cardView;
    this.comment = comment;
    this.customRatingView = customRatingView;
    this.date = date;
    this.initials = initials;
    this.nickname = nickname;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the card itself and only borrows parent's
    // layout params. The addView below attaches it when asked, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_comment_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentGoodsBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id before searching, so when a lookup returns null, the break leaves id
    // on that view. For example, a layout that has answer, answerTitle and comment but lacks
    // customRatingView reports customRatingView's name. Only the first missing view is reported.
    missingId: {
      id = R.id.answer;
      TextView answer = ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.answerTitle;
      TextView answerTitle = ViewBindings.findChildViewById(rootView, id);
      if (answerTitle == null) {
        break missingId;
      }

      // findChildViewById searches only the root's children, so the card itself is taken by
      // casting rather than by id.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.customRatingView;
      // findChildViewById is generic, so the result is typed as CustomRatingView by the
      // assignment. A view with this id of another class would fail with a ClassCastException.
      CustomRatingView customRatingView = ViewBindings.findChildViewById(rootView, id);
      if (customRatingView == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.initials;
      TextView initials = ViewBindings.findChildViewById(rootView, id);
      if (initials == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      return new ItemCommentGoodsBinding((MaterialCardView) rootView, answer, answerTitle, cardView,
          comment, customRatingView, date, initials, nickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
