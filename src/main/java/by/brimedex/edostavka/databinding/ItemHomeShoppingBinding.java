/*
 * Wraps the item_home_shopping layout, a FrameLayout root containing a MaterialCardView with an
 * image, a title, a description and a MaterialButton. inflate builds the tree and forwards it to
 * bind. bind resolves cardView, description, image, title and watchSelectionButton in that order,
 * stopping at the first id that is not found and throwing a NullPointerException with its resource
 * name. Only when all five exist is the binding created.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding for item_home_shopping.
 */
public final class ItemHomeShoppingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The card is a child found by id, not the root; getRoot returns the enclosing FrameLayout
   * around it.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialButton watchSelectionButton;

  private ItemHomeShoppingBinding(@NonNull FrameLayout rootView, @NonNull MaterialCardView cardView,
      @NonNull TextView description, @NonNull ImageView image, @NonNull TextView title,
      @NonNull MaterialButton watchSelectionButton) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.description = description;
    this.image = image;
    this.title = title;
    this.watchSelectionButton = watchSelectionButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_shopping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeShoppingBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes id before its lookup, so a break always leaves id naming the missing view.
    // For example, if only watchSelectionButton is absent, the four earlier lookups succeed and
    // the message names watchSelectionButton.
    missingId: {
      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.watchSelectionButton;
      MaterialButton watchSelectionButton = ViewBindings.findChildViewById(rootView, id);
      if (watchSelectionButton == null) {
        break missingId;
      }

      // The root cast happens only after all lookups succeed, so a wrong root type surfaces as a
      // ClassCastException only when every child was found.
      return new ItemHomeShoppingBinding((FrameLayout) rootView, cardView, description, image,
          title, watchSelectionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
