/*
 * Binds the popup_read_all_notifications layout, a FrameLayout root containing a single TextView
 * with id readAll. inflate builds the root and bind resolves readAll. bind returns a binding that
 * holds both, or throws NullPointerException with the resource name when readAll is absent.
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
public final class PopupReadAllNotificationsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView readAll;

  private PopupReadAllNotificationsBinding(@NonNull FrameLayout rootView,
      @NonNull TextView readAll) {
    this.rootView = rootView;
    this.readAll = readAll;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupReadAllNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupReadAllNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params at inflation; addView runs when attachToParent is true,
    // and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_read_all_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupReadAllNotificationsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name
    int id;
    // With a single lookup the labeled block has one early exit, taken when readAll is missing, so
    // the error always names readAll.
    missingId: {
      id = R.id.readAll;
      TextView readAll = ViewBindings.findChildViewById(rootView, id);
      if (readAll == null) {
        break missingId;
      }

      // Casting to FrameLayout throws ClassCastException for any other root type.
      return new PopupReadAllNotificationsBinding((FrameLayout) rootView, readAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
