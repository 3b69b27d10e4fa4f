/*
 * Wraps the item_choose_select_filter layout, whose root is itself a CheckBox, so getRoot and
 * checkBox return the same view. The inflate overloads build the view and pass it to bind, which
 * only casts it.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import by.brimedex.edostavka.R;

public final class ItemChooseSelectFilterBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  @NonNull
  public final CheckBox checkBox;

  private ItemChooseSelectFilterBinding(@NonNull CheckBox rootView, @NonNull CheckBox checkBox) {
    this.rootView = rootView;
    this.checkBox = checkBox;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseSelectFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseSelectFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the view is attached below, and only when asked.
    View root = inflater.inflate(R.layout.item_choose_select_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseSelectFilterBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView. A root that is not a CheckBox fails at the
    // cast below with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    CheckBox checkBox = (CheckBox) rootView;

    return new ItemChooseSelectFilterBinding((CheckBox) rootView, checkBox);
  }
}
