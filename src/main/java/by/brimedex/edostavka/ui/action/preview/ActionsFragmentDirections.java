/*
 * Builds navigation requests that leave the actions screen. One static method returns a fixed
 * direction to the recipes destination with no arguments. The other returns a mutable direction
 * object that carries an action name, an action list item and an optional filter listing. That
 * object keeps its arguments in a HashMap, filled by the constructor and by chainable setters, and
 * turns them into a Bundle only when the navigation framework calls getArguments. Its equals,
 * hashCode and toString all read through the same map-backed getters.
 */
package by.brimedex.edostavka.ui.action.preview;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import by.brimedex.edostavka.R;
import by.brimedex.edostavka.model.network.LinkFilterListingModel;
import by.brimedex.edostavka.model.network.action.TypeActionListItem;

import java.io.Serializable;
import java.util.HashMap;

public class ActionsFragmentDirections {
  /**
   * The private constructor means no instance is ever made; only the static methods are used.
   */
  private ActionsFragmentDirections() {
  }

  /**
   * The recipes action takes no arguments, so ActionOnlyNavDirections carries nothing but the
   * action id.
   */
  public static NavDirections actionNavigationActionsToNavigationRecipes() {
    return new ActionOnlyNavDirections(R.id.action_navigation_actions_to_navigation_recipes);
  }

  /**
   * Both required arguments must be non-null or the constructor throws IllegalArgumentException.
   * The filter listing is not set here; add it with setArgLinkFilterListing on the returned
   * object.
   */
  public static ActionNavigationActionsToNavigationBlueTreeAction actionNavigationActionsToNavigationBlueTreeAction(
      String argActionName, TypeActionListItem argTypeActionListItem) {
    return new ActionNavigationActionsToNavigationBlueTreeAction(argActionName,
        argTypeActionListItem);
  }

  public static class ActionNavigationActionsToNavigationBlueTreeAction implements NavDirections {
    /**
     * Raw map keyed by the bundle key strings. Whether a key is present matters as well as its
     * value, because getArguments and equals both check presence.
     */
    private final HashMap arguments = new HashMap();

    private ActionNavigationActionsToNavigationBlueTreeAction(
        String argActionName, TypeActionListItem argTypeActionListItem) {
      // Each required argument is checked before it is stored, so a null for either one stops
      // construction with IllegalArgumentException and no object is returned.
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
     * Setters keep the same non-null rule as the constructor and return this for chaining, e.g.
     * directions.setArgActionName("x").setArgLinkFilterListing(model).
     */
    public ActionNavigationActionsToNavigationBlueTreeAction setArgActionName(
        String argActionName) {
      if (argActionName == null) {
        throw new IllegalArgumentException("Argument \"arg_action_name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("arg_action_name", argActionName);
      return this;
    }

    public ActionNavigationActionsToNavigationBlueTreeAction setArgTypeActionListItem(
        TypeActionListItem argTypeActionListItem) {
      if (argTypeActionListItem == null) {
        throw new IllegalArgumentException("Argument \"arg_type_action_list_item\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("arg_type_action_list_item", argTypeActionListItem);
      return this;
    }

    /**
     * There is no null check here. Passing null stores the key with a null value, which equals
     * treats differently from never calling this setter.
     */
    public ActionNavigationActionsToNavigationBlueTreeAction setArgLinkFilterListing(
        LinkFilterListingModel argLinkFilterListing) {
      this.arguments.put("arg_link_filter_listing", argLinkFilterListing);
      return this;
    }

    @Override
    public Bundle getArguments() {
      // A fresh Bundle is built on every call, so setter calls made after an earlier call show up
      // in the next one.
      Bundle __result = new Bundle();
      if (arguments.containsKey("arg_action_name")) {
        String argActionName = (String) arguments.get("arg_action_name");
        __result.putString("arg_action_name", argActionName);
      }
      if (arguments.containsKey("arg_type_action_list_item")) {
        TypeActionListItem argTypeActionListItem = (TypeActionListItem) arguments.get("arg_type_action_list_item");
        // The branch is chosen from the declared class, not from the runtime value. If
        // TypeActionListItem implements Parcelable it is written with putParcelable, otherwise
        // with putSerializable if it is Serializable, and otherwise navigation fails with
        // UnsupportedOperationException. A null value takes the Parcelable branch because casting
        // null always succeeds.
        if (Parcelable.class.isAssignableFrom(TypeActionListItem.class) || argTypeActionListItem == null) {
          __result.putParcelable("arg_type_action_list_item", Parcelable.class.cast(argTypeActionListItem));
        } else if (Serializable.class.isAssignableFrom(TypeActionListItem.class)) {
          __result.putSerializable("arg_type_action_list_item", Serializable.class.cast(argTypeActionListItem));
        } else {
          throw new UnsupportedOperationException(TypeActionListItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("arg_link_filter_listing")) {
        LinkFilterListingModel argLinkFilterListing = (LinkFilterListingModel) arguments.get("arg_link_filter_listing");
        // Same declared-class choice as above, applied to LinkFilterListingModel.
        if (Parcelable.class.isAssignableFrom(LinkFilterListingModel.class) || argLinkFilterListing == null) {
          __result.putParcelable("arg_link_filter_listing", Parcelable.class.cast(argLinkFilterListing));
        } else if (Serializable.class.isAssignableFrom(LinkFilterListingModel.class)) {
          __result.putSerializable("arg_link_filter_listing", Serializable.class.cast(argLinkFilterListing));
        } else {
          throw new UnsupportedOperationException(LinkFilterListingModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // When no filter listing was ever set, the key is still written with a null value, so the
        // receiving screen finds the key present and reads null.
        __result.putSerializable("arg_link_filter_listing", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id of this navigation action; it is the same constant for every instance.
      return R.id.action_navigation_actions_to_navigation_blue_tree_action;
    }

    @SuppressWarnings("unchecked")
    public String getArgActionName() {
      return (String) arguments.get("arg_action_name");
    }

    @SuppressWarnings("unchecked")
    public TypeActionListItem getArgTypeActionListItem() {
      return (TypeActionListItem) arguments.get("arg_type_action_list_item");
    }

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
      ActionNavigationActionsToNavigationBlueTreeAction that = (ActionNavigationActionsToNavigationBlueTreeAction) object;
      // Key presence is compared before values. An unset filter listing and one set to null are
      // therefore unequal, even though both getters return null.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // The values are mixed with factor 31 but key presence is ignored. The two null cases above
      // are unequal yet share a hash, which the hashCode contract allows.
      int result = 1;
      result = 31 * result + (getArgActionName() != null ? getArgActionName().hashCode() : 0);
      result = 31 * result + (getArgTypeActionListItem() != null ? getArgTypeActionListItem().hashCode() : 0);
      result = 31 * result + (getArgLinkFilterListing() != null ? getArgLinkFilterListing().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id and all three arguments; unset ones show as null.
      return "ActionNavigationActionsToNavigationBlueTreeAction(actionId=" + getActionId() + "){"
          + "argActionName=" + getArgActionName()
          + ", argTypeActionListItem=" + getArgTypeActionListItem()
          + ", argLinkFilterListing=" + getArgLinkFilterListing()
          + "}";
    }
  }
}
