/*
 * Binds the view_error layout: a LinearLayout root with title and description TextViews and a
 * MaterialButton. bind finds descriptionError, errorResolveButton and titleError by id, and takes
 * errorView from the root itself, so errorView and getRoot are one object. A missing child ends
 * bind with a NullPointerException naming it.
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

public final class ViewErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descriptionError;

  @NonNull
  public final MaterialButton errorResolveButton;

  /**
   * Not a separate child: bind sets it to the root cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout errorView;

  @NonNull
  public final TextView titleError;

  private ViewErrorBinding(@NonNull LinearLayout rootView, @NonNull TextView descriptionError,
      @NonNull MaterialButton errorResolveButton, @NonNull LinearLayout errorView,
      @NonNull TextView titleError) {
    this.rootView = rootView;
    this.descriptionError = descriptionError;
    this.errorResolveButton = errorResolveButton;
    this.errorView = errorView;
    this.titleError = titleError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params and attached only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewErrorBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.descriptionError;
      TextView descriptionError = ViewBindings.findChildViewById(rootView, id);
      if (descriptionError == null) {
        break missingId;
      }

      id = R.id.errorResolveButton;
      MaterialButton errorResolveButton = ViewBindings.findChildViewById(rootView, id);
      if (errorResolveButton == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a LinearLayout throws
      // ClassCastException before titleError is checked, even when titleError is also absent.
      LinearLayout errorView = (LinearLayout) rootView;

      // The cast above leaves id untouched, so it is reassigned here so that a missing title is
      // reported under its own id.
      id = R.id.titleError;
      TextView titleError = ViewBindings.findChildViewById(rootView, id);
      if (titleError == null) {
        break missingId;
      }

      return new ViewErrorBinding((LinearLayout) rootView, descriptionError, errorResolveButton,
          errorView, titleError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
