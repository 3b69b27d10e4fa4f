/*
 * Binds the fragment_search_main layout, a search bar with a text input, a cancel button and a
 * frame for child content. The inflate overloads create the tree and hand its root to bind, which
 * collects the required children and builds an immutable holder. Unlike the other bindings here,
 * the container field is the root itself rather than a looked-up child. A missing child ends bind
 * with a NullPointerException naming the resource.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentSearchMainBinding implements ViewBinding {
  /**
   * Same object as container, so getRoot() and container are interchangeable.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout containerFrameLayout;

  @NonNull
  public final TextInputEditText searchInputEditText;

  @NonNull
  public final TextInputLayout searchInputLayout;

  @NonNull
  public final LinearLayout searchViewLayout;

  @NonNull
  public final View shadow;

  private FragmentSearchMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelButton, @NonNull ConstraintLayout container,
      @NonNull FrameLayout containerFrameLayout, @NonNull TextInputEditText searchInputEditText,
      @NonNull TextInputLayout searchInputLayout, @NonNull LinearLayout searchViewLayout,
      @NonNull View shadow) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.container = container;
    this.containerFrameLayout = containerFrameLayout;
    this.searchInputEditText = searchInputEditText;
    this.searchInputLayout = searchInputLayout;
    this.searchViewLayout = searchViewLayout;
    this.shadow = shadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; attaching, if requested, happens only through the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchMainBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // Any break leaves id on the view that failed, and control drops to the throw below.
    missingId: {
      id = R.id.cancelButton;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // No lookup and no null check here: container is the root cast to ConstraintLayout, so it
      // cannot be missing. A root of another type fails with ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.containerFrameLayout;
      FrameLayout containerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerFrameLayout == null) {
        break missingId;
      }

      id = R.id.searchInputEditText;
      // The edit text and its surrounding TextInputLayout are found separately by their own IDs.
      // Both must be present.
      TextInputEditText searchInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchInputEditText == null) {
        break missingId;
      }

      id = R.id.searchInputLayout;
      TextInputLayout searchInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchInputLayout == null) {
        break missingId;
      }

      id = R.id.searchViewLayout;
      LinearLayout searchViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchViewLayout == null) {
        break missingId;
      }

      id = R.id.shadow;
      // Typed as plain View, so any widget class under this ID is accepted.
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      // Five checked lookups plus the root: the same root object is passed twice, once as rootView
      // and once as container.
      return new FragmentSearchMainBinding((ConstraintLayout) rootView, cancelButton, container,
          containerFrameLayout, searchInputEditText, searchInputLayout, searchViewLayout, shadow);
    }
    // getResourceName maps the failed ID to its package:type/entry name, e.g. a missing cancel
    // button reports a name ending in id/cancelButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
