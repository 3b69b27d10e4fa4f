/*
 * Wraps the item_home_full_brand layout, a LinearLayout with a brand logo, a name, a product-size
 * text and an ExpandableTextView description. inflate builds the tree and forwards it to bind.
 * bind looks the four children up in field order (description, logoBrand, name, productSize) and
 * builds the binding only when all are found. The first absent child ends the search and is
 * reported by name in a NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;
import by.brimedex.edostavka.custom_views.ExpandableTextView;

/**
 * Binding for item_home_full_brand.
 */
public final class ItemHomeFullBrandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the project's ExpandableTextView; a view with this id of another class would fail
   * with a ClassCastException when bind assigns it.
   */
  @NonNull
  public final ExpandableTextView description;

  @NonNull
  public final ImageView logoBrand;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView productSize;

  private ItemHomeFullBrandBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableTextView description, @NonNull ImageView logoBrand, @NonNull TextView name,
      @NonNull TextView productSize) {
    this.rootView = rootView;
    this.description = description;
    this.logoBrand = logoBrand;
    this.name = name;
    this.productSize = productSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeFullBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFullBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_full_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFullBrandBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. So when, say, name is missing after description
    // and logoBrand were found, the thrown message names name, not the earlier ids.
    missingId: {
      id = R.id.description;
      ExpandableTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.logoBrand;
      ImageView logoBrand = ViewBindings.findChildViewById(rootView, id);
      if (logoBrand == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.productSize;
      TextView productSize = ViewBindings.findChildViewById(rootView, id);
      if (productSize == null) {
        break missingId;
      }

      return new ItemHomeFullBrandBinding((LinearLayout) rootView, description, logoBrand, name,
          productSize);
    }
    // Reached only through a break, so id has always been set by this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
