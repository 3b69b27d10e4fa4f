/*
 * Holds typed references to the views of the horizontal news item layout, so callers reach the
 * date and name texts and the image without their own lookups. Either inflate overload builds the
 * view tree and hands its root to bind, which resolves each child by ID and fails on the first one
 * missing. The root LinearLayout also serves as contentView.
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
import by.brimedex.edostavka.custom_views.AspectRatioShapeableImageView;

public final class ItemNewsHorizontalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final TextView date;

  @NonNull
  public final AspectRatioShapeableImageView imageView;

  @NonNull
  public final TextView name;

  private ItemNewsHorizontalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentView, @NonNull TextView date,
      @NonNull AspectRatioShapeableImageView imageView, @NonNull TextView name) {
    // Fields are set once, and only bind calls this constructor; bind passes the same LinearLayout
    // as both rootView and contentView.
    this.rootView = rootView;
    this.contentView = contentView;
    this.date = date;
    this.imageView = imageView;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout params, but attaching is left
    // to the next step so that the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.item_news_horizontal, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsHorizontalBinding bind(@NonNull View rootView) {
    // Required child views are looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // The root itself is the contentView. This cast throws ClassCastException before any lookup
      // if the root is not a LinearLayout.
      LinearLayout contentView = (LinearLayout) rootView;

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.imageView;
      AspectRatioShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        // Example: if date is found but imageView is absent, id still holds R.id.imageView at this
        // break, so the message names imageView and name is never searched.
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ItemNewsHorizontalBinding((LinearLayout) rootView, contentView, date, imageView,
          name);
    }
    // getResourceName turns the numeric ID left by the failing step into its readable resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
