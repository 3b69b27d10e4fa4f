/*
 * Binds the rating-filter bottom layout, whose root is a LinearLayout that also serves as
 * contentView. inflate always passes the inflated root to bind. bind looks up six children by id
 * in order and builds the binding only if all are found. Otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;
import by.brimedex.edostavka.custom_views.CustomRatingView;

import com.google.android.material.button.MaterialButton;

public final class BottomChooseSelectFilterRatingBinding implements ViewBinding {
  /**
   * The same object as contentView; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton applyButton;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final CustomRatingView customRatingView;

  @NonNull
  public final TextView ratingTitle;

  @NonNull
  public final MaterialButton resetButton;

  @NonNull
  public final FrameLayout showGoodsLayout;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, so every field is non-null by construction.
   */
  private BottomChooseSelectFilterRatingBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton applyButton, @NonNull LinearLayout contentView,
      @NonNull CustomRatingView customRatingView, @NonNull TextView ratingTitle,
      @NonNull MaterialButton resetButton, @NonNull FrameLayout showGoodsLayout,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.contentView = contentView;
    this.customRatingView = customRatingView;
    this.ratingTitle = ratingTitle;
    this.resetButton = resetButton;
    this.showGoodsLayout = showGoodsLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomChooseSelectFilterRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomChooseSelectFilterRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so the layout root and not the
    // parent reaches bind; attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.bottom_choose_select_filter_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomChooseSelectFilterRatingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    missingId: {
      // Lookups run in field order, and id always holds the one being checked, so the exception
      // names the first absent view.
      id = R.id.applyButton;
      MaterialButton applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this unchecked cast throws ClassCastException before
      // the later ids are checked.
      LinearLayout contentView = (LinearLayout) rootView;

      id = R.id.customRatingView;
      CustomRatingView customRatingView = ViewBindings.findChildViewById(rootView, id);
      if (customRatingView == null) {
        break missingId;
      }

      id = R.id.ratingTitle;
      TextView ratingTitle = ViewBindings.findChildViewById(rootView, id);
      if (ratingTitle == null) {
        break missingId;
      }

      id = R.id.resetButton;
      MaterialButton resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.showGoodsLayout;
      // Must resolve to a FrameLayout; a different view class with this id fails the implicit cast
      // instead of breaking out.
      FrameLayout showGoodsLayout = ViewBindings.findChildViewById(rootView, id);
      if (showGoodsLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new BottomChooseSelectFilterRatingBinding((LinearLayout) rootView, applyButton,
          contentView, customRatingView, ratingTitle, resetButton, showGoodsLayout, title);
    }
    // Reached only through a break, when id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
