/*
 * Binds the checkout order layout to typed fields: a list inside a swipe-refresh container, a
 * bottom bar with the total sum and request button, and included error and progress layouts.
 * inflate produces the view tree and calls bind. bind searches each child by id in a fixed order,
 * wraps the two includes in their own bindings and throws at the first absent view. Only bind
 * calls the private constructor, so every field holds a found view.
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

import com.google.android.material.button.MaterialButton;

public final class FragmentCheckoutOrderBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to LinearLayout, so the layout root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutBottom;

  @NonNull
  public final MaterialButton makeRequestButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView totalSum;

  @NonNull
  public final ViewErrorBinding viewErrorInclude;

  /**
   * Binding object built from the progress include's root, not the raw view.
   */
  @NonNull
  public final ViewProgressBinding viewProgressInclude;

  private FragmentCheckoutOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayoutBottom, @NonNull MaterialButton makeRequestButton,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView totalSum, @NonNull ViewErrorBinding viewErrorInclude,
      @NonNull ViewProgressBinding viewProgressInclude) {
    this.rootView = rootView;
    this.linearLayoutBottom = linearLayoutBottom;
    this.makeRequestButton = makeRequestButton;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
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
  public static FragmentCheckoutOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckoutOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root rather than the
    // parent. The parent, if any, still yields the root's layout params.
    View root = inflater.inflate(R.layout.fragment_checkout_order, parent, false);
    // Attaching by hand needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckoutOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // id is assigned before each search, so after a break it names the absent view. For example,
    // with the button present but recyclerView absent, id is R.id.recyclerView and nothing later
    // is searched.
    missingId: {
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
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
      // The include's root is wrapped right after it is found; the raw view is not kept.
      ViewErrorBinding binding_viewErrorInclude = ViewErrorBinding.bind(viewErrorInclude);

      id = R.id.viewProgressInclude;
      View viewProgressInclude = ViewBindings.findChildViewById(rootView, id);
      if (viewProgressInclude == null) {
        break missingId;
      }
      ViewProgressBinding binding_viewProgressInclude = ViewProgressBinding.bind(viewProgressInclude);

      return new FragmentCheckoutOrderBinding((LinearLayout) rootView, linearLayoutBottom,
          makeRequestButton, recyclerView, swipeRefreshLayout, totalSum, binding_viewErrorInclude,
          binding_viewProgressInclude);
    }
    // getResourceName turns the id into package:id/entry form. When that text view is absent, the
    // message ends in id/totalSum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
