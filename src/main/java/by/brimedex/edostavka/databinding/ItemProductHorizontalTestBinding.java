/*
 * Binds the item_product_horizontal_test layout to twelve typed view fields, following the same
 * field set and lookup order as the other two product bindings; only the layout resource passed to
 * the inflater changes. inflate builds the tree and hands its root to bind, and bind can also be
 * called directly on a tree built elsewhere. Eleven children are found by id, while cardView is
 * the root itself, so the root must be a MaterialCardView. No instance is created unless every
 * lookup succeeds, which keeps all fields non-null.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;
import by.brimedex.edostavka.custom_views.SpinnerTrigger;
import by.brimedex.edostavka.custom_views.add_basket.add_basket.AddBasketListingButton;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.card.MaterialCardView;

public final class ItemProductHorizontalTestBinding implements ViewBinding {
    /**
     * Backs getRoot(); cardView refers to the same object.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final AddBasketListingButton basket;

    /**
     * Filled with the root view itself, so it and getRoot() are interchangeable.
     */
    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final ImageButton favoriteButton;

    /**
     * Bound to the id flexbox_layout, which is spelled differently from the field.
     */
    @NonNull
    public final FlexboxLayout flexboxLayout;

    @NonNull
    public final TextView goods18RequiredTitle;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView oldPrice;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView productWeight;

    @NonNull
    public final TextView ratingAndCountry;

    @NonNull
    public final SpinnerTrigger spinner;

    /**
     * Private; instances come only from bind, which supplies views it has already checked for
     * null.
     */
    private ItemProductHorizontalTestBinding(@NonNull MaterialCardView rootView,
            @NonNull AddBasketListingButton basket, @NonNull MaterialCardView cardView,
            @NonNull ImageButton favoriteButton, @NonNull FlexboxLayout flexboxLayout,
            @NonNull TextView goods18RequiredTitle, @NonNull ImageView image,
            @NonNull TextView name, @NonNull TextView oldPrice, @NonNull TextView price,
            @NonNull TextView productWeight, @NonNull TextView ratingAndCountry,
            @NonNull SpinnerTrigger spinner) {
        this.rootView = rootView;
        this.basket = basket;
        this.cardView = cardView;
        this.favoriteButton = favoriteButton;
        this.flexboxLayout = flexboxLayout;
        this.goods18RequiredTitle = goods18RequiredTitle;
        this.image = image;
        this.name = name;
        this.oldPrice = oldPrice;
        this.price = price;
        this.productWeight = productWeight;
        this.ratingAndCountry = ratingAndCountry;
        this.spinner = spinner;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the inflated root keeps no layout params derived from its XML layout_
     * attributes.
     */
    @NonNull
    public static ItemProductHorizontalTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductHorizontalTestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is always false so that inflate hands back the item's root view. A
        // non-null parent only provides layout params here, and the manual attach below calls
        // addView on it, so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.item_product_horizontal_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Called after the optional attach, so a failed lookup leaves the root already added to
        // parent.
        return bind(root);
    }

    @NonNull
    public static ItemProductHorizontalTestBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first missing one is reported by its resource name.
        int id;
        // Each break leaves this block early, skipping the return, and control continues at the
        // code that builds the exception.
        missingId: {
            id = R.id.basket;
            AddBasketListingButton basket = ViewBindings.findChildViewById(rootView, id);
            if (basket == null) {
                break missingId;
            }

            // The cast sits after the basket lookup, so a missing basket is reported before a root
            // of the wrong type causes a ClassCastException.
            MaterialCardView cardView = (MaterialCardView) rootView;

            id = R.id.favoriteButton;
            ImageButton favoriteButton = ViewBindings.findChildViewById(rootView, id);
            if (favoriteButton == null) {
                break missingId;
            }

            id = R.id.flexbox_layout;
            FlexboxLayout flexboxLayout = ViewBindings.findChildViewById(rootView, id);
            if (flexboxLayout == null) {
                break missingId;
            }

            id = R.id.goods18RequiredTitle;
            TextView goods18RequiredTitle = ViewBindings.findChildViewById(rootView, id);
            if (goods18RequiredTitle == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.oldPrice;
            TextView oldPrice = ViewBindings.findChildViewById(rootView, id);
            if (oldPrice == null) {
                break missingId;
            }

            id = R.id.price;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = R.id.productWeight;
            TextView productWeight = ViewBindings.findChildViewById(rootView, id);
            if (productWeight == null) {
                break missingId;
            }

            id = R.id.ratingAndCountry;
            TextView ratingAndCountry = ViewBindings.findChildViewById(rootView, id);
            if (ratingAndCountry == null) {
                break missingId;
            }

            id = R.id.spinner;
            SpinnerTrigger spinner = ViewBindings.findChildViewById(rootView, id);
            if (spinner == null) {
                break missingId;
            }

            // Casts rootView again; the result is the same object already held in cardView.
            return new ItemProductHorizontalTestBinding((MaterialCardView) rootView, basket,
                    cardView, favoriteButton, flexboxLayout, goods18RequiredTitle, image, name,
                    oldPrice, price, productWeight, ratingAndCountry, spinner);
        }
        // getResourceName gives "package:type/entry", so a missing spinner is reported as
        // "by.brimedex.edostavka:id/spinner".
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException rather than returned as null, so callers never receive
        // a partly filled binding. The id named is the last one tried, because each lookup
        // overwrites id before running.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
