/*
 * Turns the item_product layout into an object with one typed field for each view the code needs.
 * Callers either use an inflate overload, which builds the view tree and passes its root to bind,
 * or call bind directly on a tree they already hold. bind looks up eleven children by id in a
 * fixed order and builds the instance only after all of them are found, so every public field is
 * non-null once an object exists. The root must be a MaterialCardView, and it serves both as
 * getRoot() and as the cardView field.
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

public final class ItemProductBinding implements ViewBinding {
    /**
     * The inflated root view; getRoot() returns it, and cardView holds the very same object.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final AddBasketListingButton basket;

    /**
     * Not found by an id lookup: bind fills it with the root view itself, so it is identical to
     * getRoot().
     */
    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final ImageButton favoriteButton;

    /**
     * Filled from the id flexbox_layout, whose spelling differs from this field name, unlike every
     * other looked-up field here.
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
     * Private, so bind is the only way to create an instance, and it passes only views it has
     * already checked for null.
     */
    private ItemProductBinding(@NonNull MaterialCardView rootView, @NonNull AddBasketListingButton basket,
            @NonNull MaterialCardView cardView, @NonNull ImageButton favoriteButton,
            @NonNull FlexboxLayout flexboxLayout, @NonNull TextView goods18RequiredTitle,
            @NonNull ImageView image, @NonNull TextView name, @NonNull TextView oldPrice,
            @NonNull TextView price, @NonNull TextView productWeight, @NonNull TextView ratingAndCountry,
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
     * With a null parent the inflater has no parent to create layout params from, so the layout_
     * attributes on the XML root are not applied to the returned view.
     */
    @NonNull
    public static ItemProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false so the call returns the layout's own root rather
        // than the parent, while a non-null parent still supplies matching layout params.
        // Attaching is then done by hand, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is attached before bind runs, so if a child is missing the exception is thrown
        // while the root is already inside parent.
        return bind(root);
    }

    @NonNull
    public static ItemProductBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.basket;
            AddBasketListingButton basket = ViewBindings.findChildViewById(rootView, id);
            if (basket == null) {
                break missingId;
            }

            // This cast comes after the basket lookup. A tree without basket reports that id,
            // while a tree that has basket but whose root is not a MaterialCardView fails here
            // with a ClassCastException instead of the missing-view exception.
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

            // Casts the root again rather than reusing cardView; both arguments end up as the same
            // object.
            return new ItemProductBinding((MaterialCardView) rootView, basket, cardView,
                    favoriteButton, flexboxLayout, goods18RequiredTitle, image, name, oldPrice,
                    price, productWeight, ratingAndCountry, spinner);
        }
        // The message carries the full resource name, for example
        // "by.brimedex.edostavka:id/price" when the price view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only through a break, and id still holds the last id tried, which is the one
        // that returned null. If image is absent, for example, id equals R.id.image and the
        // lookups for name through spinner never run.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
