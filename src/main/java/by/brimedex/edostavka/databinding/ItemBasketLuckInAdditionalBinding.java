/*
 * Holds typed references to the views of the item_basket_luck_in_additional layout, whose root is
 * a LinearLayout. Callers can use either inflate overload, and both end in bind, or they can call
 * bind directly on a root that is already inflated. bind looks up each required child by id in a
 * fixed order and returns a new instance only when all twenty-nine lookups succeed. Otherwise it
 * throws with the resource name of the first id that was not found. Every field is final, so one
 * instance stays tied to the one view tree it was built from.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Implements ViewBinding so that code expecting any binding can call getRoot, which here returns
 * the LinearLayout type rather than a plain View.
 */
public final class ItemBasketLuckInAdditionalBinding implements ViewBinding {
  /**
   * The top view of the inflated layout. bind casts the passed root to LinearLayout without a
   * check, so any other root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton addCardEPlusButton;

  @NonNull
  public final TextView addNedLuckProductTitle;

  @NonNull
  public final TextView agreeButton;

  @NonNull
  public final ImageView alertImage;

  @NonNull
  public final TextView alertMessage;

  @NonNull
  public final TextInputEditText cardEditText;

  @NonNull
  public final TextInputLayout cardTextInput;

  @NonNull
  public final MaterialButton enterOrRegisterButton;

  @NonNull
  public final MaterialCardView errorCardView;

  @NonNull
  public final TextView gamL1uckCardSuccessTitle;

  @NonNull
  public final TextView goodsOfLuckTypeFirstSum;

  @NonNull
  public final LinearLayout goodsOfLuckTypeFirstSumContainer;

  @NonNull
  public final TextView goodsOfLuckTypeFirstTitle;

  @NonNull
  public final TextView goodsOfLuckTypeSecondSum;

  @NonNull
  public final LinearLayout goodsOfLuckTypeSecondSumContainer;

  @NonNull
  public final TextView goodsOfLuckTypeSecondTitle;

  @NonNull
  public final ImageView helpIcon;

  /**
   * Typed only as View, so bind accepts a view of any class under this id.
   */
  @NonNull
  public final View line;

  /**
   * Refers to the same object as rootView. bind fills it by casting the root, not by looking up a
   * child.
   */
  @NonNull
  public final LinearLayout luckInAdditionContainer;

  @NonNull
  public final TextView luckInAdditionalTitle;

  @NonNull
  public final TableRow luckInAdditionalTitleContainer;

  @NonNull
  public final TextView luckInAdditionalTitleText;

  @NonNull
  public final TextView luckProductsEmpty;

  @NonNull
  public final TextView luckProductsSum;

  @NonNull
  public final LinearLayout luckProductsSumContainer;

  @NonNull
  public final TextView luckProductsTitle;

  @NonNull
  public final ImageView promotionChevron;

  @NonNull
  public final LinearLayout totalGoodLuckGoodsContainer;

  @NonNull
  public final TextView totalGoodLuckGoodsSum;

  @NonNull
  public final MaterialButton viewLuckProductsButton;

