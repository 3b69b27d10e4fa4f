/*
 * Builds the navigation requests that leave the notifications screen. Each static factory returns
 * a NavDirections that pairs a fixed R.id action with a Bundle of arguments. Destinations without
 * arguments get a plain ActionOnlyNavDirections, and the three destinations with arguments each
 * get their own nested class. Each nested class keeps its arguments in a private map, filled by
 * the constructor and by fluent setters. getArguments copies that map into a new Bundle when
 * navigation runs and fills defaults for optional keys. equals, hashCode and toString read through
 * the same getters, so two directions with the same action id and arguments compare equal.
 */
package by.brimedex.edostavka.ui.notifications;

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

public class NotificationsFragmentDirections {
  /**
   * The private constructor stops outside code from creating instances, so the class serves only
   * as a holder of static factory methods.
   */
  private NotificationsFragmentDirections() {
  }

  /**
   * The notification id is the only argument and it is required. The returned object can still be
   * changed through its setter before navigation.
   */
  @NonNull
  public static ActionNavigationNotificationsToNavigationViewNotification actionNavigationNotificationsToNavigationViewNotification(
      long argNotificationId) {
    return new ActionNavigationNotificationsToNavigationViewNotification(argNotificationId);
  }

  /**
   * No arguments travel with this action, so ActionOnlyNavDirections is enough, and its
   * getArguments yields an empty Bundle.
   */
  @NonNull
  public static NavDirections actionNavigationNotificationsToNavigationBrands() {
    return new ActionOnlyNavDirections(R.id.action_navigation_notifications_to_navigation_brands);
  }

  /**
   * Only the two required brand arguments are taken here. The main-screen flag and the trademark
   * alias stay unset and fall back to defaults in getArguments unless the caller sets them.
   */
  @NonNull
  public static ActionNavigationNotificationsToNavigationBrand actionNavigationNotificationsToNavigationBrand(
      long argBrandId, @NonNull String argBrandName) {
    return new ActionNavigationNotificationsToNavigationBrand(argBrandId, argBrandName);
  }

  /**
   * Both the action name and the list-item type are required. A null for either throws
   * IllegalArgumentException in the nested constructor, so the failure happens here and not later
   * at navigation.
   */
  @NonNull
  public static ActionNavigationNotificationsToNavigationBlueTreeAction actionNavigationNotificationsToNavigationBlueTreeAction(
      @NonNull String argActionName, @NonNull TypeActionListItem argTypeActionListItem) {
    return new ActionNavigationNotificationsToNavigationBlueTreeAction(argActionName, argTypeActionListItem);
  }

  /**
   * Like the brands action, this one carries no arguments.
   */
  @NonNull
  public static NavDirections actionNavigationNotificationsToNavigationActions() {
    return new ActionOnlyNavDirections(R.id.action_navigation_notifications_to_navigation_actions);
  }

  public static class ActionNavigationNotificationsToNavigationViewNotification implements NavDirections {
    /**
     * Maps each Bundle key to its boxed value. This map is the single source that the getters,
     * equals, hashCode and getArguments all read.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Because the id is stored here, the key is always present, so getArgNotificationId can unbox
     * it without a null check.
     */
    private ActionNavigationNotificationsToNavigationViewNotification(long argNotificationId) {
      this.arguments.put("arg_notification_id", argNotificationId);
    }

