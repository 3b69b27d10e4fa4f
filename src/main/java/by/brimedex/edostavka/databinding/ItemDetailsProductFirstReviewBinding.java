/*
 * Binds the item_details_product_first_review layout, a LinearLayout root holding a rating view
 * and a title, to typed fields. The inflate overloads create the tree and pass it to bind, which
 * looks up the two children and throws, naming the first missing ID, if either is absent. The root
 * is stored both as rootView and as feedbackLayout.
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
import by.brimedex.edostavka.custom_views.CustomRatingView;

public final class ItemDetailsProductFirstReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomRatingView customRatingView;

  /**
   * Holds the same object as rootView, because bind stores the cast root here.
   */
  @NonNull
  public final LinearLayout feedbackLayout;

  @NonNull
  public final TextView rateTheProductFirstTitle;

  private ItemDetailsProductFirstReviewBinding(@NonNull LinearLayout rootView,
      @NonNull CustomRatingView customRatingView, @NonNull LinearLayout feedbackLayout,
      @NonNull TextView rateTheProductFirstTitle) {
    this.rootView = rootView;
    this.customRatingView = customRatingView;
    this.feedbackLayout = feedbackLayout;
    this.rateTheProductFirstTitle = rateTheProductFirstTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailsProductFirstReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailsProductFirstReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps parent's layout params and returns the root that bind needs.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_details_product_first_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailsProductFirstReviewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the view that was not found.
    missingId: {
      id = R.id.customRatingView;
      CustomRatingView customRatingView = ViewBindings.findChildViewById(rootView, id);
      if (customRatingView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      LinearLayout feedbackLayout = (LinearLayout) rootView;

      id = R.id.rateTheProductFirstTitle;
      TextView rateTheProductFirstTitle = ViewBindings.findChildViewById(rootView, id);
      if (rateTheProductFirstTitle == null) {
        break missingId;
      }

      return new ItemDetailsProductFirstReviewBinding((LinearLayout) rootView, customRatingView,
          feedbackLayout, rateTheProductFirstTitle);
    }
    // If customRatingView is present but rateTheProductFirstTitle is not, id holds
    // R.id.rateTheProductFirstTitle, and the message ends with
    // package:id/rateTheProductFirstTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
