/*
 * Binds the popup_luck_addition_help layout, which exposes no child views, only its FrameLayout
 * root. inflate creates the root and bind wraps it, so the binding serves only to reach the root
 * through getRoot() with its FrameLayout type.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import by.brimedex.edostavka.R;

@SuppressWarnings("AlternativeThis")
public final class PopupLuckAdditionHelpBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private PopupLuckAdditionHelpBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLuckAdditionHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLuckAdditionHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.popup_luck_addition_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLuckAdditionHelpBinding bind(@NonNull View rootView) {
    // No children are looked up, so this check and the FrameLayout cast below are the only failure
    // points: null gives NullPointerException, and another root type gives ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PopupLuckAdditionHelpBinding((FrameLayout) rootView);
  }
}
