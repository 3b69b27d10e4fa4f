/*
 * Binds item_recipe: a LinearLayout root exposed also as content, plus a ShapeableImageView and
 * two TextViews. bind takes content from the root itself, then finds imageView, recipeCount and
 * title by ID in that order and throws on the first absent one.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding for R.layout.item_recipe. content and getRoot() are the same LinearLayout.
 */
public final class ItemRecipeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, set from the root cast in bind.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final TextView recipeCount;

  @NonNull
  public final TextView title;

  private ItemRecipeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
      @NonNull ShapeableImageView imageView, @NonNull TextView recipeCount,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.imageView = imageView;
    this.recipeCount = recipeCount;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes get no LayoutParams, so a caller placing it
    // later supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the recipe root; returning parent would hand
    // bind the wrong view.
    View root = inflater.inflate(R.layout.item_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecipeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // A cast, not a lookup, so it cannot break out; a root of another type throws
      // ClassCastException here before any child is searched.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.imageView;
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.recipeCount;
      TextView recipeCount = ViewBindings.findChildViewById(rootView, id);
      if (recipeCount == null) {
        break missingId;
      }

      // title is looked up last, so a message ending in id/title means imageView and recipeCount
      // were both found.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemRecipeBinding((LinearLayout) rootView, content, imageView, recipeCount, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
