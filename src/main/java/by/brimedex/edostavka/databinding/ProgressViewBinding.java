/*
 * Binds the progress_view layout, whose FrameLayout root also serves as loadingContainer. inflate
 * creates the root and bind casts it for each field. getRoot() and loadingContainer therefore
 * return the same object, and no child lookup can fail.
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
public final class ProgressViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout loadingContainer;

  private ProgressViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout loadingContainer) {
    this.rootView = rootView;
    this.loadingContainer = loadingContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since the view is added after an
    // unattached inflation.
    View root = inflater.inflate(R.layout.progress_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressViewBinding bind(@NonNull View rootView) {
    // Null gives NullPointerException with the message rootView; a root that is not a FrameLayout
    // gives ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the loading container
    FrameLayout loadingContainer = (FrameLayout) rootView;

    return new ProgressViewBinding((FrameLayout) rootView, loadingContainer);
  }
}
