/*
 * Binds the item_short_brand_image layout, whose whole tree is one ShapeableImageView. bind does
 * no id lookup: it checks the root for null and stores it as both rootView and bannerImage.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import by.brimedex.edostavka.R;

import com.google.android.material.imageview.ShapeableImageView;

public final class ItemShortBrandImageBinding implements ViewBinding {
    @NonNull
    private final ShapeableImageView rootView;

    /**
     * The same object as rootView, so styling it restyles the root.
     */
    @NonNull
    public final ShapeableImageView bannerImage;

    private ItemShortBrandImageBinding(@NonNull ShapeableImageView rootView,
            @NonNull ShapeableImageView bannerImage) {
        this.rootView = rootView;
        this.bannerImage = bannerImage;
    }

    @Override
    @NonNull
    public ShapeableImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShortBrandImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShortBrandImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view. With attachToParent true, addView attaches it and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.item_short_brand_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShortBrandImageBinding bind(@NonNull View rootView) {
        // Rejects a null root even though the parameter is annotated NonNull, so no binding is
        // built around null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of another view class throws ClassCastException.
        ShapeableImageView bannerImage = (ShapeableImageView) rootView;

        return new ItemShortBrandImageBinding((ShapeableImageView) rootView, bannerImage);
    }
}
