/*
 * Binds the popup_game_codes_list layout, a FrameLayout root that holds a RecyclerView with id
 * codesRecyclerView and two TextViews, gameCodesTitle and priceDescription. inflate creates the
 * root and passes it to bind. bind resolves the three children in that order and returns a binding
 * that keeps direct references to them.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;

@SuppressWarnings("AlternativeThis")
public final class PopupGameCodesListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView codesRecyclerView;

  @NonNull
  public final TextView gameCodesTitle;

  @NonNull
  public final TextView priceDescription;

  private PopupGameCodesListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView codesRecyclerView, @NonNull TextView gameCodesTitle,
      @NonNull TextView priceDescription) {
    this.rootView = rootView;
    this.codesRecyclerView = codesRecyclerView;
    this.gameCodesTitle = gameCodesTitle;
    this.priceDescription = priceDescription;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupGameCodesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGameCodesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; addView runs when attachToParent is true, so true
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.popup_game_codes_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGameCodesListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name
    int id;
    // A failed lookup jumps past the return to the error path with id holding that child's id. For
    // instance, if priceDescription is missing after the other two succeed, the exception carries
    // priceDescription's resource name.
    missingId: {
      id = R.id.codesRecyclerView;
      RecyclerView codesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (codesRecyclerView == null) {
        break missingId;
      }

      id = R.id.gameCodesTitle;
      TextView gameCodesTitle = ViewBindings.findChildViewById(rootView, id);
      if (gameCodesTitle == null) {
        break missingId;
      }

      id = R.id.priceDescription;
      TextView priceDescription = ViewBindings.findChildViewById(rootView, id);
      if (priceDescription == null) {
        break missingId;
      }

      // The FrameLayout cast holds only if the layout's root is a FrameLayout; otherwise it throws
      // ClassCastException.
      return new PopupGameCodesListBinding((FrameLayout) rootView, codesRecyclerView, gameCodesTitle,
          priceDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
