/*
 * Inflates or accepts the bottom_add_review_product view tree and holds fifteen of its child views
 * in typed public fields. Both inflate methods produce a root view and pass it to bind. bind looks
 * up each child by id in a fixed order and only then calls the private constructor, with the root
 * cast to LinearLayout. Every field is final and set once, so a binding keeps the view objects
 * found when bind ran. If any id has no matching view, bind throws NullPointerException naming the
 * first missing id, and no binding exists.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;
import by.brimedex.edostavka.custom_views.CustomRatingView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Implements ViewBinding so callers can reach the root through getRoot; the only way to get an
 * instance is bind, called directly or through inflate.
 */
public final class BottomAddReviewProductBinding implements ViewBinding {
  /**
   * The same object bind received, after its LinearLayout cast; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addPhotoButton;

  @NonNull
  public final TableRow addPhotoTableRow;

  @NonNull
  public final TextInputEditText commentaryEditText;

  @NonNull
  public final TextInputLayout commentaryTextInput;

  @NonNull
  public final CustomRatingView customRatingView;

  @NonNull
  public final MaterialButton estimateFeedbackButton;

  @NonNull
  public final TextView feedbackTitle;

  @NonNull
  public final MaterialButton fineButton;

  @NonNull
  public final CheckBox needFeedbackCheckBox;

  @NonNull
  public final TextView needToWriteCommentary;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView photoRecyclerView;

  @NonNull
  public final TextView thanksForFeedbackBody;

  @NonNull
  public final TextView thanksForFeedbackHeader;

  @NonNull
  public final LinearLayout thanksForFeedbackLayout;

  private BottomAddReviewProductBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addPhotoButton, @NonNull TableRow addPhotoTableRow,
      @NonNull TextInputEditText commentaryEditText, @NonNull TextInputLayout commentaryTextInput,
      @NonNull CustomRatingView customRatingView, @NonNull MaterialButton estimateFeedbackButton,
      @NonNull TextView feedbackTitle, @NonNull MaterialButton fineButton,
      @NonNull CheckBox needFeedbackCheckBox, @NonNull TextView needToWriteCommentary,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView photoRecyclerView,
      @NonNull TextView thanksForFeedbackBody, @NonNull TextView thanksForFeedbackHeader,
      @NonNull LinearLayout thanksForFeedbackLayout) {
    this.rootView = rootView;
    this.addPhotoButton = addPhotoButton;
    this.addPhotoTableRow = addPhotoTableRow;
    this.commentaryEditText = commentaryEditText;
    this.commentaryTextInput = commentaryTextInput;
    this.customRatingView = customRatingView;
    this.estimateFeedbackButton = estimateFeedbackButton;
    this.feedbackTitle = feedbackTitle;
    this.fineButton = fineButton;
    this.needFeedbackCheckBox = needFeedbackCheckBox;
    this.needToWriteCommentary = needToWriteCommentary;
    this.nestedScrollView = nestedScrollView;
    this.photoRecyclerView = photoRecyclerView;
    this.thanksForFeedbackBody = thanksForFeedbackBody;
    this.thanksForFeedbackHeader = thanksForFeedbackHeader;
    this.thanksForFeedbackLayout = thanksForFeedbackLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomAddReviewProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and is
    // attached nowhere; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomAddReviewProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. false is
    // passed whatever attachToParent says, so this call returns the layout's own root and not the
    // parent; attaching happens in the next step instead.
    View root = inflater.inflate(R.layout.bottom_add_review_product, parent, false);
    // A null parent with attachToParent true fails here, because addView is called on parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of this layout. Children are found by id under rootView, and the final cast
   * requires rootView itself to be a LinearLayout.
   */
  @NonNull
  public static BottomAddReviewProductBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.addPhotoButton;
      // Each local is typed, so a view under this id that is of another class throws
      // ClassCastException here instead of counting as missing. Lookups run in field order: if
      // feedbackTitle and fineButton are both absent, the block exits at feedbackTitle, and
      // fineButton is never checked.
      TextView addPhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoButton == null) {
        break missingId;
      }

      id = R.id.addPhotoTableRow;
      TableRow addPhotoTableRow = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoTableRow == null) {
        break missingId;
      }

      id = R.id.commentaryEditText;
      TextInputEditText commentaryEditText = ViewBindings.findChildViewById(rootView, id);
      if (commentaryEditText == null) {
        break missingId;
      }

      id = R.id.commentaryTextInput;
      TextInputLayout commentaryTextInput = ViewBindings.findChildViewById(rootView, id);
      if (commentaryTextInput == null) {
        break missingId;
      }

      id = R.id.customRatingView;
      CustomRatingView customRatingView = ViewBindings.findChildViewById(rootView, id);
      if (customRatingView == null) {
        break missingId;
      }

      id = R.id.estimateFeedbackButton;
      MaterialButton estimateFeedbackButton = ViewBindings.findChildViewById(rootView, id);
      if (estimateFeedbackButton == null) {
        break missingId;
      }

      id = R.id.feedbackTitle;
      TextView feedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTitle == null) {
        break missingId;
      }

      id = R.id.fineButton;
      MaterialButton fineButton = ViewBindings.findChildViewById(rootView, id);
      if (fineButton == null) {
        break missingId;
      }

      id = R.id.needFeedbackCheckBox;
      CheckBox needFeedbackCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (needFeedbackCheckBox == null) {
        break missingId;
      }

      id = R.id.needToWriteCommentary;
      TextView needToWriteCommentary = ViewBindings.findChildViewById(rootView, id);
      if (needToWriteCommentary == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.photoRecyclerView;
      RecyclerView photoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (photoRecyclerView == null) {
        break missingId;
      }

      id = R.id.thanksForFeedbackBody;
      TextView thanksForFeedbackBody = ViewBindings.findChildViewById(rootView, id);
      if (thanksForFeedbackBody == null) {
        break missingId;
      }

      id = R.id.thanksForFeedbackHeader;
      TextView thanksForFeedbackHeader = ViewBindings.findChildViewById(rootView, id);
      if (thanksForFeedbackHeader == null) {
        break missingId;
      }

      id = R.id.thanksForFeedbackLayout;
      LinearLayout thanksForFeedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (thanksForFeedbackLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so a root of the wrong class is detected only
      // after all fifteen children were found.
      return new BottomAddReviewProductBinding((LinearLayout) rootView, addPhotoButton,
          addPhotoTableRow, commentaryEditText, commentaryTextInput, customRatingView,
          estimateFeedbackButton, feedbackTitle, fineButton, needFeedbackCheckBox,
          needToWriteCommentary, nestedScrollView, photoRecyclerView, thanksForFeedbackBody,
          thanksForFeedbackHeader, thanksForFeedbackLayout);
    }
    // id still holds the value assigned before the failed lookup, so a missing R.id.fineButton
    // yields a resource name ending in :id/fineButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
