/*
 * Wraps the item_home_devider layout, which exposes no child views, so the binding holds only its
 * root. Both inflate overloads inflate the layout and pass it to bind, which cannot fail on a
 * missing view because it looks none up.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import by.brimedex.edostavka.R;

/**
 * Binding for item_home_devider.
 */
public final class ItemHomeDeviderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ItemHomeDeviderBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeDeviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeDeviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_devider, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so a caller asking to attach must pass a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeDeviderBinding bind(@NonNull View rootView) {

    return new ItemHomeDeviderBinding((View) rootView);
  }
}
