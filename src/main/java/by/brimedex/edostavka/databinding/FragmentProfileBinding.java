/*
 * Gives typed, non-null references to the views in the fragment_profile layout that this class
 * looks up, so callers can reach them without their own findViewById calls. Both inflate methods
 * build the layout from R.layout.fragment_profile and pass its root to bind. bind looks up each id
 * in a fixed order and stops at the first one it cannot find, throwing a NullPointerException that
 * names that id's resource. When every lookup succeeds, bind wraps the two included sub-views in
 * ViewErrorBinding and ViewProgressBinding and hands everything to the private constructor, so
 * every instance holds all of its references.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;

import com.google.android.material.button.MaterialButton;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Instances never
 * change after creation, since every reference is final and set once in the constructor.
 */
public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Holds the view that bind received, cast to FrameLayout. It is kept private and reached only
   * through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView aboutCompanyButton;

  @NonNull
  public final TextView address;

  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final TextView certificatesButton;

  @NonNull
  public final View certificatesDevider;

  @NonNull
  public final ImageView chevronImage;

  @NonNull
  public final TextView contactUsButton;

  @NonNull
  public final LinearLayout contactUsLinearLayout;

  @NonNull
  public final TextView deliveryTime;

  @NonNull
  public final TextView favoriteButton;

  @NonNull
  public final TextView favoriteCount;

  @NonNull
  public final TableRow favoriteTableRow;

  @NonNull
  public final TextView fullName;

  @NonNull
  public final TableRow fullNameTableRow;

  @NonNull
  public final TextView gameCodesButton;

  @NonNull
  public final TextView gameCodesCount;

  @NonNull
  public final View gameCodesDevider;

  @NonNull
  public final TableRow gameCodesTableRow;

  @NonNull
  public final LinearLayout headerLinearLayout;

  @NonNull
  public final TextView helpButton;

  @NonNull
  public final TextView initials;

  @NonNull
  public final TextView inputLoginDescription;

  @NonNull
  public final TextView newsButton;

  @NonNull
  public final ImageView notificationIcon;

  @NonNull
  public final LinearLayout notificationLayout;

  @NonNull
  public final TextView orderHistoryCount;

  @NonNull
  public final TableRow orderHistoryTableRow;

  @NonNull
  public final TextView ordersButton;

  @NonNull
  public final LinearLayout personalDataLinearLayout;

  @NonNull
  public final TextView promoCodesButton;

  @NonNull
  public final TextView promoCodesCount;

  @NonNull
  public final View promoCodesDevider;

  @NonNull
  public final TableRow promoCodesTableRow;

  @NonNull
  public final TextView recipeButton;

  @NonNull
  public final TextView reviewsButton;

  @NonNull
  public final TextView reviewsCount;

  @NonNull
  public final TableRow reviewsTableRow;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Found under R.id.social_networks_recycler_view. This is the only id in this class whose
   * spelling differs from its field name, so search for that form when editing the layout.
   */
  @NonNull
  public final RecyclerView socialNetworksRecyclerView;

  @NonNull
  public final TextView stocksButton;

  @NonNull
  public final MaterialButton toComeInButton;

  /**
   * Holds a binding object rather than a view. bind builds it by passing the view found under
   * R.id.viewErrorInclude to ViewErrorBinding.bind, and the nested views are reached through that
   * object.
   */
  @NonNull
  public final ViewErrorBinding viewErrorInclude;

  /**
   * Like viewErrorInclude, holds the ViewProgressBinding that bind builds from the view found
   * under R.id.viewProgressInclude.
   */
  @NonNull
  public final ViewProgressBinding viewProgressInclude;

  private FragmentProfileBinding(@NonNull FrameLayout rootView,
      @NonNull TextView aboutCompanyButton, @NonNull TextView address,
      @NonNull LinearLayout addressLayout, @NonNull TextView certificatesButton,
      @NonNull View certificatesDevider, @NonNull ImageView chevronImage,
      @NonNull TextView contactUsButton, @NonNull LinearLayout contactUsLinearLayout,
      @NonNull TextView deliveryTime, @NonNull TextView favoriteButton,
      @NonNull TextView favoriteCount, @NonNull TableRow favoriteTableRow,
      @NonNull TextView fullName, @NonNull TableRow fullNameTableRow,
      @NonNull TextView gameCodesButton, @NonNull TextView gameCodesCount,
      @NonNull View gameCodesDevider, @NonNull TableRow gameCodesTableRow,
      @NonNull LinearLayout headerLinearLayout, @NonNull TextView helpButton,
      @NonNull TextView initials, @NonNull TextView inputLoginDescription,
      @NonNull TextView newsButton, @NonNull ImageView notificationIcon,
      @NonNull LinearLayout notificationLayout, @NonNull TextView orderHistoryCount,
      @NonNull TableRow orderHistoryTableRow, @NonNull TextView ordersButton,
      @NonNull LinearLayout personalDataLinearLayout, @NonNull TextView promoCodesButton,
      @NonNull TextView promoCodesCount, @NonNull View promoCodesDevider,
      @NonNull TableRow promoCodesTableRow, @NonNull TextView recipeButton,
      @NonNull TextView reviewsButton, @NonNull TextView reviewsCount,
      @NonNull TableRow reviewsTableRow, @NonNull ScrollView scrollView,
      @NonNull RecyclerView socialNetworksRecyclerView, @NonNull TextView stocksButton,
      @NonNull MaterialButton toComeInButton, @NonNull ViewErrorBinding viewErrorInclude,
      @NonNull ViewProgressBinding viewProgressInclude) {
    this.rootView = rootView;
    this.aboutCompanyButton = aboutCompanyButton;
    this.address = address;
    this.addressLayout = addressLayout;
    this.certificatesButton = certificatesButton;
    this.certificatesDevider = certificatesDevider;
    this.chevronImage = chevronImage;
    this.contactUsButton = contactUsButton;
    this.contactUsLinearLayout = contactUsLinearLayout;
    this.deliveryTime = deliveryTime;
    this.favoriteButton = favoriteButton;
    this.favoriteCount = favoriteCount;
    this.favoriteTableRow = favoriteTableRow;
    this.fullName = fullName;
    this.fullNameTableRow = fullNameTableRow;
    this.gameCodesButton = gameCodesButton;
    this.gameCodesCount = gameCodesCount;
    this.gameCodesDevider = gameCodesDevider;
    this.gameCodesTableRow = gameCodesTableRow;
    this.headerLinearLayout = headerLinearLayout;
    this.helpButton = helpButton;
    this.initials = initials;
    this.inputLoginDescription = inputLoginDescription;
    this.newsButton = newsButton;
    this.notificationIcon = notificationIcon;
    this.notificationLayout = notificationLayout;
    this.orderHistoryCount = orderHistoryCount;
    this.orderHistoryTableRow = orderHistoryTableRow;
    this.ordersButton = ordersButton;
    this.personalDataLinearLayout = personalDataLinearLayout;
    this.promoCodesButton = promoCodesButton;
    this.promoCodesCount = promoCodesCount;
    this.promoCodesDevider = promoCodesDevider;
    this.promoCodesTableRow = promoCodesTableRow;
    this.recipeButton = recipeButton;
    this.reviewsButton = reviewsButton;
    this.reviewsCount = reviewsCount;
    this.reviewsTableRow = reviewsTableRow;
    this.scrollView = scrollView;
    this.socialNetworksRecyclerView = socialNetworksRecyclerView;
    this.stocksButton = stocksButton;
    this.toComeInButton = toComeInButton;
    this.viewErrorInclude = viewErrorInclude;
    this.viewProgressInclude = viewProgressInclude;
  }

  /**
   * Returns the FrameLayout that was given to bind. After inflate, this is the newly inflated
   * layout root, not the parent that was passed in.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching, so the inflated root gets no layout params from a
   * container. Callers that use this overload add the view to a container themselves.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to LayoutInflater.inflate with attachToRoot set to false. The root still gets
   * layout params from that parent, but inflate returns the inflated root rather than the parent.
   * Attaching, when requested, is done afterwards with a separate addView call, so attachToParent
   * set to true requires a non-null parent.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView. If a required id is missing, the exception is thrown while the root
    // is already attached to the parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds these ids, including one inflated elsewhere, as long as the
   * root itself is a FrameLayout.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // id always holds the last id tried. When a lookup fails and control leaves the block, it
    // therefore names exactly the view that was missing.
    int id;
    // Labelled block. Each failed lookup breaks out of it to the throw below, while full success
    // returns from inside it, so the code after the block runs only when a view is missing.
    // Lookups run in a fixed order. For example, if both favoriteCount and initials are absent,
    // favoriteCount is checked first and is the one reported.
    missingId: {
      id = R.id.aboutCompanyButton;
      // findChildViewById returns null when no view with this id is found under rootView. If a
      // view exists but is of another class, the assignment to this typed local throws
      // ClassCastException before the null check is reached.
      TextView aboutCompanyButton = ViewBindings.findChildViewById(rootView, id);
      if (aboutCompanyButton == null) {
        break missingId;
      }

      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.addressLayout;
      LinearLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.certificatesButton;
      TextView certificatesButton = ViewBindings.findChildViewById(rootView, id);
      if (certificatesButton == null) {
        break missingId;
      }

      id = R.id.certificatesDevider;
      // Declared as plain View, so a view of any class under this id is accepted. The same holds
      // for the other two dividers and the two includes.
      View certificatesDevider = ViewBindings.findChildViewById(rootView, id);
      if (certificatesDevider == null) {
        break missingId;
      }

      id = R.id.chevronImage;
      ImageView chevronImage = ViewBindings.findChildViewById(rootView, id);
      if (chevronImage == null) {
        break missingId;
      }

      id = R.id.contactUsButton;
      TextView contactUsButton = ViewBindings.findChildViewById(rootView, id);
      if (contactUsButton == null) {
        break missingId;
      }

      id = R.id.contactUsLinearLayout;
      LinearLayout contactUsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactUsLinearLayout == null) {
        break missingId;
      }

      id = R.id.deliveryTime;
      TextView deliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTime == null) {
        break missingId;
      }

      id = R.id.favoriteButton;
      TextView favoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (favoriteButton == null) {
        break missingId;
      }

      id = R.id.favoriteCount;
      TextView favoriteCount = ViewBindings.findChildViewById(rootView, id);
      if (favoriteCount == null) {
        break missingId;
      }

      id = R.id.favoriteTableRow;
      TableRow favoriteTableRow = ViewBindings.findChildViewById(rootView, id);
      if (favoriteTableRow == null) {
        break missingId;
      }

      id = R.id.fullName;
      TextView fullName = ViewBindings.findChildViewById(rootView, id);
      if (fullName == null) {
        break missingId;
      }

      id = R.id.fullNameTableRow;
      TableRow fullNameTableRow = ViewBindings.findChildViewById(rootView, id);
      if (fullNameTableRow == null) {
        break missingId;
      }

      id = R.id.gameCodesButton;
      TextView gameCodesButton = ViewBindings.findChildViewById(rootView, id);
      if (gameCodesButton == null) {
        break missingId;
      }

      id = R.id.gameCodesCount;
      TextView gameCodesCount = ViewBindings.findChildViewById(rootView, id);
      if (gameCodesCount == null) {
        break missingId;
      }

      id = R.id.gameCodesDevider;
      View gameCodesDevider = ViewBindings.findChildViewById(rootView, id);
      if (gameCodesDevider == null) {
        break missingId;
      }

      id = R.id.gameCodesTableRow;
      TableRow gameCodesTableRow = ViewBindings.findChildViewById(rootView, id);
      if (gameCodesTableRow == null) {
        break missingId;
      }

      id = R.id.headerLinearLayout;
      LinearLayout headerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLinearLayout == null) {
        break missingId;
      }

      id = R.id.helpButton;
      TextView helpButton = ViewBindings.findChildViewById(rootView, id);
      if (helpButton == null) {
        break missingId;
      }

      id = R.id.initials;
      TextView initials = ViewBindings.findChildViewById(rootView, id);
      if (initials == null) {
        break missingId;
      }

      id = R.id.inputLoginDescription;
      TextView inputLoginDescription = ViewBindings.findChildViewById(rootView, id);
      if (inputLoginDescription == null) {
        break missingId;
      }

      id = R.id.newsButton;
      TextView newsButton = ViewBindings.findChildViewById(rootView, id);
      if (newsButton == null) {
        break missingId;
      }

      id = R.id.notificationIcon;
      ImageView notificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      id = R.id.notificationLayout;
      LinearLayout notificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationLayout == null) {
        break missingId;
      }

      id = R.id.orderHistoryCount;
      TextView orderHistoryCount = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryCount == null) {
        break missingId;
      }

      id = R.id.orderHistoryTableRow;
      TableRow orderHistoryTableRow = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryTableRow == null) {
        break missingId;
      }

      id = R.id.ordersButton;
      TextView ordersButton = ViewBindings.findChildViewById(rootView, id);
      if (ordersButton == null) {
        break missingId;
      }

      id = R.id.personalDataLinearLayout;
      LinearLayout personalDataLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalDataLinearLayout == null) {
        break missingId;
      }

      id = R.id.promoCodesButton;
      TextView promoCodesButton = ViewBindings.findChildViewById(rootView, id);
      if (promoCodesButton == null) {
        break missingId;
      }

      id = R.id.promoCodesCount;
      TextView promoCodesCount = ViewBindings.findChildViewById(rootView, id);
      if (promoCodesCount == null) {
        break missingId;
      }

      id = R.id.promoCodesDevider;
      View promoCodesDevider = ViewBindings.findChildViewById(rootView, id);
      if (promoCodesDevider == null) {
        break missingId;
      }

      id = R.id.promoCodesTableRow;
      TableRow promoCodesTableRow = ViewBindings.findChildViewById(rootView, id);
      if (promoCodesTableRow == null) {
        break missingId;
      }

      id = R.id.recipeButton;
      TextView recipeButton = ViewBindings.findChildViewById(rootView, id);
      if (recipeButton == null) {
        break missingId;
      }

      id = R.id.reviewsButton;
      TextView reviewsButton = ViewBindings.findChildViewById(rootView, id);
      if (reviewsButton == null) {
        break missingId;
      }

      id = R.id.reviewsCount;
      TextView reviewsCount = ViewBindings.findChildViewById(rootView, id);
      if (reviewsCount == null) {
        break missingId;
      }

      id = R.id.reviewsTableRow;
      TableRow reviewsTableRow = ViewBindings.findChildViewById(rootView, id);
      if (reviewsTableRow == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.social_networks_recycler_view;
      RecyclerView socialNetworksRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (socialNetworksRecyclerView == null) {
        break missingId;
      }

      id = R.id.stocksButton;
      TextView stocksButton = ViewBindings.findChildViewById(rootView, id);
      if (stocksButton == null) {
        break missingId;
      }

      id = R.id.toComeInButton;
      MaterialButton toComeInButton = ViewBindings.findChildViewById(rootView, id);
      if (toComeInButton == null) {
        break missingId;
      }

      // The include is located by its own id. Only after it is found does ViewErrorBinding.bind
      // run on it, and only then is the progress include looked up.
      id = R.id.viewErrorInclude;
      View viewErrorInclude = ViewBindings.findChildViewById(rootView, id);
      if (viewErrorInclude == null) {
        break missingId;
      }
      ViewErrorBinding binding_viewErrorInclude = ViewErrorBinding.bind(viewErrorInclude);

      id = R.id.viewProgressInclude;
      View viewProgressInclude = ViewBindings.findChildViewById(rootView, id);
      if (viewProgressInclude == null) {
        break missingId;
      }
      // Like the error include, this view is wrapped through ViewProgressBinding.bind before the
      // constructor call.
      ViewProgressBinding binding_viewProgressInclude = ViewProgressBinding.bind(viewProgressInclude);

      // Reached only when all 43 lookups succeed. The cast runs after every lookup has passed, so
      // a root that is not a FrameLayout fails here with ClassCastException rather than with the
      // missing-view message.
      return new FragmentProfileBinding((FrameLayout) rootView, aboutCompanyButton, address,
          addressLayout, certificatesButton, certificatesDevider, chevronImage, contactUsButton,
          contactUsLinearLayout, deliveryTime, favoriteButton, favoriteCount, favoriteTableRow,
          fullName, fullNameTableRow, gameCodesButton, gameCodesCount, gameCodesDevider,
          gameCodesTableRow, headerLinearLayout, helpButton, initials, inputLoginDescription,
          newsButton, notificationIcon, notificationLayout, orderHistoryCount, orderHistoryTableRow,
          ordersButton, personalDataLinearLayout, promoCodesButton, promoCodesCount,
          promoCodesDevider, promoCodesTableRow, recipeButton, reviewsButton, reviewsCount,
          reviewsTableRow, scrollView, socialNetworksRecyclerView, stocksButton, toComeInButton,
          binding_viewErrorInclude, binding_viewProgressInclude);
    }
    // getResourceName turns the numeric id into its full resource name, in the package:type/entry
    // form, so the message shows the layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException for a missing view. Code that catches it can learn which id
    // failed only from the message text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
