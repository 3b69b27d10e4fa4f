/*
 * Binds a LinearLayout row holding a name TextView and a selectImage ImageView. Both inflate
 * overloads end in bind, which requires the two children in that order and passes them with the
 * cast root to the private constructor.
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

/**
 * Binding for item_sort_products.
 */
public final class ItemSortProductsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView selectImage;

  private ItemSortProductsBinding(@NonNull LinearLayout rootView, @NonNull TextView name,
      @NonNull ImageView selectImage) {
    this.rootView = rootView;
    this.name = name;
    this.selectImage = selectImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSortProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row's root layout_ attributes are dropped and no container is
    // involved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSortProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sort_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSortProductsBinding bind(@NonNull View rootView) {
    int id;
    // If name is absent the block breaks before selectImage is searched, so only one missing ID is
    // ever reported per call.
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.selectImage;
      ImageView selectImage = ViewBindings.findChildViewById(rootView, id);
      if (selectImage == null) {
        break missingId;
      }

      return new ItemSortProductsBinding((LinearLayout) rootView, name, selectImage);
    }
    // This code runs only after a break, and id then holds the ID of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
