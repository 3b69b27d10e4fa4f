/*
 * Builds the navigation directions used by the details-action screen. There is one action with no
 * arguments and one that navigates back to the same kind of destination with an action name, a
 * type item and an optional link filter listing. A caller gets a directions object from a static
 * method, can chain setters on it, and then passes it to the navigation component. The navigation
 * component reads getActionId and getArguments. Argument values sit in one map under the same
 * string keys that go into the Bundle, so the getters, getArguments, equals and hashCode all read
 * the same state.
 */
package by.brimedex.edostavka.ui.action.details;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import by.brimedex.edostavka.R;
import by.brimedex.edostavka.model.network.LinkFilterListingModel;
import by.brimedex.edostavka.model.network.action.TypeActionListItem;

import java.io.Serializable;
import java.util.HashMap;

public class DetailsActionFragmentDirections {
  /**
   * The constructor is private, so the class is only used through its static methods.
   */
  private DetailsActionFragmentDirections() {
  }

  /**
   * Returns directions that carry only the action id and no arguments.
   */
  @NonNull
  public static NavDirections actionNavigationBlueTreeActionToNavigationRecipes() {
    return new ActionOnlyNavDirections(R.id.action_navigation_blue_tree_action_to_navigation_recipes);
  }

  /**
   * Both arguments are required here. The link filter listing stays unset unless
   * setArgLinkFilterListing is called afterwards.
   */
  @NonNull
  public static ActionNavigationBlueTreeActionSelf actionNavigationBlueTreeActionSelf(
      @NonNull String argActionName, @NonNull TypeActionListItem argTypeActionListItem) {
    return new ActionNavigationBlueTreeActionSelf(argActionName, argTypeActionListItem);
  }

  public static class ActionNavigationBlueTreeActionSelf implements NavDirections {
    /**
     * Raw map from Bundle key to typed value. Whether a key is present tells "never set" apart
     * from "set to null", and getArguments and equals both depend on that difference.
     */
    private final HashMap arguments = new HashMap();

    private ActionNavigationBlueTreeActionSelf(@NonNull String argActionName,
        @NonNull TypeActionListItem argTypeActionListItem) {
      // Nullness annotations do not stop Java callers from passing null, so a null argument throws
      // IllegalArgumentException here instead of failing later when the Bundle is built.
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
     * Each setter returns this so calls can be chained, and it enforces the same non-null rule as
     * the constructor.
     */
    @NonNull
    public ActionNavigationBlueTreeActionSelf setArgActionName(@NonNull String argActionName) {
      if (argActionName == null) {
        throw new IllegalArgumentException("Argument \"arg_action_name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("arg_action_name", argActionName);
      return this;
    }

    @NonNull
    public ActionNavigationBlueTreeActionSelf setArgTypeActionListItem(
        @NonNull TypeActionListItem argTypeActionListItem) {
      if (argTypeActionListItem == null) {
        throw new IllegalArgumentException("Argument \"arg_type_action_list_item\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("arg_type_action_list_item", argTypeActionListItem);
      return this;
    }

    /**
     * A null listing is accepted and stored as a present key with a null value.
     */
    @NonNull
    public ActionNavigationBlueTreeActionSelf setArgLinkFilterListing(
        @Nullable LinkFilterListingModel argLinkFilterListing) {
      this.arguments.put("arg_link_filter_listing", argLinkFilterListing);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, so it reflects any setter calls made before that
      // call.
      Bundle __result = new Bundle();
      if (arguments.containsKey("arg_action_name")) {
        String argActionName = (String) arguments.get("arg_action_name");
        __result.putString("arg_action_name", argActionName);
      }
      if (arguments.containsKey("arg_type_action_list_item")) {
        TypeActionListItem argTypeActionListItem = (TypeActionListItem) arguments.get("arg_type_action_list_item");
        // The check is made on the declared class, not on the instance. A Parcelable class is
        // written with putParcelable; a null value also takes this branch, because casting null
        // always succeeds. A Serializable class falls through to putSerializable; any other class
        // throws UnsupportedOperationException only when the Bundle is built.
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
        if (Parcelable.class.isAssignableFrom(LinkFilterListingModel.class) || argLinkFilterListing == null) {
          __result.putParcelable("arg_link_filter_listing", Parcelable.class.cast(argLinkFilterListing));
        } else if (Serializable.class.isAssignableFrom(LinkFilterListingModel.class)) {
          __result.putSerializable("arg_link_filter_listing", Serializable.class.cast(argLinkFilterListing));
        } else {
          throw new UnsupportedOperationException(LinkFilterListingModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // If the listing was never set, the key is still written with a null value, so the
        // receiving side always finds the key.
        __result.putSerializable("arg_link_filter_listing", null);
      }
      return __result;
    }

    /**
     * Returns the resource id of the self action, which the navigation component resolves in the
     * navigation graph.
     */
    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_navigation_blue_tree_action_self;
    }

    @NonNull
    public String getArgActionName() {
      return (String) arguments.get("arg_action_name");
    }

    @NonNull
    public TypeActionListItem getArgTypeActionListItem() {
      return (TypeActionListItem) arguments.get("arg_type_action_list_item");
    }

    /**
     * Returns null both when the listing was never set and when it was set to null.
     */
    @Nullable
    public LinkFilterListingModel getArgLinkFilterListing() {
      return (LinkFilterListingModel) arguments.get("arg_link_filter_listing");
    }

    /**
     * The classes must match exactly. Then, for each key, both presence and value must match. For
     * example, an instance with the listing explicitly set to null is not equal to one where it
     * was never set, even though getArgLinkFilterListing returns null for both.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavigationBlueTreeActionSelf that = (ActionNavigationBlueTreeActionSelf) object;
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

    /**
     * Combines the three values and the action id by repeatedly multiplying by 31 and adding. Key
     * presence is not hashed, so set-to-null and unset instances collide, but equals still tells
     * them apart.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getArgActionName() != null ? getArgActionName().hashCode() : 0);
      result = 31 * result + (getArgTypeActionListItem() != null ? getArgTypeActionListItem().hashCode() : 0);
      result = 31 * result + (getArgLinkFilterListing() != null ? getArgLinkFilterListing().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Readable dump of the action id and all three arguments, intended for logs.
     */
    @Override
    public String toString() {
      return "ActionNavigationBlueTreeActionSelf(actionId=" + getActionId() + "){"
          + "argActionName=" + getArgActionName()
          + ", argTypeActionListItem=" + getArgTypeActionListItem()
          + ", argLinkFilterListing=" + getArgLinkFilterListing()
          + "}";
    }
  }
}
