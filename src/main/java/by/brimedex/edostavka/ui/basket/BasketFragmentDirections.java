/*
 * Builds navigation requests that leave the basket screen. Two of them carry no arguments and
 * point at the search and actions destinations. The third carries arguments: it collects values in
 * a map keyed by their Bundle names, rejects null for the two required ones both at construction
 * and in setters, and turns the map into a Bundle when the navigation component calls
 * getArguments. Equality and hashing use the same stored values plus the action id, so two
 * requests built with equal arguments compare equal.
 */
package by.brimedex.edostavka.ui.basket;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import by.brimedex.edostavka.R;
import by.brimedex.edostavka.model.network.LinkFilterListingModel;
import by.brimedex.edostavka.model.network.action.TypeActionListItem;

import java.io.Serializable;
import java.util.HashMap;

public class BasketFragmentDirections {
  /**
   * Private so that callers get directions only through the static methods below.
   */
  private BasketFragmentDirections() {
  }

  /**
   * Returns a request that holds only the action id, so the destination receives no arguments.
   */
  public static NavDirections actionNavigationBasketScreenToNavigationSearch() {
    return new ActionOnlyNavDirections(R.id.action_navigation_basket_screen_to_navigation_search);
  }

  public static NavDirections actionNavigationBasketScreenToNavigationActions() {
    return new ActionOnlyNavDirections(R.id.action_navigation_basket_screen_to_navigation_actions);
  }

  /**
   * Both required arguments must be given here. The optional listing model can be added afterwards
   * with setArgLinkFilterListing, because each setter returns the same object.
   */
  public static ActionNavigationBasketScreenToNavigationBlueTreeAction actionNavigationBasketScreenToNavigationBlueTreeAction(
      String argActionName, TypeActionListItem argTypeActionListItem) {
    return new ActionNavigationBasketScreenToNavigationBlueTreeAction(argActionName, argTypeActionListItem);
  }

