/*
 * Binds the views of the checkout payment item layout to typed final fields, so callers reach them
 * without repeated lookups. Either inflate overload builds the layout and hands its root to bind.
 * bind looks up each required child by id and passes them all to the private constructor, so every
 * field is set once and is non-null. The root must be a LinearLayout, and it is held both as
 * rootView and as the public container field. If any required child is absent, bind throws
 * NullPointerException naming that child's resource instead of returning a partial binding.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;
import by.brimedex.edostavka.custom_views.CustomStartIconInputAutoCompleteTextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances come only from bind, because the constructor is private, and all fields are final, so
 * a binding keeps pointing at the same view objects for its whole life.
 */
public final class ItemCheckoutOrderPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView attentionIcon;

  @NonNull
  public final TextView bankCard;

  @NonNull
  public final ImageView chevronImage;

  @NonNull
  public final MaterialCardView choosePaymentCardView;

  @NonNull
  public final TextView choosePaymentTitle;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an id lookup, so changing
   * container's children or layout params changes the view returned by getRoot.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MaterialCardView giftCertificateCardView;

  @NonNull
  public final CheckBox giftCertificateCheckBox;

  @NonNull
  public final LinearLayout giftCertificateContainer;

  @NonNull
  public final TextView giftCertificatePreviewTitle;

  @NonNull
  public final TextView giftCertificatePrice;

  @NonNull
  public final TextView giftCertificateTitle;

  @NonNull
  public final ImageView imageCard;

  @NonNull
  public final CheckBox promoCodeCheckBox;

  @NonNull
  public final CustomStartIconInputAutoCompleteTextView promoCodeInputEditText;

  @NonNull
  public final TextInputLayout promoCodeInputLayout;

  @NonNull
  public final TextView promoCodeUse;

  private ItemCheckoutOrderPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView attentionIcon, @NonNull TextView bankCard, @NonNull ImageView chevronImage,
      @NonNull MaterialCardView choosePaymentCardView, @NonNull TextView choosePaymentTitle,
      @NonNull LinearLayout container, @NonNull MaterialCardView giftCertificateCardView,
      @NonNull CheckBox giftCertificateCheckBox,
      @NonNull LinearLayout giftCertificateContainer,
      @NonNull TextView giftCertificatePreviewTitle, @NonNull TextView giftCertificatePrice,
      @NonNull TextView giftCertificateTitle, @NonNull ImageView imageCard,
      @NonNull CheckBox promoCodeCheckBox,
      @NonNull CustomStartIconInputAutoCompleteTextView promoCodeInputEditText,
      @NonNull TextInputLayout promoCodeInputLayout, @NonNull TextView promoCodeUse) {
    this.rootView = rootView;
    this.attentionIcon = attentionIcon;
    this.bankCard = bankCard;
    this.chevronImage = chevronImage;
    this.choosePaymentCardView = choosePaymentCardView;
    this.choosePaymentTitle = choosePaymentTitle;
    this.container = container;
    this.giftCertificateCardView = giftCertificateCardView;
    this.giftCertificateCheckBox = giftCertificateCheckBox;
    this.giftCertificateContainer = giftCertificateContainer;
    this.giftCertificatePreviewTitle = giftCertificatePreviewTitle;
    this.giftCertificatePrice = giftCertificatePrice;
    this.giftCertificateTitle = giftCertificateTitle;
    this.imageCard = imageCard;
    this.promoCodeCheckBox = promoCodeCheckBox;
    this.promoCodeInputEditText = promoCodeInputEditText;
    this.promoCodeInputLayout = promoCodeInputLayout;
    this.promoCodeUse = promoCodeUse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows ViewBinding's View return type to LinearLayout; it is the same object that was
    // passed to bind.
    return rootView;
  }

  @NonNull
  public static ItemCheckoutOrderPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached;
    // the caller must add it to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckoutOrderPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // while attachment is left to the step below, so root is always the inflated layout and not
    // the parent.
    View root = inflater.inflate(R.layout.item_checkout_order_payment, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException;
    // the view is attached before binding, so if bind then throws, the view is still left inside
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckoutOrderPaymentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so a break out of this labelled block
    // leaves id naming the view that was not found, for the code after the block to report.
    // Lookups run in the order shown, and only the first missing view is reported.
    missingId: {
      id = R.id.attentionIcon;
      ImageView attentionIcon = ViewBindings.findChildViewById(rootView, id);
      if (attentionIcon == null) {
        break missingId;
      }

      id = R.id.bankCard;
      TextView bankCard = ViewBindings.findChildViewById(rootView, id);
      // For example, if attentionIcon is found but bankCard is not, id equals R.id.bankCard at
      // this break, and the exception message ends with the resource name of bankCard.
      if (bankCard == null) {
        break missingId;
      }

      id = R.id.chevronImage;
      ImageView chevronImage = ViewBindings.findChildViewById(rootView, id);
      if (chevronImage == null) {
        break missingId;
      }

      id = R.id.choosePaymentCardView;
      MaterialCardView choosePaymentCardView = ViewBindings.findChildViewById(rootView, id);
      if (choosePaymentCardView == null) {
        break missingId;
      }

      id = R.id.choosePaymentTitle;
      TextView choosePaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (choosePaymentTitle == null) {
        break missingId;
      }

      // Not looked up: the root itself serves as container, so it cannot be missing, but the cast
      // throws ClassCastException if the root is not a LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.giftCertificateCardView;
      MaterialCardView giftCertificateCardView = ViewBindings.findChildViewById(rootView, id);
      if (giftCertificateCardView == null) {
        break missingId;
      }

      id = R.id.giftCertificateCheckBox;
      CheckBox giftCertificateCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (giftCertificateCheckBox == null) {
        break missingId;
      }

      id = R.id.giftCertificateContainer;
      LinearLayout giftCertificateContainer = ViewBindings.findChildViewById(rootView, id);
      if (giftCertificateContainer == null) {
        break missingId;
      }

      id = R.id.giftCertificatePreviewTitle;
      TextView giftCertificatePreviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (giftCertificatePreviewTitle == null) {
        break missingId;
      }

      id = R.id.giftCertificatePrice;
      TextView giftCertificatePrice = ViewBindings.findChildViewById(rootView, id);
      if (giftCertificatePrice == null) {
        break missingId;
      }

      id = R.id.giftCertificateTitle;
      TextView giftCertificateTitle = ViewBindings.findChildViewById(rootView, id);
      if (giftCertificateTitle == null) {
        break missingId;
      }

      id = R.id.imageCard;
      ImageView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.promoCodeCheckBox;
      CheckBox promoCodeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeCheckBox == null) {
        break missingId;
      }

      id = R.id.promoCodeInputEditText;
      CustomStartIconInputAutoCompleteTextView promoCodeInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeInputEditText == null) {
        break missingId;
      }

      id = R.id.promoCodeInputLayout;
      TextInputLayout promoCodeInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeInputLayout == null) {
        break missingId;
      }

      id = R.id.promoCodeUse;
      TextView promoCodeUse = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeUse == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a non-null view; the root is cast again to
      // match the constructor's parameter type.
      return new ItemCheckoutOrderPaymentBinding((LinearLayout) rootView, attentionIcon, bankCard,
          chevronImage, choosePaymentCardView, choosePaymentTitle, container, giftCertificateCardView,
          giftCertificateCheckBox, giftCertificateContainer, giftCertificatePreviewTitle,
          giftCertificatePrice, giftCertificateTitle, imageCard, promoCodeCheckBox,
          promoCodeInputEditText, promoCodeInputLayout, promoCodeUse);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // resource name, so the message identifies the missing view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
