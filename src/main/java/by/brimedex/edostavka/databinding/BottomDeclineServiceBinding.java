/*
 * Binds the decline-service bottom layout: buttons, two check boxes, images, a card, a scroll
 * view, a table row, a title and two included error and progress sub-layouts. Both inflate methods
 * hand the layout root to bind. bind finds fifteen children in field order and wraps each include
 * root in its own binding as it goes. The first absent id stops the walk with a
 * NullPointerException naming that id. The root FrameLayout also serves as contentView.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class BottomDeclineServiceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final ImageView closeButton;

  /**
   * Set by bind to the root itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final FrameLayout contentView;

  @NonNull
  public final CheckBox declineAllGameCodes;

  @NonNull
  public final MaterialButton declineBtn;

  @NonNull
  public final CheckBox declineServiceForever;

  /**
   * A nested binding, not a view; the error layout's own views are reached through its fields.
   */
  @NonNull
  public final ViewErrorBinding errorViewInclude;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MaterialCardView infoCardView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressViewBinding progressViewInclude;

  @NonNull
  public final TableRow tableRow;

  @NonNull
  public final TextView title;

  /**
   * Private: only bind builds instances, and only once every lookup and both nested binds have
   * returned.
   */
  private BottomDeclineServiceBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull MaterialButton cancelButton,
      @NonNull ImageView closeButton, @NonNull FrameLayout contentView,
      @NonNull CheckBox declineAllGameCodes, @NonNull MaterialButton declineBtn,
      @NonNull CheckBox declineServiceForever, @NonNull ViewErrorBinding errorViewInclude,
      @NonNull ImageView icon, @NonNull MaterialCardView infoCardView,
      @NonNull NestedScrollView nestedScrollView, @NonNull ProgressViewBinding progressViewInclude,
      @NonNull TableRow tableRow, @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
    this.contentView = contentView;
    this.declineAllGameCodes = declineAllGameCodes;
    this.declineBtn = declineBtn;
    this.declineServiceForever = declineServiceForever;
    this.errorViewInclude = errorViewInclude;
    this.icon = icon;
    this.infoCardView = infoCardView;
    this.nestedScrollView = nestedScrollView;
    this.progressViewInclude = progressViewInclude;
    this.tableRow = tableRow;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDeclineServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDeclineServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflating, so bind always gets the layout root;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_decline_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDeclineServiceBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    missingId: {
      // Lookups follow field order, and id always holds the current one, so the first absent view
      // in this order is the one reported.
      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // Unchecked cast: if the root is not a FrameLayout, ClassCastException is thrown here, after
      // the first three lookups.
      FrameLayout contentView = (FrameLayout) rootView;

      id = R.id.declineAllGameCodes;
      CheckBox declineAllGameCodes = ViewBindings.findChildViewById(rootView, id);
      if (declineAllGameCodes == null) {
        break missingId;
      }

      id = R.id.declineBtn;
      MaterialButton declineBtn = ViewBindings.findChildViewById(rootView, id);
      if (declineBtn == null) {
        break missingId;
      }

      id = R.id.declineServiceForever;
      CheckBox declineServiceForever = ViewBindings.findChildViewById(rootView, id);
      if (declineServiceForever == null) {
        break missingId;
      }

      id = R.id.errorViewInclude;
      // Only the include root is needed, so it is found as a plain View; null breaks out before
      // any nested binding is made.
      View errorViewInclude = ViewBindings.findChildViewById(rootView, id);
      if (errorViewInclude == null) {
        break missingId;
      }
      // The nested bind runs before icon and the later ids are checked.
      ViewErrorBinding binding_errorViewInclude = ViewErrorBinding.bind(errorViewInclude);

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.infoCardView;
      MaterialCardView infoCardView = ViewBindings.findChildViewById(rootView, id);
      if (infoCardView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.progressViewInclude;
      View progressViewInclude = ViewBindings.findChildViewById(rootView, id);
      if (progressViewInclude == null) {
        break missingId;
      }
      // Same include pattern: the progress binding is built once its root is found, before
      // tableRow and title are looked up.
      ProgressViewBinding binding_progressViewInclude = ProgressViewBinding.bind(progressViewInclude);

      id = R.id.tableRow;
      TableRow tableRow = ViewBindings.findChildViewById(rootView, id);
      if (tableRow == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only if all lookups found a view; the root is cast again to fill rootView.
      return new BottomDeclineServiceBinding((FrameLayout) rootView, bottomLayout, cancelButton,
          closeButton, contentView, declineAllGameCodes, declineBtn, declineServiceForever,
          binding_errorViewInclude, icon, infoCardView, nestedScrollView,
          binding_progressViewInclude, tableRow, title);
    }
    // Only reached through a break, with id holding the lookup that returned null, e.g.
    // R.id.tableRow if that row is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
