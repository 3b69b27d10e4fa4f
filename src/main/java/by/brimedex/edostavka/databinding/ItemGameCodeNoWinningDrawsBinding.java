/*
 * Wraps the item_game_code_no_winning_draws layout: a ConstraintLayout root and its single
 * noWinningItems TextView. Both inflate overloads call bind, and bind is the only caller of the
 * private constructor.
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

public final class ItemGameCodeNoWinningDrawsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView noWinningItems;

  private ItemGameCodeNoWinningDrawsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView noWinningItems) {
    this.rootView = rootView;
    this.noWinningItems = noWinningItems;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameCodeNoWinningDrawsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameCodeNoWinningDrawsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done below, and a true flag requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_game_code_no_winning_draws, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameCodeNoWinningDrawsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id = R.id.noWinningItems;
    // With one view there is no labeled block: if noWinningItems is missing, the code throws here
    // at once, and getResourceName supplies the readable ID.
    TextView noWinningItems = ViewBindings.findChildViewById(rootView, id);
    if (noWinningItems == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The cast throws ClassCastException when the inflated root is not a ConstraintLayout.
    return new ItemGameCodeNoWinningDrawsBinding((ConstraintLayout) rootView, noWinningItems);
  }
}
