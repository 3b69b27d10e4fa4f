/*
 * Binds the popup_edit_basket layout: a FrameLayout root with an edit and a remove TextView.
 * Inflation goes through bind, which resolves editButton first and then removeButton. It either
 * returns a binding holding both or throws NullPointerException naming the first id not found.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;

@SuppressWarnings("AlternativeThis")
public final class PopupEditBasketBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView editButton;

  @NonNull
  public final TextView removeButton;

  private PopupEditBasketBinding(@NonNull FrameLayout rootView, @NonNull TextView editButton,
      @NonNull TextView removeButton) {
    this.rootView = rootView;
    this.editButton = editButton;
    this.removeButton = removeButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupEditBasketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupEditBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and is added by hand only when attachToParent is true, so a
    // null parent works unless attachToParent is set.
    View root = inflater.inflate(R.layout.popup_edit_basket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupEditBasketBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name
    int id;
    // Lookups run in declaration order, so if both buttons are absent the error reports
    // editButton, not removeButton.
    missingId: {
      id = R.id.editButton;
      TextView editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.removeButton;
      TextView removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      return new PopupEditBasketBinding((FrameLayout) rootView, editButton, removeButton);
    }
    // getResourceName turns the int id into a readable 'package:type/entry' string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
