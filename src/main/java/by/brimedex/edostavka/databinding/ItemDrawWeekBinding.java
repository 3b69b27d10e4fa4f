/*
 * Wraps the item_draw_week layout in typed references. inflate builds the view tree, bind resolves
 * four required children by id in the order drawDate, drawWeekCard, recyclerView, weekNumber, and
 * the private constructor stores them beside the FrameLayout root. A missing child aborts binding
 * with a NullPointerException naming its resource, so a caller gets either all four views or none.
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

import com.google.android.material.card.MaterialCardView;

/**
 * Binding for R.layout.item_draw_week: a pending draw with its number, date and prizes.
 */
public final class ItemDrawWeekBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView drawDate;

  @NonNull
  public final MaterialCardView drawWeekCard;

  /**
   * The list inside the card; nothing in this class sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView weekNumber;

  private ItemDrawWeekBinding(@NonNull FrameLayout rootView, @NonNull TextView drawDate,
      @NonNull MaterialCardView drawWeekCard, @NonNull RecyclerView recyclerView,
      @NonNull TextView weekNumber) {
    this.rootView = rootView;
    this.drawDate = drawDate;
    this.drawWeekCard = drawWeekCard;
    this.recyclerView = recyclerView;
    this.weekNumber = weekNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrawWeekBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no inherited layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrawWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false, so the inflater never attaches; when attachToParent is true
    // the root is added by hand, and a null parent then throws.
    View root = inflater.inflate(R.layout.item_draw_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrawWeekBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this labeled block by break skips the return and falls through to the error path,
    // with id naming the view just missed.
    missingId: {
      id = R.id.drawDate;
      TextView drawDate = ViewBindings.findChildViewById(rootView, id);
      if (drawDate == null) {
        break missingId;
      }

      id = R.id.drawWeekCard;
      MaterialCardView drawWeekCard = ViewBindings.findChildViewById(rootView, id);
      if (drawWeekCard == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.weekNumber;
      TextView weekNumber = ViewBindings.findChildViewById(rootView, id);
      if (weekNumber == null) {
        break missingId;
      }

      // A root of any type other than FrameLayout makes this cast throw ClassCastException.
      return new ItemDrawWeekBinding((FrameLayout) rootView, drawDate, drawWeekCard, recyclerView,
          weekNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
