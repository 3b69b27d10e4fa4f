/*
 * Wraps a layout with a ConstraintLayout root holding a single TextView. bind finds the TextView
 * by id after either inflate overload builds the tree. If it is absent, bind throws an exception
 * naming its id instead of returning.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;

public final class ItemPrizeDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView prizeDescription;

  /**
   * Private, so bind is the only way to create an instance, and bind passes only a view it has
   * found.
   */
  private ItemPrizeDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView prizeDescription) {
    this.rootView = rootView;
    this.prizeDescription = prizeDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrizeDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrizeDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so bind gets the ConstraintLayout itself. If attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_prize_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrizeDescriptionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then named in the exception.
    int id;
    missingId: {
      id = R.id.prizeDescription;
      TextView prizeDescription = ViewBindings.findChildViewById(rootView, id);
      if (prizeDescription == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs after the lookup, so a root of another type fails with
      // ClassCastException rather than the missing-view error.
      return new ItemPrizeDescriptionBinding((ConstraintLayout) rootView, prizeDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
