/*
 * Binds the bottom_game_codes_winners layout to typed fields. inflate builds the view tree and
 * hands it to bind. bind looks up nine required child views by id and returns them, with the
 * ConstraintLayout root, in one object whose fields never change. Callers can inflate a fresh tree
 * or call bind on a tree that already exists. Both paths end in bind, so a layout that lacks any
 * listed id fails the same way, with a NullPointerException that names that id.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Holds one reference for each view this layout gives an id to. Every field is final and is set
 * only by the private constructor, so instances come only from bind.
 */
public final class BottomGameCodesWinnersBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout pinFragment;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TableRow tableRow;

  @NonNull
  public final RecyclerView tagsRecyclerView;

  @NonNull
  public final TextView waitingForResult;

  private BottomGameCodesWinnersBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ImageButton closeButton, @NonNull FrameLayout content,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull FrameLayout pinFragment,
      @NonNull RecyclerView recyclerView, @NonNull TableRow tableRow,
      @NonNull RecyclerView tagsRecyclerView, @NonNull TextView waitingForResult) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.closeButton = closeButton;
    this.content = content;
    this.coordinatorLayout = coordinatorLayout;
    this.pinFragment = pinFragment;
    this.recyclerView = recyclerView;
    this.tableRow = tableRow;
    this.tagsRecyclerView = tagsRecyclerView;
    this.waitingForResult = waitingForResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomGameCodesWinnersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container. Use the
    // three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomGameCodesWinnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater build layout params that fit
    // that parent. Attaching is then done by hand below. When attachToParent is true, parent must
    // be non-null, or addView throws.
    View root = inflater.inflate(R.layout.bottom_game_codes_winners, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomGameCodesWinnersBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the error.
    int id;
    // Lookups follow the alphabetical order of the names and stop at the first null. If
    // closeButton and tableRow are both missing, only closeButton is reported.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.pinFragment;
      FrameLayout pinFragment = ViewBindings.findChildViewById(rootView, id);
      if (pinFragment == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tableRow;
      TableRow tableRow = ViewBindings.findChildViewById(rootView, id);
      if (tableRow == null) {
        break missingId;
      }

      id = R.id.tagsRecyclerView;
      RecyclerView tagsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tagsRecyclerView == null) {
        break missingId;
      }

      id = R.id.waitingForResult;
      TextView waitingForResult = ViewBindings.findChildViewById(rootView, id);
      if (waitingForResult == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast throws ClassCastException if the root
      // passed in is not a ConstraintLayout.
      return new BottomGameCodesWinnersBinding((ConstraintLayout) rootView, appbar, closeButton,
          content, coordinatorLayout, pinFragment, recyclerView, tableRow, tagsRecyclerView,
          waitingForResult);
    }
    // getResourceName turns the numeric id into its full resource name. A missing waitingForResult
    // gives a message ending in id/waitingForResult.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
