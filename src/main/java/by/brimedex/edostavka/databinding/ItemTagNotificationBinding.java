/*
 * Holds the views of the item_tag_notification layout: a MaterialCardView root, also available as
 * tagNotificationCardView, with an icon and a title text inside. Callers get an instance from
 * inflate, which creates the view tree and hands it to bind, or call bind directly on an existing
 * root. bind looks up tagIcon and then title, and throws on the first one it cannot find.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;

import com.google.android.material.card.MaterialCardView;

public final class ItemTagNotificationBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView tagIcon;

  @NonNull
  public final MaterialCardView tagNotificationCardView;

  @NonNull
  public final TextView title;

  private ItemTagNotificationBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView tagIcon, @NonNull MaterialCardView tagNotificationCardView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.tagIcon = tagIcon;
    this.tagNotificationCardView = tagNotificationCardView;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view itself while still using the parent
    // for layout parameters. When attachToParent is true the view is added explicitly, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_tag_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagNotificationBinding bind(@NonNull View rootView) {
    int id;
    // The label lets each failed lookup jump straight to the error path with id still set. If
    // tagIcon is present but title is not, the message names R.id.title.
    missingId: {
      id = R.id.tagIcon;
      ImageView tagIcon = ViewBindings.findChildViewById(rootView, id);
      if (tagIcon == null) {
        break missingId;
      }

      // tagNotificationCardView is the root, cast directly, so a root of another type throws
      // ClassCastException here, before title is looked up.
      MaterialCardView tagNotificationCardView = (MaterialCardView) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemTagNotificationBinding((MaterialCardView) rootView, tagIcon,
          tagNotificationCardView, title);
    }
    // getResourceName turns the int id into its full "package:id/name" form. This line runs only
    // after a lookup has failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
