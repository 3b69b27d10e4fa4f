/*
 * Binds the item_product_review_header layout, rooted in a LinearLayout, to eight typed fields.
 * inflate builds the tree and forwards its root to bind, which can also be called alone on an
 * existing tree. All eight fields come from id lookups in a fixed order; unlike the review item
 * binding, none of them is the root itself. The root is cast only when the instance is
 * constructed, after every lookup has succeeded.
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
import by.brimedex.edostavka.custom_views.AllFeedbackRatingView;
import by.brimedex.edostavka.custom_views.CustomRatingView;

public final class ItemProductReviewHeaderBinding implements ViewBinding {
    /**
     * The inflated root, handed out by getRoot(); no public field points to it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AllFeedbackRatingView allFeedbackRatingView;

    @NonNull
    public final CustomRatingView customYourRatingView;

    /**
     * Declared as a plain View, so a view of any class carrying the id deviderYourMark satisfies
     * the lookup.
     */
    @NonNull
    public final View deviderYourMark;

    @NonNull
    public final TextView feedbackCountTitle;

    @NonNull
    public final LinearLayout feedbackLinearLayout;

    @NonNull
    public final LinearLayout headerLinearLayout;

    @NonNull
    public final TextView youCanTateTitle;

    @NonNull
    public final TextView yourMarkTitle;

    /**
     * Private; bind is the only caller, and it passes eight views it has already checked for null.
     */
    private ItemProductReviewHeaderBinding(@NonNull LinearLayout rootView,
            @NonNull AllFeedbackRatingView allFeedbackRatingView,
            @NonNull CustomRatingView customYourRatingView, @NonNull View deviderYourMark,
            @NonNull TextView feedbackCountTitle, @NonNull LinearLayout feedbackLinearLayout,
            @NonNull LinearLayout headerLinearLayout, @NonNull TextView youCanTateTitle,
            @NonNull TextView yourMarkTitle) {
        this.rootView = rootView;
        this.allFeedbackRatingView = allFeedbackRatingView;
        this.customYourRatingView = customYourRatingView;
        this.deviderYourMark = deviderYourMark;
        this.feedbackCountTitle = feedbackCountTitle;
        this.feedbackLinearLayout = feedbackLinearLayout;
        this.headerLinearLayout = headerLinearLayout;
        this.youCanTateTitle = youCanTateTitle;
        this.yourMarkTitle = yourMarkTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the header root gets no layout params from its XML layout_ attributes during
     * inflation.
     */
    @NonNull
    public static ItemProductReviewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductReviewHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed to false so the header's own root is returned. A given parent only
        // shapes the layout params, and the manual attach calls addView on it, so it must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_product_review_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after any attach, so a missing child throws while the root is already inside
        // parent.
        return bind(root);
    }

    @NonNull
    public static ItemProductReviewHeaderBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first missing one is reported by its resource name.
        int id;
        // Every failed check breaks out of this block, skipping the return, and id is left holding
        // the id that was not found.
        missingId: {
            id = R.id.allFeedbackRatingView;
            AllFeedbackRatingView allFeedbackRatingView = ViewBindings.findChildViewById(rootView, id);
            if (allFeedbackRatingView == null) {
                break missingId;
            }

            id = R.id.customYourRatingView;
            CustomRatingView customYourRatingView = ViewBindings.findChildViewById(rootView, id);
            if (customYourRatingView == null) {
                break missingId;
            }

            id = R.id.deviderYourMark;
            // The type argument is inferred as View, so this lookup fails only when no view has
            // the id, never because of the view's class.
            View deviderYourMark = ViewBindings.findChildViewById(rootView, id);
            if (deviderYourMark == null) {
                break missingId;
            }

            id = R.id.feedbackCountTitle;
            TextView feedbackCountTitle = ViewBindings.findChildViewById(rootView, id);
            if (feedbackCountTitle == null) {
                break missingId;
            }

            id = R.id.feedbackLinearLayout;
            LinearLayout feedbackLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (feedbackLinearLayout == null) {
                break missingId;
            }

            id = R.id.headerLinearLayout;
            LinearLayout headerLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLinearLayout == null) {
                break missingId;
            }

            id = R.id.youCanTateTitle;
            TextView youCanTateTitle = ViewBindings.findChildViewById(rootView, id);
            if (youCanTateTitle == null) {
                break missingId;
            }

            id = R.id.yourMarkTitle;
            TextView yourMarkTitle = ViewBindings.findChildViewById(rootView, id);
            if (yourMarkTitle == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here, after all eight lookups pass; a missing
            // child is therefore reported before a wrong root type throws ClassCastException.
            return new ItemProductReviewHeaderBinding((LinearLayout) rootView, allFeedbackRatingView,
                    customYourRatingView, deviderYourMark, feedbackCountTitle, feedbackLinearLayout,
                    headerLinearLayout, youCanTateTitle, yourMarkTitle);
        }
        // id still holds the failed lookup. If feedbackCountTitle is absent, for example, the
        // message ends in id/feedbackCountTitle, and the last three lookups are never run.
        String missingId = rootView.getResources().getResourceName(id);
        // Signals failure by throwing, so bind never returns a binding with null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
