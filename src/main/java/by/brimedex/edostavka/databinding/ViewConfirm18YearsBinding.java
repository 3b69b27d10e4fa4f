/*
 * Binds the view_confirm_18_years layout, a LinearLayout root with two MaterialButtons, a title
 * and a subtitle. bind looks up the four children by id in the order iHaveButton, noButton,
 * subtitle, title, and reports the first absent one with a NullPointerException carrying its
 * resource name. viewConfirm18Container needs no lookup because it is the root itself, so it and
 * getRoot return the same LinearLayout.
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

public final class ViewConfirm18YearsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton iHaveButton;

  @NonNull
  public final MaterialButton noButton;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Same object as rootView; bind sets it by casting the root, not by searching for a child.
   */
  @NonNull
  public final LinearLayout viewConfirm18Container;

  private ViewConfirm18YearsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton iHaveButton, @NonNull MaterialButton noButton,
      @NonNull TextView subtitle, @NonNull TextView title,
      @NonNull LinearLayout viewConfirm18Container) {
    this.rootView = rootView;
    this.iHaveButton = iHaveButton;
    this.noButton = noButton;
    this.subtitle = subtitle;
    this.title = title;
    this.viewConfirm18Container = viewConfirm18Container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewConfirm18YearsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewConfirm18YearsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only provides layout params here; adding the view to it is a separate, optional step.
    View root = inflater.inflate(R.layout.view_confirm_18_years, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If noButton and title were both missing, the error would name noButton, since the lookups stop
   * at the first failure.
   */
  @NonNull
  public static ViewConfirm18YearsBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.iHaveButton;
      MaterialButton iHaveButton = ViewBindings.findChildViewById(rootView, id);
      if (iHaveButton == null) {
        break missingId;
      }

      id = R.id.noButton;
      MaterialButton noButton = ViewBindings.findChildViewById(rootView, id);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all four children exist; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout viewConfirm18Container = (LinearLayout) rootView;

      return new ViewConfirm18YearsBinding((LinearLayout) rootView, iHaveButton, noButton, subtitle,
          title, viewConfirm18Container);
    }
    // id holds the last value assigned before the break, which is the id of the child that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
