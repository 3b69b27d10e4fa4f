/*
 * Binds the bottom_all_feedback_goods layout: four plain child views plus two included layouts,
 * which are wrapped in their own ViewErrorBinding and ProgressViewBinding. inflate inflates the
 * layout, attaches it only when asked, and calls bind. bind checks the ids in field order and
 * throws NullPointerException naming the first one missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;

public final class BottomAllFeedbackGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * Holds the binding that ViewErrorBinding.bind builds from the view found under this id, not
   * that view itself.
   */
  @NonNull
  public final ViewErrorBinding viewErrorInclude;

  @NonNull
  public final ProgressViewBinding viewProgressInclude;

  private BottomAllFeedbackGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backImage, @NonNull RecyclerView recyclerView,
      @NonNull TextView subTitle, @NonNull TextView title,
      @NonNull ViewErrorBinding viewErrorInclude,
      @NonNull ProgressViewBinding viewProgressInclude) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.recyclerView = recyclerView;
    this.subTitle = subTitle;
    this.title = title;
    this.viewErrorInclude = viewErrorInclude;
    this.viewProgressInclude = viewProgressInclude;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomAllFeedbackGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomAllFeedbackGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the returned view as the layout
    // root; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.bottom_all_feedback_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomAllFeedbackGoodsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.backImage;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewErrorInclude;
      // Looked up as a plain View, since it is only checked for presence and then passed to the
      // nested bind.
      View viewErrorInclude = ViewBindings.findChildViewById(rootView, id);
      if (viewErrorInclude == null) {
        break missingId;
      }
      // The found view goes to ViewErrorBinding.bind at once, before the next lookup, and only the
      // returned binding is kept.
      ViewErrorBinding binding_viewErrorInclude = ViewErrorBinding.bind(viewErrorInclude);

      id = R.id.viewProgressInclude;
      View viewProgressInclude = ViewBindings.findChildViewById(rootView, id);
      if (viewProgressInclude == null) {
        break missingId;
      }
      ProgressViewBinding binding_viewProgressInclude = ProgressViewBinding.bind(viewProgressInclude);

      // Runs only when all six lookups succeeded; the root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new BottomAllFeedbackGoodsBinding((LinearLayout) rootView, backImage, recyclerView,
          subTitle, title, binding_viewErrorInclude, binding_viewProgressInclude);
    }
    // id holds the last id tried, so the message names the first view missing in field order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
