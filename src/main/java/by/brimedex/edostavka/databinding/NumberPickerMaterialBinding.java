/*
 * Wraps the number_picker_material layout, whose root is a single TextView, in a ViewBinding. Both
 * inflate overloads end in bind, which casts the root and stores it twice, so getRoot() and
 * npNumberpickerInput return the same object.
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

@SuppressWarnings("AlternativeThis")
public final class NumberPickerMaterialBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView npNumberpickerInput;

  private NumberPickerMaterialBinding(@NonNull TextView rootView,
      @NonNull TextView npNumberpickerInput) {
    this.rootView = rootView;
    this.npNumberpickerInput = npNumberpickerInput;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberPickerMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberPickerMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, with parent used only for layout params, and is added by
    // hand below; passing attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.number_picker_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumberPickerMaterialBinding bind(@NonNull View rootView) {
    // This explicit check catches callers that ignore the @NonNull annotation; a root that is not
    // a TextView fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the input field
    TextView npNumberpickerInput = (TextView) rootView;

    return new NumberPickerMaterialBinding((TextView) rootView, npNumberpickerInput);
  }
}
