/*
 * Maps the layout item_basket_e_lucky onto typed public fields for its root LinearLayout and nine
 * required children. The inflate overloads inflate the layout without attaching it, add it to the
 * parent only on request, and hand it to bind. bind resolves the children in a fixed order and
 * stops at the first one it cannot find, turning its id into a readable name for the thrown
 * exception. Instances are immutable once built.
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

public final class ItemBasketELuckyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, taken directly from the root in bind.
   */
  @NonNull
  public final LinearLayout eLuckyContainer;

  @NonNull
  public final TextView eLuckyInfo;

  @NonNull
  public final TextView gamingItemsSum;

  @NonNull
  public final TextView gamingItemsSumTitle;

  /**
   * This is typed as a plain View, so any view class in the layout under this id satisfies the
   * binding.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ImageView luckyImage;

  @NonNull
  public final MaterialButton moreLuckyItems;

  @NonNull
  public final ImageView promotionChevron;

  @NonNull
  public final LinearLayout sumLayout;

  @NonNull
  public final TextView title;

  private ItemBasketELuckyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout eLuckyContainer, @NonNull TextView eLuckyInfo,
      @NonNull TextView gamingItemsSum, @NonNull TextView gamingItemsSumTitle, @NonNull View line,
      @NonNull ImageView luckyImage, @NonNull MaterialButton moreLuckyItems,
      @NonNull ImageView promotionChevron, @NonNull LinearLayout sumLayout,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.eLuckyContainer = eLuckyContainer;
    this.eLuckyInfo = eLuckyInfo;
    this.gamingItemsSum = gamingItemsSum;
    this.gamingItemsSumTitle = gamingItemsSumTitle;
    this.line = line;
    this.luckyImage = luckyImage;
    this.moreLuckyItems = moreLuckyItems;
    this.promotionChevron = promotionChevron;
    this.sumLayout = sumLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBasketELuckyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBasketELuckyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's own root rather than the parent, which the cast in
    // bind needs. The parent is used only for layout params unless addView runs.
    View root = inflater.inflate(R.layout.item_basket_e_lucky, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBasketELuckyBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the layout's root element is not a LinearLayout.
    LinearLayout eLuckyContainer = (LinearLayout) rootView;

    int id;
    // Each step records its id before searching, so a break leaves id naming the missing view. For
    // example, if luckyImage is absent, the checks for eLuckyInfo through line pass, and the
    // message names luckyImage while the later views go unchecked.
    missingId: {
      id = R.id.eLuckyInfo;
      TextView eLuckyInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eLuckyInfo == null) {
        break missingId;
      }

      id = R.id.gamingItemsSum;
      TextView gamingItemsSum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gamingItemsSum == null) {
        break missingId;
      }

      id = R.id.gamingItemsSumTitle;
      TextView gamingItemsSumTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gamingItemsSumTitle == null) {
        break missingId;
      }

      id = R.id.line;
      // There is no cast here, so unlike the other lookups this one cannot fail on view type, only
      // on absence.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.luckyImage;
      ImageView luckyImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (luckyImage == null) {
        break missingId;
      }

      id = R.id.moreLuckyItems;
      MaterialButton moreLuckyItems = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (moreLuckyItems == null) {
        break missingId;
      }

      id = R.id.promotionChevron;
      ImageView promotionChevron = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (promotionChevron == null) {
        break missingId;
      }

      id = R.id.sumLayout;
      LinearLayout sumLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (sumLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemBasketELuckyBinding((LinearLayout) rootView, eLuckyContainer, eLuckyInfo,
          gamingItemsSum, gamingItemsSumTitle, line, luckyImage, moreLuckyItems, promotionChevron,
          sumLayout, title);
    }
    // Resolves the id into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
