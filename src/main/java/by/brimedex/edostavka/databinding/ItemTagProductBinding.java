/*
 * Binds item_tag_product: a MaterialCardView root, also held as cardView, wrapping a single title
 * text. inflate creates the views and passes the root to bind, which checks that the title exists
 * before building the binding.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;

import com.google.android.material.card.MaterialCardView;

public final class ItemTagProductBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView title;

  private ItemTagProductBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull TextView title) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation. Attachment happens on the
    // next line, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_tag_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The card field is the root itself, so no lookup is made and this step cannot reach the
      // missing-id path.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemTagProductBinding((MaterialCardView) rootView, cardView, title);
    }
    // This is reached only by a break from the block above, when id holds R.id.title, the one id
    // this method looks up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
