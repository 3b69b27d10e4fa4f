/*
 * Gives typed access to a card layout with add and subtract buttons, a counter text, a progress
 * bar and a similarTitle text. The inflate overloads produce the view tree and hand its root to
 * bind, which checks each required child in a fixed order. The first missing child aborts binding
 * with a NullPointerException naming its id. Unlike the basket cards in this package, this card
 * has no basket image.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding for add_details_order_add_product_button: the counter card of DetailsOrderAddProductButton.
 */
public final class AddDetailsOrderAddProductButtonBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageButton addBtn;

  /**
   * This field is filled with the root card itself, so cardView and getRoot() return the same
   * object.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView numberCounter;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView similarTitle;

  @NonNull
  public final ImageButton subtractBtn;

  private AddDetailsOrderAddProductButtonBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageButton addBtn, @NonNull MaterialCardView cardView,
      @NonNull TextView numberCounter, @NonNull ProgressBar progressBar,
      @NonNull TextView similarTitle, @NonNull ImageButton subtractBtn) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.cardView = cardView;
    this.numberCounter = numberCounter;
    this.progressBar = progressBar;
    this.similarTitle = similarTitle;
    this.subtractBtn = subtractBtn;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AddDetailsOrderAddProductButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddDetailsOrderAddProductButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view. When attachToParent is true, the root is added by hand
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.add_details_order_add_product_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddDetailsOrderAddProductButtonBinding bind(@NonNull View rootView) {
    int id;
    // In this labeled block, every failed lookup breaks out with id already set to the id just
    // searched, so the code after the block can name it. A successful bind returns from inside the
    // block and never reaches the throw.
    missingId: {
      id = R.id.addBtn;
      ImageButton addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      // This is a cast rather than a search; it throws a ClassCastException if the root is some
      // other view type.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.number_counter;
      TextView numberCounter = ViewBindings.findChildViewById(rootView, id);
      if (numberCounter == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.similarTitle;
      TextView similarTitle = ViewBindings.findChildViewById(rootView, id);
      if (similarTitle == null) {
        break missingId;
      }

      id = R.id.subtractBtn;
      ImageButton subtractBtn = ViewBindings.findChildViewById(rootView, id);
      if (subtractBtn == null) {
        break missingId;
      }

      // All six fields are non-null at this point, since each lookup above was checked before
      // continuing.
      return new AddDetailsOrderAddProductButtonBinding((MaterialCardView) rootView, addBtn,
          cardView, numberCounter, progressBar, similarTitle, subtractBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
