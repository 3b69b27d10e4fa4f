/*
 * Binds one appeal row: a LinearLayout root and eleven required children, nine TextViews and two
 * MaterialCardViews. inflate creates the view tree and forwards it to bind, which looks the
 * children up in the same order as the fields are declared and passes a full set to the private
 * constructor. A layout that lacks any of the eleven IDs cannot be bound at all; there is no
 * partial binding with null fields.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding for R.layout.item_review_user_appeal: one appeal with its status and the service's answer.
 */
public final class ItemReviewUserAppealBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView answer;

  @NonNull
  public final MaterialCardView answerCardView;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView commentTitle;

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

  @NonNull
  public final TextView topic;

  @NonNull
  public final TextView type;

  private ItemReviewUserAppealBinding(@NonNull LinearLayout rootView, @NonNull TextView answer,
      @NonNull MaterialCardView answerCardView, @NonNull TextView comment,
      @NonNull TextView commentTitle, @NonNull TextView date, @NonNull TextView dateAnswer,
      @NonNull TextView needFeedback, @NonNull TextView status,
      @NonNull MaterialCardView statusCardView, @NonNull TextView topic, @NonNull TextView type) {
    this.rootView = rootView;
    this.answer = answer;
    this.answerCardView = answerCardView;
    this.comment = comment;
    this.commentTitle = commentTitle;
    this.date = date;
    this.dateAnswer = dateAnswer;
    this.needFeedback = needFeedback;
    this.status = status;
    this.statusCardView = statusCardView;
    this.topic = topic;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewUserAppealBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent, so the root's layout_ attributes are not applied
    // and no container receives the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewUserAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; when attachToParent is true the view is added to parent
    // before bind runs, so a missing child throws after the view is already in parent.
    View root = inflater.inflate(R.layout.item_review_user_appeal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewUserAppealBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step follows the same pattern: record the ID, search, break on null. Because id is
    // assigned before each break, it is definitely assigned when the code after the block reads
    // it; a new view must be inserted with its own id assignment ahead of its break.
    missingId: {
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

      id = R.id.topic;
      TextView topic = ViewBindings.findChildViewById(rootView, id);
      if (topic == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // The root cast comes last, so with a correct set of children but a root that is not a
      // LinearLayout the failure is a ClassCastException.
      return new ItemReviewUserAppealBinding((LinearLayout) rootView, answer, answerCardView,
          comment, commentTitle, date, dateAnswer, needFeedback, status, statusCardView, topic,
          type);
    }
    // For example, if both date and type are absent, the fifth step breaks first and the message
    // names only date; type is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
