/*
 * Binds the item_search_result_tag layout: a LinearLayout root holding two text views,
 * categoryName and name. inflate creates the views and passes the root to bind. bind looks up
 * categoryName and then name, throwing a NullPointerException that names the first absent id. Only
 * after both are found does it cast the root and also store it as tableRow.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;

public final class ItemSearchResultTagBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView categoryName;

    @NonNull
    public final TextView name;

    /**
     * Not a child: bind sets it to the root, so it is the same object that getRoot returns.
     */
    @NonNull
    public final LinearLayout tableRow;

    private ItemSearchResultTagBinding(@NonNull LinearLayout rootView,
            @NonNull TextView categoryName, @NonNull TextView name,
            @NonNull LinearLayout tableRow) {
        this.rootView = rootView;
        this.categoryName = categoryName;
        this.name = name;
        this.tableRow = tableRow;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchResultTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchResultTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so addView below decides. Passing attachToParent true with a
        // null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.item_search_result_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchResultTagBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id that is reported.
        int id;
        missingId: {
            id = R.id.categoryName;
            TextView categoryName = ViewBindings.findChildViewById(rootView, id);
            if (categoryName == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            // The cast comes after both lookups, so a missing child is reported before a wrong
            // root type raises ClassCastException.
            LinearLayout tableRow = (LinearLayout) rootView;

            return new ItemSearchResultTagBinding((LinearLayout) rootView, categoryName, name,
                    tableRow);
        }
        // For example, a missing name view gives "by.brimedex.edostavka:id/name" in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
