/*
 * Wraps the menu_divider layout, whose root is a plain View with no child views to resolve; the
 * binding holds only that root, returned by getRoot. The inflate overloads build the view and pass
 * it to bind, which just wraps it.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import by.brimedex.edostavka.R;

public final class MenuDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private MenuDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false, and the root is attached through addView only when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.menu_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuDividerBinding bind(@NonNull View rootView) {
    // This null check is the only way bind can fail. There are no child ids to look up, and any
    // View type is accepted as the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MenuDividerBinding(rootView);
  }
}
