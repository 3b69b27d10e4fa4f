/*
 * Holds the brand image and title views of a preview row whose root is a LinearLayout. inflate
 * builds the layout and passes the root to bind. bind looks up the image first, then the title,
 * and returns a holder only when both exist; otherwise it reports the first missing id by its
 * resource name. The root itself is kept only in the private field and returned by getRoot.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;

public final class ItemBrandPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView brandImage;

  @NonNull
  public final TextView brandTitle;

  private ItemBrandPreviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView brandImage,
      @NonNull TextView brandTitle) {
    this.rootView = rootView;
    this.brandImage = brandImage;
    this.brandTitle = brandTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; attaching happens below when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_brand_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandPreviewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Because brandImage is checked first, a layout missing both views reports brandImage.
      id = R.id.brandImage;
      ImageView brandImage = ViewBindings.findChildViewById(rootView, id);
      if (brandImage == null) {
        break missingId;
      }

      id = R.id.brandTitle;
      TextView brandTitle = ViewBindings.findChildViewById(rootView, id);
      if (brandTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root isn't a LinearLayout, and it runs only
      // after both lookups have succeeded.
      return new ItemBrandPreviewBinding((LinearLayout) rootView, brandImage, brandTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
