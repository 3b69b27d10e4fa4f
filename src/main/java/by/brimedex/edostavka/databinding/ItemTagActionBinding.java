/*
 * Binds a chip layout with a closeTag ImageView and a name TextView under a MaterialCardView root.
 * inflate builds the tree and calls bind, which finds the two children and passes the root twice
 * to the constructor.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;

import com.google.android.material.card.MaterialCardView;

/**
 * Holds the views of item_tag_action; the card is the root itself.
 */
public final class ItemTagActionBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView closeTag;

  @NonNull
  public final MaterialCardView filterCardView;

  @NonNull
  public final TextView name;

  private ItemTagActionBinding(@NonNull MaterialCardView rootView, @NonNull ImageView closeTag,
      @NonNull MaterialCardView filterCardView, @NonNull TextView name) {
    this.rootView = rootView;
    this.closeTag = closeTag;
    this.filterCardView = filterCardView;
    this.name = name;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so bind always receives the chip's own root
    // view.
    View root = inflater.inflate(R.layout.item_tag_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagActionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // closeTag is searched first; if it is missing the block breaks before the root cast below
      // is ever tried.
      id = R.id.closeTag;
      ImageView closeTag = ViewBindings.findChildViewById(rootView, id);
      if (closeTag == null) {
        break missingId;
      }

      // The cast sits between the two lookups, so a root that is not a MaterialCardView throws
      // ClassCastException only after closeTag was found, and name is then never searched.
      MaterialCardView filterCardView = (MaterialCardView) rootView;

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ItemTagActionBinding((MaterialCardView) rootView, closeTag, filterCardView, name);
    }
    // With closeTag present and name missing, id was last set to R.id.name, so the message names
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
