/*
 * Binds the item_shopping_list_product layout: a LinearLayout root with a checkbox, an image,
 * name, price and oldPrice texts, two FlexboxLayouts, previous and next image buttons, a
 * SpinnerTrigger, a ShoppingBasketButton, a viewLine and a goods18RequiredTitle text. The inflate
 * overloads build the tree and hand it to bind. bind looks up fifteen children by id in a fixed
 * order and stops at the first absent one. The root is kept twice, as rootView and as contentView,
 * and a binding exists only once every lookup has succeeded, so all sixteen public fields are
 * non-null.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;
import by.brimedex.edostavka.custom_views.SpinnerTrigger;
import by.brimedex.edostavka.custom_views.add_basket.shopping_basket.ShoppingBasketButton;

import com.google.android.flexbox.FlexboxLayout;

public final class ItemShoppingListProductBinding implements ViewBinding {
    /**
     * Returned by getRoot; contentView holds the same object.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox checkBox;

    /**
     * Aliases the root: bind fills it by casting rootView, not by an id lookup.
     */
    @NonNull
    public final LinearLayout contentView;

    @NonNull
    public final TextView countSize;

    @NonNull
    public final FlexboxLayout flexboxHeaderlayout;

    /**
     * Bound from R.id.flexbox_layout, whose name differs from this field's. flexboxHeaderlayout is
     * a separate FlexboxLayout looked up by its own id.
     */
    @NonNull
    public final FlexboxLayout flexboxLayout;

    @NonNull
    public final TextView goods18RequiredTitle;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView name;

    @NonNull
    public final ImageButton nextActionButton;

    @NonNull
    public final TextView oldPrice;

    @NonNull
    public final ImageButton previousActionButton;

    @NonNull
    public final TextView price;

    @NonNull
    public final ShoppingBasketButton shoppingBasketButton;

    @NonNull
    public final SpinnerTrigger spinner;

    @NonNull
    public final View viewLine;

    /**
     * Several parameters share a type (TextView, ImageButton, FlexboxLayout), so swapping two
     * arguments in the call from bind still compiles but binds the wrong views.
     */
    private ItemShoppingListProductBinding(@NonNull LinearLayout rootView,
            @NonNull CheckBox checkBox, @NonNull LinearLayout contentView,
            @NonNull TextView countSize, @NonNull FlexboxLayout flexboxHeaderlayout,
            @NonNull FlexboxLayout flexboxLayout, @NonNull TextView goods18RequiredTitle,
            @NonNull LinearLayout headerLayout, @NonNull ImageView image, @NonNull TextView name,
            @NonNull ImageButton nextActionButton, @NonNull TextView oldPrice,
            @NonNull ImageButton previousActionButton, @NonNull TextView price,
            @NonNull ShoppingBasketButton shoppingBasketButton, @NonNull SpinnerTrigger spinner,
            @NonNull View viewLine) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.contentView = contentView;
        this.countSize = countSize;
        this.flexboxHeaderlayout = flexboxHeaderlayout;
        this.flexboxLayout = flexboxLayout;
        this.goods18RequiredTitle = goods18RequiredTitle;
        this.headerLayout = headerLayout;
        this.image = image;
        this.name = name;
        this.nextActionButton = nextActionButton;
        this.oldPrice = oldPrice;
        this.previousActionButton = previousActionButton;
        this.price = price;
        this.shoppingBasketButton = shoppingBasketButton;
        this.spinner = spinner;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShoppingListProductBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root gets no layout parameters from a container and is never
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShoppingListProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that bind always receives the layout's own root; attaching is
        // left to addView. With attachToParent true and a null parent, addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_shopping_list_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShoppingListProductBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id that is reported.
        int id;
        missingId: {
            // The first lookup: if checkBox is absent, nothing else is checked and the message
            // names checkBox.
            id = R.id.checkBox;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            // Cast before the remaining lookups, so a root that is not a LinearLayout throws
            // ClassCastException even when a later child is also missing.
            LinearLayout contentView = (LinearLayout) rootView;

            id = R.id.countSize;
            TextView countSize = ViewBindings.findChildViewById(rootView, id);
            if (countSize == null) {
                break missingId;
            }

            id = R.id.flexboxHeaderlayout;
            FlexboxLayout flexboxHeaderlayout = ViewBindings.findChildViewById(rootView, id);
            if (flexboxHeaderlayout == null) {
                break missingId;
            }

            id = R.id.flexbox_layout;
            FlexboxLayout flexboxLayout = ViewBindings.findChildViewById(rootView, id);
            if (flexboxLayout == null) {
                break missingId;
            }

            // Required like every other child, so a layout without this view cannot be bound at
            // all.
            id = R.id.goods18RequiredTitle;
            TextView goods18RequiredTitle = ViewBindings.findChildViewById(rootView, id);
            if (goods18RequiredTitle == null) {
                break missingId;
            }

            id = R.id.headerLayout;
            LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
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

            id = R.id.nextActionButton;
            ImageButton nextActionButton = ViewBindings.findChildViewById(rootView, id);
            if (nextActionButton == null) {
                break missingId;
            }

            id = R.id.oldPrice;
            TextView oldPrice = ViewBindings.findChildViewById(rootView, id);
            if (oldPrice == null) {
                break missingId;
            }

            id = R.id.previousActionButton;
            ImageButton previousActionButton = ViewBindings.findChildViewById(rootView, id);
            if (previousActionButton == null) {
                break missingId;
            }

            id = R.id.price;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = R.id.shoppingBasketButton;
            // ShoppingBasketButton and SpinnerTrigger are app view classes. The generic lookup is
            // typed by the assignment, so a view of another class under these ids fails with
            // ClassCastException instead of returning null.
            ShoppingBasketButton shoppingBasketButton = ViewBindings.findChildViewById(rootView, id);
            if (shoppingBasketButton == null) {
                break missingId;
            }

            id = R.id.spinner;
            SpinnerTrigger spinner = ViewBindings.findChildViewById(rootView, id);
            if (spinner == null) {
                break missingId;
            }

            id = R.id.viewLine;
            // The last lookup. It is typed as plain View, so any view class under this id is
            // accepted.
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // Reached only after all fifteen lookups returned non-null, which is what backs the
            // NonNull annotation on every field.
            return new ItemShoppingListProductBinding((LinearLayout) rootView, checkBox,
                    contentView, countSize, flexboxHeaderlayout, flexboxLayout, goods18RequiredTitle,
                    headerLayout, image, name, nextActionButton, oldPrice, previousActionButton,
                    price, shoppingBasketButton, spinner, viewLine);
        }
        // Converts the failing id to a name such as "by.brimedex.edostavka:id/viewLine" for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
