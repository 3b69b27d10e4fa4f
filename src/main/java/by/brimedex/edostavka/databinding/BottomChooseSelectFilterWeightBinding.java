/*
 * Binds the weight-filter bottom layout: buttons, two text inputs with their layouts, a RangeBar,
 * a title and two included sub-layouts. bind looks up every child by id in a fixed order. For each
 * include it finds the include's root as a plain View and wraps it at once in its own binding
 * class. The first absent id ends the walk with a NullPointerException naming it. The root
 * FrameLayout also serves as contentView, so getRoot and contentView return the same object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;
import by.brimedex.edostavka.custom_views.range_bar.RangeBar;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class BottomChooseSelectFilterWeightBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton applyButton;

  @NonNull
  public final FrameLayout contentView;

  /**
   * A nested binding over the included error layout rather than a view; its own fields give access
   * to the views inside.
   */
  @NonNull
  public final ViewErrorBinding errorViewInclude;

  @NonNull
  public final TextInputEditText maxPriceInputEditText;

  @NonNull
  public final TextInputLayout maxPriceInputLayout;

  @NonNull
  public final TextInputEditText minPriceInputEditText;

  @NonNull
  public final TextInputLayout minPriceInputLayout;

  @NonNull
  public final LinearLayout nestedScrollView;

  /**
   * Nested binding for the included progress layout, built by ProgressViewBinding.bind during this
   * class's bind.
   */
  @NonNull
  public final ProgressViewBinding progressViewInclude;

  @NonNull
  public final RangeBar rangeSeekBar;

  @NonNull
  public final MaterialButton resetButton;

  @NonNull
  public final FrameLayout showGoodsLayout;

  @NonNull
  public final TextView title;

  /**
   * Private: instances come only from bind, after all twelve lookups and both nested binds have
   * returned.
   */
  private BottomChooseSelectFilterWeightBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton applyButton, @NonNull FrameLayout contentView,
      @NonNull ViewErrorBinding errorViewInclude,
      @NonNull TextInputEditText maxPriceInputEditText,
      @NonNull TextInputLayout maxPriceInputLayout,
      @NonNull TextInputEditText minPriceInputEditText,
      @NonNull TextInputLayout minPriceInputLayout, @NonNull LinearLayout nestedScrollView,
      @NonNull ProgressViewBinding progressViewInclude, @NonNull RangeBar rangeSeekBar,
      @NonNull MaterialButton resetButton, @NonNull FrameLayout showGoodsLayout,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.contentView = contentView;
    this.errorViewInclude = errorViewInclude;
    this.maxPriceInputEditText = maxPriceInputEditText;
    this.maxPriceInputLayout = maxPriceInputLayout;
    this.minPriceInputEditText = minPriceInputEditText;
    this.minPriceInputLayout = minPriceInputLayout;
    this.nestedScrollView = nestedScrollView;
    this.progressViewInclude = progressViewInclude;
    this.rangeSeekBar = rangeSeekBar;
    this.resetButton = resetButton;
    this.showGoodsLayout = showGoodsLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomChooseSelectFilterWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomChooseSelectFilterWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is done by hand after inflating, so bind gets the layout root; passing attachToParent
    // true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.bottom_choose_select_filter_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomChooseSelectFilterWeightBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    missingId: {
      // id is updated before every lookup so the catch-all after the block can name the view that
      // was absent.
      id = R.id.applyButton;
      MaterialButton applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      // Unchecked cast of the root; a root of another class throws ClassCastException here.
      FrameLayout contentView = (FrameLayout) rootView;

      id = R.id.errorViewInclude;
      // Fetched as a plain View because only the include's root is needed here; a null result
      // breaks out before any nested bind runs.
      View errorViewInclude = ViewBindings.findChildViewById(rootView, id);
      if (errorViewInclude == null) {
        break missingId;
      }
      // ViewErrorBinding.bind runs right away, so the nested binding is built before the later ids
      // of this layout are checked.
      ViewErrorBinding binding_errorViewInclude = ViewErrorBinding.bind(errorViewInclude);

      id = R.id.maxPriceInputEditText;
      TextInputEditText maxPriceInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (maxPriceInputEditText == null) {
        break missingId;
      }

      id = R.id.maxPriceInputLayout;
      TextInputLayout maxPriceInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (maxPriceInputLayout == null) {
        break missingId;
      }

      id = R.id.minPriceInputEditText;
      TextInputEditText minPriceInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (minPriceInputEditText == null) {
        break missingId;
      }

      id = R.id.minPriceInputLayout;
      TextInputLayout minPriceInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (minPriceInputLayout == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      // Expected to be a LinearLayout; a view of another class with this id fails the implicit
      // cast rather than breaking out.
      LinearLayout nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.progressViewInclude;
      View progressViewInclude = ViewBindings.findChildViewById(rootView, id);
      if (progressViewInclude == null) {
        break missingId;
      }
      // Same pattern as the error include: the nested binding is created before rangeSeekBar and
      // the rest are looked up.
      ProgressViewBinding binding_progressViewInclude = ProgressViewBinding.bind(progressViewInclude);

      id = R.id.rangeSeekBar;
      RangeBar rangeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (rangeSeekBar == null) {
        break missingId;
      }

      id = R.id.resetButton;
      MaterialButton resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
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

      // All fourteen references are in hand here; the root is cast again to fill the private
      // rootView field.
      return new BottomChooseSelectFilterWeightBinding((FrameLayout) rootView, applyButton,
          contentView, binding_errorViewInclude, maxPriceInputEditText, maxPriceInputLayout,
          minPriceInputEditText, minPriceInputLayout, nestedScrollView, binding_progressViewInclude,
          rangeSeekBar, resetButton, showGoodsLayout, title);
    }
    // Only reached by a break, with id left at the failing lookup, e.g. R.id.title if that was the
    // first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
