/*
 * Binds item_list_image_in_edit_order, whose whole layout is one ImageView: bind casts the given
 * view itself instead of searching children, and both inflate overloads funnel into it.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import by.brimedex.edostavka.R;

/**
 * The layout consists of a single ImageView, so imageView and getRoot() are the same object.
 */
public final class ItemListImageInEditOrderBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView imageView;

  private ItemListImageInEditOrderBinding(@NonNull ImageView rootView,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListImageInEditOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListImageInEditOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards keeps the returned view the ImageView itself
    // rather than the parent LayoutInflater would return when attaching.
    View root = inflater.inflate(R.layout.item_list_image_in_edit_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListImageInEditOrderBinding bind(@NonNull View rootView) {
    // The only failure paths are this explicit null check and the casts; there is no child lookup,
    // so no missing-ID message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView throws ClassCastException here.
    ImageView imageView = (ImageView) rootView;

    return new ItemListImageInEditOrderBinding((ImageView) rootView, imageView);
  }
}
