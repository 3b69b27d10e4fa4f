/*
 * Binds the item_estimate_product layout to typed fields: the root card, a CustomRatingView, an
 * ImageView and a title TextView. inflate builds the tree and calls bind. bind casts the root
 * first, then looks up the three children in order, and throws a NullPointerException naming the
 * first one that is absent.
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

public final class ItemEstimateProductBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The same object as rootView: the layout root carries this id, so bind takes it by casting the
   * root instead of searching the children for it.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final CustomRatingView customRatingView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView title;

  private ItemEstimateProductBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull CustomRatingView customRatingView,
      @NonNull ImageView imageView, @NonNull TextView title) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.customRatingView = customRatingView;
    this.imageView = imageView;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without parent layout params; the caller attaches the card later.
   */
  @NonNull
  public static ItemEstimateProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEstimateProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned root is the card. When attachToParent is
    // true, it is added to parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_estimate_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEstimateProductBinding bind(@NonNull View rootView) {
    // The first absent view breaks out to the error with its id.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a MaterialCardView fails with
      // ClassCastException before any child is sought, and no missing-view message is produced.
      MaterialCardView cardView = (MaterialCardView) rootView;

      // From here each id is recorded before its lookup, so a break reports exactly the view that
      // was not found.
      id = R.id.customRatingView;
      CustomRatingView customRatingView = ViewBindings.findChildViewById(rootView, id);
      if (customRatingView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is cast again and passed alongside cardView, so both fields refer to the one
      // card.
      return new ItemEstimateProductBinding((MaterialCardView) rootView, cardView, customRatingView,
          imageView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
