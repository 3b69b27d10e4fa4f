/*
 * Inflates or wraps the item_search_catalog layout and exposes its TableRow root, a closeImage
 * ImageView, a name TextView and a tableRow field. bind looks up only the two children by ID;
 * tableRow comes from the root itself. inflate produces the root and passes it to bind.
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

public final class ItemSearchCatalogBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView name;

  @NonNull
  public final TableRow tableRow;

  private ItemSearchCatalogBinding(@NonNull TableRow rootView, @NonNull ImageView closeImage,
      @NonNull TextView name, @NonNull TableRow tableRow) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.name = name;
    this.tableRow = tableRow;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_catalog, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchCatalogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // closeImage is checked before name, so when both are missing the exception names
      // closeImage.
      id = R.id.closeImage;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // tableRow is the root cast to TableRow rather than a looked-up child, so it is never
      // reported missing, and tableRow and getRoot() return the same object.
      TableRow tableRow = (TableRow) rootView;

      return new ItemSearchCatalogBinding((TableRow) rootView, closeImage, name, tableRow);
    }
    // Only a break reaches here, leaving id set to whichever of the two lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
