/*
 * Gives typed access to the views of the bottom_my_recipients layout, so callers do not have to
 * search for them by id. Either inflate overload builds the view tree and hands it to bind. bind
 * can also be called on a tree that was inflated elsewhere. It resolves each required child, wraps
 * the two included sub-layouts in their own binding classes, and passes everything to the private
 * constructor. Every field is final and set once, so an instance describes exactly one inflated
 * tree and must be rebuilt if that tree is replaced.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;

import com.google.android.material.button.MaterialButton;

public final class BottomMyRecipientsBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private and reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addAddressTitleButton;

  @NonNull
  public final RecyclerView addressRecyclerView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView emptyAddresses;

  /**
   * Holds the binding object of the included error layout, not the included View, so that layout's
   * inner views are reached through this object.
   */
  @NonNull
  public final ViewErrorBinding errorViewInclude;

  @NonNull
  public final MaterialButton newAddressButton;

  @NonNull
  public final ProgressViewBinding progressViewInclude;

  @NonNull
  public final LinearLayout showGoodsLayout;

  private BottomMyRecipientsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addAddressTitleButton, @NonNull RecyclerView addressRecyclerView,
      @NonNull ImageButton closeButton, @NonNull TextView emptyAddresses,
      @NonNull ViewErrorBinding errorViewInclude, @NonNull MaterialButton newAddressButton,
      @NonNull ProgressViewBinding progressViewInclude, @NonNull LinearLayout showGoodsLayout) {
    this.rootView = rootView;
    this.addAddressTitleButton = addAddressTitleButton;
    this.addressRecyclerView = addressRecyclerView;
    this.closeButton = closeButton;
    this.emptyAddresses = emptyAddresses;
    this.errorViewInclude = errorViewInclude;
    this.newAddressButton = newAddressButton;
    this.progressViewInclude = progressViewInclude;
    this.showGoodsLayout = showGoodsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomMyRecipientsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomMyRecipientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so inflate returns the layout's own root rather than
    // the parent. A non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.bottom_my_recipients, parent, false);
    // When this flag is true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomMyRecipientsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block. That skips the constructor call and
    // falls through to the throw below, with id still holding the id that failed. Lookups run in
    // the order written, so only the first missing view is reported.
    missingId: {
      id = R.id.addAddressTitleButton;
      TextView addAddressTitleButton = ViewBindings.findChildViewById(rootView, id);
      if (addAddressTitleButton == null) {
        break missingId;
      }

      id = R.id.addressRecyclerView;
      RecyclerView addressRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (addressRecyclerView == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.emptyAddresses;
      TextView emptyAddresses = ViewBindings.findChildViewById(rootView, id);
      if (emptyAddresses == null) {
        break missingId;
      }

      id = R.id.errorViewInclude;
      View errorViewInclude = ViewBindings.findChildViewById(rootView, id);
      if (errorViewInclude == null) {
        break missingId;
      }
      // The include's root is bound at once through ViewErrorBinding.bind, before the remaining
      // lookups run. The included layout's inner views are resolved by that class, not here.
      ViewErrorBinding binding_errorViewInclude = ViewErrorBinding.bind(errorViewInclude);

      id = R.id.newAddressButton;
      MaterialButton newAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (newAddressButton == null) {
        break missingId;
      }

      id = R.id.progressViewInclude;
      View progressViewInclude = ViewBindings.findChildViewById(rootView, id);
      if (progressViewInclude == null) {
        break missingId;
      }
      ProgressViewBinding binding_progressViewInclude = ProgressViewBinding.bind(progressViewInclude);

      id = R.id.showGoodsLayout;
      LinearLayout showGoodsLayout = ViewBindings.findChildViewById(rootView, id);
      if (showGoodsLayout == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. A root of any other type fails here
      // with ClassCastException instead of the missing-view error.
      return new BottomMyRecipientsBinding((LinearLayout) rootView, addAddressTitleButton,
          addressRecyclerView, closeButton, emptyAddresses, binding_errorViewInclude, newAddressButton,
          binding_progressViewInclude, showGoodsLayout);
    }
    // Reached only through a break. getResourceName turns the failing integer id into its
    // package:type/entry name for the message. For example, if closeButton is absent, the three
    // earlier lookups succeed, id equals R.id.closeButton at the break, and that entry name ends
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