  public static class ActionNavigationBasketScreenToNavigationBlueTreeAction implements NavDirections {
    /**
     * Raw map from Bundle key to value. Whether a key is present is tracked separately from its
     * value, because equals compares presence as well as value.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Each value is checked before it is stored. A null action name throws before anything is put
     * into the map.
     */
    private ActionNavigationBasketScreenToNavigationBlueTreeAction(
        String argActionName, TypeActionListItem argTypeActionListItem) {
      if (argActionName == null) {
        throw new IllegalArgumentException("Argument \"arg_action_name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("arg_action_name", argActionName);
      if (argTypeActionListItem == null) {
        throw new IllegalArgumentException("Argument \"arg_type_action_list_item\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("arg_type_action_list_item", argTypeActionListItem);
    }

    /**
     * A null argument throws and leaves the earlier value in place.
     */
    public ActionNavigationBasketScreenToNavigationBlueTreeAction setArgActionName(
        String argActionName) {
      if (argActionName == null) {
        throw new IllegalArgumentException("Argument \"arg_action_name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("arg_action_name", argActionName);
      return this;
    }

    public ActionNavigationBasketScreenToNavigationBlueTreeAction setArgTypeActionListItem(
        TypeActionListItem argTypeActionListItem) {
      if (argTypeActionListItem == null) {
        throw new IllegalArgumentException("Argument \"arg_type_action_list_item\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("arg_type_action_list_item", argTypeActionListItem);
      return this;
    }

    /**
     * No null check here: passing null stores the key with a null value, which is different from
     * never calling this setter.
     */
    public ActionNavigationBasketScreenToNavigationBlueTreeAction setArgLinkFilterListing(
        LinkFilterListingModel argLinkFilterListing) {
      this.arguments.put("arg_link_filter_listing", argLinkFilterListing);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The two required keys are put by the constructor and no method removes them, so these
      // presence checks always pass for this class.
      if (arguments.containsKey("arg_action_name")) {
        String argActionName = (String) arguments.get("arg_action_name");
        __result.putString("arg_action_name", argActionName);
      }
      if (arguments.containsKey("arg_type_action_list_item")) {
        TypeActionListItem argTypeActionListItem = (TypeActionListItem) arguments.get("arg_type_action_list_item");
        // The branch is chosen from the declared class, not from the runtime value. A null value
        // goes down the Parcelable path, because casting null always succeeds.
        if (Parcelable.class.isAssignableFrom(TypeActionListItem.class) || argTypeActionListItem == null) {
          __result.putParcelable("arg_type_action_list_item", (Parcelable) Parcelable.class.cast(argTypeActionListItem));
        } else if (Serializable.class.isAssignableFrom(TypeActionListItem.class)) {
          __result.putSerializable("arg_type_action_list_item", (Serializable) Serializable.class.cast(argTypeActionListItem));
        } else {
          // Reached only when TypeActionListItem is neither Parcelable nor Serializable. In that
          // case every call fails, not just some calls.
          throw new UnsupportedOperationException(TypeActionListItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("arg_link_filter_listing")) {
        LinkFilterListingModel argLinkFilterListing = (LinkFilterListingModel) arguments.get("arg_link_filter_listing");
        if (Parcelable.class.isAssignableFrom(LinkFilterListingModel.class) || argLinkFilterListing == null) {
          __result.putParcelable("arg_link_filter_listing", (Parcelable) Parcelable.class.cast(argLinkFilterListing));
        } else if (Serializable.class.isAssignableFrom(LinkFilterListingModel.class)) {
          __result.putSerializable("arg_link_filter_listing", (Serializable) Serializable.class.cast(argLinkFilterListing));
        } else {
          throw new UnsupportedOperationException(LinkFilterListingModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // When the listing was never set, the key is still written with a null value, so the
        // receiving side always finds the key in the Bundle.
        __result.putSerializable("arg_link_filter_listing", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_navigation_basket_screen_to_navigation_blue_tree_action;
    }

    @SuppressWarnings("unchecked")
    public String getArgActionName() {
      return (String) arguments.get("arg_action_name");
    }

    @SuppressWarnings("unchecked")
    public TypeActionListItem getArgTypeActionListItem() {
      return (TypeActionListItem) arguments.get("arg_type_action_list_item");
    }

    /**
     * Returns null both when the listing was never set and when it was set to null. Only the map's
     * key presence tells these two cases apart.
     */
    @SuppressWarnings("unchecked")
    public LinkFilterListingModel getArgLinkFilterListing() {
      return (LinkFilterListingModel) arguments.get("arg_link_filter_listing");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavigationBasketScreenToNavigationBlueTreeAction that = (ActionNavigationBasketScreenToNavigationBlueTreeAction) object;
      // Key presence is compared before values. For example, an instance whose listing was set to
      // null is not equal to one whose listing was never set, even though both getters return
      // null.
      if (arguments.containsKey("arg_action_name") != that.arguments.containsKey("arg_action_name")) {
        return false;
      }
      if (getArgActionName() != null ? !getArgActionName().equals(that.getArgActionName()) : that.getArgActionName() != null) {
        return false;
      }
      if (arguments.containsKey("arg_type_action_list_item") != that.arguments.containsKey("arg_type_action_list_item")) {
        return false;
      }
      if (getArgTypeActionListItem() != null ? !getArgTypeActionListItem().equals(that.getArgTypeActionListItem()) : that.getArgTypeActionListItem() != null) {
        return false;
      }
      if (arguments.containsKey("arg_link_filter_listing") != that.arguments.containsKey("arg_link_filter_listing")) {
        return false;
      }
      if (getArgLinkFilterListing() != null ? !getArgLinkFilterListing().equals(that.getArgLinkFilterListing()) : that.getArgLinkFilterListing() != null) {
        return false;
      }
      // Two requests with the same arguments but different action ids are never equal.
      if (getActionId() != that.getActionId()) {
          return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // This follows the usual 31-multiplier chain over the three values and then the action id.
      // Example: with all three values null, the steps give 31, 961, 29791 and 923521, and the
      // result is 923521 plus the action id. Key presence is left out, so requests that equals
      // tells apart can still hash alike.
      int result = 1;
      result = 31 * result + (getArgActionName() != null ? getArgActionName().hashCode() : 0);
      result = 31 * result + (getArgTypeActionListItem() != null ? getArgTypeActionListItem().hashCode() : 0);
      result = 31 * result + (getArgLinkFilterListing() != null ? getArgLinkFilterListing().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the stored values through their own toString. An absent or null listing prints as
      // "null".
      return "ActionNavigationBasketScreenToNavigationBlueTreeAction(actionId=" + getActionId() + "){"
          + "argActionName=" + getArgActionName()
          + ", argTypeActionListItem=" + getArgTypeActionListItem()
          + ", argLinkFilterListing=" + getArgLinkFilterListing()
          + "}";
    }
  }
}
