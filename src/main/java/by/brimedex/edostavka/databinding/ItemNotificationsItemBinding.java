/*
 * Binds the notification list item layout: two material cards, description, time, title and type
 * texts, an image, a link icon and a shaped picture, all found under a ConstraintLayout root.
 * inflate builds the tree and hands its root to bind. bind resolves the nine children in field
 * order and stops at the first missing ID with a NullPointerException naming it. None of the
 * public fields is the root itself; the root is reached only through getRoot.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemNotificationsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView notificationBackground;

  @NonNull
  public final MaterialCardView notificationCard;

  @NonNull
  public final TextView notificationDescription;

  @NonNull
  public final ImageView notificationImage;

  @NonNull
  public final ImageView notificationLink;

  @NonNull
  public final ShapeableImageView notificationPicture;

  @NonNull
  public final TextView notificationTime;

  @NonNull
  public final TextView notificationTitle;

  @NonNull
  public final TextView notificationType;

  private ItemNotificationsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView notificationBackground,
      @NonNull MaterialCardView notificationCard, @NonNull TextView notificationDescription,
      @NonNull ImageView notificationImage, @NonNull ImageView notificationLink,
      @NonNull ShapeableImageView notificationPicture, @NonNull TextView notificationTime,
      @NonNull TextView notificationTitle, @NonNull TextView notificationType) {
    // Fields are set once, and only bind calls this constructor, after all nine lookups have
    // succeeded.
    this.rootView = rootView;
    this.notificationBackground = notificationBackground;
    this.notificationCard = notificationCard;
    this.notificationDescription = notificationDescription;
    this.notificationImage = notificationImage;
    this.notificationLink = notificationLink;
    this.notificationPicture = notificationPicture;
    this.notificationTime = notificationTime;
    this.notificationTitle = notificationTitle;
    this.notificationType = notificationType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is deferred so that the inflated
    // root, not the parent, is returned and bound.
    View root = inflater.inflate(R.layout.item_notifications_item, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationsItemBinding bind(@NonNull View rootView) {
    // Required child views are looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.notificationBackground;
      // Each lookup searches below the root, and the assignment casts the result to the declared
      // type.
      MaterialCardView notificationBackground = ViewBindings.findChildViewById(rootView, id);
      if (notificationBackground == null) {
        break missingId;
      }

      id = R.id.notificationCard;
      MaterialCardView notificationCard = ViewBindings.findChildViewById(rootView, id);
      if (notificationCard == null) {
        break missingId;
      }

      id = R.id.notificationDescription;
      TextView notificationDescription = ViewBindings.findChildViewById(rootView, id);
      if (notificationDescription == null) {
        break missingId;
      }

      id = R.id.notificationImage;
      ImageView notificationImage = ViewBindings.findChildViewById(rootView, id);
      if (notificationImage == null) {
        break missingId;
      }

      id = R.id.notificationLink;
      ImageView notificationLink = ViewBindings.findChildViewById(rootView, id);
      if (notificationLink == null) {
        break missingId;
      }

      id = R.id.notificationPicture;
      // ShapeableImageView is narrower than ImageView, so a plain ImageView carrying this ID fails
      // the assignment with ClassCastException instead of the missing-view message.
      ShapeableImageView notificationPicture = ViewBindings.findChildViewById(rootView, id);
      if (notificationPicture == null) {
        break missingId;
      }

      id = R.id.notificationTime;
      TextView notificationTime = ViewBindings.findChildViewById(rootView, id);
      if (notificationTime == null) {
        break missingId;
      }

      id = R.id.notificationTitle;
      TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      // Example: if every view through notificationTime is found but notificationTitle is absent,
      // id holds R.id.notificationTitle at this break, the message names it, and notificationType
      // is never searched.
      if (notificationTitle == null) {
        break missingId;
      }

      id = R.id.notificationType;
      TextView notificationType = ViewBindings.findChildViewById(rootView, id);
      if (notificationType == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a missing child is reported even
      // when the root has another type.
      return new ItemNotificationsItemBinding((ConstraintLayout) rootView, notificationBackground,
          notificationCard, notificationDescription, notificationImage, notificationLink,
          notificationPicture, notificationTime, notificationTitle, notificationType);
    }
    // id still holds the ID of the lookup that failed; getResourceName turns it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
