/*
 * Binds the bottom_preorder_payments layout, a FrameLayout root holding a RecyclerView, a
 * MaterialButton and two included sub-layouts. inflate creates the tree and calls bind. bind
 * resolves the four children in order, turns each include root into its own binding object, and
 * throws naming the first id it cannot find. Fields are final, so an instance stays tied to the
 * tree it was bound from.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;

import com.google.android.material.button.MaterialButton;

public final class BottomPreorderPaymentsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by R.id.addressRecyclerView, an id name that other bindings also use. The lookup only
   * searches under the root passed to bind, so it resolves to this layout's view.
   */
  @NonNull
  public final RecyclerView addressRecyclerView;

  @NonNull
  public final MaterialButton choosePaymentOptionButton;

  /**
   * Holds the binding of the included error layout, not the included View itself.
   */
  @NonNull
  public final ViewErrorBinding errorViewInclude;

  @NonNull
  public final ProgressViewBinding progressViewInclude;

  private BottomPreorderPaymentsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView addressRecyclerView,
      @NonNull MaterialButton choosePaymentOptionButton,
      @NonNull ViewErrorBinding errorViewInclude,
      @NonNull ProgressViewBinding progressViewInclude) {
    this.rootView = rootView;
    this.addressRecyclerView = addressRecyclerView;
    this.choosePaymentOptionButton = choosePaymentOptionButton;
    this.errorViewInclude = errorViewInclude;
    this.progressViewInclude = progressViewInclude;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomPreorderPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent layout params and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomPreorderPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned View is the layout's root. Attachment, if
    // requested, happens on the next lines.
    View root = inflater.inflate(R.layout.bottom_preorder_payments, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomPreorderPaymentsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: a null lookup breaks out with id holding the failed id, skipping construction
    // and reaching the throw.
    missingId: {
      id = R.id.addressRecyclerView;
      RecyclerView addressRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (addressRecyclerView == null) {
        break missingId;
      }

      id = R.id.choosePaymentOptionButton;
      MaterialButton choosePaymentOptionButton = ViewBindings.findChildViewById(rootView, id);
      if (choosePaymentOptionButton == null) {
        break missingId;
      }

      id = R.id.errorViewInclude;
      View errorViewInclude = ViewBindings.findChildViewById(rootView, id);
      if (errorViewInclude == null) {
        break missingId;
      }
      // The include root is bound at once, so the error layout's inner views are resolved by
      // ViewErrorBinding before the next lookup.
      ViewErrorBinding binding_errorViewInclude = ViewErrorBinding.bind(errorViewInclude);

      id = R.id.progressViewInclude;
      View progressViewInclude = ViewBindings.findChildViewById(rootView, id);
      if (progressViewInclude == null) {
        break missingId;
      }
      ProgressViewBinding binding_progressViewInclude = ProgressViewBinding.bind(progressViewInclude);

      // Assumes a FrameLayout root; any other root type throws ClassCastException here, after all
      // four lookups have succeeded.
      return new BottomPreorderPaymentsBinding((FrameLayout) rootView, addressRecyclerView,
          choosePaymentOptionButton, binding_errorViewInclude, binding_progressViewInclude);
    }
    // Reached only through a break. getResourceName converts the integer id into its
    // package:type/entry name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
