/*
 * Binds the item_details_product_navigation layout, whose top view is itself a RecyclerView. Both
 * inflate methods pass the new view to bind, which searches for no children: it checks the root
 * for null and casts it, so navigationDetailsGoodsRecyclerView and getRoot() return the same
 * object.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import by.brimedex.edostavka.R;

@SuppressWarnings("rawtypes")
public final class ItemDetailsProductNavigationBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView navigationDetailsGoodsRecyclerView;

  private ItemDetailsProductNavigationBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView navigationDetailsGoodsRecyclerView) {
    this.rootView = rootView;
    this.navigationDetailsGoodsRecyclerView = navigationDetailsGoodsRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailsProductNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailsProductNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_details_product_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailsProductNavigationBinding bind(@NonNull View rootView) {
    // Nothing else here would fail on null, since casting null succeeds and a binding with null
    // fields would be returned. This check fails at once with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView throws ClassCastException here.
    RecyclerView navigationDetailsGoodsRecyclerView = (RecyclerView) rootView;

    return new ItemDetailsProductNavigationBinding((RecyclerView) rootView,
        navigationDetailsGoodsRecyclerView);
  }
}
