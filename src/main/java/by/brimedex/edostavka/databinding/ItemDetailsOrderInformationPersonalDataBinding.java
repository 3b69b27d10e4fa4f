/*
 * Binds a personal-data block of an order whose LinearLayout root holds four TextViews: email,
 * full name, phone and title. Both inflate overloads end in bind, which finds each TextView by id
 * among the root's descendants. bind then either returns the wrapped views or throws an exception
 * naming the first id it could not find.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;

public final class ItemDetailsOrderInformationPersonalDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView fullName;

  @NonNull
  public final TextView phone;

  /**
   * title is looked up last, so a missing title is only reported once email, fullName and phone
   * have all been found.
   */
  @NonNull
  public final TextView title;

  private ItemDetailsOrderInformationPersonalDataBinding(@NonNull LinearLayout rootView,
      @NonNull TextView email, @NonNull TextView fullName, @NonNull TextView phone,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.email = email;
    this.fullName = fullName;
    this.phone = phone;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailsOrderInformationPersonalDataBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailsOrderInformationPersonalDataBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without being attached, and addView below adds it only under the flag.
    // A true flag therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_details_order_information_personal_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailsOrderInformationPersonalDataBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // The checks run in the order email, fullName, phone, title. For example, a layout lacking
    // phone and title produces a message naming phone only.
    missingId: {
      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.fullName;
      TextView fullName = ViewBindings.findChildViewById(rootView, id);
      if (fullName == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all four children are found, so a root of another
      // type throws ClassCastException here.
      return new ItemDetailsOrderInformationPersonalDataBinding((LinearLayout) rootView, email,
          fullName, phone, title);
    }
    // Only a break reaches this point, and id then names the failed lookup for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
