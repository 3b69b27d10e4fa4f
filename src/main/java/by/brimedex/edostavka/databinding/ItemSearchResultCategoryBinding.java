/*
 * Binds the item_search_result_category layout: a ConstraintLayout root holding a barrier, a
 * guideline, an image and three text views for name and the two parent names. The two inflate
 * overloads create the tree and pass it to bind; the one-argument form uses no parent and never
 * attaches. bind looks up the six children in a fixed order, barrier first and name last, and
 * stops at the first one that is absent, so the thrown message names only that view. No public
 * field aliases the root; only getRoot returns it.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;

public final class ItemSearchResultCategoryBinding implements ViewBinding {
    /**
     * Exposed only through getRoot. bind casts the given view to ConstraintLayout only when
     * building the binding, after all six lookups have succeeded.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final TextView categoryParentFirstName;

    @NonNull
    public final TextView categoryParentSecondName;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView name;

    private ItemSearchResultCategoryBinding(@NonNull ConstraintLayout rootView,
            @NonNull Barrier barrier, @NonNull TextView categoryParentFirstName,
            @NonNull TextView categoryParentSecondName, @NonNull Guideline guideline,
            @NonNull ImageView image, @NonNull TextView name) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.categoryParentFirstName = categoryParentFirstName;
        this.categoryParentSecondName = categoryParentSecondName;
        this.guideline = guideline;
        this.image = image;
        this.name = name;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchResultCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchResultCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the inflater does not attach the new view itself and returns the
        // layout's own root. attachToParent is honoured by addView below, which throws
        // NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.item_search_result_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchResultCategoryBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id that is reported.
        int id;
        missingId: {
            // Each lookup sets id first, so a break leaves id naming the view that failed. If both
            // barrier and image are absent, only barrier is reported.
            id = R.id.barrier;
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.categoryParentFirstName;
            TextView categoryParentFirstName = ViewBindings.findChildViewById(rootView, id);
            if (categoryParentFirstName == null) {
                break missingId;
            }

            id = R.id.categoryParentSecondName;
            TextView categoryParentSecondName = ViewBindings.findChildViewById(rootView, id);
            if (categoryParentSecondName == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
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

            // The cast to ConstraintLayout happens only here, after every child was found. A wrong
            // root type therefore shows up as ClassCastException rather than the missing-view
            // message.
            return new ItemSearchResultCategoryBinding((ConstraintLayout) rootView, barrier,
                    categoryParentFirstName, categoryParentSecondName, guideline, image, name);
        }
        // Converts the id to a name such as "by.brimedex.edostavka:id/guideline" for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
