/*
 * Binds the item_check_header layout to typed view references. inflate builds the view tree from
 * the layout resource, and bind then looks up each child by id, stopping at the first one that is
 * absent and throwing with that id's resource name. Every lookup that succeeds feeds the private
 * constructor, so a returned binding holds a non-null reference in every field. The container
 * field is the very same ConstraintLayout object as the root. The instance keeps no other state,
 * and callers read the public fields to fill in the header's labels and values.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;

public final class ItemCheckHeaderBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; bind stores the same object in
   * container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cashierName;

  @NonNull
  public final TextView cashierNameValue;

  @NonNull
  public final View checkDivider;

  @NonNull
  public final TextView checkHeaderDescription;

  @NonNull
  public final TextView checkHeaderSellerLicence;

  @NonNull
  public final TextView checkHeaderTitle;

  @NonNull
  public final LinearLayout checkTitleLayout;

  /**
   * Not a child lookup: bind assigns the root itself here, so container and getRoot() are the same
   * view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView currencyTitle;

  @NonNull
  public final TextView currencyTitleValue;

  @NonNull
  public final TextView documentNumber;

  @NonNull
  public final TextView documentNumberValue;

  @NonNull
  public final TextView regNumber;

  @NonNull
  public final TextView regNumberValue;

  @NonNull
  public final TextView unp;

  @NonNull
  public final TextView unpValue;

  @NonNull
  public final View viewDivider;

  /**
   * Only bind calls this, and it passes views already checked for null. Most parameters share the
   * TextView type, so swapping two of them, for example unp with unpValue, would still compile but
   * bind the wrong view to each field.
   */
  private ItemCheckHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cashierName,
      @NonNull TextView cashierNameValue, @NonNull View checkDivider,
      @NonNull TextView checkHeaderDescription, @NonNull TextView checkHeaderSellerLicence,
      @NonNull TextView checkHeaderTitle, @NonNull LinearLayout checkTitleLayout,
      @NonNull ConstraintLayout container, @NonNull TextView currencyTitle,
      @NonNull TextView currencyTitleValue, @NonNull TextView documentNumber,
      @NonNull TextView documentNumberValue, @NonNull TextView regNumber,
      @NonNull TextView regNumberValue, @NonNull TextView unp, @NonNull TextView unpValue,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.cashierName = cashierName;
    this.cashierNameValue = cashierNameValue;
    this.checkDivider = checkDivider;
    this.checkHeaderDescription = checkHeaderDescription;
    this.checkHeaderSellerLicence = checkHeaderSellerLicence;
    this.checkHeaderTitle = checkHeaderTitle;
    this.checkTitleLayout = checkTitleLayout;
    this.container = container;
    this.currencyTitle = currencyTitle;
    this.currencyTitleValue = currencyTitleValue;
    this.documentNumber = documentNumber;
    this.documentNumberValue = documentNumberValue;
    this.regNumber = regNumber;
    this.regNumberValue = regNumberValue;
    this.unp = unp;
    this.unpValue = unpValue;
    this.viewDivider = viewDivider;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; use the
   * three-argument form when a parent is known.
   */
  @NonNull
  public static ItemCheckHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params from the
    // parent's type without adding the view. Attaching happens separately so that bind always
    // receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.item_check_header, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckHeaderBinding bind(@NonNull View rootView) {
    // id holds the id of the first missing view for the error message.
    int id;
    // Each step sets id before searching, and any failed lookup breaks out of this block. The code
    // after the block therefore always sees the id of the view that was missing, and the return
    // inside the block is the only normal exit.
    missingId: {
      id = R.id.cashierName;
      TextView cashierName = ViewBindings.findChildViewById(rootView, id);
      if (cashierName == null) {
        break missingId;
      }

      id = R.id.cashierNameValue;
      TextView cashierNameValue = ViewBindings.findChildViewById(rootView, id);
      if (cashierNameValue == null) {
        break missingId;
      }

      id = R.id.checkDivider;
      View checkDivider = ViewBindings.findChildViewById(rootView, id);
      if (checkDivider == null) {
        break missingId;
      }

      id = R.id.checkHeaderDescription;
      TextView checkHeaderDescription = ViewBindings.findChildViewById(rootView, id);
      if (checkHeaderDescription == null) {
        break missingId;
      }

      id = R.id.checkHeaderSellerLicence;
      TextView checkHeaderSellerLicence = ViewBindings.findChildViewById(rootView, id);
      if (checkHeaderSellerLicence == null) {
        break missingId;
      }

      id = R.id.checkHeaderTitle;
      TextView checkHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (checkHeaderTitle == null) {
        break missingId;
      }

      id = R.id.checkTitleLayout;
      LinearLayout checkTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkTitleLayout == null) {
        break missingId;
      }

      // The root is cast here rather than looked up by id. A root that is not a ConstraintLayout
      // throws ClassCastException at this point, but only after the seven lookups above have
      // succeeded.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.currencyTitle;
      TextView currencyTitle = ViewBindings.findChildViewById(rootView, id);
      if (currencyTitle == null) {
        break missingId;
      }

      id = R.id.currencyTitleValue;
      TextView currencyTitleValue = ViewBindings.findChildViewById(rootView, id);
      if (currencyTitleValue == null) {
        break missingId;
      }

      id = R.id.documentNumber;
      TextView documentNumber = ViewBindings.findChildViewById(rootView, id);
      if (documentNumber == null) {
        break missingId;
      }

      id = R.id.documentNumberValue;
      TextView documentNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (documentNumberValue == null) {
        break missingId;
      }

      id = R.id.regNumber;
      TextView regNumber = ViewBindings.findChildViewById(rootView, id);
      if (regNumber == null) {
        break missingId;
      }

      id = R.id.regNumberValue;
      TextView regNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (regNumberValue == null) {
        break missingId;
      }

      id = R.id.unp;
      TextView unp = ViewBindings.findChildViewById(rootView, id);
      if (unp == null) {
        break missingId;
      }

      id = R.id.unpValue;
      TextView unpValue = ViewBindings.findChildViewById(rootView, id);
      if (unpValue == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // All sixteen looked-up views are non-null here. The cast of rootView cannot fail, since the
      // same cast already succeeded for container.
      return new ItemCheckHeaderBinding((ConstraintLayout) rootView, cashierName, cashierNameValue,
          checkDivider, checkHeaderDescription, checkHeaderSellerLicence, checkHeaderTitle,
          checkTitleLayout, container, currencyTitle, currencyTitleValue, documentNumber,
          documentNumberValue, regNumber, regNumberValue, unp, unpValue, viewDivider);
    }
    // Lookups run in field order, so only the first missing view is reported even when several are
    // absent. Example: if cashierName and cashierNameValue are found but checkDivider is not, id
    // still holds R.id.checkDivider, and the message ends with a name of the form
    // package:id/checkDivider.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
