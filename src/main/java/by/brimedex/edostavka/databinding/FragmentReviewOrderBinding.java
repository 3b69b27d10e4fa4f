/*
 * Inflates the order-review layout and holds typed references to its views: the rating widget,
 * comment input, feedback checkbox, photo controls and list, a second list, the scroll container,
 * bottom bar, shadow and two included layouts. bind looks up each required child by id in a fixed
 * order and binds the error and progress includes into their own objects. It reuses the root
 * itself as contentView and returns an instance only when nothing is missing. The first absent
 * view ends bind with a NullPointerException that names it, so a returned binding has no null
 * fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;
import by.brimedex.edostavka.custom_views.CustomRatingView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentReviewOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton addPhotoButton;

  @NonNull
  public final TableRow addPhotoTableRow;

  @NonNull
  public final TextInputEditText commentInputEditText;

  @NonNull
  public final TextInputLayout commentTextInput;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Refers to the same object that getRoot returns, so there are two handles on one view.
   */
  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final CustomRatingView customRatingView;

  @NonNull
  public final ViewErrorBinding errorViewInclude;

  @NonNull
  public final MaterialButton estimateButton;

  @NonNull
  public final LinearLayout linearLayoutBottom;

  @NonNull
  public final CheckBox needFeedbackCheckBox;

  @NonNull
  public final TextView needToWriteCommentary;

  /**
   * photoRecyclerView and recyclerView have distinct ids, and bind requires each of them
   * separately.
   */
  @NonNull
  public final RecyclerView photoRecyclerView;

  @NonNull
  public final ProgressViewBinding progressViewInclude;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Kept as a plain View, so bind applies no widget-specific type to it.
   */
  @NonNull
  public final View shadow;

  /**
   * Private, so only bind creates instances; it passes the root twice, as rootView and as
   * contentView.
   */
  private FragmentReviewOrderBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton addPhotoButton, @NonNull TableRow addPhotoTableRow,
      @NonNull TextInputEditText commentInputEditText, @NonNull TextInputLayout commentTextInput,
      @NonNull ConstraintLayout contentLayout, @NonNull LinearLayout contentView,
      @NonNull CustomRatingView customRatingView, @NonNull ViewErrorBinding errorViewInclude,
      @NonNull MaterialButton estimateButton, @NonNull LinearLayout linearLayoutBottom,
      @NonNull CheckBox needFeedbackCheckBox, @NonNull TextView needToWriteCommentary,
      @NonNull RecyclerView photoRecyclerView, @NonNull ProgressViewBinding progressViewInclude,
      @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollView,
      @NonNull View shadow) {
    this.rootView = rootView;
    this.addPhotoButton = addPhotoButton;
    this.addPhotoTableRow = addPhotoTableRow;
    this.commentInputEditText = commentInputEditText;
    this.commentTextInput = commentTextInput;
    this.contentLayout = contentLayout;
    this.contentView = contentView;
    this.customRatingView = customRatingView;
    this.errorViewInclude = errorViewInclude;
    this.estimateButton = estimateButton;
    this.linearLayoutBottom = linearLayoutBottom;
    this.needFeedbackCheckBox = needFeedbackCheckBox;
    this.needToWriteCommentary = needToWriteCommentary;
    this.photoRecyclerView = photoRecyclerView;
    this.progressViewInclude = progressViewInclude;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.shadow = shadow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReviewOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater, so root is the layout's LinearLayout rather than the
    // parent. Attaching is done by hand below and then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_review_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewOrderBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the error below can name the missing view.
    int id;
    // All lookups sit inside this labelled block. A null result breaks to the throw after it, and
    // the return is reached only when every required view exists.
    missingId: {
      id = R.id.addPhotoButton;
      MaterialButton addPhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoButton == null) {
        break missingId;
      }

      id = R.id.addPhotoTableRow;
      TableRow addPhotoTableRow = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoTableRow == null) {
        break missingId;
      }

      id = R.id.commentInputEditText;
      TextInputEditText commentInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (commentInputEditText == null) {
        break missingId;
      }

      id = R.id.commentTextInput;
      TextInputLayout commentTextInput = ViewBindings.findChildViewById(rootView, id);
      if (commentTextInput == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The root layout itself is the content view.
      LinearLayout contentView = (LinearLayout) rootView;

      // The contentView step above neither sets id nor can break out. A root that is not a
      // LinearLayout throws ClassCastException there, before this lookup runs.
      id = R.id.customRatingView;
      CustomRatingView customRatingView = ViewBindings.findChildViewById(rootView, id);
      if (customRatingView == null) {
        break missingId;
      }

      id = R.id.errorViewInclude;
      View errorViewInclude = ViewBindings.findChildViewById(rootView, id);
      if (errorViewInclude == null) {
        break missingId;
      }
      // The error include is wrapped only after its View is confirmed present, so
      // ViewErrorBinding.bind never receives null.
      ViewErrorBinding binding_errorViewInclude = ViewErrorBinding.bind(errorViewInclude);

      id = R.id.estimateButton;
      MaterialButton estimateButton = ViewBindings.findChildViewById(rootView, id);
      if (estimateButton == null) {
        break missingId;
      }

      id = R.id.linearLayoutBottom;
      LinearLayout linearLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBottom == null) {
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

      id = R.id.photoRecyclerView;
      RecyclerView photoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (photoRecyclerView == null) {
        break missingId;
      }

      id = R.id.progressViewInclude;
      View progressViewInclude = ViewBindings.findChildViewById(rootView, id);
      if (progressViewInclude == null) {
        break missingId;
      }
      // Same pattern for the progress include: locate the View, then wrap it with
      // ProgressViewBinding.bind.
      ProgressViewBinding binding_progressViewInclude = ProgressViewBinding.bind(progressViewInclude);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shadow;
      // The shadow lookup needs no cast, since its declared type is plain View.
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      // The root cast repeats the one already done for contentView, so by this point it cannot
      // fail.
      return new FragmentReviewOrderBinding((LinearLayout) rootView, addPhotoButton,
          addPhotoTableRow, commentInputEditText, commentTextInput, contentLayout, contentView,
          customRatingView, binding_errorViewInclude, estimateButton, linearLayoutBottom,
          needFeedbackCheckBox, needToWriteCommentary, photoRecyclerView, binding_progressViewInclude,
          recyclerView, scrollView, shadow);
    }
    // id still holds the id of the failed lookup; for example, with only the shadow missing, the
    // message ends with the shadow's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
