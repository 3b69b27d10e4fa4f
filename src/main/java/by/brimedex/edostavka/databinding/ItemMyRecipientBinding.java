/*
 * Binds item_my_recipient, a LinearLayout row with a selection image, a menu FrameLayout with its
 * icon, and two texts. inflate produces the row and passes it to bind, which finds five children
 * by ID in order and throws naming the first one missing; the result gives callers direct
 * references for filling and wiring the row.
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

/**
 * Binding for item_my_recipient: selection mark, recipient and address texts, and the menu button.
 */
public final class ItemMyRecipientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkBoxImage;

  /**
   * Typed as FrameLayout, so callers get layout methods, not Button ones; popupMenuImage is looked
   * up separately by its own ID.
   */
  @NonNull
  public final FrameLayout popupMenuButton;

  @NonNull
  public final ImageView popupMenuImage;

  @NonNull
  public final TextView recipientTitle;

  @NonNull
  public final TextView streetName;

  private ItemMyRecipientBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkBoxImage,
      @NonNull FrameLayout popupMenuButton, @NonNull ImageView popupMenuImage,
      @NonNull TextView recipientTitle, @NonNull TextView streetName) {
    this.rootView = rootView;
    this.checkBoxImage = checkBoxImage;
    this.popupMenuButton = popupMenuButton;
    this.popupMenuImage = popupMenuImage;
    this.recipientTitle = recipientTitle;
    this.streetName = streetName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyRecipientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyRecipientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the row itself; parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.item_my_recipient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyRecipientBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored in id before its lookup, so after a break id names the view that failed;
    // e.g. a row without streetName reaches the throw with id equal to R.id.streetName after four
    // successful lookups.
    missingId: {
      id = R.id.checkBoxImage;
      ImageView checkBoxImage = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxImage == null) {
        break missingId;
      }

      id = R.id.popupMenuButton;
      FrameLayout popupMenuButton = ViewBindings.findChildViewById(rootView, id);
      if (popupMenuButton == null) {
        break missingId;
      }

      id = R.id.popupMenuImage;
      ImageView popupMenuImage = ViewBindings.findChildViewById(rootView, id);
      if (popupMenuImage == null) {
        break missingId;
      }

      id = R.id.recipientTitle;
      TextView recipientTitle = ViewBindings.findChildViewById(rootView, id);
      if (recipientTitle == null) {
        break missingId;
      }

      id = R.id.streetName;
      TextView streetName = ViewBindings.findChildViewById(rootView, id);
      if (streetName == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the LinearLayout cast fails with
      // ClassCastException for any other root.
      return new ItemMyRecipientBinding((LinearLayout) rootView, checkBoxImage, popupMenuButton,
          popupMenuImage, recipientTitle, streetName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
