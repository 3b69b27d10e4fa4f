/*
 * Wraps the item_basket_address_and_recipient layout: a LinearLayout root with three TextViews and
 * an ImageView. inflate builds the tree and bind looks up address, chevronImage, comment and
 * recipient in that order. bind returns a binding only when all four exist, and otherwise throws
 * naming the first absent id. basketAddressAndRecipientContainer is the root itself, not a
 * separate child.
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

public final class ItemBasketAddressAndRecipientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  /**
   * Same object as rootView and getRoot(); bind gets it by casting the root.
   */
  @NonNull
  public final LinearLayout basketAddressAndRecipientContainer;

  @NonNull
  public final ImageView chevronImage;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView recipient;

  private ItemBasketAddressAndRecipientBinding(@NonNull LinearLayout rootView,
      @NonNull TextView address, @NonNull LinearLayout basketAddressAndRecipientContainer,
      @NonNull ImageView chevronImage, @NonNull TextView comment, @NonNull TextView recipient) {
    this.rootView = rootView;
    this.address = address;
    this.basketAddressAndRecipientContainer = basketAddressAndRecipientContainer;
    this.chevronImage = chevronImage;
    this.comment = comment;
    this.recipient = recipient;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBasketAddressAndRecipientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBasketAddressAndRecipientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only; attachment, when requested, is the addView below, which
    // fails on a null parent.
    View root = inflater.inflate(R.layout.item_basket_address_and_recipient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBasketAddressAndRecipientBinding bind(@NonNull View rootView) {
    // Breaks out with id holding the first required view that is missing.
    int id;
    missingId: {
      // address is looked up before the root is cast, so a missing address is reported even when
      // the root has the wrong type.
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      // Runs after the address lookup: a non-LinearLayout root that has address throws
      // ClassCastException here, before chevronImage is checked.
      LinearLayout basketAddressAndRecipientContainer = (LinearLayout) rootView;

      // Order fixes the message: if chevronImage and recipient are both absent, the exception
      // names chevronImage because its break runs first.
      id = R.id.chevronImage;
      ImageView chevronImage = ViewBindings.findChildViewById(rootView, id);
      if (chevronImage == null) {
        break missingId;
      }

      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.recipient;
      TextView recipient = ViewBindings.findChildViewById(rootView, id);
      if (recipient == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed, so every @NonNull field is set; the root is
      // cast again for the root field.
      return new ItemBasketAddressAndRecipientBinding((LinearLayout) rootView, address,
          basketAddressAndRecipientContainer, chevronImage, comment, recipient);
    }
    // Reached only via a break, with id set to the absent view's id. getResourceName turns it into
    // a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
