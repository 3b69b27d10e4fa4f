/*
 * Binds the view_progress_full_screen layout, whose single FrameLayout is returned both by getRoot
 * and as loadingFullProgressContainer. Both inflate overloads end in bind; no child is looked up,
 * so the only failures are a null root and a root of the wrong class.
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

public final class ViewProgressFullScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout loadingFullProgressContainer;

  private ViewProgressFullScreenBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout loadingFullProgressContainer) {
    this.rootView = rootView;
    this.loadingFullProgressContainer = loadingFullProgressContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProgressFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProgressFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given it supplies layout params; the view is added to it only if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_progress_full_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProgressFullScreenBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so this explicit check is what keeps both fields non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    FrameLayout loadingFullProgressContainer = (FrameLayout) rootView;

    return new ViewProgressFullScreenBinding((FrameLayout) rootView, loadingFullProgressContainer);
  }
}
