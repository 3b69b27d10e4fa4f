/*
 * Binds the fragment_personal_data layout to typed fields for a screen of text rows, address and
 * agreement lists, switches, a toolbar and two included layouts. inflate builds the view tree and
 * passes its root to bind. bind looks up every required id in a fixed alphabetical order and turns
 * the two includes into nested bindings. It then hands all of it to the private constructor, whose
 * instance keeps the references unchanged. Lookups only find views and read or set nothing on
 * them, so adapters, listeners, text and switch states are left to the code that uses this
 * binding.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class FragmentPersonalDataBinding implements ViewBinding {
  /**
   * The root is a LinearLayout, matching the cast in bind. scrollView below is a descendant found
   * by id, not the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addAddressTitleButton;

  @NonNull
  public final TextView addressTitle;

  /**
   * bind only locates this list. It sets no adapter or layout manager, so the list shows nothing
   * until the caller supplies them.
   */
  @NonNull
  public final RecyclerView addressesRecyclerView;

  @NonNull
  public final RecyclerView agreedServices;

  @NonNull
  public final TextView agreementsTitle;

  @NonNull
  public final TextView alertMessage;

  @NonNull
  public final TextView cardEPlus;

  @NonNull
  public final LinearLayout cardPlusCardView;

  @NonNull
  public final MaterialButton changeButton;

  @NonNull
  public final TextView changePasswordButton;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView emailTitle;

  @NonNull
  public final MaterialCardView errorCartEPlusCardView;

  @NonNull
  public final TextView fullName;

  @NonNull
  public final TextView helpChildDescription;

  @NonNull
  public final LinearLayout infoAccountLayout;

  @NonNull
  public final LinearLayout infoAgreements;

  @NonNull
  public final LinearLayout infoShowProducts18Layout;

  @NonNull
  public final TextView initials;

  @NonNull
  public final TextView logoutButton;

  /**
   * A second list distinct from agreedServices. Both are required, so the layout must contain both
   * ids even if only one list is shown at a time.
   */
  @NonNull
  public final RecyclerView noAgreedServices;

  @NonNull
  public final TextView noAgreementsTitle;

  @NonNull
  public final TextView paymentMethodsCardView;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView phoneTitle;

  @NonNull
  public final TextView profileId;

  @NonNull
  public final LinearLayout profileIdLayout;

  @NonNull
  public final TextView removeAccountButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout settingAccountLayout;

  @NonNull
  public final MaterialButton showAllAddressesButton;

  /**
   * Found by id only. Its checked state is whatever the layout declares until the caller changes
   * it, since bind reads and writes none.
   */
  @NonNull
  public final SwitchCompat switchAge18;

  @NonNull
  public final SwitchCompat switchNeedPacket;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * A nested binding for an included layout. Its children are reached through that binding rather
   * than through this class.
   */
  @NonNull
  public final ViewErrorBinding viewErrorInclude;

  /**
   * Typed as ViewProgressBinding, a different binding type from the ProgressViewBinding used by
   * the password recovery screen, so the two progress includes are not interchangeable.
   */
  @NonNull
  public final ViewProgressBinding viewProgressInclude;

  /**
   * Takes the root plus 36 views and bindings in exactly the order bind passes them. Many
   * parameters share the TextView type, so swapping two arguments still compiles but leaves fields
   * pointing at the wrong views. Keep this list, the field list and the call in bind in step when
   * adding or removing an id.
   */
  private FragmentPersonalDataBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addAddressTitleButton, @NonNull TextView addressTitle,
      @NonNull RecyclerView addressesRecyclerView, @NonNull RecyclerView agreedServices,
      @NonNull TextView agreementsTitle, @NonNull TextView alertMessage, @NonNull TextView cardEPlus,
      @NonNull LinearLayout cardPlusCardView, @NonNull MaterialButton changeButton,
      @NonNull TextView changePasswordButton, @NonNull TextView email, @NonNull TextView emailTitle,
      @NonNull MaterialCardView errorCartEPlusCardView, @NonNull TextView fullName,
      @NonNull TextView helpChildDescription, @NonNull LinearLayout infoAccountLayout,
      @NonNull LinearLayout infoAgreements, @NonNull LinearLayout infoShowProducts18Layout,
      @NonNull TextView initials, @NonNull TextView logoutButton,
      @NonNull RecyclerView noAgreedServices, @NonNull TextView noAgreementsTitle,
      @NonNull TextView paymentMethodsCardView, @NonNull TextView phone, @NonNull TextView phoneTitle,
      @NonNull TextView profileId, @NonNull LinearLayout profileIdLayout,
      @NonNull TextView removeAccountButton, @NonNull NestedScrollView scrollView,
      @NonNull LinearLayout settingAccountLayout, @NonNull MaterialButton showAllAddressesButton,
      @NonNull SwitchCompat switchAge18, @NonNull SwitchCompat switchNeedPacket,
      @NonNull MaterialToolbar toolbar, @NonNull ViewErrorBinding viewErrorInclude,
      @NonNull ViewProgressBinding viewProgressInclude) {
    this.rootView = rootView;
    this.addAddressTitleButton = addAddressTitleButton;
    this.addressTitle = addressTitle;
    this.addressesRecyclerView = addressesRecyclerView;
    this.agreedServices = agreedServices;
    this.agreementsTitle = agreementsTitle;
    this.alertMessage = alertMessage;
    this.cardEPlus = cardEPlus;
    this.cardPlusCardView = cardPlusCardView;
    this.changeButton = changeButton;
    this.changePasswordButton = changePasswordButton;
    this.email = email;
    this.emailTitle = emailTitle;
    this.errorCartEPlusCardView = errorCartEPlusCardView;
    this.fullName = fullName;
    this.helpChildDescription = helpChildDescription;
    this.infoAccountLayout = infoAccountLayout;
    this.infoAgreements = infoAgreements;
    this.infoShowProducts18Layout = infoShowProducts18Layout;
    this.initials = initials;
    this.logoutButton = logoutButton;
    this.noAgreedServices = noAgreedServices;
    this.noAgreementsTitle = noAgreementsTitle;
    this.paymentMethodsCardView = paymentMethodsCardView;
    this.phone = phone;
    this.phoneTitle = phoneTitle;
    this.profileId = profileId;
    this.profileIdLayout = profileIdLayout;
    this.removeAccountButton = removeAccountButton;
    this.scrollView = scrollView;
    this.settingAccountLayout = settingAccountLayout;
    this.showAllAddressesButton = showAllAddressesButton;
    this.switchAge18 = switchAge18;
    this.switchNeedPacket = switchNeedPacket;
    this.toolbar = toolbar;
    this.viewErrorInclude = viewErrorInclude;
    this.viewProgressInclude = viewProgressInclude;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root that inflate may have added to a parent. Callers such as a fragment's
    // onCreateView return this view.
    return rootView;
  }

  @NonNull
  public static FragmentPersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from parent without attaching it.
    // addView then attaches it only when asked. A true attachToParent with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_personal_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalDataBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Each step stores the id first and then looks it up. Any null exits the block and skips every
    // later lookup, so only the first absent id in this order is reported.
    missingId: {
      id = R.id.addAddressTitleButton;
      // findChildViewById returns the view already cast to the variable's type without checking.
      // If the layout had a different widget under this id, the assignment would fail with a
      // ClassCastException instead of reaching the null check.
      TextView addAddressTitleButton = ViewBindings.findChildViewById(rootView, id);
      if (addAddressTitleButton == null) {
        break missingId;
      }

      id = R.id.addressTitle;
      TextView addressTitle = ViewBindings.findChildViewById(rootView, id);
      if (addressTitle == null) {
        break missingId;
      }

      id = R.id.addressesRecyclerView;
      // A RecyclerView must sit under this id. Something that only looks like a list, such as a
      // LinearLayout, would fail the type cast here.
      RecyclerView addressesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (addressesRecyclerView == null) {
        break missingId;
      }

      id = R.id.agreedServices;
      RecyclerView agreedServices = ViewBindings.findChildViewById(rootView, id);
      if (agreedServices == null) {
        break missingId;
      }

      id = R.id.agreementsTitle;
      TextView agreementsTitle = ViewBindings.findChildViewById(rootView, id);
      if (agreementsTitle == null) {
        break missingId;
      }

      id = R.id.alertMessage;
      TextView alertMessage = ViewBindings.findChildViewById(rootView, id);
      if (alertMessage == null) {
        break missingId;
      }

      id = R.id.cardEPlus;
      TextView cardEPlus = ViewBindings.findChildViewById(rootView, id);
      if (cardEPlus == null) {
        break missingId;
      }

      id = R.id.cardPlusCardView;
      // Declared as a LinearLayout, so the layout element with this id must be a LinearLayout or a
      // subclass of it.
      LinearLayout cardPlusCardView = ViewBindings.findChildViewById(rootView, id);
      if (cardPlusCardView == null) {
        break missingId;
      }

      id = R.id.changeButton;
      MaterialButton changeButton = ViewBindings.findChildViewById(rootView, id);
      if (changeButton == null) {
        break missingId;
      }

      id = R.id.changePasswordButton;
      TextView changePasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordButton == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.emailTitle;
      TextView emailTitle = ViewBindings.findChildViewById(rootView, id);
      if (emailTitle == null) {
        break missingId;
      }

      id = R.id.errorCartEPlusCardView;
      // The one MaterialCardView lookup. The layout element under this id must be a
      // MaterialCardView for the cast to hold.
      MaterialCardView errorCartEPlusCardView = ViewBindings.findChildViewById(rootView, id);
      if (errorCartEPlusCardView == null) {
        break missingId;
      }

      id = R.id.fullName;
      TextView fullName = ViewBindings.findChildViewById(rootView, id);
      if (fullName == null) {
        break missingId;
      }

      id = R.id.helpChildDescription;
      TextView helpChildDescription = ViewBindings.findChildViewById(rootView, id);
      if (helpChildDescription == null) {
        break missingId;
      }

      id = R.id.infoAccountLayout;
      LinearLayout infoAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoAccountLayout == null) {
        break missingId;
      }

      id = R.id.infoAgreements;
      LinearLayout infoAgreements = ViewBindings.findChildViewById(rootView, id);
      if (infoAgreements == null) {
        break missingId;
      }

      id = R.id.infoShowProducts18Layout;
      LinearLayout infoShowProducts18Layout = ViewBindings.findChildViewById(rootView, id);
      if (infoShowProducts18Layout == null) {
        break missingId;
      }

      id = R.id.initials;
      TextView initials = ViewBindings.findChildViewById(rootView, id);
      if (initials == null) {
        break missingId;
      }

      id = R.id.logoutButton;
      TextView logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.noAgreedServices;
      RecyclerView noAgreedServices = ViewBindings.findChildViewById(rootView, id);
      if (noAgreedServices == null) {
        break missingId;
      }

      id = R.id.noAgreementsTitle;
      TextView noAgreementsTitle = ViewBindings.findChildViewById(rootView, id);
      if (noAgreementsTitle == null) {
        break missingId;
      }

      id = R.id.paymentMethodsCardView;
      TextView paymentMethodsCardView = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsCardView == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phoneTitle;
      TextView phoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (phoneTitle == null) {
        break missingId;
      }

      id = R.id.profileId;
      TextView profileId = ViewBindings.findChildViewById(rootView, id);
      if (profileId == null) {
        break missingId;
      }

      id = R.id.profileIdLayout;
      LinearLayout profileIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileIdLayout == null) {
        break missingId;
      }

      id = R.id.removeAccountButton;
      TextView removeAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (removeAccountButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // The scroll container is itself a required child found by id. Moving it to the layout root
      // would make this lookup fail, because the search covers only views below rootView.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.settingAccountLayout;
      LinearLayout settingAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingAccountLayout == null) {
        break missingId;
      }

      id = R.id.showAllAddressesButton;
      MaterialButton showAllAddressesButton = ViewBindings.findChildViewById(rootView, id);
      if (showAllAddressesButton == null) {
        break missingId;
      }

      id = R.id.switchAge18;
      // Both switches are looked up as SwitchCompat. A platform Switch in the layout would not
      // satisfy the cast.
      SwitchCompat switchAge18 = ViewBindings.findChildViewById(rootView, id);
      if (switchAge18 == null) {
        break missingId;
      }

      id = R.id.switchNeedPacket;
      SwitchCompat switchNeedPacket = ViewBindings.findChildViewById(rootView, id);
      if (switchNeedPacket == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewErrorInclude;
      // Only the include's top view is found here. Its inner ids are checked by the nested bind on
      // the next step, not by this method.
      View viewErrorInclude = ViewBindings.findChildViewById(rootView, id);
      if (viewErrorInclude == null) {
        break missingId;
      }
      // Runs after the lookup succeeded, so the nested bind always receives a non-null view. Any
      // failure it reports concerns ids inside the included layout.
      ViewErrorBinding binding_viewErrorInclude = ViewErrorBinding.bind(viewErrorInclude);

      id = R.id.viewProgressInclude;
      View viewProgressInclude = ViewBindings.findChildViewById(rootView, id);
      if (viewProgressInclude == null) {
        break missingId;
      }
      ViewProgressBinding binding_viewProgressInclude = ViewProgressBinding.bind(viewProgressInclude);

      // The cast requires the layout's root element to be a LinearLayout. Argument order must
      // match the constructor exactly, because the types alone do not catch swapped TextViews.
      return new FragmentPersonalDataBinding((LinearLayout) rootView, addAddressTitleButton,
          addressTitle, addressesRecyclerView, agreedServices, agreementsTitle, alertMessage,
          cardEPlus, cardPlusCardView, changeButton, changePasswordButton, email, emailTitle,
          errorCartEPlusCardView, fullName, helpChildDescription, infoAccountLayout, infoAgreements,
          infoShowProducts18Layout, initials, logoutButton, noAgreedServices, noAgreementsTitle,
          paymentMethodsCardView, phone, phoneTitle, profileId, profileIdLayout, removeAccountButton,
          scrollView, settingAccountLayout, showAllAddressesButton, switchAge18, switchNeedPacket,
          toolbar, binding_viewErrorInclude, binding_viewProgressInclude);
    }
    // id still holds the value that failed, because each assignment comes before its lookup. The
    // name has the form "package:type/name", for example "by.brimedex.edostavka:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used for every missing id, so a crash naming, say, toolbar means
    // the layout lacks that id or it sits outside rootView's subtree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
