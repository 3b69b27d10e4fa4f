/*
 * Binds a filter-choice row: a TableRow root holding name and value text views. inflate builds the
 * row and passes it to bind. bind finds the two children by id, reuses the root as tableRow, and
 * builds the binding only when both are present. Otherwise it throws NullPointerException with the
 * resource name of the missing id.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;

public final class ItemChooseFilterBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final TextView name;

  /**
   * Same object as rootView, assigned in bind by a cast.
   */
  @NonNull
  public final TableRow tableRow;

  @NonNull
  public final TextView value;

  private ItemChooseFilterBinding(@NonNull TableRow rootView, @NonNull TextView name,
      @NonNull TableRow tableRow, @NonNull TextView value) {
    this.rootView = rootView;
    this.name = name;
    this.tableRow = tableRow;
    this.value = value;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_choose_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Sits between the two lookups but never fails a null check; the cast throws
      // ClassCastException if the root is not a TableRow.
      TableRow tableRow = (TableRow) rootView;

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new ItemChooseFilterBinding((TableRow) rootView, name, tableRow, value);
    }
    // If name was found but value was not, id is R.id.value here and the message names value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
