/*
 * Holds typed references to the views of the item_certificate_order layout, whose root is a
 * MaterialCardView. Both inflate overloads end in bind, which looks up each child by id in a fixed
 * order. bind either returns a binding holding all six views or throws for the first id not found.
 * Because the constructor is private, bind is the only way to build an instance, so every public
 * field is non-null once a binding exists.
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
import by.brimedex.edostavka.custom_views.CustomStartIconInputEditText;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;

public final class ItemCertificateOrderBinding implements ViewBinding {
  /**
   * Root card, exposed through getRoot with the card type rather than plain View.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView certificateName;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView dateExpired;

  @NonNull
  public final TextInputLayout priceInputLayout;

  @NonNull
  public final CustomStartIconInputEditText priceNumberInputEditText;

  @NonNull
  public final TextView remainder;

  /**
   * Private, so instances exist only after bind has found every child view.
   */
  private ItemCertificateOrderBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView certificateName, @NonNull ImageView closeImage,
      @NonNull TextView dateExpired, @NonNull TextInputLayout priceInputLayout,
      @NonNull CustomStartIconInputEditText priceNumberInputEditText,
      @NonNull TextView remainder) {
    this.rootView = rootView;
    this.certificateName = certificateName;
    this.closeImage = closeImage;
    this.dateExpired = dateExpired;
    this.priceInputLayout = priceInputLayout;
    this.priceNumberInputEditText = priceNumberInputEditText;
    this.remainder = remainder;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCertificateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root is detached and gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCertificateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the parent only supplies layout params and
    // the addView below does the attaching. When attachToParent is true the parent must not be
    // null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_certificate_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCertificateOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if certificateName and closeImage are found but dateExpired is not, id still
    // holds R.id.dateExpired at the break, and the exception names that view.
    missingId: {
      id = R.id.certificateName;
      TextView certificateName = ViewBindings.findChildViewById(rootView, id);
      if (certificateName == null) {
        break missingId;
      }

      id = R.id.closeImage;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.dateExpired;
      TextView dateExpired = ViewBindings.findChildViewById(rootView, id);
      if (dateExpired == null) {
        break missingId;
      }

      id = R.id.priceInputLayout;
      TextInputLayout priceInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceInputLayout == null) {
        break missingId;
      }

      id = R.id.priceNumberInputEditText;
      CustomStartIconInputEditText priceNumberInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (priceNumberInputEditText == null) {
        break missingId;
      }

      id = R.id.remainder;
      TextView remainder = ViewBindings.findChildViewById(rootView, id);
      if (remainder == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the given view is not a MaterialCardView,
      // even after all children were found.
      return new ItemCertificateOrderBinding((MaterialCardView) rootView, certificateName,
          closeImage, dateExpired, priceInputLayout, priceNumberInputEditText, remainder);
    }
    // getResourceName turns the numeric id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
