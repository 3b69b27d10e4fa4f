/*
 * Binds the item_code_number layout, a ConstraintLayout root with one required TextView,
 * gamingCode. The inflate overloads create the tree and call bind. bind looks the TextView up
 * among the root's children and throws a NullPointerException naming the id when it is absent, so
 * any returned binding has gamingCode set.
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

public final class ItemCodeNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView gamingCode;

  private ItemCodeNumberBinding(@NonNull ConstraintLayout rootView, @NonNull TextView gamingCode) {
    this.rootView = rootView;
    this.gamingCode = gamingCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCodeNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCodeNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_code_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCodeNumberBinding bind(@NonNull View rootView) {
    int id;
    // In this labeled block, a break jumps past the return to the error path, and id still holds
    // the id that failed.
    missingId: {
      id = R.id.gamingCode;
      TextView gamingCode = ViewBindings.findChildViewById(rootView, id);
      if (gamingCode == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemCodeNumberBinding((ConstraintLayout) rootView, gamingCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
