/*
 * Binds a checkout sampling block: a title, a description and a MaterialButton inside a
 * LinearLayout root. Inflation goes through bind, which looks up the three children by id and
 * treats the root as container. If a child is missing, bind throws NullPointerException naming the
 * first one rather than build an incomplete binding.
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

import com.google.android.material.button.MaterialButton;

public final class ItemCheckoutOrderSamplingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton chooseProductsButton;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  private ItemCheckoutOrderSamplingBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton chooseProductsButton, @NonNull LinearLayout container,
      @NonNull TextView description, @NonNull TextView title) {
    this.rootView = rootView;
    this.chooseProductsButton = chooseProductsButton;
    this.container = container;
    this.description = description;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckoutOrderSamplingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckoutOrderSamplingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root; the addView below
    // attaches it only when the caller asks for it.
    View root = inflater.inflate(R.layout.item_checkout_order_sampling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckoutOrderSamplingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order shown, and id is reassigned before each one, so after a break it
    // identifies the child that was not found.
    missingId: {
      id = R.id.chooseProductsButton;
      MaterialButton chooseProductsButton = ViewBindings.findChildViewById(rootView, id);
      if (chooseProductsButton == null) {
        break missingId;
      }

      // The root doubles as container, so container and getRoot return the same object.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemCheckoutOrderSamplingBinding((LinearLayout) rootView, chooseProductsButton,
          container, description, title);
    }
    // Reached only through a break, never after the return above; getResourceName gives a readable
    // name for the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
