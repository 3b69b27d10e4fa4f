/*
 * Binds the item_shopping_list_header layout, a LinearLayout root holding a CheckBox and a
 * productSize text view. inflate creates the views and passes the root to bind. bind requires
 * checkBox, stores the root as contentView and then requires productSize, throwing a
 * NullPointerException that names the first missing id.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;

public final class ItemShoppingListHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox checkBox;

    /**
     * Refers to the root itself, not a separate child, so changes to it affect the view that
     * getRoot returns.
     */
    @NonNull
    public final LinearLayout contentView;

    @NonNull
    public final TextView productSize;

    private ItemShoppingListHeaderBinding(@NonNull LinearLayout rootView,
            @NonNull CheckBox checkBox, @NonNull LinearLayout contentView,
            @NonNull TextView productSize) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.contentView = contentView;
        this.productSize = productSize;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShoppingListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShoppingListHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view. addView below attaches it only when attachToParent
        // is true, and a null parent then throws NullPointerException.
        View root = inflater.inflate(R.layout.item_shopping_list_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShoppingListHeaderBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id that is reported.
        int id;
        missingId: {
            id = R.id.checkBox;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            // The cast sits between the two lookups. A missing checkBox is reported first, but a
            // root that is not a LinearLayout fails with ClassCastException before productSize is
            // checked.
            LinearLayout contentView = (LinearLayout) rootView;

            id = R.id.productSize;
            TextView productSize = ViewBindings.findChildViewById(rootView, id);
            if (productSize == null) {
                break missingId;
            }

            return new ItemShoppingListHeaderBinding((LinearLayout) rootView, checkBox, contentView,
                    productSize);
        }
        // For example, a missing productSize yields "by.brimedex.edostavka:id/productSize" in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
