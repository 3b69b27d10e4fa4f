/*
 * Holds typed references to the views of the price-filter bottom layout. Both inflate methods end
 * in bind, which looks up each required child by id in a fixed order. bind stops at the first
 * child that is absent and reports that id's resource name in a NullPointerException. The root
 * FrameLayout also serves as contentView, and every field is final, so a binding stays tied to one
 * view tree.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class BottomChooseSelectFilterPriceBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills both this and contentView from the same root view.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton applyButton;

  /**
   * Not a separate child: bind sets it to the root itself, cast to FrameLayout.
   */
  @NonNull
  public final FrameLayout contentView;

  @NonNull
  public final TextInputEditText maxPriceInputEditText;

  @NonNull
  public final TextInputLayout maxPriceInputLayout;

  @NonNull
  public final TextInputEditText minPriceInputEditText;

  @NonNull
  public final TextInputLayout minPriceInputLayout;

  @NonNull
  public final RangeBar rangeSeekBar;

  @NonNull
  public final MaterialButton resetButton;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only way to get an instance, and only after all eight child lookups
   * succeed.
   */
  private BottomChooseSelectFilterPriceBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton applyButton, @NonNull FrameLayout contentView,
      @NonNull TextInputEditText maxPriceInputEditText,
      @NonNull TextInputLayout maxPriceInputLayout,
      @NonNull TextInputEditText minPriceInputEditText,
      @NonNull TextInputLayout minPriceInputLayout, @NonNull RangeBar rangeSeekBar,
      @NonNull MaterialButton resetButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.contentView = contentView;
    this.maxPriceInputEditText = maxPriceInputEditText;
    this.maxPriceInputLayout = maxPriceInputLayout;
    this.minPriceInputEditText = minPriceInputEditText;
    this.minPriceInputLayout = minPriceInputLayout;
    this.rangeSeekBar = rangeSeekBar;
    this.resetButton = resetButton;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomChooseSelectFilterPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root stays detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomChooseSelectFilterPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, then adds the root by hand, so bind
    // always receives the layout root and not the parent. When attachToParent is true, parent must
    // be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.bottom_choose_select_filter_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomChooseSelectFilterPriceBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    missingId: {
      // id is set before each lookup, so on a break it names the view that was not found; the
      // first absent view in this order is the one reported.
      id = R.id.applyButton;
      // findChildViewById searches below the root, not the root itself, and gives null when no
      // view has the id; a view of another class fails the implicit cast with a ClassCastException
      // instead.
      MaterialButton applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      // Unchecked cast: a root that is not a FrameLayout throws ClassCastException here, after
      // applyButton was already found.
      FrameLayout contentView = (FrameLayout) rootView;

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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new BottomChooseSelectFilterPriceBinding((FrameLayout) rootView, applyButton,
          contentView, maxPriceInputEditText, maxPriceInputLayout, minPriceInputEditText,
          minPriceInputLayout, rangeSeekBar, resetButton, title);
    }
    // Turns the failing id into its full resource name, in the form package:id/name, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
