/*
 * Inflates or wraps a layout with a card at its root and returns typed references to its button,
 * two text views, image and linear layout. Both inflate overloads end in bind. bind looks up every
 * child by id and builds the object only when all five are found. Otherwise it throws with the
 * name of the first id it could not find.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class ItemPersonalNoAgreementBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton giveAgreement;

  @NonNull
  public final TextView serviceDescription;

  @NonNull
  public final LinearLayout serviceLayout;

  @NonNull
  public final ImageView serviceLogo;

  @NonNull
  public final TextView serviceTitle;

  private ItemPersonalNoAgreementBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton giveAgreement, @NonNull TextView serviceDescription,
      @NonNull LinearLayout serviceLayout, @NonNull ImageView serviceLogo,
      @NonNull TextView serviceTitle) {
    this.rootView = rootView;
    this.giveAgreement = giveAgreement;
    this.serviceDescription = serviceDescription;
    this.serviceLayout = serviceLayout;
    this.serviceLogo = serviceLogo;
    this.serviceTitle = serviceTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalNoAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonalNoAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // is held at false, so the inflated card, not the parent, is returned.
    View root = inflater.inflate(R.layout.item_personal_no_agreement, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalNoAgreementBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then named in the exception.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss. If giveAgreement is present but
      // serviceDescription is not, id still holds R.id.serviceDescription when the block is left,
      // and that name is reported.
      id = R.id.giveAgreement;
      MaterialButton giveAgreement = ViewBindings.findChildViewById(rootView, id);
      if (giveAgreement == null) {
        break missingId;
      }

      id = R.id.serviceDescription;
      TextView serviceDescription = ViewBindings.findChildViewById(rootView, id);
      if (serviceDescription == null) {
        break missingId;
      }

      id = R.id.serviceLayout;
      LinearLayout serviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceLayout == null) {
        break missingId;
      }

      id = R.id.serviceLogo;
      ImageView serviceLogo = ViewBindings.findChildViewById(rootView, id);
      if (serviceLogo == null) {
        break missingId;
      }

      id = R.id.serviceTitle;
      TextView serviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceTitle == null) {
        break missingId;
      }

      // If the root is not a MaterialCardView, this cast throws ClassCastException, but only after
      // all five lookups have succeeded.
      return new ItemPersonalNoAgreementBinding((MaterialCardView) rootView, giveAgreement,
          serviceDescription, serviceLayout, serviceLogo, serviceTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
