/*
 * Binds the spinner_wholesale_prices_drop_down_item layout, whose root is itself the only bound
 * view: a TextView exposed both by getRoot and as spinnerText. inflate builds the view and passes
 * it to bind, which casts it without any child lookup.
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

public final class SpinnerWholesalePricesDropDownItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView spinnerText;

  private SpinnerWholesalePricesDropDownItemBinding(@NonNull TextView rootView,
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
  public static SpinnerWholesalePricesDropDownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerWholesalePricesDropDownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for its layout params, but added to it only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.spinner_wholesale_prices_drop_down_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerWholesalePricesDropDownItemBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so this check is what keeps a null root from producing a
    // binding whose two fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than TextView throws ClassCastException here.
    TextView spinnerText = (TextView) rootView;

    return new SpinnerWholesalePricesDropDownItemBinding((TextView) rootView, spinnerText);
  }
}
