/*
 * Binds the item_search_result_categories layout, whose LinearLayout root holds a required
 * RecyclerView. inflate builds the view tree and passes the root to bind. bind stores the root as
 * linearLayout and looks up recyclerView by id, throwing a NullPointerException with the id's
 * resource name if it is absent.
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

public final class ItemSearchResultCategoriesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final RecyclerView recyclerView;

    private ItemSearchResultCategoriesBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout linearLayout, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchResultCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchResultCategoriesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent here only supplies layout parameters, and the inflater returns the new root
        // rather than the parent. Attaching happens through addView, which needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.item_search_result_categories, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchResultCategoriesBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id that is reported.
        int id;
        missingId: {
            // The cast happens before any lookup, so a root of another type fails with
            // ClassCastException rather than the missing-view message.
            LinearLayout linearLayout = (LinearLayout) rootView;

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new ItemSearchResultCategoriesBinding((LinearLayout) rootView, linearLayout,
                    recyclerView);
        }
        // Only recyclerView can be missing here, so the message always names it, for example
        // "by.brimedex.edostavka:id/recyclerView".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
