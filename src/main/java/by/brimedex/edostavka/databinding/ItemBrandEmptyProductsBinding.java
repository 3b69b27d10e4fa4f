/*
 * Binds the empty-brand layout, a LinearLayout root holding one description TextView. inflate
 * creates the view tree and passes it to bind. bind exposes the root twice, as emptyBrand and
 * through getRoot, and looks up the description by id. If the description is missing, it throws a
 * NullPointerException naming that id.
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

public final class ItemBrandEmptyProductsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; set by a cast in bind and never looked up.
   */
  @NonNull
  public final LinearLayout emptyBrand;

  @NonNull
  public final TextView emptyFavoriteDescription;

  private ItemBrandEmptyProductsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyBrand, @NonNull TextView emptyFavoriteDescription) {
    this.rootView = rootView;
    this.emptyBrand = emptyBrand;
    this.emptyFavoriteDescription = emptyFavoriteDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandEmptyProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandEmptyProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate gets parent only for layout params; attaching follows separately, and with
    // attachToParent true a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_brand_empty_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandEmptyProductsBinding bind(@NonNull View rootView) {
    // The cast runs before the lookup, so a root that isn't a LinearLayout fails with
    // ClassCastException even when the description exists.
    LinearLayout emptyBrand = (LinearLayout) rootView;

    int id = R.id.emptyFavoriteDescription;
    // The lookup searches only the root's descendants; a null result means the layout lacks this
    // id.
    TextView emptyFavoriteDescription = ViewBindings.findChildViewById(rootView, id);
    if (emptyFavoriteDescription == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemBrandEmptyProductsBinding((LinearLayout) rootView, emptyBrand,
        emptyFavoriteDescription);
  }
}
