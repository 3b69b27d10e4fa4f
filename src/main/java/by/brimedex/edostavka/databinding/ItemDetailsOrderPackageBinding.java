/*
 * Binds the item_details_order_package layout to typed fields, so callers reach its barrier,
 * decoration line, image and three text views without repeated lookups. Both inflate overloads end
 * in bind, and bind can also take a root that was already inflated. bind resolves every child by
 * ID and builds the instance only when all are found. Otherwise it throws, naming the first
 * missing ID. The root must be a ConstraintLayout, because it is cast and stored both as the root
 * and as cardView.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;

public final class ItemDetailsOrderPackageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  /**
   * Holds the same object as rootView, because bind stores the cast root here rather than looking
   * up a child.
   */
  @NonNull
  public final ConstraintLayout cardView;

  @NonNull
  public final View decorationLine;

  @NonNull
  public final TextView goods18RequiredTitle;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView weight;

  private ItemDetailsOrderPackageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ConstraintLayout cardView,
      @NonNull View decorationLine, @NonNull TextView goods18RequiredTitle,
      @NonNull ImageView image, @NonNull TextView name, @NonNull TextView price,
      @NonNull TextView weight) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.cardView = cardView;
    this.decorationLine = decorationLine;
    this.goods18RequiredTitle = goods18RequiredTitle;
    this.image = image;
    this.name = name;
    this.price = price;
    this.weight = weight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailsOrderPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailsOrderPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater still lets parent supply layout params, and it returns the
    // inflated root rather than parent, which bind needs. When attachToParent is true, parent must
    // be non-null, or addView throws.
    View root = inflater.inflate(R.layout.item_details_order_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailsOrderPackageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id holding the ID that failed. The first
    // missing view in this order is the one reported.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout cardView = (ConstraintLayout) rootView;

      id = R.id.decorationLine;
      View decorationLine = ViewBindings.findChildViewById(rootView, id);
      if (decorationLine == null) {
        break missingId;
      }

      id = R.id.goods18RequiredTitle;
      TextView goods18RequiredTitle = ViewBindings.findChildViewById(rootView, id);
      if (goods18RequiredTitle == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.weight;
      TextView weight = ViewBindings.findChildViewById(rootView, id);
      if (weight == null) {
        break missingId;
      }

      return new ItemDetailsOrderPackageBinding((ConstraintLayout) rootView, barrier, cardView,
          decorationLine, goods18RequiredTitle, image, name, price, weight);
    }
    // If barrier is found but decorationLine is not, id still holds R.id.decorationLine, and the
    // message ends with its full name in the form package:id/decorationLine.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
