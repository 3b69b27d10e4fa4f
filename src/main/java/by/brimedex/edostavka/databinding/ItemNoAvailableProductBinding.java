/*
 * Binds the layout for a product card shown as not available, exposing its card, image, name,
 * not-available label, favorite and delete controls, menu icon and similar-products button as
 * typed fields. inflate builds the tree and hands the root to bind. bind resolves each required
 * child under the root in a fixed order and throws on the first one missing, naming it. The
 * container field is the root view itself, and the remaining fields are descendants found by ID.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;

import com.google.android.material.button.MaterialButton;

public final class ItemNoAvailableProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View decorationLine;

  @NonNull
  public final FrameLayout deleteProductButton;

  @NonNull
  public final ImageView favoriteIcon;

  @NonNull
  public final ImageView favoriteImage;

  @NonNull
  public final FrameLayout favoriteProductButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout menuRow;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView notAvailable;

  @NonNull
  public final ImageView popupMenuImage;

  @NonNull
  public final MaterialButton similarProductsButton;

  private ItemNoAvailableProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardView, @NonNull ConstraintLayout container,
      @NonNull View decorationLine, @NonNull FrameLayout deleteProductButton,
      @NonNull ImageView favoriteIcon, @NonNull ImageView favoriteImage,
      @NonNull FrameLayout favoriteProductButton, @NonNull ImageView image,
      @NonNull LinearLayout menuRow, @NonNull TextView name, @NonNull TextView notAvailable,
      @NonNull ImageView popupMenuImage, @NonNull MaterialButton similarProductsButton) {
    // Fields are set once, and only bind calls this constructor; bind passes the same
    // ConstraintLayout as rootView and container, and getRoot returns it.
    this.rootView = rootView;
    this.cardView = cardView;
    this.container = container;
    this.decorationLine = decorationLine;
    this.deleteProductButton = deleteProductButton;
    this.favoriteIcon = favoriteIcon;
    this.favoriteImage = favoriteImage;
    this.favoriteProductButton = favoriteProductButton;
    this.image = image;
    this.menuRow = menuRow;
    this.name = name;
    this.notAvailable = notAvailable;
    this.popupMenuImage = popupMenuImage;
    this.similarProductsButton = similarProductsButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoAvailableProductBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoAvailableProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is deferred so that the inflated
    // root, not the parent, is returned and bound.
    View root = inflater.inflate(R.layout.item_no_available_product, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoAvailableProductBinding bind(@NonNull View rootView) {
    // Required child views are looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // The search covers views below the root, so each field refers to a view inside this card's
      // own tree.
      id = R.id.cardView;
      ConstraintLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // This cast comes after the cardView lookup, so a missing cardView is reported before a root
      // of the wrong type raises ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.decorationLine;
      // decorationLine is typed as a plain View, so a view of any class with this ID satisfies the
      // lookup.
      View decorationLine = ViewBindings.findChildViewById(rootView, id);
      if (decorationLine == null) {
        break missingId;
      }

      id = R.id.deleteProductButton;
      // A view with this ID that is not a FrameLayout fails the assignment with ClassCastException
      // instead of the missing-view message.
      FrameLayout deleteProductButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteProductButton == null) {
        break missingId;
      }

      id = R.id.favoriteIcon;
      ImageView favoriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (favoriteIcon == null) {
        break missingId;
      }

      id = R.id.favoriteImage;
      ImageView favoriteImage = ViewBindings.findChildViewById(rootView, id);
      if (favoriteImage == null) {
        break missingId;
      }

      id = R.id.favoriteProductButton;
      FrameLayout favoriteProductButton = ViewBindings.findChildViewById(rootView, id);
      if (favoriteProductButton == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.menuRow;
      LinearLayout menuRow = ViewBindings.findChildViewById(rootView, id);
      if (menuRow == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Example: if every view through name is found but notAvailable is absent, id holds
      // R.id.notAvailable at this break, the message names it, and popupMenuImage and
      // similarProductsButton are not searched.
      id = R.id.notAvailable;
      TextView notAvailable = ViewBindings.findChildViewById(rootView, id);
      if (notAvailable == null) {
        break missingId;
      }

      id = R.id.popupMenuImage;
      ImageView popupMenuImage = ViewBindings.findChildViewById(rootView, id);
      if (popupMenuImage == null) {
        break missingId;
      }

      id = R.id.similarProductsButton;
      MaterialButton similarProductsButton = ViewBindings.findChildViewById(rootView, id);
      if (similarProductsButton == null) {
        break missingId;
      }

      // The root already passed the same cast when container was set, so this cast cannot fail
      // here.
      return new ItemNoAvailableProductBinding((ConstraintLayout) rootView, cardView, container,
          decorationLine, deleteProductButton, favoriteIcon, favoriteImage, favoriteProductButton,
          image, menuRow, name, notAvailable, popupMenuImage, similarProductsButton);
    }
    // id holds whichever lookup broke out of the block; getResourceName gives its readable name.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown instead of returning a partly filled binding, so any binding that
    // bind returns has every field set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
