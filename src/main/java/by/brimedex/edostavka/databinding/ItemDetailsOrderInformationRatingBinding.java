/*
 * Binds a rating line whose LinearLayout root holds the app's CustomRatingView and a title
 * TextView. inflate builds the views and passes the root to bind. bind looks up the rating view
 * first and then the title, and either wraps both or throws an exception naming the first id it
 * could not find.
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

public final class ItemDetailsOrderInformationRatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind requires this view to be a CustomRatingView, a class from this app's custom_views
   * package; a view of another type under this id fails the assignment.
   */
  @NonNull
  public final CustomRatingView customRatingView;

  @NonNull
  public final TextView title;

  private ItemDetailsOrderInformationRatingBinding(@NonNull LinearLayout rootView,
      @NonNull CustomRatingView customRatingView, @NonNull TextView title) {
    this.rootView = rootView;
    this.customRatingView = customRatingView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailsOrderInformationRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailsOrderInformationRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. The view is added to parent only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_details_order_information_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailsOrderInformationRatingBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // customRatingView is checked first, so when both children are missing the exception names
    // customRatingView and not title.
    missingId: {
      id = R.id.customRatingView;
      CustomRatingView customRatingView = ViewBindings.findChildViewById(rootView, id);
      if (customRatingView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed, so a root of another
      // type throws ClassCastException here.
      return new ItemDetailsOrderInformationRatingBinding((LinearLayout) rootView, customRatingView,
          title);
    }
    // id still holds the lookup that returned null, and getResourceName turns it into a readable
    // name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
