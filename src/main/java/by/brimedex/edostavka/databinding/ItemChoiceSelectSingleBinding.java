/*
 * Binds a single-choice row whose root is a TableRow holding a name TextView and a selectImage
 * ImageView. The inflate overloads create the row and call bind. bind finds both children by id,
 * reuses the root as tableRow, and throws NullPointerException naming whichever child is missing
 * first.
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

public final class ItemChoiceSelectSingleBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView selectImage;

  /**
   * The same TableRow that getRoot returns; no separate child with this name is looked up.
   */
  @NonNull
  public final TableRow tableRow;

  private ItemChoiceSelectSingleBinding(@NonNull TableRow rootView, @NonNull TextView name,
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
  public static ItemChoiceSelectSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoiceSelectSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_choice_select_single, parent, false);
    // attachToParent true needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoiceSelectSingleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing name stops the search before selectImage is tried, so only the first absent id is
    // reported.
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

      // The cast requires the inflated root to be a TableRow; any other root type throws
      // ClassCastException.
      TableRow tableRow = (TableRow) rootView;

      return new ItemChoiceSelectSingleBinding((TableRow) rootView, name, selectImage, tableRow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
