/*
 * Gives typed access to the views of the item_draw_week_resulted layout, so callers use fields
 * instead of repeated id lookups. Either inflate overload builds the view tree and passes its root
 * to bind. bind looks up the nine required children by id and checks each one before it calls the
 * private constructor. If a child is missing, bind throws a NullPointerException that names the
 * child's resource. The finished object keeps the ConstraintLayout root for getRoot and exposes
 * the children as final fields.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;

import com.google.android.material.card.MaterialCardView;

public final class ItemDrawWeekResultedBinding implements ViewBinding {
  /**
   * Root of the inflated item, returned by getRoot. bind casts the view it receives to
   * ConstraintLayout, so a layout whose root is another type fails with ClassCastException before
   * any field is set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerPrice;

  @NonNull
  public final LinearLayout drawLayout;

  @NonNull
  public final MaterialCardView drawWeekCard;

  @NonNull
  public final TextView goToResult;

  @NonNull
  public final ImageView goToResultIcon;

  @NonNull
  public final LinearLayout goToResultLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout weekLayout;

  @NonNull
  public final TextView weekNumber;

  private ItemDrawWeekResultedBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerPrice, @NonNull LinearLayout drawLayout,
      @NonNull MaterialCardView drawWeekCard, @NonNull TextView goToResult,
      @NonNull ImageView goToResultIcon, @NonNull LinearLayout goToResultLayout,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout weekLayout,
      @NonNull TextView weekNumber) {
    this.rootView = rootView;
    this.dividerPrice = dividerPrice;
    this.drawLayout = drawLayout;
    this.drawWeekCard = drawWeekCard;
    this.goToResult = goToResult;
    this.goToResultIcon = goToResultIcon;
    this.goToResultLayout = goToResultLayout;
    this.recyclerView = recyclerView;
    this.weekLayout = weekLayout;
    this.weekNumber = weekNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere. The caller must add it to a hierarchy itself.
   */
  @NonNull
  public static ItemDrawWeekResultedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrawWeekResultedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, but attachment is always
    // false here. This keeps the returned view the item's own root rather than the parent, which
    // bind needs. The view is added by hand below, so parent must be non-null whenever
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.item_draw_week_resulted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrawWeekResultedBinding bind(@NonNull View rootView) {
    // The first absent view breaks out to the error with its id.
    int id;
    // id is set before each lookup, so the lookups run in the listed order. If several views are
    // absent, only the first one in this order is reported.
    missingId: {
      id = R.id.dividerPrice;
      View dividerPrice = ViewBindings.findChildViewById(rootView, id);
      if (dividerPrice == null) {
        break missingId;
      }

      id = R.id.drawLayout;
      LinearLayout drawLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawLayout == null) {
        break missingId;
      }

      id = R.id.drawWeekCard;
      MaterialCardView drawWeekCard = ViewBindings.findChildViewById(rootView, id);
      if (drawWeekCard == null) {
        break missingId;
      }

      id = R.id.goToResult;
      TextView goToResult = ViewBindings.findChildViewById(rootView, id);
      if (goToResult == null) {
        break missingId;
      }

      id = R.id.goToResultIcon;
      ImageView goToResultIcon = ViewBindings.findChildViewById(rootView, id);
      if (goToResultIcon == null) {
        break missingId;
      }

      id = R.id.goToResultLayout;
      LinearLayout goToResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (goToResultLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The search covers only this item's subtree, so other layouts in the app can reuse the
      // recyclerView id without clashing.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.weekLayout;
      LinearLayout weekLayout = ViewBindings.findChildViewById(rootView, id);
      if (weekLayout == null) {
        break missingId;
      }

      id = R.id.weekNumber;
      TextView weekNumber = ViewBindings.findChildViewById(rootView, id);
      if (weekNumber == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view. The root is cast here, after the
      // children were found.
      return new ItemDrawWeekResultedBinding((ConstraintLayout) rootView, dividerPrice, drawLayout,
          drawWeekCard, goToResult, goToResultIcon, goToResultLayout, recyclerView, weekLayout,
          weekNumber);
    }
    // Turns the numeric id into its full resource name, such as
    // by.brimedex.edostavka:id/weekNumber, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
