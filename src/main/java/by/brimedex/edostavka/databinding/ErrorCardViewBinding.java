/*
 * Holds typed references to the views of the error_card_view layout: a MaterialCardView root with
 * an image and a message text inside it. Both inflate overloads build the view tree and pass it to
 * bind. bind finds each child by id and either returns a filled holder or throws, naming the first
 * view it could not find.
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

public final class ErrorCardViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView alertImage;

  @NonNull
  public final TextView alertMessage;

  /**
   * This is the same object as rootView, because bind casts the root once for each of the two
   * fields.
   */
  @NonNull
  public final MaterialCardView errorCardView;

  private ErrorCardViewBinding(@NonNull MaterialCardView rootView, @NonNull ImageView alertImage,
      @NonNull TextView alertMessage, @NonNull MaterialCardView errorCardView) {
    this.rootView = rootView;
    this.alertImage = alertImage;
    this.alertMessage = alertMessage;
    this.errorCardView = errorCardView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets its layout params, and the inflater does not
    // attach it. Attaching happens through addView, so attachToParent true with a null parent
    // fails there.
    View root = inflater.inflate(R.layout.error_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorCardViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.alertImage;
      ImageView alertImage = ViewBindings.findChildViewById(rootView, id);
      if (alertImage == null) {
        break missingId;
      }

      id = R.id.alertMessage;
      TextView alertMessage = ViewBindings.findChildViewById(rootView, id);
      if (alertMessage == null) {
        break missingId;
      }

      // The root itself serves as the card. A root that is not a MaterialCardView fails here with
      // ClassCastException, not with the missing-view message.
      MaterialCardView errorCardView = (MaterialCardView) rootView;

      return new ErrorCardViewBinding((MaterialCardView) rootView, alertImage, alertMessage,
          errorCardView);
    }
    // getResourceName turns the numeric id into its package:type/name form. For example, a layout
    // without alertMessage produces the prefix followed by that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
