/*
 * Binds a layout whose root is itself a MaterialButton, so no child lookup is done. bind casts the
 * given view and uses that one object as both the root and linkButton.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import by.brimedex.edostavka.R;

import com.google.android.material.button.MaterialButton;

public final class ItemAboutCompanyBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  @NonNull
  public final MaterialButton linkButton;

  private ItemAboutCompanyBinding(@NonNull MaterialButton rootView,
      @NonNull MaterialButton linkButton) {
    this.rootView = rootView;
    this.linkButton = linkButton;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAboutCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAboutCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_about_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAboutCompanyBinding bind(@NonNull View rootView) {
    // With no ID lookup there is no resource name to report, so a null root fails with the message
    // "rootView" instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same object as the root, so linkButton and getRoot() are identical. A root of
    // another class throws ClassCastException here.
    MaterialButton linkButton = (MaterialButton) rootView;

    return new ItemAboutCompanyBinding((MaterialButton) rootView, linkButton);
  }
}
