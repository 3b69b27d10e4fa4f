/*
 * Binds the views of the item_details_product_header layout to typed final fields, so callers
 * reach each one without searching the tree again. Both inflate methods build the tree from that
 * layout and pass its root to bind. bind looks up 32 required children by resource ID in a fixed
 * order, reuses the root LinearLayout as imageHeader, and hands everything to the private
 * constructor. The first child not found stops bind with a NullPointerException naming that ID, so
 * a binding is only ever returned with every field set.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;
import by.brimedex.edostavka.custom_views.CustomRatingView;
import by.brimedex.edostavka.custom_views.ExpandableTextView;
import by.brimedex.edostavka.custom_views.SpinnerTrigger;
import by.brimedex.edostavka.custom_views.ViewPagerFixed;
import by.brimedex.edostavka.custom_views.add_basket.product_details.ProductDetailsInBasketButton;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

/**
 * One instance corresponds to one bound view tree and holds only final view references, set in the
 * constructor and never changed.
 */
@SuppressWarnings("rawtypes")
public final class ItemDetailsProductHeaderBinding implements ViewBinding {
  /**
   * The top view handed to bind and returned by getRoot; the same object is also stored in
   * imageHeader.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView articlesRecyclerView;

  @NonNull
  public final RecyclerView attributeRecyclerView;

  @NonNull
  public final ProductDetailsInBasketButton basket;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final ImageButton closeActionButton;

  @NonNull
  public final TextView compoundTitle;

  @NonNull
  public final ExpandableTextView compoundValue;

  @NonNull
  public final CustomRatingView customRatingView;

  @NonNull
  public final RecyclerView descriptionRecyclerView;

  @NonNull
  public final TextView discount;

  @NonNull
  public final ImageButton downloadActionButton;

  @NonNull
  public final RecyclerView energyValueRecyclerView;

  @NonNull
  public final TextView estimateButton;

  @NonNull
  public final ImageButton favoriteActionButton;

  @NonNull
  public final TextView feedbackSize;

  @NonNull
  public final FlexboxLayout flexboxLayout;

  @NonNull
  public final ImageView image;

  /**
   * Not a distinct child: bind stores the root view here, so this field, rootView and getRoot()
   * all refer to one LinearLayout, and changes made through it affect the whole header.
   */
  @NonNull
  public final LinearLayout imageHeader;

  @NonNull
  public final MaterialCardView inBasketCardView;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ImageView moreImage;

  @NonNull
  public final TableRow moreTableRow;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final ViewPagerFixed pager;

  @NonNull
  public final TextView per100GramsTitle;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceKg;

  @NonNull
  public final TextView properties;

  @NonNull
  public final SpinnerTrigger spinner;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextView trademarkName;

