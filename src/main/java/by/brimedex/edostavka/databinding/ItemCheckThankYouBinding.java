/*
 * Binds the item_check_thank_you layout: inflate creates the view tree, and bind resolves date,
 * thankYouHeart, thankYouTitle and uID by id. If any of them is absent, bind throws with the
 * resource name of the first one missing. The root doubles as container, so only four lookups are
 * made.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;

public final class ItemCheckThankYouBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind assigns the root here instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView thankYouHeart;

  @NonNull
  public final TextView thankYouTitle;

  @NonNull
  public final TextView uID;

  private ItemCheckThankYouBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView date,
      @NonNull ImageView thankYouHeart, @NonNull TextView thankYouTitle, @NonNull TextView uID) {
    this.rootView = rootView;
    this.container = container;
    this.date = date;
    this.thankYouHeart = thankYouHeart;
    this.thankYouTitle = thankYouTitle;
    this.uID = uID;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckThankYouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckThankYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply layout params while root
    // stays the view returned.
    View root = inflater.inflate(R.layout.item_check_thank_you, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckThankYouBinding bind(@NonNull View rootView) {
    // id holds the id of the first missing view for the error message.
    int id;
    missingId: {
      // Casting first means a root of the wrong type fails with ClassCastException before any id
      // lookup runs.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.thankYouHeart;
      ImageView thankYouHeart = ViewBindings.findChildViewById(rootView, id);
      if (thankYouHeart == null) {
        break missingId;
      }

      id = R.id.thankYouTitle;
      TextView thankYouTitle = ViewBindings.findChildViewById(rootView, id);
      if (thankYouTitle == null) {
        break missingId;
      }

      id = R.id.uID;
      TextView uID = ViewBindings.findChildViewById(rootView, id);
      if (uID == null) {
        break missingId;
      }

      return new ItemCheckThankYouBinding((ConstraintLayout) rootView, container, date,
          thankYouHeart, thankYouTitle, uID);
    }
    // Example: with date and thankYouHeart present but thankYouTitle absent, id is
    // R.id.thankYouTitle when the block is left, and uID is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
