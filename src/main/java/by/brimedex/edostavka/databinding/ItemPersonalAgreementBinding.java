/*
 * Binds the personal agreement card layout: a service header with logo, title, description and
 * chevron, a decline-service text, an agreements RecyclerView, and an accept-changes row with
 * apply and cancel buttons, all under a MaterialCardView root. inflate builds the tree and passes
 * the root to bind. bind resolves the ten children in field order and throws a
 * NullPointerException naming the first one missing. The binding only holds references; it sets no
 * adapter, text or listener.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class ItemPersonalAgreementBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout acceptChangesLayout;

  @NonNull
  public final RecyclerView agreementsList;

  @NonNull
  public final MaterialButton applyButton;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final TextView declineService;

  @NonNull
  public final ImageView serviceChevron;

  @NonNull
  public final TextView serviceDescription;

  @NonNull
  public final LinearLayout serviceLayout;

  @NonNull
  public final ImageView serviceLogo;

  @NonNull
  public final TextView serviceTitle;

  private ItemPersonalAgreementBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout acceptChangesLayout, @NonNull RecyclerView agreementsList,
      @NonNull MaterialButton applyButton, @NonNull MaterialButton cancelButton,
      @NonNull TextView declineService, @NonNull ImageView serviceChevron,
      @NonNull TextView serviceDescription, @NonNull LinearLayout serviceLayout,
      @NonNull ImageView serviceLogo, @NonNull TextView serviceTitle) {
    // Fields are set once, and only bind calls this constructor, after all ten lookups have
    // succeeded.
    this.rootView = rootView;
    this.acceptChangesLayout = acceptChangesLayout;
    this.agreementsList = agreementsList;
    this.applyButton = applyButton;
    this.cancelButton = cancelButton;
    this.declineService = declineService;
    this.serviceChevron = serviceChevron;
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
  public static ItemPersonalAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonalAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is deferred so that the inflated
    // root, not the parent, is returned and bound.
    View root = inflater.inflate(R.layout.item_personal_agreement, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalAgreementBinding bind(@NonNull View rootView) {
    // Required child views are looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.acceptChangesLayout;
      // Each lookup searches below the card root, and the assignment casts the result to the
      // declared type.
      LinearLayout acceptChangesLayout = ViewBindings.findChildViewById(rootView, id);
      if (acceptChangesLayout == null) {
        break missingId;
      }

      id = R.id.agreementsList;
      // The list is returned as found; no adapter or layout manager is set on it here.
      RecyclerView agreementsList = ViewBindings.findChildViewById(rootView, id);
      if (agreementsList == null) {
        break missingId;
      }

      id = R.id.applyButton;
      // A plain Button with this ID, rather than a MaterialButton, fails the assignment with
      // ClassCastException instead of the missing-view message.
      MaterialButton applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.declineService;
      TextView declineService = ViewBindings.findChildViewById(rootView, id);
      if (declineService == null) {
        break missingId;
      }

      id = R.id.serviceChevron;
      ImageView serviceChevron = ViewBindings.findChildViewById(rootView, id);
      if (serviceChevron == null) {
        break missingId;
      }

      id = R.id.serviceDescription;
      TextView serviceDescription = ViewBindings.findChildViewById(rootView, id);
      if (serviceDescription == null) {
        break missingId;
      }

      id = R.id.serviceLayout;
      LinearLayout serviceLayout = ViewBindings.findChildViewById(rootView, id);
      // Example: if every view through serviceDescription is found but serviceLayout is not, id
      // holds R.id.serviceLayout at this break, the message names it, and serviceLogo and
      // serviceTitle are not searched.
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

      // The root is cast only after every child is found, so the cast throws ClassCastException
      // only when all lookups succeeded but the root is not a MaterialCardView.
      return new ItemPersonalAgreementBinding((MaterialCardView) rootView, acceptChangesLayout,
          agreementsList, applyButton, cancelButton, declineService, serviceChevron,
          serviceDescription, serviceLayout, serviceLogo, serviceTitle);
    }
    // id still holds the ID of the lookup that failed; getResourceName gives its readable name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
