/*
 * Wraps the item_help_question layout: a MaterialCardView root with a header LinearLayout, title
 * and description TextViews, and a promotionChevron ImageView. Both inflate overloads end in bind.
 * bind finds the four views in field order and throws a NullPointerException naming the first one
 * absent. The private constructor is reached only from bind once all four are non-null.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;

import com.google.android.material.card.MaterialCardView;

public final class ItemHelpQuestionBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ImageView promotionChevron;

  @NonNull
  public final TextView title;

  private ItemHelpQuestionBinding(@NonNull MaterialCardView rootView, @NonNull TextView description,
      @NonNull LinearLayout headerLayout, @NonNull ImageView promotionChevron,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.headerLayout = headerLayout;
    this.promotionChevron = promotionChevron;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelpQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelpQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps its layout params; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_help_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpQuestionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups search the whole subtree below the card, so title and promotionChevron are found
    // whether or not they sit inside headerLayout.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.promotionChevron;
      ImageView promotionChevron = ViewBindings.findChildViewById(rootView, id);
      if (promotionChevron == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a MaterialCardView.
      return new ItemHelpQuestionBinding((MaterialCardView) rootView, description, headerLayout,
          promotionChevron, title);
    }
    // For example, a layout lacking promotionChevron reaches here with id set to it, and title is
    // never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
