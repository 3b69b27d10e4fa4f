/*
 * Wraps the layout for the not-available image, whose root is itself the ImageView exposed as
 * imageUrl, so bind looks up no children. inflate creates the view, attaches it to the parent if
 * asked, and passes it to bind.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import by.brimedex.edostavka.R;

public final class ItemNotAvailableImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView imageUrl;

  private ItemNotAvailableImageBinding(@NonNull ImageView rootView, @NonNull ImageView imageUrl) {
    // bind passes the same ImageView for both parameters.
    this.rootView = rootView;
    this.imageUrl = imageUrl;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotAvailableImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotAvailableImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_not_available_image, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotAvailableImageBinding bind(@NonNull View rootView) {
    // A cast of null does not throw, so without this check a null root would produce a binding
    // whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not an ImageView.
    ImageView imageUrl = (ImageView) rootView;

    return new ItemNotAvailableImageBinding((ImageView) rootView, imageUrl);
  }
}
