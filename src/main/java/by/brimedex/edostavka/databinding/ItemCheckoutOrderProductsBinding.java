/*
 * Gives typed access to the banner image, product list and reserve-time views of a checkout
 * products section whose root is a LinearLayout. The inflate overloads create the layout and pass
 * its root to bind. bind finds four children by id, reuses the root itself as container, and
 * builds the binding only when none of them is missing. The RecyclerView is passed through as
 * found; this class sets neither its adapter nor its layout manager.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;

import com.google.android.material.imageview.ShapeableImageView;

public final class ItemCheckoutOrderProductsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView bannerImage;

  /**
   * Refers to the same LinearLayout that getRoot returns, not to a separate child view.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView reserveProductTime;

  @NonNull
  public final ImageView reserveProductTimeIcon;

  private ItemCheckoutOrderProductsBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView bannerImage, @NonNull LinearLayout container,
      @NonNull RecyclerView recyclerView, @NonNull TextView reserveProductTime,
      @NonNull ImageView reserveProductTimeIcon) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.container = container;
    this.recyclerView = recyclerView;
    this.reserveProductTime = reserveProductTime;
    this.reserveProductTimeIcon = reserveProductTimeIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckoutOrderProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckoutOrderProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_checkout_order_products, parent, false);
    // The view is attached only after inflation, so passing attachToParent true with a null parent
    // fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckoutOrderProductsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labelled block: any failed lookup breaks out with id set to the missing view's id, which
    // skips the return and falls through to the throw.
    missingId: {
      id = R.id.bannerImage;
      ShapeableImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      // Assigned by a cast, not a lookup, so it cannot be missing; it throws ClassCastException if
      // the root is some other kind of ViewGroup.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.reserveProductTime;
      TextView reserveProductTime = ViewBindings.findChildViewById(rootView, id);
      if (reserveProductTime == null) {
        break missingId;
      }

      id = R.id.reserveProductTimeIcon;
      ImageView reserveProductTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (reserveProductTimeIcon == null) {
        break missingId;
      }

      return new ItemCheckoutOrderProductsBinding((LinearLayout) rootView, bannerImage, container,
          recyclerView, reserveProductTime, reserveProductTimeIcon);
    }
    // Turns the id left by the failing lookup into its resource name, for example the entry
    // recyclerView when the list is absent, and reports it in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
