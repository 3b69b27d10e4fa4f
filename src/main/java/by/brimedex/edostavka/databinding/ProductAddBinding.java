/*
 * Binds the product_add layout, whose root is a MaterialCardView holding add and subtract
 * ImageButtons, a LinearLayout and a TextView with id number_counter. bind looks up the children
 * in a fixed order and takes cardView from the root itself rather than by lookup. The returned
 * binding therefore holds cardView and getRoot() as the same object. A missing child stops the
 * build with a NullPointerException naming its id.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;

import com.google.android.material.card.MaterialCardView;

@SuppressWarnings("AlternativeThis")
public final class ProductAddBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageButton addBtn;

  @NonNull
  public final MaterialCardView cardView;

  /**
   * Filled from the view with id layout.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final TextView numberCounter;

  @NonNull
  public final ImageButton subtractBtn;

  private ProductAddBinding(@NonNull MaterialCardView rootView, @NonNull ImageButton addBtn,
      @NonNull MaterialCardView cardView, @NonNull LinearLayout layout,
      @NonNull TextView numberCounter, @NonNull ImageButton subtractBtn) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.cardView = cardView;
    this.layout_2 = layout;
    this.numberCounter = numberCounter;
    this.subtractBtn = subtractBtn;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the view is added by hand after an
    // unattached inflation.
    View root = inflater.inflate(R.layout.product_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductAddBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name
    int id;
    missingId: {
      id = R.id.addBtn;
      ImageButton addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      // No lookup here: the root is the card, so this cannot be null and id stays at R.id.addBtn
      // until the next lookup; a root that is not a card throws ClassCastException.
      MaterialCardView cardView = (MaterialCardView) rootView;

      // Example: if addBtn resolves but layout does not, id is R.id.layout and the message names
      // that id.
      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.number_counter;
      TextView numberCounter = ViewBindings.findChildViewById(rootView, id);
      if (numberCounter == null) {
        break missingId;
      }

      id = R.id.subtractBtn;
      ImageButton subtractBtn = ViewBindings.findChildViewById(rootView, id);
      if (subtractBtn == null) {
        break missingId;
      }

      return new ProductAddBinding((MaterialCardView) rootView, addBtn, cardView, layout,
          numberCounter, subtractBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
