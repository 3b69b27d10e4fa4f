/*
 * Binds the spinner_wholesale_prices_item layout, a single TextView that serves as both the root
 * and spinnerText, so the two fields always refer to the same object. Either inflate overload ends
 * in bind, which checks for null and casts.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import by.brimedex.edostavka.R;

public final class SpinnerWholesalePricesItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView spinnerText;

  private SpinnerWholesalePricesItemBinding(@NonNull TextView rootView,
      @NonNull TextView spinnerText) {
    this.rootView = rootView;
    this.spinnerText = spinnerText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerWholesalePricesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerWholesalePricesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; the view joins it only when attachToParent is true.
    View root = inflater.inflate(R.layout.spinner_wholesale_prices_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerWholesalePricesItemBinding bind(@NonNull View rootView) {
    // Needed because a null passed to the cast below would not throw, leaving the non-null fields
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view class throws ClassCastException here.
    TextView spinnerText = (TextView) rootView;

    return new SpinnerWholesalePricesItemBinding((TextView) rootView, spinnerText);
  }
}
