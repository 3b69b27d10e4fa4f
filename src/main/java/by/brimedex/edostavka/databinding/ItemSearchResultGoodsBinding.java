/*
 * Binds the item_search_result_goods layout: a LinearLayout root holding a RecyclerView and a
 * MaterialButton named showMoreButton. inflate creates the views and delegates to bind. bind
 * stores the root as linearLayout, then requires recyclerView and showMoreButton in that order,
 * throwing a NullPointerException that names the first one absent.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;

import com.google.android.material.button.MaterialButton;

public final class ItemSearchResultGoodsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as the root view; bind assigns it by a cast rather than by an id lookup.
     */
    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MaterialButton showMoreButton;

    private ItemSearchResultGoodsBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout linearLayout, @NonNull RecyclerView recyclerView,
            @NonNull MaterialButton showMoreButton) {
        this.rootView = rootView;
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.showMoreButton = showMoreButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchResultGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchResultGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that bind gets the layout's root and attaching stays under the
        // attachToParent flag. With that flag true and a null parent, addView throws.
        View root = inflater.inflate(R.layout.item_search_result_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchResultGoodsBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id that is reported.
        int id;
        missingId: {
            // A root of another type fails here with ClassCastException, before any child lookup.
            LinearLayout linearLayout = (LinearLayout) rootView;

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Reached only once recyclerView is found, so a layout missing both views reports
            // recyclerView.
            id = R.id.showMoreButton;
            MaterialButton showMoreButton = ViewBindings.findChildViewById(rootView, id);
            if (showMoreButton == null) {
                break missingId;
            }

            return new ItemSearchResultGoodsBinding((LinearLayout) rootView, linearLayout,
                    recyclerView, showMoreButton);
        }
        // Turns the failing id into its resource name, such as
        // "by.brimedex.edostavka:id/showMoreButton", for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
