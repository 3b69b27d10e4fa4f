/*
 * Binds a layout of a close button, a codesDate text and a list under a root LinearLayout. inflate
 * builds and optionally attaches the tree. bind resolves the three children in order, returning a
 * complete binding or throwing a NullPointerException that names the first id not found.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;

/**
 * Binding for R.layout.bottom_winning_codes: the draw date over a grid of winning codes.
 */
public final class BottomWinningCodesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView codesDate;

  /**
   * This is the list view found under R.id.recyclerView; this binding does not set its adapter or
   * layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private BottomWinningCodesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton closeButton, @NonNull TextView codesDate,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.codesDate = codesDate;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomWinningCodesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root gets no parent layout params from inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomWinningCodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_winning_codes, parent, false);
    if (attachToParent) {
      // This is the only attachment point; attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomWinningCodesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If codesDate is missing, id is R.id.codesDate when the break runs, so the thrown message
    // names codesDate and the list is never searched.
    missingId: {
      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.codesDate;
      TextView codesDate = ViewBindings.findChildViewById(rootView, id);
      if (codesDate == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout.
      return new BottomWinningCodesBinding((LinearLayout) rootView, closeButton, codesDate,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
