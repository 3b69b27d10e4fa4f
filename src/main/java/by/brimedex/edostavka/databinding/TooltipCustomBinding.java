/*
 * Binds the tooltip_custom layout: a MaterialCardView root holding one TextView found by the id
 * toolTipTitle. inflate builds the tree and calls bind, which either returns a binding with both
 * references or throws NullPointerException naming the missing id.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;

import com.google.android.material.card.MaterialCardView;

public final class TooltipCustomBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView toolTipTitle;

  private TooltipCustomBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView toolTipTitle) {
    this.rootView = rootView;
    this.toolTipTitle = toolTipTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params; the card is added to it only if
    // attachToParent is true, and the caller always gets the binding back.
    View root = inflater.inflate(R.layout.tooltip_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipCustomBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.toolTipTitle;
      TextView toolTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolTipTitle == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView only after the title was found, so a root of another
      // type shows up as ClassCastException.
      return new TooltipCustomBinding((MaterialCardView) rootView, toolTipTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