  /**
   * Private, so instances come only from bind, which has already null-checked every looked-up
   * view. The constructor just stores each reference.
   */
  private ItemBasketLuckInAdditionalBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton addCardEPlusButton, @NonNull TextView addNedLuckProductTitle,
      @NonNull TextView agreeButton, @NonNull ImageView alertImage, @NonNull TextView alertMessage,
      @NonNull TextInputEditText cardEditText, @NonNull TextInputLayout cardTextInput,
      @NonNull MaterialButton enterOrRegisterButton, @NonNull MaterialCardView errorCardView,
      @NonNull TextView gamL1uckCardSuccessTitle, @NonNull TextView goodsOfLuckTypeFirstSum,
      @NonNull LinearLayout goodsOfLuckTypeFirstSumContainer,
      @NonNull TextView goodsOfLuckTypeFirstTitle, @NonNull TextView goodsOfLuckTypeSecondSum,
      @NonNull LinearLayout goodsOfLuckTypeSecondSumContainer,
      @NonNull TextView goodsOfLuckTypeSecondTitle, @NonNull ImageView helpIcon,
      @NonNull View line, @NonNull LinearLayout luckInAdditionContainer,
      @NonNull TextView luckInAdditionalTitle,
      @NonNull TableRow luckInAdditionalTitleContainer,
      @NonNull TextView luckInAdditionalTitleText, @NonNull TextView luckProductsEmpty,
      @NonNull TextView luckProductsSum, @NonNull LinearLayout luckProductsSumContainer,
      @NonNull TextView luckProductsTitle, @NonNull ImageView promotionChevron,
      @NonNull LinearLayout totalGoodLuckGoodsContainer, @NonNull TextView totalGoodLuckGoodsSum,
      @NonNull MaterialButton viewLuckProductsButton) {
    this.rootView = rootView;
    this.addCardEPlusButton = addCardEPlusButton;
    this.addNedLuckProductTitle = addNedLuckProductTitle;
    this.agreeButton = agreeButton;
    this.alertImage = alertImage;
    this.alertMessage = alertMessage;
    this.cardEditText = cardEditText;
    this.cardTextInput = cardTextInput;
    this.enterOrRegisterButton = enterOrRegisterButton;
    this.errorCardView = errorCardView;
    this.gamL1uckCardSuccessTitle = gamL1uckCardSuccessTitle;
    this.goodsOfLuckTypeFirstSum = goodsOfLuckTypeFirstSum;
    this.goodsOfLuckTypeFirstSumContainer = goodsOfLuckTypeFirstSumContainer;
    this.goodsOfLuckTypeFirstTitle = goodsOfLuckTypeFirstTitle;
    this.goodsOfLuckTypeSecondSum = goodsOfLuckTypeSecondSum;
    this.goodsOfLuckTypeSecondSumContainer = goodsOfLuckTypeSecondSumContainer;
    this.goodsOfLuckTypeSecondTitle = goodsOfLuckTypeSecondTitle;
    this.helpIcon = helpIcon;
    this.line = line;
    this.luckInAdditionContainer = luckInAdditionContainer;
    this.luckInAdditionalTitle = luckInAdditionalTitle;
    this.luckInAdditionalTitleContainer = luckInAdditionalTitleContainer;
    this.luckInAdditionalTitleText = luckInAdditionalTitleText;
    this.luckProductsEmpty = luckProductsEmpty;
    this.luckProductsSum = luckProductsSum;
    this.luckProductsSumContainer = luckProductsSumContainer;
    this.luckProductsTitle = luckProductsTitle;
    this.promotionChevron = promotionChevron;
    this.totalGoodLuckGoodsContainer = totalGoodLuckGoodsContainer;
    this.totalGoodLuckGoodsSum = totalGoodLuckGoodsSum;
    this.viewLuckProductsButton = viewLuckProductsButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that was passed to bind, not a copy or a new lookup.
    return rootView;
  }

  @NonNull
  public static ItemBasketLuckInAdditionalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container. The caller must add the root to a view group itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBasketLuckInAdditionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout's own root and parent only
    // supplies layout params. With true, the inflater would return parent, and bind would then
    // search the wrong tree.
    View root = inflater.inflate(R.layout.item_basket_luck_in_additional, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // In both branches the binding is built from the new root, not from parent.
    return bind(root);
  }

  /**
   * Binds to a root already inflated from this layout. If the alertImage view were absent, the
   * first four lookups would succeed and id would equal R.id.alertImage at the break. The thrown
   * message would then end with that id's resource name, and no later view would be searched.
   */
  @NonNull
  public static ItemBasketLuckInAdditionalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The labelled block lets any failed lookup jump to the shared error path after it with a
    // single break, instead of repeating the throw at each step.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still names the view that was
      // not found.
      id = R.id.addCardEPlusButton;
      // findChildViewById is generic, so its result is cast to the variable's type. A view of a
      // different class under this id throws ClassCastException rather than the missing-view
      // error.
      MaterialButton addCardEPlusButton = ViewBindings.findChildViewById(rootView, id);
      if (addCardEPlusButton == null) {
        break missingId;
      }

      id = R.id.addNedLuckProductTitle;
      TextView addNedLuckProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (addNedLuckProductTitle == null) {
        break missingId;
      }

      id = R.id.agreeButton;
      TextView agreeButton = ViewBindings.findChildViewById(rootView, id);
      if (agreeButton == null) {
        break missingId;
      }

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

      id = R.id.cardEditText;
      TextInputEditText cardEditText = ViewBindings.findChildViewById(rootView, id);
      if (cardEditText == null) {
        break missingId;
      }

      id = R.id.cardTextInput;
      TextInputLayout cardTextInput = ViewBindings.findChildViewById(rootView, id);
      if (cardTextInput == null) {
        break missingId;
      }

      id = R.id.enterOrRegisterButton;
      MaterialButton enterOrRegisterButton = ViewBindings.findChildViewById(rootView, id);
      if (enterOrRegisterButton == null) {
        break missingId;
      }

      id = R.id.errorCardView;
      MaterialCardView errorCardView = ViewBindings.findChildViewById(rootView, id);
      if (errorCardView == null) {
        break missingId;
      }

      id = R.id.gamL1uckCardSuccessTitle;
      TextView gamL1uckCardSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (gamL1uckCardSuccessTitle == null) {
        break missingId;
      }

      id = R.id.goodsOfLuckTypeFirstSum;
      TextView goodsOfLuckTypeFirstSum = ViewBindings.findChildViewById(rootView, id);
      if (goodsOfLuckTypeFirstSum == null) {
        break missingId;
      }

      id = R.id.goodsOfLuckTypeFirstSumContainer;
      LinearLayout goodsOfLuckTypeFirstSumContainer = ViewBindings.findChildViewById(rootView, id);
      if (goodsOfLuckTypeFirstSumContainer == null) {
        break missingId;
      }

      id = R.id.goodsOfLuckTypeFirstTitle;
      TextView goodsOfLuckTypeFirstTitle = ViewBindings.findChildViewById(rootView, id);
      if (goodsOfLuckTypeFirstTitle == null) {
        break missingId;
      }

      id = R.id.goodsOfLuckTypeSecondSum;
      TextView goodsOfLuckTypeSecondSum = ViewBindings.findChildViewById(rootView, id);
      if (goodsOfLuckTypeSecondSum == null) {
        break missingId;
      }

      id = R.id.goodsOfLuckTypeSecondSumContainer;
      LinearLayout goodsOfLuckTypeSecondSumContainer = ViewBindings.findChildViewById(rootView, id);
      if (goodsOfLuckTypeSecondSumContainer == null) {
        break missingId;
      }

      id = R.id.goodsOfLuckTypeSecondTitle;
      TextView goodsOfLuckTypeSecondTitle = ViewBindings.findChildViewById(rootView, id);
      if (goodsOfLuckTypeSecondTitle == null) {
        break missingId;
      }

      id = R.id.helpIcon;
      ImageView helpIcon = ViewBindings.findChildViewById(rootView, id);
      if (helpIcon == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // No lookup happens here, because the container is the root itself. id still holds
      // R.id.line, but no break can occur before it is reassigned.
      LinearLayout luckInAdditionContainer = (LinearLayout) rootView;

      id = R.id.luckInAdditionalTitle;
      TextView luckInAdditionalTitle = ViewBindings.findChildViewById(rootView, id);
      if (luckInAdditionalTitle == null) {
        break missingId;
      }

      id = R.id.luckInAdditionalTitleContainer;
      TableRow luckInAdditionalTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (luckInAdditionalTitleContainer == null) {
        break missingId;
      }

      id = R.id.luckInAdditionalTitleText;
      TextView luckInAdditionalTitleText = ViewBindings.findChildViewById(rootView, id);
      if (luckInAdditionalTitleText == null) {
        break missingId;
      }

      id = R.id.luckProductsEmpty;
      TextView luckProductsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (luckProductsEmpty == null) {
        break missingId;
      }

      id = R.id.luckProductsSum;
      TextView luckProductsSum = ViewBindings.findChildViewById(rootView, id);
      if (luckProductsSum == null) {
        break missingId;
      }

      id = R.id.luckProductsSumContainer;
      LinearLayout luckProductsSumContainer = ViewBindings.findChildViewById(rootView, id);
      if (luckProductsSumContainer == null) {
        break missingId;
      }

      id = R.id.luckProductsTitle;
      TextView luckProductsTitle = ViewBindings.findChildViewById(rootView, id);
      if (luckProductsTitle == null) {
        break missingId;
      }

      id = R.id.promotionChevron;
      ImageView promotionChevron = ViewBindings.findChildViewById(rootView, id);
      if (promotionChevron == null) {
        break missingId;
      }

      id = R.id.totalGoodLuckGoodsContainer;
      LinearLayout totalGoodLuckGoodsContainer = ViewBindings.findChildViewById(rootView, id);
      if (totalGoodLuckGoodsContainer == null) {
        break missingId;
      }

      id = R.id.totalGoodLuckGoodsSum;
      TextView totalGoodLuckGoodsSum = ViewBindings.findChildViewById(rootView, id);
      if (totalGoodLuckGoodsSum == null) {
        break missingId;
      }

      id = R.id.viewLuckProductsButton;
      MaterialButton viewLuckProductsButton = ViewBindings.findChildViewById(rootView, id);
      if (viewLuckProductsButton == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root argument and
      // luckInAdditionContainer are the same cast object.
      return new ItemBasketLuckInAdditionalBinding((LinearLayout) rootView, addCardEPlusButton,
          addNedLuckProductTitle, agreeButton, alertImage, alertMessage, cardEditText, cardTextInput,
          enterOrRegisterButton, errorCardView, gamL1uckCardSuccessTitle, goodsOfLuckTypeFirstSum,
          goodsOfLuckTypeFirstSumContainer, goodsOfLuckTypeFirstTitle, goodsOfLuckTypeSecondSum,
          goodsOfLuckTypeSecondSumContainer, goodsOfLuckTypeSecondTitle, helpIcon, line,
          luckInAdditionContainer, luckInAdditionalTitle, luckInAdditionalTitleContainer,
          luckInAdditionalTitleText, luckProductsEmpty, luckProductsSum, luckProductsSumContainer,
          luckProductsTitle, promotionChevron, totalGoodLuckGoodsContainer, totalGoodLuckGoodsSum,
          viewLuckProductsButton);
    }
    // Runs only after a break, so id holds the missing view's id, which is turned into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The binding is never partly built: either every field is set, or this exception is thrown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
