/*
 * Gives typed access to the fragment_basket layout through fourteen public fields on a
 * LinearLayout root. The fields are plain views and buttons, a SpinnerTrigger from the app's
 * custom_views package, and included error and progress layouts held as nested bindings. Both
 * inflate overloads end in bind, which looks the children up one by one in declaration order and
 * throws, naming the first absent id. A returned instance therefore has every field non-null, and
 * the fields stay fixed for its lifetime.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;
import by.brimedex.edostavka.custom_views.SpinnerTrigger;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class FragmentBasketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyBasket;

  @NonNull
  public final LinearLayout linearLayoutBottom;

  @NonNull
  public final MaterialButton makeRequestButton;

  @NonNull
  public final TextView productSize;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialButton resetLastOrderButton;

  /**
   * findChildViewById is generic, so the found view is cast to SpinnerTrigger when bind assigns
   * it. The layout must declare that class under the spinner id, or the assignment throws
   * ClassCastException.
   */
  @NonNull
  public final SpinnerTrigger spinner;

  @NonNull
  public final LinearLayout spinnerFrameLayout;

  @NonNull
  public final MaterialButton stockButton;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView totalSum;

  @NonNull
  public final ViewErrorBinding viewErrorInclude;

  /**
   * This progress include is bound with ViewProgressBinding, whereas the other fragment bindings
   * here use ProgressViewBinding. The included layout must therefore carry the views that
   * ViewProgressBinding expects.
   */
  @NonNull
  public final ViewProgressBinding viewProgressInclude;

  private FragmentBasketBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyBasket, @NonNull LinearLayout linearLayoutBottom,
      @NonNull MaterialButton makeRequestButton, @NonNull TextView productSize,
      @NonNull RecyclerView recyclerView, @NonNull MaterialButton resetLastOrderButton,
      @NonNull SpinnerTrigger spinner, @NonNull LinearLayout spinnerFrameLayout,
      @NonNull MaterialButton stockButton, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull MaterialToolbar toolbar, @NonNull TextView totalSum,
      @NonNull ViewErrorBinding viewErrorInclude,
      @NonNull ViewProgressBinding viewProgressInclude) {
    this.rootView = rootView;
    this.emptyBasket = emptyBasket;
    this.linearLayoutBottom = linearLayoutBottom;
    this.makeRequestButton = makeRequestButton;
    this.productSize = productSize;
    this.recyclerView = recyclerView;
    this.resetLastOrderButton = resetLastOrderButton;
    this.spinner = spinner;
    this.spinnerFrameLayout = spinnerFrameLayout;
    this.stockButton = stockButton;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.totalSum = totalSum;
    this.viewErrorInclude = viewErrorInclude;
    this.viewProgressInclude = viewProgressInclude;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasketBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must place getRoot() into a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the root. When attachToParent is true, addView attaches
    // it, and that requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_basket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasketBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Fourteen lookups follow the same pattern, and id is overwritten just before each one. For
      // example, a layout that has the eleven views before totalSum but lacks totalSum stops
      // there, and the exception reports totalSum.
      id = R.id.emptyBasket;
      LinearLayout emptyBasket = ViewBindings.findChildViewById(rootView, id);
      if (emptyBasket == null) {
        break missingId;
      }

      id = R.id.linearLayoutBottom;
      LinearLayout linearLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBottom == null) {
        break missingId;
      }

      id = R.id.makeRequestButton;
      MaterialButton makeRequestButton = ViewBindings.findChildViewById(rootView, id);
      if (makeRequestButton == null) {
        break missingId;
      }

      id = R.id.productSize;
      TextView productSize = ViewBindings.findChildViewById(rootView, id);
      if (productSize == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.resetLastOrderButton;
      MaterialButton resetLastOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (resetLastOrderButton == null) {
        break missingId;
      }

      id = R.id.spinner;
      SpinnerTrigger spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.spinnerFrameLayout;
      LinearLayout spinnerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFrameLayout == null) {
        break missingId;
      }

      id = R.id.stockButton;
      MaterialButton stockButton = ViewBindings.findChildViewById(rootView, id);
      if (stockButton == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.totalSum;
      TextView totalSum = ViewBindings.findChildViewById(rootView, id);
      if (totalSum == null) {
        break missingId;
      }

      id = R.id.viewErrorInclude;
      View viewErrorInclude = ViewBindings.findChildViewById(rootView, id);
      if (viewErrorInclude == null) {
        break missingId;
      }
      // Binding the include at this point means a view missing inside the error layout surfaces as
      // that class's exception. This happens before the progress include is looked up.
      ViewErrorBinding binding_viewErrorInclude = ViewErrorBinding.bind(viewErrorInclude);

      id = R.id.viewProgressInclude;
      View viewProgressInclude = ViewBindings.findChildViewById(rootView, id);
      if (viewProgressInclude == null) {
        break missingId;
      }
      ViewProgressBinding binding_viewProgressInclude = ViewProgressBinding.bind(viewProgressInclude);

      // This line is reached only after all fourteen lookups succeed. The root cast assumes
      // fragment_basket's root is a LinearLayout.
      return new FragmentBasketBinding((LinearLayout) rootView, emptyBasket, linearLayoutBottom,
          makeRequestButton, productSize, recyclerView, resetLastOrderButton, spinner,
          spinnerFrameLayout, stockButton, swipeRefreshLayout, toolbar, totalSum,
          binding_viewErrorInclude, binding_viewProgressInclude);
    }
    // The resource name is resolved only on the failure path, so a successful bind never pays for
    // the name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
