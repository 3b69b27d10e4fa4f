/*
 * Wraps the item_article_product_brand layout, whose root is a TableRow, exposing an image view, a
 * text view and the row itself. inflate creates the tree and passes it to bind. bind looks up
 * brandImage, then title, and throws with the name of the first one it could not find.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;

public final class ItemArticleProductBrandBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final ImageView brandImage;

  /**
   * The root TableRow under a second name, not a separate child view.
   */
  @NonNull
  public final TableRow brandLayout;

  @NonNull
  public final TextView title;

  private ItemArticleProductBrandBinding(@NonNull TableRow rootView, @NonNull ImageView brandImage,
      @NonNull TableRow brandLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.brandImage = brandImage;
    this.brandLayout = brandLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleProductBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleProductBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout params come from parent, but the root is attached only through the addView below.
    // That call fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_article_product_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleProductBrandBinding bind(@NonNull View rootView) {
    // Breaks out with id holding the first required view that is missing.
    int id;
    missingId: {
      id = R.id.brandImage;
      ImageView brandImage = ViewBindings.findChildViewById(rootView, id);
      if (brandImage == null) {
        break missingId;
      }

      // This cast runs after brandImage was found. A root that is not a TableRow therefore reports
      // a missing brandImage first, and otherwise fails here with ClassCastException.
      TableRow brandLayout = (TableRow) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so brandLayout and getRoot() hold the same
      // object.
      return new ItemArticleProductBrandBinding((TableRow) rootView, brandImage, brandLayout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
