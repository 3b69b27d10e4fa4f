/*
 * Maps the bottom_choose_select_filter_category layout, whose root is a LinearLayout, onto typed
 * fields. inflate creates the views and calls bind. bind resolves five children by id, reuses the
 * root as contentView, and passes them to the private constructor. A missing id ends bind with a
 * NullPointerException naming it.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;

import com.google.android.material.button.MaterialButton;

public final class BottomChooseSelectFilterCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton applyButton;

  /**
   * Set to the root LinearLayout itself; it is not the view that has the content_view id, which is
   * held in contentView1.
   */
  @NonNull
  public final LinearLayout contentView;

  /**
   * Found under the id content_view, while contentView already names the root, hence the different
   * field name.
   */
  @NonNull
  public final NestedScrollView contentView1;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout showGoodsLayout;

  @NonNull
  public final TextView title;

  private BottomChooseSelectFilterCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton applyButton, @NonNull LinearLayout contentView,
      @NonNull NestedScrollView contentView1, @NonNull RecyclerView recyclerView,
      @NonNull FrameLayout showGoodsLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.contentView = contentView;
    this.contentView1 = contentView1;
    this.recyclerView = recyclerView;
    this.showGoodsLayout = showGoodsLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomChooseSelectFilterCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomChooseSelectFilterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root. addView then attaches
    // it only when requested and requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.bottom_choose_select_filter_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomChooseSelectFilterCategoryBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup jumps to the throw below with id still set to the id just tried, so the error
    // names that view and skips any later checks.
    missingId: {
      id = R.id.applyButton;
      MaterialButton applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      // If the inflated root is not a LinearLayout, this cast throws ClassCastException.
      LinearLayout contentView = (LinearLayout) rootView;

      id = R.id.content_view;
      NestedScrollView contentView1 = ViewBindings.findChildViewById(rootView, id);
      if (contentView1 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.showGoodsLayout;
      FrameLayout showGoodsLayout = ViewBindings.findChildViewById(rootView, id);
      if (showGoodsLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new BottomChooseSelectFilterCategoryBinding((LinearLayout) rootView, applyButton,
          contentView, contentView1, recyclerView, showGoodsLayout, title);
    }
    // The resource name, in package:type/entry form, identifies which required view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
