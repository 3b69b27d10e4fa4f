/*
 * Binds item_news: a LinearLayout root that also serves as contentView, with date and name texts
 * and a ShapeableImageView. bind takes contentView straight from the root, then looks up the other
 * three children by ID and throws on the first missing one.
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

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding for R.layout.item_news. contentView and getRoot() are the same LinearLayout.
 */
public final class ItemNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, so changes through either reference affect one view.
   */
  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final TextView date;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final TextView name;

  private ItemNewsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentView,
      @NonNull TextView date, @NonNull ShapeableImageView imageView, @NonNull TextView name) {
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
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the result is the news item root, not parent; parent
    // only provides layout params.
    View root = inflater.inflate(R.layout.item_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast comes before any id assignment; it is not a lookup and cannot break out, so id
      // is always set by a later lookup before the throw can run.
      LinearLayout contentView = (LinearLayout) rootView;

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.imageView;
      // Typed as ShapeableImageView, so if the layout declares a plain ImageView with this ID the
      // generic lookup's result fails its cast with ClassCastException.
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ItemNewsBinding((LinearLayout) rootView, contentView, date, imageView, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
