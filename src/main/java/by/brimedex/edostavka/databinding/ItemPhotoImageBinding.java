/*
 * Wraps a layout with a card at its root that holds a blur view and an image, and exposes the card
 * itself as a field too. Both inflate overloads end in bind. bind casts the root, then finds the
 * two children by id and throws naming the first one it cannot find.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;

import com.google.android.material.card.MaterialCardView;

import eightbitlab.com.blurview.BlurView;

public final class ItemPhotoImageBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as rootView, because bind assigns the cast root to both, so cardView and getRoot()
   * return one view.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final BlurView deleteImage;

  @NonNull
  public final ImageView imageViewPhoto;

  private ItemPhotoImageBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull BlurView deleteImage,
      @NonNull ImageView imageViewPhoto) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.deleteImage = deleteImage;
    this.imageViewPhoto = imageViewPhoto;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is held at false so the inflated card is what bind receives. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_photo_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then named in the exception.
    int id;
    missingId: {
      // The cast comes before any lookup. A root that is not a MaterialCardView therefore throws
      // ClassCastException before a missing child could be reported.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.deleteImage;
      BlurView deleteImage = ViewBindings.findChildViewById(rootView, id);
      if (deleteImage == null) {
        break missingId;
      }

      id = R.id.imageViewPhoto;
      ImageView imageViewPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPhoto == null) {
        break missingId;
      }

      return new ItemPhotoImageBinding((MaterialCardView) rootView, cardView, deleteImage,
          imageViewPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
