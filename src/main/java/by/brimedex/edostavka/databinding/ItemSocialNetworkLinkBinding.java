/*
 * Binds a FrameLayout row that carries one required ImageView icon. inflate builds the tree and
 * delegates to bind, which confirms the icon exists under the root before casting the root and
 * calling the private constructor.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;

/**
 * Binding for R.layout.item_social_network_link, whose only required child is the icon.
 */
public final class ItemSocialNetworkLinkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView itemSocialLinkIcon;

  private ItemSocialNetworkLinkBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView itemSocialLinkIcon) {
    this.rootView = rootView;
    this.itemSocialLinkIcon = itemSocialLinkIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSocialNetworkLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSocialNetworkLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told never to attach so the root, not parent, is what bind receives; attaching
    // happens afterwards through addView.
    View root = inflater.inflate(R.layout.item_social_network_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSocialNetworkLinkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup the block has one exit by break, and it is taken only when
    // itemSocialLinkIcon is absent.
    missingId: {
      id = R.id.itemSocialLinkIcon;
      ImageView itemSocialLinkIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemSocialLinkIcon == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after the icon was found.
      return new ItemSocialNetworkLinkBinding((FrameLayout) rootView, itemSocialLinkIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
