/*
 * Binds the item_product_horizontal layout to typed view fields, with the same twelve fields and
 * the same lookup order as ItemProductBinding; only the inflated layout resource differs. inflate
 * creates the tree and hands its root to bind, and bind may also be called on its own for an
 * existing tree. Each child is looked up and checked for null before the private constructor runs,
 * so an instance never holds a null field. The layout's root has to be a MaterialCardView, because
 * bind casts it and stores it both as the root and as cardView.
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

public final class ItemProductHorizontalBinding implements ViewBinding {
    /**
     * Returned by getRoot(); bind also stores this same object in cardView.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final AddBasketListingButton basket;

    /**
     * Set to the root view, not to a child, so changes made through it apply to the whole row.
     */
    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final ImageButton favoriteButton;

    /**
     * Looked up under the id flexbox_layout rather than an id spelled like the field.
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
     * Only bind calls this constructor, after every child lookup has succeeded.
     */
    private ItemProductHorizontalBinding(@NonNull MaterialCardView rootView,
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
     * Passing no parent means the root's layout_ attributes cannot be turned into layout params
     * during inflation.
     */
    @NonNull
    public static ItemProductHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductHorizontalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed to false so inflate returns the item's root. The parent, when
        // given, is used only for layout params, and attaching is left to the next step, which
        // calls addView on parent and so needs it non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_product_horizontal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing view still throws even though the root has
        // already been added to parent.
        return bind(root);
    }

    @NonNull
    public static ItemProductHorizontalBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.basket;
            AddBasketListingButton basket = ViewBindings.findChildViewById(rootView, id);
            if (basket == null) {
                break missingId;
            }

            // A root that is not a MaterialCardView throws ClassCastException here. Because basket
            // is looked up first, a missing basket is reported by name before the root type is
            // ever checked.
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

            // The root is cast a second time for the rootView argument; it is the same object as
            // cardView.
            return new ItemProductHorizontalBinding((MaterialCardView) rootView, basket, cardView,
                    favoriteButton, flexboxLayout, goods18RequiredTitle, image, name, oldPrice,
                    price, productWeight, ratingAndCountry, spinner);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // id still holds the lookup that failed. If price is missing, for example, the message
        // names the price id, and productWeight, ratingAndCountry and spinner are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
