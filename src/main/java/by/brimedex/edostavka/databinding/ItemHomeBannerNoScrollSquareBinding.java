/*
 * Binds item_home_banner_no_scroll_square by looking up one ImageView with id imageSquare under a
 * FrameLayout root; inflate builds the tree and hands it to bind, which throws naming imageSquare
 * when the view is missing.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;

/**
 * Binding for item_home_banner_no_scroll_square.
 */
public final class ItemHomeBannerNoScrollSquareBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The one required child, found by the id imageSquare rather than image.
   */
  @NonNull
  public final ImageView imageSquare;

  private ItemHomeBannerNoScrollSquareBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageSquare) {
    this.rootView = rootView;
    this.imageSquare = imageSquare;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBannerNoScrollSquareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: no layout params from a container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBannerNoScrollSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the attachToParent branch decides; with that flag true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.item_home_banner_no_scroll_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBannerNoScrollSquareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup searches the views under rootView; a null result ends binding through the
      // break.
      id = R.id.imageSquare;
      ImageView imageSquare = ViewBindings.findChildViewById(rootView, id);
      if (imageSquare == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a FrameLayout.
      return new ItemHomeBannerNoScrollSquareBinding((FrameLayout) rootView, imageSquare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
