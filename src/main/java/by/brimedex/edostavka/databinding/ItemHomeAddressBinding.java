/*
 * Maps the item_home_address layout to typed fields. inflate builds the tree, then bind finds five
 * required views by id (address, addressLayout, deliveryTime, notificationIcon and
 * notificationLayout) and throws on the first one missing, naming it. getRoot returns the outer
 * LinearLayout; addressLayout is a separate LinearLayout found by its own id under that root.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;

/**
 * Binding for item_home_address: the address block and the notification bell beside it.
 */
public final class ItemHomeAddressBinding implements ViewBinding {
  /**
   * Private; reachable through getRoot, typed as LinearLayout rather than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final TextView deliveryTime;

  @NonNull
  public final ImageView notificationIcon;

  @NonNull
  public final FrameLayout notificationLayout;

  /**
   * Only bind calls this, after confirming each view is non-null.
   */
  private ItemHomeAddressBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull LinearLayout addressLayout, @NonNull TextView deliveryTime,
      @NonNull ImageView notificationIcon, @NonNull FrameLayout notificationLayout) {
    this.rootView = rootView;
    this.address = address;
    this.addressLayout = addressLayout;
    this.deliveryTime = deliveryTime;
    this.notificationIcon = notificationIcon;
    this.notificationLayout = notificationLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root parent's layout params without attaching it;
    // attaching is done next if requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeAddressBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so the error path can report the exact id that failed.
    int id;
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.addressLayout;
      LinearLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.deliveryTime;
      TextView deliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTime == null) {
        break missingId;
      }

      id = R.id.notificationIcon;
      ImageView notificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      // Checked last, so it is reported only when the four views before it were all found.
      id = R.id.notificationLayout;
      FrameLayout notificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationLayout == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemHomeAddressBinding((LinearLayout) rootView, address, addressLayout,
          deliveryTime, notificationIcon, notificationLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
