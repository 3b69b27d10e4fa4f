/*
 * Holds the three text views of a certificate card, its name, expiry date and remainder, under a
 * MaterialCardView root. inflate creates the layout and hands the root to bind. bind looks the
 * views up in that order and builds the holder only if all are found. Otherwise it throws a
 * NullPointerException with the resource name of the first missing id. The root is cast only at
 * construction, after the lookups.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;

import com.google.android.material.card.MaterialCardView;

public final class ItemCertificateBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView certificateName;

  @NonNull
  public final TextView dateExpired;

  @NonNull
  public final TextView remainder;

  /**
   * Private, so only bind calls it, after every lookup has succeeded.
   */
  private ItemCertificateBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView certificateName, @NonNull TextView dateExpired, @NonNull TextView remainder) {
    this.rootView = rootView;
    this.certificateName = certificateName;
    this.dateExpired = dateExpired;
    this.remainder = remainder;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; with attachToParent true the root is added
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCertificateBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in field order, so a card missing both dateExpired and remainder reports
      // dateExpired.
      id = R.id.certificateName;
      TextView certificateName = ViewBindings.findChildViewById(rootView, id);
      if (certificateName == null) {
        break missingId;
      }

      id = R.id.dateExpired;
      TextView dateExpired = ViewBindings.findChildViewById(rootView, id);
      if (dateExpired == null) {
        break missingId;
      }

      id = R.id.remainder;
      TextView remainder = ViewBindings.findChildViewById(rootView, id);
      if (remainder == null) {
        break missingId;
      }

      // The root is cast last, so a wrong root type shows up only after all three children were
      // found.
      return new ItemCertificateBinding((MaterialCardView) rootView, certificateName, dateExpired,
          remainder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
