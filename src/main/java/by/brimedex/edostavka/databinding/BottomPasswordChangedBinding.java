/*
 * Binds the bottom_password_changed layout, whose only required child is one MaterialButton, to
 * typed fields. inflate builds the tree and delegates to bind. bind looks the button up and throws
 * with its resource name if it is absent; otherwise it casts the root to LinearLayout and builds
 * the instance.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;

import com.google.android.material.button.MaterialButton;

public final class BottomPasswordChangedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton logInToThisAccountButton;

  private BottomPasswordChangedBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton logInToThisAccountButton) {
    this.rootView = rootView;
    this.logInToThisAccountButton = logInToThisAccountButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomPasswordChangedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomPasswordChangedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the layout's root is returned. It is added to parent only
    // when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_password_changed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomPasswordChangedBinding bind(@NonNull View rootView) {
    // With a single lookup no labeled block is needed, so the missing-view check throws inline and
    // the resource name is resolved only on failure.
    int id = R.id.logInToThisAccountButton;
    MaterialButton logInToThisAccountButton = ViewBindings.findChildViewById(rootView, id);
    if (logInToThisAccountButton == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new BottomPasswordChangedBinding((LinearLayout) rootView, logInToThisAccountButton);
  }
}