    /**
     * Overwrites the id in place and returns this so calls can be chained. The instance is mutable
     * even though the map field is final.
     */
    @NonNull
    public ActionNavigationNotificationsToNavigationViewNotification setArgNotificationId(
        long argNotificationId) {
      this.arguments.put("arg_notification_id", argNotificationId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, so changes to the returned Bundle never reach this
      // object's map.
      Bundle __result = new Bundle();
      if (arguments.containsKey("arg_notification_id")) {
        // The cast unboxes the Long stored by the constructor or the setter. Both take a primitive
        // long, so the value is never null.
        long argNotificationId = (long) arguments.get("arg_notification_id");
        __result.putLong("arg_notification_id", argNotificationId);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_navigation_notifications_to_navigation_view_notification;
    }

    @SuppressWarnings("unchecked")
    public long getArgNotificationId() {
      return (long) arguments.get("arg_notification_id");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavigationNotificationsToNavigationViewNotification that = (ActionNavigationNotificationsToNavigationViewNotification) object;
      // Presence is compared before value, so a map that lacks a key never equals one that has it.
      // Here the constructor always stores the id, so both sides always agree on presence.
      if (arguments.containsKey("arg_notification_id") != that.arguments.containsKey("arg_notification_id")) {
        return false;
      }
      if (getArgNotificationId() != that.getArgNotificationId()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Folds the 64-bit id into an int the same way Long.hashCode does. For id 4294967296 the
      // upper word is 1 and the lower word is 0, so the XOR gives 4294967297 and the int cast
      // keeps 1.
      result = 31 * result + (int)(getArgNotificationId() ^ (getArgNotificationId() >>> 32));
      // The action id is mixed in because equals also compares it, which keeps hashCode consistent
      // with equals.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavigationNotificationsToNavigationViewNotification(actionId=" + getActionId() + "){"
          + "argNotificationId=" + getArgNotificationId()
          + "}";
    }
  }

  /**
   * Directions to a brand screen with a required id and name, plus an optional main-screen flag
   * and an optional trademark alias.
   */
  public static class ActionNavigationNotificationsToNavigationBrand implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionNavigationNotificationsToNavigationBrand(long argBrandId,
        @NonNull String argBrandName) {
      // The @NonNull annotation is not enforced at runtime, so a null name is rejected here
      // explicitly.
      if (argBrandName == null) {
        throw new IllegalArgumentException("Argument \"arg_brand_name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("arg_brand_id", argBrandId);
      this.arguments.put("arg_brand_name", argBrandName);
    }

    @NonNull
    public ActionNavigationNotificationsToNavigationBrand setArgBrandId(long argBrandId) {
      this.arguments.put("arg_brand_id", argBrandId);
      return this;
    }

    @NonNull
    public ActionNavigationNotificationsToNavigationBrand setArgBrandName(
        @NonNull String argBrandName) {
      if (argBrandName == null) {
        throw new IllegalArgumentException("Argument \"arg_brand_name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("arg_brand_name", argBrandName);
      return this;
    }

    /**
     * Until this setter is called the key is absent, and both getArgIsMainScreen and getArguments
     * then treat the flag as true.
     */
    @NonNull
    public ActionNavigationNotificationsToNavigationBrand setArgIsMainScreen(
        boolean argIsMainScreen) {
      this.arguments.put("arg_is_main_screen", argIsMainScreen);
      return this;
    }

    /**
     * A null alias is accepted and stored. That makes the key present with a null value, which is
     * not the same as leaving it unset.
     */
    @NonNull
    public ActionNavigationNotificationsToNavigationBrand setArgTrademarkAlias(
        @Nullable String argTrademarkAlias) {
      this.arguments.put("arg_trademark_alias", argTrademarkAlias);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("arg_brand_id")) {
        long argBrandId = (long) arguments.get("arg_brand_id");
        __result.putLong("arg_brand_id", argBrandId);
      }
      if (arguments.containsKey("arg_brand_name")) {
        String argBrandName = (String) arguments.get("arg_brand_name");
        __result.putString("arg_brand_name", argBrandName);
      }
      // When the flag is absent it is written as true, so the Bundle always carries this key.
      if (arguments.containsKey("arg_is_main_screen")) {
        boolean argIsMainScreen = (boolean) arguments.get("arg_is_main_screen");
        __result.putBoolean("arg_is_main_screen", argIsMainScreen);
      } else {
        __result.putBoolean("arg_is_main_screen", true);
      }
      if (arguments.containsKey("arg_trademark_alias")) {
        // An alias stored as null passes through putString as null.
        String argTrademarkAlias = (String) arguments.get("arg_trademark_alias");
        __result.putString("arg_trademark_alias", argTrademarkAlias);
      } else {
        __result.putString("arg_trademark_alias", "null");
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_navigation_notifications_to_navigation_brand;
    }

    @SuppressWarnings("unchecked")
    public long getArgBrandId() {
      return (long) arguments.get("arg_brand_id");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getArgBrandName() {
      return (String) arguments.get("arg_brand_name");
    }

    @SuppressWarnings("unchecked")
    public boolean getArgIsMainScreen() {
      Object argIsMainScreen = arguments.get("arg_is_main_screen");
      // A missing key gives null from the map, which is turned into true to match the default
      // written by getArguments. A stored value is unboxed.
      return argIsMainScreen == null ? true : (Boolean) argIsMainScreen;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getArgTrademarkAlias() {
      return (String) arguments.get("arg_trademark_alias");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavigationNotificationsToNavigationBrand that = (ActionNavigationNotificationsToNavigationBrand) object;
      if (arguments.containsKey("arg_brand_id") != that.arguments.containsKey("arg_brand_id")) {
        return false;
      }
      if (getArgBrandId() != that.getArgBrandId()) {
        return false;
      }
      if (arguments.containsKey("arg_brand_name") != that.arguments.containsKey("arg_brand_name")) {
        return false;
      }
      if (getArgBrandName() != null ? !getArgBrandName().equals(that.getArgBrandName()) : that.getArgBrandName() != null) {
        return false;
      }
      // Presence of an optional key counts for equality. Directions where the flag was set to true
      // explicitly differ from directions that rely on the default, even though both report true.
      if (arguments.containsKey("arg_is_main_screen") != that.arguments.containsKey("arg_is_main_screen")) {
        return false;
      }
      if (getArgIsMainScreen() != that.getArgIsMainScreen()) {
        return false;
      }
      if (arguments.containsKey("arg_trademark_alias") != that.arguments.containsKey("arg_trademark_alias")) {
        return false;
      }
      if (getArgTrademarkAlias() != null ? !getArgTrademarkAlias().equals(that.getArgTrademarkAlias()) : that.getArgTrademarkAlias() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // The optional keys are hashed through the getters, so absent keys hash as their defaults.
      // Two objects that differ only in key presence share a hash code, which equals allows.
      result = 31 * result + (int)(getArgBrandId() ^ (getArgBrandId() >>> 32));
      result = 31 * result + (getArgBrandName() != null ? getArgBrandName().hashCode() : 0);
      result = 31 * result + (getArgIsMainScreen() ? 1 : 0);
      result = 31 * result + (getArgTrademarkAlias() != null ? getArgTrademarkAlias().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavigationNotificationsToNavigationBrand(actionId=" + getActionId() + "){"
          + "argBrandId=" + getArgBrandId()
          + ", argBrandName=" + getArgBrandName()
          + ", argIsMainScreen=" + getArgIsMainScreen()
          + ", argTrademarkAlias=" + getArgTrademarkAlias()
          + "}";
    }
  }

  /**
   * Directions to an action screen with a required name, a required list-item type and an optional
   * link filter. The object-typed arguments must be Parcelable or Serializable to go into the
   * Bundle.
   */
  public static class ActionNavigationNotificationsToNavigationBlueTreeAction implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionNavigationNotificationsToNavigationBlueTreeAction(@NonNull String argActionName,
        @NonNull TypeActionListItem argTypeActionListItem) {
      if (argActionName == null) {
        throw new IllegalArgumentException("Argument \"arg_action_name\" is marked as non-null but was passed a null value.");
      }
      if (argTypeActionListItem == null) {
        throw new IllegalArgumentException("Argument \"arg_type_action_list_item\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("arg_action_name", argActionName);
      this.arguments.put("arg_type_action_list_item", argTypeActionListItem);
    }

    @NonNull
    public ActionNavigationNotificationsToNavigationBlueTreeAction setArgActionName(
        @NonNull String argActionName) {
      if (argActionName == null) {
        throw new IllegalArgumentException("Argument \"arg_action_name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("arg_action_name", argActionName);
      return this;
    }

    @NonNull
    public ActionNavigationNotificationsToNavigationBlueTreeAction setArgTypeActionListItem(
        @NonNull TypeActionListItem argTypeActionListItem) {
      if (argTypeActionListItem == null) {
        throw new IllegalArgumentException("Argument \"arg_type_action_list_item\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("arg_type_action_list_item", argTypeActionListItem);
      return this;
    }

    /**
     * Accepts null. As with the brand alias, storing null makes the key present.
     */
    @NonNull
    public ActionNavigationNotificationsToNavigationBlueTreeAction setArgLinkFilterListing(
        @Nullable LinkFilterListingModel argLinkFilterListing) {
      this.arguments.put("arg_link_filter_listing", argLinkFilterListing);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("arg_action_name")) {
        String argActionName = (String) arguments.get("arg_action_name");
        __result.putString("arg_action_name", argActionName);
      }
      if (arguments.containsKey("arg_type_action_list_item")) {
        TypeActionListItem argTypeActionListItem = (TypeActionListItem) arguments.get("arg_type_action_list_item");
        // The check runs on the declared class, not on the runtime object, so every value takes
        // the same branch. A null also goes through putParcelable, because
        // Parcelable.class.cast(null) returns null.
        if (Parcelable.class.isAssignableFrom(TypeActionListItem.class) || argTypeActionListItem == null) {
          __result.putParcelable("arg_type_action_list_item", Parcelable.class.cast(argTypeActionListItem));
        } else if (Serializable.class.isAssignableFrom(TypeActionListItem.class)) {
          __result.putSerializable("arg_type_action_list_item", Serializable.class.cast(argTypeActionListItem));
        } else {
          // Reached only when the type is neither Parcelable nor Serializable. Even then it is
          // thrown only when navigation asks for the arguments, not when the directions are built.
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
        // When no filter was set, the key is still written with a null value, so the Bundle always
        // contains it.
        __result.putSerializable("arg_link_filter_listing", null);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_navigation_notifications_to_navigation_blue_tree_action;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getArgActionName() {
      return (String) arguments.get("arg_action_name");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public TypeActionListItem getArgTypeActionListItem() {
      return (TypeActionListItem) arguments.get("arg_type_action_list_item");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public LinkFilterListingModel getArgLinkFilterListing() {
      // Returns null both when no filter was set and when null was set explicitly. equals tells
      // these two cases apart by key presence.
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
      ActionNavigationNotificationsToNavigationBlueTreeAction that = (ActionNavigationNotificationsToNavigationBlueTreeAction) object;
      if (arguments.containsKey("arg_action_name") != that.arguments.containsKey("arg_action_name")) {
        return false;
      }
      if (getArgActionName() != null ? !getArgActionName().equals(that.getArgActionName()) : that.getArgActionName() != null) {
        return false;
      }
      if (arguments.containsKey("arg_type_action_list_item") != that.arguments.containsKey("arg_type_action_list_item")) {
        return false;
      }
      // Uses TypeActionListItem.equals, so whether two directions are equal depends on how that
      // model defines equality.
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
      int result = 1;
      result = 31 * result + (getArgActionName() != null ? getArgActionName().hashCode() : 0);
      result = 31 * result + (getArgTypeActionListItem() != null ? getArgTypeActionListItem().hashCode() : 0);
      result = 31 * result + (getArgLinkFilterListing() != null ? getArgLinkFilterListing().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavigationNotificationsToNavigationBlueTreeAction(actionId=" + getActionId() + "){"
          + "argActionName=" + getArgActionName()
          + ", argTypeActionListItem=" + getArgTypeActionListItem()
          + ", argLinkFilterListing=" + getArgLinkFilterListing()
          + "}";
    }
  }
}
