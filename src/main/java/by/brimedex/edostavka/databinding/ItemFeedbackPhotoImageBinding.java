/*
 * Binds the item_feedback_photo_image layout, a MaterialCardView holding a BlurView and an
 * ImageView, to typed fields. inflate builds the tree and passes its root to bind. bind casts the
 * root to the card, then requires deleteImage and imageViewPhoto in that order. It throws a
 * NullPointerException naming the first id it cannot find.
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

public final class ItemFeedbackPhotoImageBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The layout root itself, kept under its own id name; it is identical to rootView.
   */
  @NonNull
  public final MaterialCardView cardView;

  /**
   * Declared as the BlurView class, so the view with this id in the layout must be that type for
   * the lookup to return it typed.
   */
  @NonNull
  public final BlurView deleteImage;

  @NonNull
  public final ImageView imageViewPhoto;

  private ItemFeedbackPhotoImageBinding(@NonNull MaterialCardView rootView,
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
  public static ItemFeedbackPhotoImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackPhotoImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches manually if asked. This guarantees bind gets the
    // card, not the parent; a null parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.item_feedback_photo_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackPhotoImageBinding bind(@NonNull View rootView) {
    // The first absent view breaks out to the error with its id.
    int id;
    missingId: {
      // Taken from the root rather than looked up, because the root carries this id. A non-card
      // root throws ClassCastException here, before any child is checked.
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

      // Runs only after both children were found; rootView and cardView are passed as the same
      // object.
      return new ItemFeedbackPhotoImageBinding((MaterialCardView) rootView, cardView, deleteImage,
          imageViewPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
