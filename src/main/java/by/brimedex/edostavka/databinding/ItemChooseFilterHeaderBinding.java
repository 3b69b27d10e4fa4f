/*
 * Binds the item_choose_filter_header layout to typed fields: a TableRow that holds a count
 * TextView and a reset TextView. Both inflate overloads create the view tree and hand it to bind.
 * bind finds each child by id and throws as soon as one is absent, naming that view's resource.
 * Calling bind alone wraps a tree that was inflated elsewhere.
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

public final class ItemChooseFilterHeaderBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final TextView chooseCount;

  @NonNull
  public final TableRow countTableRow;

  @NonNull
  public final TextView resetButton;

  private ItemChooseFilterHeaderBinding(@NonNull TableRow rootView, @NonNull TextView chooseCount,
      @NonNull TableRow countTableRow, @NonNull TextView resetButton) {
    this.rootView = rootView;
    this.chooseCount = chooseCount;
    this.countTableRow = countTableRow;
    this.resetButton = resetButton;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseFilterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseFilterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout params. The inflater then returns the
    // row itself rather than parent, which is what bind expects.
    View root = inflater.inflate(R.layout.item_choose_filter_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseFilterHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the view that was
    // not found. For example, a layout without resetButton ends with id = R.id.resetButton, and
    // that name appears in the message.
    missingId: {
      id = R.id.chooseCount;
      TextView chooseCount = ViewBindings.findChildViewById(rootView, id);
      if (chooseCount == null) {
        break missingId;
      }

      // The root row is also exposed as countTableRow, so it is cast rather than searched for by
      // id.
      TableRow countTableRow = (TableRow) rootView;

      id = R.id.resetButton;
      TextView resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      return new ItemChooseFilterHeaderBinding((TableRow) rootView, chooseCount, countTableRow,
          resetButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
