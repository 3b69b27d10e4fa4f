/*
 * Wraps the item_game_winner layout: a ConstraintLayout root with prizeDescription and winnerName
 * TextViews. Both inflate overloads call bind, which alone calls the private constructor, and bind
 * throws a NullPointerException naming the first missing ID.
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

public final class ItemGameWinnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView prizeDescription;

  @NonNull
  public final TextView winnerName;

  private ItemGameWinnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView prizeDescription, @NonNull TextView winnerName) {
    this.rootView = rootView;
    this.prizeDescription = prizeDescription;
    this.winnerName = winnerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameWinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attachment follows, and needs a non-null
    // parent when requested.
    View root = inflater.inflate(R.layout.item_game_winner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameWinnerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // prizeDescription is checked first, so if both views are missing, only prizeDescription
    // appears in the error.
    missingId: {
      id = R.id.prizeDescription;
      TextView prizeDescription = ViewBindings.findChildViewById(rootView, id);
      if (prizeDescription == null) {
        break missingId;
      }

      id = R.id.winnerName;
      TextView winnerName = ViewBindings.findChildViewById(rootView, id);
      if (winnerName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemGameWinnerBinding((ConstraintLayout) rootView, prizeDescription, winnerName);
    }
    // id holds whichever lookup failed, because each break directly follows its assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
