/*
 * Wraps the item_home_error layout, a LinearLayout with an error TextView and a MaterialButton, so
 * an adapter can set the message and a click handler through typed fields. inflate builds the tree
 * and hands it to bind. bind looks up the button and then the text, and returns a binding only
 * when both exist; otherwise it throws.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for item_home_error.
 */
public final class ItemHomeErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton errorResolveButton;

  @NonNull
  public final TextView errorText;

  private ItemHomeErrorBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton errorResolveButton, @NonNull TextView errorText) {
    this.rootView = rootView;
    this.errorResolveButton = errorResolveButton;
    this.errorText = errorText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeErrorBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup break straight to the throw below. id always
    // holds the last id tried, so if the button is found but errorText is not, the message names
    // errorText.
    missingId: {
      id = R.id.errorResolveButton;
      MaterialButton errorResolveButton = ViewBindings.findChildViewById(rootView, id);
      if (errorResolveButton == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      return new ItemHomeErrorBinding((LinearLayout) rootView, errorResolveButton, errorText);
    }
    // getResourceName turns the numeric id back into a readable name of the form
    // package:id/errorText for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
