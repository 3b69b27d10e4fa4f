/*
 * Binds the delivery-time picker layout: inflate builds the views, bind finds nine required
 * children in a fixed order, and the private constructor stores them next to the LinearLayout
 * root. One of them is LoopView, a view class from the app's own custom_views package, which is
 * looked up and stored like any platform widget. None of these children are included layouts, so
 * every field holds a view directly. A missing child stops bind with a NullPointerException that
 * names its ID.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;
import by.brimedex.edostavka.custom_views.loop_view.LoopView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class BottomChooseDeliveryTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton chooseButton;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final RecyclerView dayRecyclerView;

  @NonNull
  public final MaterialCardView expressCardView;

  @NonNull
  public final ImageView expressIcon;

  @NonNull
  public final TextView expressPrice;

  /**
   * findChildViewById returns whatever type the assignment asks for, so bind stores this LoopView
   * directly; a view of another class under this ID would fail there with ClassCastException.
   */
  @NonNull
  public final LoopView loopView;

  /**
   * Typed as the AppCompat SwitchCompat, so the view under this ID must be that class (or a
   * subclass) for the assignment in bind to succeed.
   */
  @NonNull
  public final SwitchCompat switchOnlyStock;

  @NonNull
  public final TableRow tableRow;

  /**
   * Called only from bind, after all nine lookups have succeeded.
   */
  private BottomChooseDeliveryTimeBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton chooseButton, @NonNull ImageButton closeButton,
      @NonNull RecyclerView dayRecyclerView, @NonNull MaterialCardView expressCardView,
      @NonNull ImageView expressIcon, @NonNull TextView expressPrice, @NonNull LoopView loopView,
      @NonNull SwitchCompat switchOnlyStock, @NonNull TableRow tableRow) {
    this.rootView = rootView;
    this.chooseButton = chooseButton;
    this.closeButton = closeButton;
    this.dayRecyclerView = dayRecyclerView;
    this.expressCardView = expressCardView;
    this.expressIcon = expressIcon;
    this.expressPrice = expressPrice;
    this.loopView = loopView;
    this.switchOnlyStock = switchOnlyStock;
    this.tableRow = tableRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomChooseDeliveryTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomChooseDeliveryTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; the root is attached below by addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_choose_delivery_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomChooseDeliveryTimeBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block so its ID can be reported.
    int id;
    // The nine lookups run alphabetically by field. With expressIcon and loopView both missing,
    // bind breaks at expressIcon and the message names only that ID.
    missingId: {
      id = R.id.chooseButton;
      MaterialButton chooseButton = ViewBindings.findChildViewById(rootView, id);
      if (chooseButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.dayRecyclerView;
      RecyclerView dayRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dayRecyclerView == null) {
        break missingId;
      }

      id = R.id.expressCardView;
      MaterialCardView expressCardView = ViewBindings.findChildViewById(rootView, id);
      if (expressCardView == null) {
        break missingId;
      }

      id = R.id.expressIcon;
      ImageView expressIcon = ViewBindings.findChildViewById(rootView, id);
      if (expressIcon == null) {
        break missingId;
      }

      id = R.id.expressPrice;
      TextView expressPrice = ViewBindings.findChildViewById(rootView, id);
      if (expressPrice == null) {
        break missingId;
      }

      id = R.id.loopView;
      LoopView loopView = ViewBindings.findChildViewById(rootView, id);
      if (loopView == null) {
        break missingId;
      }

      id = R.id.switchOnlyStock;
      SwitchCompat switchOnlyStock = ViewBindings.findChildViewById(rootView, id);
      if (switchOnlyStock == null) {
        break missingId;
      }

      id = R.id.tableRow;
      TableRow tableRow = ViewBindings.findChildViewById(rootView, id);
      if (tableRow == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's top element is
      // of another type.
      return new BottomChooseDeliveryTimeBinding((LinearLayout) rootView, chooseButton, closeButton,
          dayRecyclerView, expressCardView, expressIcon, expressPrice, loopView, switchOnlyStock,
          tableRow);
    }
    // Turns the failed ID into its resource name. For a missing chooseButton, which is checked
    // first, the message is the fixed prefix followed by the package name and id/chooseButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
