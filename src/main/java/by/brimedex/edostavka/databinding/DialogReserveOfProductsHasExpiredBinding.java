/*
 * Gives callers the single returnToBasketButton of the dialog_reserve_of_products_has_expired
 * layout. Both inflate overloads defer to bind, which finds that button by id under the root. The
 * binding is constructed only when the button exists, so the field is never null.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for dialog_reserve_of_products_has_expired: a LinearLayout root holding the dialog texts and its buttons.
 */
public final class DialogReserveOfProductsHasExpiredBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton returnToBasketButton;

  private DialogReserveOfProductsHasExpiredBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton returnToBasketButton) {
    this.rootView = rootView;
    this.returnToBasketButton = returnToBasketButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReserveOfProductsHasExpiredBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: root comes back detached, with no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReserveOfProductsHasExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return root, not the parent. Attaching is left to the
    // addView below.
    View root = inflater.inflate(R.layout.dialog_reserve_of_products_has_expired, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReserveOfProductsHasExpiredBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.returnToBasketButton;
      MaterialButton returnToBasketButton = ViewBindings.findChildViewById(rootView, id);
      if (returnToBasketButton == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root.
      return new DialogReserveOfProductsHasExpiredBinding((LinearLayout) rootView,
          returnToBasketButton);
    }
    // Reached only through the break, with id at R.id.returnToBasketButton. getResourceName gives
    // its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