  @NonNull
  public final ImageView trademarkNameDivider;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. It stores the
   * references and checks nothing, which is why the argument order must match the call in bind
   * exactly.
   */
  private ItemDetailsProductHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView articlesRecyclerView, @NonNull RecyclerView attributeRecyclerView,
      @NonNull ProductDetailsInBasketButton basket, @NonNull TextView categoryName,
      @NonNull ImageButton closeActionButton, @NonNull TextView compoundTitle,
      @NonNull ExpandableTextView compoundValue, @NonNull CustomRatingView customRatingView,
      @NonNull RecyclerView descriptionRecyclerView, @NonNull TextView discount,
      @NonNull ImageButton downloadActionButton, @NonNull RecyclerView energyValueRecyclerView,
      @NonNull TextView estimateButton, @NonNull ImageButton favoriteActionButton,
      @NonNull TextView feedbackSize, @NonNull FlexboxLayout flexboxLayout, @NonNull ImageView image,
      @NonNull LinearLayout imageHeader, @NonNull MaterialCardView inBasketCardView,
      @NonNull LinearLayout linearLayout2, @NonNull ImageView moreImage,
      @NonNull TableRow moreTableRow, @NonNull TextView name, @NonNull TextView oldPrice,
      @NonNull ViewPagerFixed pager, @NonNull TextView per100GramsTitle, @NonNull TextView price,
      @NonNull TextView priceKg, @NonNull TextView properties, @NonNull SpinnerTrigger spinner,
      @NonNull TabLayout tab, @NonNull TextView trademarkName,
      @NonNull ImageView trademarkNameDivider) {
    this.rootView = rootView;
    this.articlesRecyclerView = articlesRecyclerView;
    this.attributeRecyclerView = attributeRecyclerView;
    this.basket = basket;
    this.categoryName = categoryName;
    this.closeActionButton = closeActionButton;
    this.compoundTitle = compoundTitle;
    this.compoundValue = compoundValue;
    this.customRatingView = customRatingView;
    this.descriptionRecyclerView = descriptionRecyclerView;
    this.discount = discount;
    this.downloadActionButton = downloadActionButton;
    this.energyValueRecyclerView = energyValueRecyclerView;
    this.estimateButton = estimateButton;
    this.favoriteActionButton = favoriteActionButton;
    this.feedbackSize = feedbackSize;
    this.flexboxLayout = flexboxLayout;
    this.image = image;
    this.imageHeader = imageHeader;
    this.inBasketCardView = inBasketCardView;
    this.linearLayout2 = linearLayout2;
    this.moreImage = moreImage;
    this.moreTableRow = moreTableRow;
    this.name = name;
    this.oldPrice = oldPrice;
    this.pager = pager;
    this.per100GramsTitle = per100GramsTitle;
    this.price = price;
    this.priceKg = priceKg;
    this.properties = properties;
    this.spinner = spinner;
    this.tab = tab;
    this.trademarkName = trademarkName;
    this.trademarkNameDivider = trademarkNameDivider;
  }

  /**
   * Returns the LinearLayout that was passed to bind, not a child, so this is the view to attach
   * when showing the header.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater ignores layout_ attributes on the root tag and attaches nothing;
   * the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ItemDetailsProductHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because parent.addView is then called on it.
   */
  @NonNull
  public static ItemDetailsProductHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater whatever attachToParent says. With true, LayoutInflater would
    // return parent rather than the new view, and bind would then search and cast the wrong view.
    // A non-null parent still supplies matching layout params.
    View root = inflater.inflate(R.layout.item_details_product_header, parent, false);
    // Attaching happens before bind, so if a required view is missing, the exception is thrown
    // after root has already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Wraps an existing view tree whose top view must be a LinearLayout. Each other required view is
   * searched for below it, and a binding is returned only when all are present.
   */
  @NonNull
  public static ItemDetailsProductHeaderBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID, which is reported below.
    int id;
    // id is set before each search, so at a break it holds exactly the ID that failed. Lookups
    // stop at the first miss, so when several views are absent, only the earliest in this sequence
    // appears in the message.
    missingId: {
      id = R.id.articlesRecyclerView;
      // findChildViewById looks among the descendants of rootView, not rootView itself, and yields
      // null when none has the ID. The result is cast to the declared type on assignment, so a
      // view of another class under this ID throws ClassCastException instead of breaking out.
      RecyclerView articlesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (articlesRecyclerView == null) {
        break missingId;
      }

      id = R.id.attributeRecyclerView;
      RecyclerView attributeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (attributeRecyclerView == null) {
        break missingId;
      }

      id = R.id.basket;
      ProductDetailsInBasketButton basket = ViewBindings.findChildViewById(rootView, id);
      if (basket == null) {
        break missingId;
      }

      id = R.id.categoryName;
      TextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.closeActionButton;
      ImageButton closeActionButton = ViewBindings.findChildViewById(rootView, id);
      if (closeActionButton == null) {
        break missingId;
      }

      id = R.id.compoundTitle;
      TextView compoundTitle = ViewBindings.findChildViewById(rootView, id);
      if (compoundTitle == null) {
        break missingId;
      }

      id = R.id.compoundValue;
      ExpandableTextView compoundValue = ViewBindings.findChildViewById(rootView, id);
      if (compoundValue == null) {
        break missingId;
      }

      id = R.id.customRatingView;
      CustomRatingView customRatingView = ViewBindings.findChildViewById(rootView, id);
      if (customRatingView == null) {
        break missingId;
      }

      id = R.id.descriptionRecyclerView;
      RecyclerView descriptionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionRecyclerView == null) {
        break missingId;
      }

      id = R.id.discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.downloadActionButton;
      ImageButton downloadActionButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadActionButton == null) {
        break missingId;
      }

      id = R.id.energyValueRecyclerView;
      RecyclerView energyValueRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (energyValueRecyclerView == null) {
        break missingId;
      }

      id = R.id.estimateButton;
      TextView estimateButton = ViewBindings.findChildViewById(rootView, id);
      if (estimateButton == null) {
        break missingId;
      }

      id = R.id.favoriteActionButton;
      ImageButton favoriteActionButton = ViewBindings.findChildViewById(rootView, id);
      if (favoriteActionButton == null) {
        break missingId;
      }

      id = R.id.feedbackSize;
      TextView feedbackSize = ViewBindings.findChildViewById(rootView, id);
      if (feedbackSize == null) {
        break missingId;
      }

      // The resource name here is flexbox_layout, unlike the field name, and that is the name a
      // failure message shows.
      id = R.id.flexbox_layout;
      FlexboxLayout flexboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexboxLayout == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root itself is used, with no lookup or null check. id still holds R.id.image, which
      // does no harm because the next possible break comes after id is reassigned. The cast throws
      // ClassCastException if the root is not a LinearLayout, but only once the 17 lookups above
      // have succeeded.
      LinearLayout imageHeader = (LinearLayout) rootView;

      id = R.id.inBasketCardView;
      MaterialCardView inBasketCardView = ViewBindings.findChildViewById(rootView, id);
      if (inBasketCardView == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.moreImage;
      ImageView moreImage = ViewBindings.findChildViewById(rootView, id);
      if (moreImage == null) {
        break missingId;
      }

      id = R.id.moreTableRow;
      TableRow moreTableRow = ViewBindings.findChildViewById(rootView, id);
      if (moreTableRow == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.oldPrice;
      TextView oldPrice = ViewBindings.findChildViewById(rootView, id);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPagerFixed pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.per100GramsTitle;
      TextView per100GramsTitle = ViewBindings.findChildViewById(rootView, id);
      if (per100GramsTitle == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.priceKg;
      TextView priceKg = ViewBindings.findChildViewById(rootView, id);
      if (priceKg == null) {
        break missingId;
      }

      id = R.id.properties;
      TextView properties = ViewBindings.findChildViewById(rootView, id);
      if (properties == null) {
        break missingId;
      }

      id = R.id.spinner;
      SpinnerTrigger spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.trademarkName;
      TextView trademarkName = ViewBindings.findChildViewById(rootView, id);
      if (trademarkName == null) {
        break missingId;
      }

      id = R.id.trademarkNameDivider;
      ImageView trademarkNameDivider = ViewBindings.findChildViewById(rootView, id);
      if (trademarkNameDivider == null) {
        break missingId;
      }

      // Reached only when all 32 lookups returned non-null; rootView is passed twice, once as the
      // root and again as imageHeader.
      return new ItemDetailsProductHeaderBinding((LinearLayout) rootView, articlesRecyclerView,
          attributeRecyclerView, basket, categoryName, closeActionButton, compoundTitle,
          compoundValue, customRatingView, descriptionRecyclerView, discount, downloadActionButton,
          energyValueRecyclerView, estimateButton, favoriteActionButton, feedbackSize,
          flexboxLayout, image, imageHeader, inBasketCardView, linearLayout2, moreImage,
          moreTableRow, name, oldPrice, pager, per100GramsTitle, price, priceKg, properties,
          spinner, tab, trademarkName, trademarkNameDivider);
    }
    // getResourceName turns the numeric ID into a package:type/entry name, so a missing price view
    // ends as "Missing required view with ID: <package>:id/price". Throwing here keeps the
    // @NonNull return from ever being null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
