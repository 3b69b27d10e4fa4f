/*
 * Holds typed references to a card's frame layout, two images, an image button and a text view.
 * Both inflate overloads end in bind. bind finds the five children by id in a fixed order and
 * builds the binding only if all are present; otherwise it throws naming the first missing id.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;

import com.google.android.material.card.MaterialCardView;

public final class ItemPreorderPaymentBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Typed as FrameLayout despite its name, so it offers no isChecked or setChecked of its own.
   */
  @NonNull
  public final FrameLayout checkBox;

  @NonNull
  public final ImageView checkBoxImage;

  @NonNull
  public final ImageButton deleteButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  private ItemPreorderPaymentBinding(@NonNull MaterialCardView rootView,
      @NonNull FrameLayout checkBox, @NonNull ImageView checkBoxImage,
      @NonNull ImageButton deleteButton, @NonNull ImageView image, @NonNull TextView name) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.checkBoxImage = checkBoxImage;
    this.deleteButton = deleteButton;
    this.image = image;
    this.name = name;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreorderPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreorderPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is held at false, so the card itself comes back. If attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_preorder_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreorderPaymentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then named in the exception.
    int id;
    missingId: {
      // checkBox is looked up before checkBoxImage, so if both are missing the message names
      // checkBox.
      id = R.id.checkBox;
      FrameLayout checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.checkBoxImage;
      ImageView checkBoxImage = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxImage == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      ImageButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The card cast runs after all five lookups, so a root of another type throws
      // ClassCastException only when no child is missing.
      return new ItemPreorderPaymentBinding((MaterialCardView) rootView, checkBox, checkBoxImage,
          deleteButton, image, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
