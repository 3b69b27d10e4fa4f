/*
 * Binds the item_basket_need_package layout, a LinearLayout root holding a description TextView
 * and a SwitchCompat, to typed final fields. Both inflate overloads end in bind, which looks up
 * the two children by id in order and throws with the name of the first one not found.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;

public final class ItemBasketNeedPackageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView helpChildDescription;

  @NonNull
  public final SwitchCompat switchNeedPacket;

  private ItemBasketNeedPackageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView helpChildDescription, @NonNull SwitchCompat switchNeedPacket) {
    this.rootView = rootView;
    this.helpChildDescription = helpChildDescription;
    this.switchNeedPacket = switchNeedPacket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBasketNeedPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBasketNeedPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false, so the returned view is the layout root and parent only supplies layout
    // params. Attaching is done through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_basket_need_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBasketNeedPackageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // If helpChildDescription is absent, the code breaks with its id and never searches for
    // switchNeedPacket.
    missingId: {
      id = R.id.helpChildDescription;
      TextView helpChildDescription = ViewBindings.findChildViewById(rootView, id);
      if (helpChildDescription == null) {
        break missingId;
      }

      id = R.id.switchNeedPacket;
      SwitchCompat switchNeedPacket = ViewBindings.findChildViewById(rootView, id);
      if (switchNeedPacket == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemBasketNeedPackageBinding((LinearLayout) rootView, helpChildDescription,
          switchNeedPacket);
    }
    // id holds the id of the first view that was not found, and it is converted to its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
