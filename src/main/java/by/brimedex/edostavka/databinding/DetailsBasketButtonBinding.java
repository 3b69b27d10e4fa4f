/*
 * Binds a counter card with add and subtract buttons, a counter text, a progress bar and a basket
 * image, the same set of children as AddShoppingBasketButtonBinding but over a different layout.
 * inflate creates the tree and bind checks the children in a fixed order. The first missing child
 * ends in a NullPointerException naming its id, so every returned binding has all fields set.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding for details_basket_button: the counter card of DetailsBasketButton.
 */
public final class DetailsBasketButtonBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageButton addBtn;

  /**
   * This holds the root card itself, so it is the same object getRoot() returns.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView isBasketImage;

  @NonNull
  public final TextView numberCounter;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageButton subtractBtn;

  private DetailsBasketButtonBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageButton addBtn, @NonNull MaterialCardView cardView,
      @NonNull ImageView isBasketImage, @NonNull TextView numberCounter,
      @NonNull ProgressBar progressBar, @NonNull ImageButton subtractBtn) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.cardView = cardView;
    this.isBasketImage = isBasketImage;
    this.numberCounter = numberCounter;
    this.progressBar = progressBar;
    this.subtractBtn = subtractBtn;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsBasketButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsBasketButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; the addView below does so only when asked, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.details_basket_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsBasketButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addBtn;
      ImageButton addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      // This value comes from the root by cast, not by lookup, so id is not updated and this step
      // cannot break out. A root of another type throws a ClassCastException.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.isBasketImage;
      ImageView isBasketImage = ViewBindings.findChildViewById(rootView, id);
      if (isBasketImage == null) {
        break missingId;
      }

      // The id is named number_counter, so the message for a missing counter uses that name rather
      // than numberCounter.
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

      id = R.id.subtractBtn;
      ImageButton subtractBtn = ViewBindings.findChildViewById(rootView, id);
      if (subtractBtn == null) {
        break missingId;
      }

      return new DetailsBasketButtonBinding((MaterialCardView) rootView, addBtn, cardView,
          isBasketImage, numberCounter, progressBar, subtractBtn);
    }
    // id still holds the last lookup's id. For example, with progressBar absent, the message ends
    // with the resource name of R.id.progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
