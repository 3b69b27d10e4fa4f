/*
 * Wraps the item_bank_card layout, whose root is a MaterialCardView holding a name TextView and
 * two ImageViews. inflate builds the tree and bind looks up cardName, deleteImage and image in
 * that order. bind returns a binding only when all three exist, and otherwise throws naming the
 * first id that was absent.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;

import com.google.android.material.card.MaterialCardView;

public final class ItemBankCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView cardName;

  /**
   * A separate ImageView from image; bind finds each by its own id.
   */
  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final ImageView image;

  private ItemBankCardBinding(@NonNull MaterialCardView rootView, @NonNull TextView cardName,
      @NonNull ImageView deleteImage, @NonNull ImageView image) {
    this.rootView = rootView;
    this.cardName = cardName;
    this.deleteImage = deleteImage;
    this.image = image;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached only through the addView below, never by the inflater, so it cannot be
    // added twice. A null parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankCardBinding bind(@NonNull View rootView) {
    // Breaks out with id holding the first required view that is missing.
    int id;
    missingId: {
      // The order decides the error text: if deleteImage and image are both absent, the message
      // names deleteImage, since its break is hit first.
      id = R.id.cardName;
      TextView cardName = ViewBindings.findChildViewById(rootView, id);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.deleteImage;
      ImageView deleteImage = ViewBindings.findChildViewById(rootView, id);
      if (deleteImage == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a MaterialCardView fails with
      // ClassCastException only once all three children were found.
      return new ItemBankCardBinding((MaterialCardView) rootView, cardName, deleteImage, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
