/*
 * Binds the item_footer_load layout, a LinearLayout with a progress bar, two error TextViews and a
 * MaterialButton, to typed fields. inflate builds the tree and calls bind. bind looks up the four
 * children in a fixed order and creates the object only when all are present. Otherwise it throws
 * a NullPointerException naming the first absent id.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;

import com.google.android.material.button.MaterialButton;

public final class ItemFooterLoadBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout only after every child is found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descriptionError;

  @NonNull
  public final MaterialButton errorResolveButton;

  /**
   * The field name is the camel-case form of the progress_bar id that bind looks up.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleError;

  private ItemFooterLoadBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descriptionError, @NonNull MaterialButton errorResolveButton,
      @NonNull ProgressBar progressBar, @NonNull TextView titleError) {
    this.rootView = rootView;
    this.descriptionError = descriptionError;
    this.errorResolveButton = errorResolveButton;
    this.progressBar = progressBar;
    this.titleError = titleError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFooterLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFooterLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned root is the footer itself; when attachToParent is
    // true, it is added afterwards and parent must exist.
    View root = inflater.inflate(R.layout.item_footer_load, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFooterLoadBinding bind(@NonNull View rootView) {
    // The first absent view breaks out to the error with its id.
    int id;
    // Order of checks: descriptionError, errorResolveButton, progress_bar, titleError. If the
    // button and titleError are both absent, the message names errorResolveButton.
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

      // The id is written in snake case, unlike the other ids here. The lookup still works,
      // because R.id keeps the resource's own spelling.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.titleError;
      TextView titleError = ViewBindings.findChildViewById(rootView, id);
      if (titleError == null) {
        break missingId;
      }

      // Reached only with all four views non-null, so the footer's loading and error views can be
      // used without null checks.
      return new ItemFooterLoadBinding((LinearLayout) rootView, descriptionError,
          errorResolveButton, progressBar, titleError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
