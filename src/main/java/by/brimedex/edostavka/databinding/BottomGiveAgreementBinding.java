/*
 * Binds the bottom_give_agreement layout. inflate builds the view tree and passes it to bind. bind
 * resolves eighteen child views by id. Two of them are included layouts, and each is wrapped in
 * its own binding object. bind returns all of them with the FrameLayout root as one object. The
 * root itself also fills the contentView field, so rootView and contentView hold the same view. If
 * a required id is absent, bind stops at the first one in its lookup order and throws a
 * NullPointerException that names it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * The fields typed ViewErrorBinding and ProgressViewBinding reach the views of the included
 * layouts through those bindings. Every other field is a single view.
 */
public final class BottomGiveAgreementBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final CheckBox allCheckBox;

  @NonNull
  public final TextView baseName;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final RecyclerView checkBoxRecyclerView;

  @NonNull
  public final ImageView closeButton;

  /**
   * The same object as rootView. bind fills it by casting the root, not by an id lookup, so it can
   * never be the id reported missing.
   */
  @NonNull
  public final FrameLayout contentView;

  /**
   * Built from the view found under errorViewInclude, which is the root of the included layout,
   * not from this layout's root.
   */
  @NonNull
  public final ViewErrorBinding errorViewInclude;

  @NonNull
  public final MaterialButton furtherButton;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MaterialCardView infoCardView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView policyTextView;

  /**
   * Like errorViewInclude, this holds a nested binding built from the include's root view, not the
   * view itself.
   */
  @NonNull
  public final ProgressViewBinding progressViewInclude;

  @NonNull
  public final MaterialButton scrollToButton;

  @NonNull
  public final TextView serviceTitle;

  @NonNull
  public final TableRow tableRow;

  @NonNull
  public final TextView title;

  private BottomGiveAgreementBinding(@NonNull FrameLayout rootView,
      @NonNull TextView agreementText, @NonNull CheckBox allCheckBox, @NonNull TextView baseName,
      @NonNull LinearLayout bottomLayout, @NonNull MaterialButton cancelButton,
      @NonNull RecyclerView checkBoxRecyclerView, @NonNull ImageView closeButton,
      @NonNull FrameLayout contentView, @NonNull ViewErrorBinding errorViewInclude,
      @NonNull MaterialButton furtherButton, @NonNull ImageView icon,
      @NonNull MaterialCardView infoCardView, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView policyTextView, @NonNull ProgressViewBinding progressViewInclude,
      @NonNull MaterialButton scrollToButton, @NonNull TextView serviceTitle,
      @NonNull TableRow tableRow, @NonNull TextView title) {
    this.rootView = rootView;
    this.agreementText = agreementText;
    this.allCheckBox = allCheckBox;
    this.baseName = baseName;
    this.bottomLayout = bottomLayout;
    this.cancelButton = cancelButton;
    this.checkBoxRecyclerView = checkBoxRecyclerView;
    this.closeButton = closeButton;
    this.contentView = contentView;
    this.errorViewInclude = errorViewInclude;
    this.furtherButton = furtherButton;
    this.icon = icon;
    this.infoCardView = infoCardView;
    this.nestedScrollView = nestedScrollView;
    this.policyTextView = policyTextView;
    this.progressViewInclude = progressViewInclude;
    this.scrollToButton = scrollToButton;
    this.serviceTitle = serviceTitle;
    this.tableRow = tableRow;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomGiveAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomGiveAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but passing false lets the inflater build layout params for that
    // parent without adding the view. The view is added by hand only when asked. Passing
    // attachToParent as true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.bottom_give_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomGiveAgreementBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the error.
    int id;
    // Views are checked in alphabetical order of their names. Only the first missing one reaches
    // the error, even when several are absent.
    missingId: {
      id = R.id.agreementText;
      TextView agreementText = ViewBindings.findChildViewById(rootView, id);
      if (agreementText == null) {
        break missingId;
      }

      id = R.id.allCheckBox;
      CheckBox allCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (allCheckBox == null) {
        break missingId;
      }

      id = R.id.baseName;
      TextView baseName = ViewBindings.findChildViewById(rootView, id);
      if (baseName == null) {
        break missingId;
      }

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

      id = R.id.checkBoxRecyclerView;
      RecyclerView checkBoxRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxRecyclerView == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // No lookup happens here because the root doubles as contentView. The cast runs before the
      // remaining lookups, so a root that is not a FrameLayout throws ClassCastException here and
      // never reaches the missing-view error.
      FrameLayout contentView = (FrameLayout) rootView;

      id = R.id.errorViewInclude;
      // Found as a plain View because only the root of the included layout is needed to build the
      // nested binding.
      View errorViewInclude = ViewBindings.findChildViewById(rootView, id);
      if (errorViewInclude == null) {
        break missingId;
      }
      // The nested binding is built as soon as its include is found. It therefore runs before the
      // lookups for furtherButton through title.
      ViewErrorBinding binding_errorViewInclude = ViewErrorBinding.bind(errorViewInclude);

      id = R.id.furtherButton;
      MaterialButton furtherButton = ViewBindings.findChildViewById(rootView, id);
      if (furtherButton == null) {
        break missingId;
      }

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

      id = R.id.policyTextView;
      TextView policyTextView = ViewBindings.findChildViewById(rootView, id);
      if (policyTextView == null) {
        break missingId;
      }

      id = R.id.progressViewInclude;
      View progressViewInclude = ViewBindings.findChildViewById(rootView, id);
      if (progressViewInclude == null) {
        break missingId;
      }
      // Built the same way as the error include, right after its root is found and before the
      // scrollToButton lookup.
      ProgressViewBinding binding_progressViewInclude = ProgressViewBinding.bind(progressViewInclude);

      id = R.id.scrollToButton;
      MaterialButton scrollToButton = ViewBindings.findChildViewById(rootView, id);
      if (scrollToButton == null) {
        break missingId;
      }

      id = R.id.serviceTitle;
      TextView serviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceTitle == null) {
        break missingId;
      }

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

      // Reached only after all eighteen lookups succeed. The cast repeats the earlier contentView
      // cast, so it cannot fail at this point.
      return new BottomGiveAgreementBinding((FrameLayout) rootView, agreementText, allCheckBox,
          baseName, bottomLayout, cancelButton, checkBoxRecyclerView, closeButton, contentView,
          binding_errorViewInclude, furtherButton, icon, infoCardView, nestedScrollView,
          policyTextView, binding_progressViewInclude, scrollToButton, serviceTitle, tableRow,
          title);
    }
    // The numeric id becomes its full resource name here. A missing scrollToButton gives a message
    // ending in id/scrollToButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
