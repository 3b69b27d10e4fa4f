/*
 * Binds the item_filter_category layout, a TableRow holding a name TextView and a selectImage
 * ImageView, to typed fields. inflate creates the row and passes it to bind. bind requires both
 * children, in that order, before it builds the object. A missing child ends in a
 * NullPointerException naming its id.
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

public final class ItemFilterCategoryBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView selectImage;

  /**
   * The root row again under its layout id; tableRow and rootView are the same object.
   */
  @NonNull
  public final TableRow tableRow;

  private ItemFilterCategoryBinding(@NonNull TableRow rootView, @NonNull TextView name,
      @NonNull ImageView selectImage, @NonNull TableRow tableRow) {
    this.rootView = rootView;
    this.name = name;
    this.selectImage = selectImage;
    this.tableRow = tableRow;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so bind sees the row itself. parent must
    // be non-null when it is true.
    View root = inflater.inflate(R.layout.item_filter_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterCategoryBinding bind(@NonNull View rootView) {
    // The first absent view breaks out to the error with its id.
    int id;
    // name is checked before selectImage, so if both are absent the error names name.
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

      // The root carries this id, so it is obtained by cast, not by lookup. Unlike the card
      // layouts, the cast comes after the child lookups, so a missing child is reported before a
      // wrong root type would fail.
      TableRow tableRow = (TableRow) rootView;

      return new ItemFilterCategoryBinding((TableRow) rootView, name, selectImage, tableRow);
    }
    // Only the break paths reach this line, with id still holding the absent view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
