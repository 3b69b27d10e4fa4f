/*
 * Binds the item_product_review layout, whose root is a FrameLayout, to eleven typed fields.
 * inflate produces the tree and passes its root to bind, and bind can also be used on an existing
 * tree. bind checks ten children by id in field order, and mainLayout is the root itself rather
 * than a looked-up child. Any absent child stops the lookups and raises a NullPointerException
 * that names it, so an instance exists only when all fields are set.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;
import by.brimedex.edostavka.custom_views.CustomRatingView;

public final class ItemProductReviewBinding implements ViewBinding {
    /**
     * The inflated root, returned by getRoot() and also stored as mainLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView answer;

    @NonNull
    public final LinearLayout answerLayout;

    @NonNull
    public final TextView answerTitle;

    @NonNull
    public final TextView comment;

    @NonNull
    public final CustomRatingView customRatingView;

    @NonNull
    public final TextView date;

    @NonNull
    public final TextView initials;

    @NonNull
    public final LinearLayout linearLayout;

    /**
     * Not a looked-up child: bind assigns the root view here, so it is the same object as
     * getRoot().
     */
    @NonNull
    public final FrameLayout mainLayout;

    @NonNull
    public final TextView nickname;

    @NonNull
    public final ImageView promotionChevron;

    /**
     * Private; only bind creates instances, and it does so after every lookup has returned a view.
     */
    private ItemProductReviewBinding(@NonNull FrameLayout rootView, @NonNull TextView answer,
            @NonNull LinearLayout answerLayout, @NonNull TextView answerTitle,
            @NonNull TextView comment, @NonNull CustomRatingView customRatingView,
            @NonNull TextView date, @NonNull TextView initials, @NonNull LinearLayout linearLayout,
            @NonNull FrameLayout mainLayout, @NonNull TextView nickname,
            @NonNull ImageView promotionChevron) {
        this.rootView = rootView;
        this.answer = answer;
        this.answerLayout = answerLayout;
        this.answerTitle = answerTitle;
        this.comment = comment;
        this.customRatingView = customRatingView;
        this.date = date;
        this.initials = initials;
        this.linearLayout = linearLayout;
        this.mainLayout = mainLayout;
        this.nickname = nickname;
        this.promotionChevron = promotionChevron;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes produce no layout params until
     * some container adds the view.
     */
    @NonNull
    public static ItemProductReviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductReviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the review item's own root comes back. parent, when
        // given, only supplies layout params, and the manual addView below needs it non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_product_review, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Any attach has already happened, so a missing child throws while the root is inside
        // parent.
        return bind(root);
    }

    @NonNull
    public static ItemProductReviewBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first missing one is reported by its resource name.
        int id;
        // A break from any check jumps past the return to the exception code, with id holding the
        // id that was not found.
        missingId: {
            id = R.id.answer;
            TextView answer = ViewBindings.findChildViewById(rootView, id);
            if (answer == null) {
                break missingId;
            }

            id = R.id.answerLayout;
            LinearLayout answerLayout = ViewBindings.findChildViewById(rootView, id);
            if (answerLayout == null) {
                break missingId;
            }

            id = R.id.answerTitle;
            TextView answerTitle = ViewBindings.findChildViewById(rootView, id);
            if (answerTitle == null) {
                break missingId;
            }

            id = R.id.comment;
            TextView comment = ViewBindings.findChildViewById(rootView, id);
            if (comment == null) {
                break missingId;
            }

            id = R.id.customRatingView;
            CustomRatingView customRatingView = ViewBindings.findChildViewById(rootView, id);
            if (customRatingView == null) {
                break missingId;
            }

            id = R.id.date;
            TextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.initials;
            TextView initials = ViewBindings.findChildViewById(rootView, id);
            if (initials == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            // Cast only after the first eight lookups pass. A tree missing, say, date reports that
            // id, while a tree that has all of them under a non-FrameLayout root throws
            // ClassCastException here.
            FrameLayout mainLayout = (FrameLayout) rootView;

            id = R.id.nickname;
            TextView nickname = ViewBindings.findChildViewById(rootView, id);
            if (nickname == null) {
                break missingId;
            }

            id = R.id.promotionChevron;
            ImageView promotionChevron = ViewBindings.findChildViewById(rootView, id);
            if (promotionChevron == null) {
                break missingId;
            }

            // Casts the root again; the result is the same object as mainLayout.
            return new ItemProductReviewBinding((FrameLayout) rootView, answer, answerLayout,
                    answerTitle, comment, customRatingView, date, initials, linearLayout, mainLayout,
                    nickname, promotionChevron);
        }
        // Reports the first missing child, for example "by.brimedex.edostavka:id/nickname".
        String missingId = rootView.getResources().getResourceName(id);
        // Only reached after a break; if comment is missing, for instance, customRatingView and
        // every later lookup are skipped.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
