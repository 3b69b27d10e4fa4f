/*
 * Wraps the item_search_result_brands layout. The inflate methods build its views from that
 * resource and hand the root to bind, which looks up each required child by id and stores it in a
 * final field. bind checks firstBrandName, secondBrandName and secondBrandNameDivider in that
 * order and throws on the first one that is absent, so any binding it returns holds non-null
 * views. The root must be a LinearLayout, because bind casts it.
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

public final class ItemSearchResultBrandsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView firstBrandName;

    /**
     * Not a child view: bind fills it with the root itself, so it is the same object that getRoot
     * returns.
     */
    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final TextView secondBrandName;

    @NonNull
    public final View secondBrandNameDivider;

    private ItemSearchResultBrandsBinding(@NonNull LinearLayout rootView,
            @NonNull TextView firstBrandName, @NonNull LinearLayout linearLayout,
            @NonNull TextView secondBrandName, @NonNull View secondBrandNameDivider) {
        this.rootView = rootView;
        this.firstBrandName = firstBrandName;
        this.linearLayout = linearLayout;
        this.secondBrandName = secondBrandName;
        this.secondBrandNameDivider = secondBrandNameDivider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchResultBrandsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchResultBrandsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false even when a parent is given, so the inflater returns
        // the layout's own root and the parent only supplies layout parameters. Attaching is left
        // to addView below, which throws a NullPointerException if attachToParent is true while
        // parent is null.
        View root = inflater.inflate(R.layout.item_search_result_brands, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchResultBrandsBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id that is reported.
        int id;
        missingId: {
            id = R.id.firstBrandName;
            TextView firstBrandName = ViewBindings.findChildViewById(rootView, id);
            if (firstBrandName == null) {
                break missingId;
            }

            // The root is cast, not looked up. A root that is not a LinearLayout throws
            // ClassCastException here, before secondBrandName is checked.
            LinearLayout linearLayout = (LinearLayout) rootView;

            id = R.id.secondBrandName;
            TextView secondBrandName = ViewBindings.findChildViewById(rootView, id);
            if (secondBrandName == null) {
                break missingId;
            }

            id = R.id.secondBrandNameDivider;
            View secondBrandNameDivider = ViewBindings.findChildViewById(rootView, id);
            if (secondBrandNameDivider == null) {
                break missingId;
            }

            return new ItemSearchResultBrandsBinding((LinearLayout) rootView, firstBrandName,
                    linearLayout, secondBrandName, secondBrandNameDivider);
        }
        // Turns the int id into its resource name for the message, e.g.
        // "by.brimedex.edostavka:id/secondBrandName".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
