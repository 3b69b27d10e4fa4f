/*
 * Builds the navigation requests that leave the home screen: each static factory returns a
 * NavDirections that names one action resource id, plus the arguments for that destination when it
 * takes any. Each nested class keeps its arguments in a private HashMap keyed by the same strings
 * later used in the Bundle. Constructors fill the required keys, and chained setters overwrite
 * them or add optional ones; @NonNull arguments are checked for null in both places. getArguments
 * copies the map into a new Bundle and adds default entries for some optional keys. equals,
 * hashCode and toString read through the getters and also include the action id.
 */
package by.brimedex.edostavka.ui.home;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import by.brimedex.edostavka.R;
import by.brimedex.edostavka.model.network.CategoryShortModel;
import by.brimedex.edostavka.model.network.LinkFilterListingModel;
import by.brimedex.edostavka.model.network.action.TypeActionListItem;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Holds only static factories and the argument-carrying direction types; callers pass the returned
 * object to the navigation controller.
 */
public class HomeFragmentDirections {

    /**
     * A private constructor, so the class serves only as a namespace for its static members.
     */
    private HomeFragmentDirections() {
    }

    /**
     * Returns the concrete type rather than NavDirections so the caller can chain
     * setArgIsMainScreen or setArgTrademarkAlias before navigating; a null brand name throws
     * IllegalArgumentException from the constructor.
     */
    public static ActionNavigationHomeScreenToNavigationBrand actionNavigationHomeScreenToNavigationBrand(
            long argBrandId, @NonNull String argBrandName) {
        return new ActionNavigationHomeScreenToNavigationBrand(argBrandId, argBrandName);
    }

    /**
     * Actions without arguments use ActionOnlyNavDirections, which pairs the action id with an
     * empty Bundle, so no nested class is needed.
     */
    public static NavDirections actionNavigationHomeScreenToNavigationSearch() {
        return new ActionOnlyNavDirections(R.id.action_navigation_home_screen_to_navigation_search);
    }

    /**
     * Same pattern as the search action: an id-only direction with no arguments.
     */
    public static NavDirections actionNavigationHomeScreenToNavigationActions2() {
        return new ActionOnlyNavDirections(R.id.action_navigation_home_screen_to_navigation_actions2);
    }

    /**
     * Same id-only pattern; no recipe data travels along this action, unlike the single-recipe
     * action below.
     */
    public static NavDirections actionNavigationHomeScreenToNavigationRecipes() {
        return new ActionOnlyNavDirections(R.id.action_navigation_home_screen_to_navigation_recipes);
    }

    /**
     * All three recipe values are required. Only the name can be null, so it is the only one
     * checked.
     */
    public static ActionNavigationHomeScreenToNavigationRecipe actionNavigationHomeScreenToNavigationRecipe(
            @NonNull String argRecipeName, int argRecipeCount, long argRecipeId) {
        return new ActionNavigationHomeScreenToNavigationRecipe(argRecipeName, argRecipeCount, argRecipeId);
    }

    /**
     * Same id-only pattern as the other argument-free actions.
     */
    public static NavDirections actionNavigationHomeScreenToNavigationBrands() {
        return new ActionOnlyNavDirections(R.id.action_navigation_home_screen_to_navigation_brands);
    }

    /**
     * The count is a primitive, so it needs no null check and is always present in the result.
     */
    public static ActionNavigationHomeScreenToNavigationNotifications actionNavigationHomeScreenToNavigationNotifications(
            int argNotificationCount) {
        return new ActionNavigationHomeScreenToNavigationNotifications(argNotificationCount);
    }

    /**
     * Both arguments are required and null-checked; the optional link filter listing can be added
     * afterwards with setArgLinkFilterListing.
     */
    public static ActionNavigationHomeScreenToNavigationBlueTreeAction actionNavigationHomeScreenToNavigationBlueTreeAction(
            @NonNull String argActionName,
            @NonNull TypeActionListItem argTypeActionListItem) {
        return new ActionNavigationHomeScreenToNavigationBlueTreeAction(argActionName, argTypeActionListItem);
    }

    /**
     * Six required arguments are taken here; the optional link filter listing is left unset until
     * setArgLinkFilterListing is called.
     */
    public static ActionNavigationHomeScreenToNavigationAdapterCategory actionNavigationHomeScreenToNavigationAdapterCategory(
            @NonNull String argCategoryName, long argChooseCategoryId,
            @NonNull CategoryShortModel[] argShortCategories, boolean argIsParentCategory, long argBrandId,
            @NonNull String argTagAlias) {
        return new ActionNavigationHomeScreenToNavigationAdapterCategory(argCategoryName, argChooseCategoryId,
                argShortCategories, argIsParentCategory, argBrandId, argTagAlias);
    }

    /**
     * Direction to the brand screen: a required id and name, plus two optional values that receive
     * defaults when the Bundle is built.
     */
    public static class ActionNavigationHomeScreenToNavigationBrand implements NavDirections {
        /**
         * A raw map of boxed values. Whether a key is present matters as much as its value,
         * because getArguments and equals both test containsKey, so an unset optional and one set
         * explicitly are handled differently.
         */
        private final HashMap arguments = new HashMap();

        /**
         * The id is stored before the name is checked; if the name is null the constructor throws,
         * so the half-filled object never reaches a caller.
         */
        private ActionNavigationHomeScreenToNavigationBrand(long argBrandId, @NonNull String argBrandName) {
            this.arguments.put("arg_brand_id", argBrandId);
            if (argBrandName == null) {
                throw new IllegalArgumentException(
                        "Argument \"arg_brand_name\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("arg_brand_name", argBrandName);
            }
        }

        /**
         * Each setter replaces the stored value and returns this, so calls can be chained in any
         * order.
         */
        @NonNull
        public ActionNavigationHomeScreenToNavigationBrand setArgBrandId(long argBrandId) {
            this.arguments.put("arg_brand_id", argBrandId);
            return this;
        }

        /**
         * Applies the same null rule as the constructor, so the required name can never become
         * null after construction.
         */
        @NonNull
        public ActionNavigationHomeScreenToNavigationBrand setArgBrandName(@NonNull String argBrandName) {
            if (argBrandName == null) {
                throw new IllegalArgumentException(
                        "Argument \"arg_brand_name\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("arg_brand_name", argBrandName);
                return this;
            }
        }

        /**
         * Optional. When it is never set, both getArguments and getArgIsMainScreen fall back to
         * true, so the two stay consistent.
         */
        @NonNull
        public ActionNavigationHomeScreenToNavigationBrand setArgIsMainScreen(boolean argIsMainScreen) {
            this.arguments.put("arg_is_main_screen", argIsMainScreen);
            return this;
        }

        /**
         * Accepts null. Calling it with null still makes the key present, so getArguments takes
         * the stored-value branch and writes a null string instead of the default.
         */
        @NonNull
        public ActionNavigationHomeScreenToNavigationBrand setArgTrademarkAlias(
                String argTrademarkAlias) {
            this.arguments.put("arg_trademark_alias", argTrademarkAlias);
            return this;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            // A new Bundle is built on every call from the current map contents, so setters called
            // after one getArguments call show up in the next one.
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("arg_brand_id")) {
                // Unboxing is safe here because the constructor always stores the id, so this
                // branch always runs.
                long argBrandId = (Long) this.arguments.get("arg_brand_id");
                __result.putLong("arg_brand_id", argBrandId);
            }

            if (this.arguments.containsKey("arg_brand_name")) {
                String argBrandName = (String) this.arguments.get("arg_brand_name");
                __result.putString("arg_brand_name", argBrandName);
            }

            // The default written when the flag is unset matches the fallback in
            // getArgIsMainScreen.
            if (this.arguments.containsKey("arg_is_main_screen")) {
                boolean argIsMainScreen = (Boolean) this.arguments.get("arg_is_main_screen");
                __result.putBoolean("arg_is_main_screen", argIsMainScreen);
            } else {
                __result.putBoolean("arg_is_main_screen", true);
            }

            // A key set through setArgTrademarkAlias, even to null, takes this branch; only a
            // never-set key reaches the else.
            if (this.arguments.containsKey("arg_trademark_alias")) {
                String argTrademarkAlias = (String) this.arguments.get("arg_trademark_alias");
                __result.putString("arg_trademark_alias", argTrademarkAlias);
            } else {
                __result.putString("arg_trademark_alias", "null");
            }

            return __result;
        }

        @Override
        public int getActionId() {
            // The navigation controller looks this id up in the navigation graph and delivers the
            // Bundle from getArguments to the destination.
            return R.id.action_navigation_home_screen_to_navigation_brand;
        }

        public long getArgBrandId() {
            // The cast to long unboxes the stored Long. The key is always present from the
            // constructor, so this never unboxes null.
            return (long) this.arguments.get("arg_brand_id");
        }

        @NonNull
        public String getArgBrandName() {
            return (String) this.arguments.get("arg_brand_name");
        }

        public boolean getArgIsMainScreen() {
            Object argIsMainScreen = this.arguments.get("arg_is_main_screen");
            // A missing key yields true, the same value getArguments writes, so callers never see
            // a null here.
            return argIsMainScreen == null ? true : (Boolean) argIsMainScreen;
        }

        /**
         * Returns null both when the alias was never set and when it was set to null; the two
         * cases are distinguished only through the map's keys.
         */
        public String getArgTrademarkAlias() {
            return (String) this.arguments.get("arg_trademark_alias");
        }

        @Override
        public boolean equals(Object object) {
            // Fields are compared in declaration order, and the first difference returns false.
            if (this == object) return true;
            if (object == null || getClass() != object.getClass()) return false;

            ActionNavigationHomeScreenToNavigationBrand that = (ActionNavigationHomeScreenToNavigationBrand) object;

            // Presence is compared before value. Example: one object never calls
            // setArgIsMainScreen and another calls setArgIsMainScreen(true). Both getters return
            // true, but the containsKey check at the flag step differs, so equals is false.
            if (this.arguments.containsKey("arg_brand_id") != that.arguments.containsKey("arg_brand_id")) {
                return false;
            }
            if (getArgBrandId() != that.getArgBrandId()) {
                return false;
            }
            if (this.arguments.containsKey("arg_brand_name") != that.arguments.containsKey("arg_brand_name")) {
                return false;
            }
            // Null-tolerant string comparison: two null values count as equal, and a null against
            // a non-null value does not.
            if (getArgBrandName() != null ? !getArgBrandName().equals(that.getArgBrandName()) : that.getArgBrandName() != null) {
                return false;
            }
            if (this.arguments.containsKey("arg_is_main_screen") != that.arguments.containsKey("arg_is_main_screen")) {
                return false;
            }
            if (getArgIsMainScreen() != that.getArgIsMainScreen()) {
                return false;
            }
            if (this.arguments.containsKey("arg_trademark_alias") != that.arguments.containsKey("arg_trademark_alias")) {
                return false;
            }
            if (getArgTrademarkAlias() != null ? !getArgTrademarkAlias().equals(that.getArgTrademarkAlias()) : that.getArgTrademarkAlias() != null) {
                return false;
            }
            // The action id is compared last. Within this class it is a fixed value, so the result
            // rests on the argument checks above.
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            // The usual 31-multiplier hash over the same fields equals reads, in the same order,
            // with the action id folded in last.
            int result = 1;
            // Folds the 64-bit id into an int by XOR-ing its high half into its low half. Example:
            // id 5 has a zero high half and gives 5. id 4294967296 (1 shifted left by 32) gives
            // 4294967296 XOR 1, whose low 32 bits are 1.
            result = 31 * result + (int) (getArgBrandId() ^ (getArgBrandId() >>> 32));
            result = 31 * result + (getArgBrandName() != null ? getArgBrandName().hashCode() : 0);
            // A boolean adds 1 for true and 0 for false, so an unset flag hashes like true because
            // the getter returns the default.
            result = 31 * result + (getArgIsMainScreen() ? 1 : 0);
            result = 31 * result + (getArgTrademarkAlias() != null ? getArgTrademarkAlias().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Builds a readable dump through the getters, so unset optionals appear with their
            // getter values: true for the flag, null for the alias.
            return "ActionNavigationHomeScreenToNavigationBrand(actionId=" + getActionId() + "){"
                    + "argBrandId=" + getArgBrandId()
                    + ", argBrandName=" + getArgBrandName()
                    + ", argIsMainScreen=" + getArgIsMainScreen()
                    + ", argTrademarkAlias=" + getArgTrademarkAlias()
                    + "}";
        }
    }

    /**
     * Direction to a single recipe. All three arguments are required and set in the constructor,
     * and none has a default.
     */
    public static class ActionNavigationHomeScreenToNavigationRecipe implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * The name is checked first, so a null name throws before any key is stored.
         */
        private ActionNavigationHomeScreenToNavigationRecipe(@NonNull String argRecipeName, int argRecipeCount,
                            long argRecipeId) {
            if (argRecipeName == null) {
                throw new IllegalArgumentException("Argument \"arg_recipe_name\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("arg_recipe_name", argRecipeName);
            this.arguments.put("arg_recipe_count", argRecipeCount);
            this.arguments.put("arg_recipe_id", argRecipeId);
        }

        @NonNull
        public ActionNavigationHomeScreenToNavigationRecipe setArgRecipeName(@NonNull String argRecipeName) {
            if (argRecipeName == null) {
                throw new IllegalArgumentException("Argument \"arg_recipe_name\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("arg_recipe_name", argRecipeName);
            return this;
        }

        /**
         * A primitive setter has no null check; any int, including zero or a negative value, is
         * stored as given.
         */
        @NonNull
        public ActionNavigationHomeScreenToNavigationRecipe setArgRecipeCount(int argRecipeCount) {
            this.arguments.put("arg_recipe_count", argRecipeCount);
            return this;
        }

        @NonNull
        public ActionNavigationHomeScreenToNavigationRecipe setArgRecipeId(long argRecipeId) {
            this.arguments.put("arg_recipe_id", argRecipeId);
            return this;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            // Each key is present from construction, so every branch runs and the Bundle always
            // carries all three values.
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("arg_recipe_name")) {
                String argRecipeName = (String) this.arguments.get("arg_recipe_name");
                __result.putString("arg_recipe_name", argRecipeName);
            }
            if (this.arguments.containsKey("arg_recipe_count")) {
                // The count was boxed as Integer when stored, so it is unboxed with an Integer
                // cast; a cast to Long here would throw ClassCastException.
                int argRecipeCount = (Integer) this.arguments.get("arg_recipe_count");
                __result.putInt("arg_recipe_count", argRecipeCount);
            }
            if (this.arguments.containsKey("arg_recipe_id")) {
                long argRecipeId = (Long) this.arguments.get("arg_recipe_id");
                __result.putLong("arg_recipe_id", argRecipeId);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_navigation_home_screen_to_navigation_recipe;
        }

        @NonNull
        public String getArgRecipeName() {
            return (String) this.arguments.get("arg_recipe_name");
        }

        public int getArgRecipeCount() {
            // Unboxes the stored Integer. The constructor guarantees the key, so this never
            // unboxes null.
            return (Integer) this.arguments.get("arg_recipe_count");
        }

        public long getArgRecipeId() {
            // The id is stored as a Long, which the Long cast and the 32-bit fold in hashCode rely
            // on.
            return (Long) this.arguments.get("arg_recipe_id");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) return true;
            if (object == null || getClass() != object.getClass()) return false;

            ActionNavigationHomeScreenToNavigationRecipe that = (ActionNavigationHomeScreenToNavigationRecipe) object;

            // Same presence-then-value pattern as the brand direction. Because all keys here are
            // set in the constructor, the presence checks always agree in practice.
            if (this.arguments.containsKey("arg_recipe_name") != that.arguments.containsKey("arg_recipe_name")) {
                return false;
            }
            if (getArgRecipeName() != null ? !getArgRecipeName().equals(that.getArgRecipeName()) : that.getArgRecipeName() != null) {
                return false;
            }
            if (this.arguments.containsKey("arg_recipe_count") != that.arguments.containsKey("arg_recipe_count")) {
                return false;
            }
            if (getArgRecipeCount() != that.getArgRecipeCount()) {
                return false;
            }
            if (this.arguments.containsKey("arg_recipe_id") != that.arguments.containsKey("arg_recipe_id")) {
                return false;
            }
            if (getArgRecipeId() != that.getArgRecipeId()) {
                return false;
            }
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getArgRecipeName() != null ? getArgRecipeName().hashCode() : 0);
            // An int field is added directly; negative counts wrap normally in int arithmetic,
            // which is harmless for a hash.
            result = 31 * result + getArgRecipeCount();
            // The same 64-bit fold as the brand id. Example: recipe id 7 contributes 7, because
            // its high half is zero.
            result = 31 * result + (int) (getArgRecipeId() ^ (getArgRecipeId() >>> 32));
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionNavigationHomeScreenToNavigationRecipe(actionId=" + getActionId() + "){"
                    + "argRecipeName=" + getArgRecipeName()
                    + ", argRecipeCount=" + getArgRecipeCount()
                    + ", argRecipeId=" + getArgRecipeId()
                    + "}";
        }
    }

    /**
     * Direction to the notifications screen, carrying one required count and no optional
     * arguments.
     */
    public static class ActionNavigationHomeScreenToNavigationNotifications implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * The count is boxed to Integer in the map; getArguments and the getter both unbox it with
         * Integer casts.
         */
        private ActionNavigationHomeScreenToNavigationNotifications(int argNotificationCount) {
            this.arguments.put("arg_notification_count", argNotificationCount);
        }

        @NonNull
        public ActionNavigationHomeScreenToNavigationNotifications setArgNotificationCount(
                int argNotificationCount) {
            this.arguments.put("arg_notification_count", argNotificationCount);
            return this;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            // The key exists from construction, so the result always holds the count and never
            // relies on a default.
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("arg_notification_count")) {
                int argNotificationCount = (Integer) this.arguments.get("arg_notification_count");
                __result.putInt("arg_notification_count", argNotificationCount);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_navigation_home_screen_to_navigation_notifications;
        }

        public int getArgNotificationCount() {
            return (Integer) this.arguments.get("arg_notification_count");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) return true;
            if (object == null || getClass() != object.getClass()) return false;

            ActionNavigationHomeScreenToNavigationNotifications that = (ActionNavigationHomeScreenToNavigationNotifications) object;

            // With only one argument, equality reduces to the same count and the same action id.
            if (this.arguments.containsKey("arg_notification_count") != that.arguments.containsKey("arg_notification_count")) {
                return false;
            }
            if (getArgNotificationCount() != that.getArgNotificationCount()) {
                return false;
            }
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Example: count 3 gives 31 times 1 plus 3, which is 34, before the action id is
            // folded in.
            result = 31 * result + getArgNotificationCount();
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionNavigationHomeScreenToNavigationNotifications(actionId=" + getActionId() + "){"
                    + "argNotificationCount=" + getArgNotificationCount()
                    + "}";
        }
    }

    /**
     * Direction to a promotion-style screen carrying a name, a required TypeActionListItem and an
     * optional LinkFilterListingModel that may be null.
     */
    public static class ActionNavigationHomeScreenToNavigationBlueTreeAction implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * The name is stored before the item is checked; a null item throws and the partly filled
         * object is discarded.
         */
        private ActionNavigationHomeScreenToNavigationBlueTreeAction(@NonNull String argActionName,
                                 @NonNull TypeActionListItem argTypeActionListItem) {
            if (argActionName == null) {
                throw new IllegalArgumentException("Argument \"arg_action_name\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("arg_action_name", argActionName);
            if (argTypeActionListItem == null) {
                throw new IllegalArgumentException("Argument \"arg_type_action_list_item\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("arg_type_action_list_item", argTypeActionListItem);
        }

        @NonNull
        public ActionNavigationHomeScreenToNavigationBlueTreeAction setArgActionName(@NonNull String argActionName) {
            if (argActionName == null) {
                throw new IllegalArgumentException("Argument \"arg_action_name\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("arg_action_name", argActionName);
            return this;
        }

        @NonNull
        public ActionNavigationHomeScreenToNavigationBlueTreeAction setArgTypeActionListItem(
                @NonNull TypeActionListItem argTypeActionListItem) {
            if (argTypeActionListItem == null) {
                throw new IllegalArgumentException("Argument \"arg_type_action_list_item\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("arg_type_action_list_item", argTypeActionListItem);
            return this;
        }

        /**
         * Optional and nullable. A null set here still makes the key present, which equals later
         * checks.
         */
        @NonNull
        public ActionNavigationHomeScreenToNavigationBlueTreeAction setArgLinkFilterListing(
                LinkFilterListingModel argLinkFilterListing) {
            this.arguments.put("arg_link_filter_listing", argLinkFilterListing);
            return this;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            // The required string and item always reach the Bundle. The optional listing always
            // gets an entry, either its value or an explicit null.
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("arg_action_name")) {
                String argActionName = (String) this.arguments.get("arg_action_name");
                __result.putString("arg_action_name", argActionName);
            }
            if (this.arguments.containsKey("arg_type_action_list_item")) {
                TypeActionListItem argTypeActionListItem = (TypeActionListItem) this.arguments.get("arg_type_action_list_item");
                // The Bundle method is chosen from the declared class, not the runtime object. A
                // Parcelable type, or a null value, goes through putParcelable. Otherwise a
                // Serializable type goes through putSerializable. Any other type throws
                // UnsupportedOperationException here, when the Bundle is built, not in the setter.
                if (Parcelable.class.isAssignableFrom(TypeActionListItem.class) || argTypeActionListItem == null) {
                    __result.putParcelable("arg_type_action_list_item", Parcelable.class.cast(argTypeActionListItem));
                } else if (Serializable.class.isAssignableFrom(TypeActionListItem.class)) {
                    __result.putSerializable("arg_type_action_list_item", Serializable.class.cast(argTypeActionListItem));
                } else {
                    throw new UnsupportedOperationException(TypeActionListItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (this.arguments.containsKey("arg_link_filter_listing")) {
                LinkFilterListingModel argLinkFilterListing = (LinkFilterListingModel) this.arguments.get("arg_link_filter_listing");
                // Same choice of putParcelable or putSerializable as above, applied to the listing
                // type; a null stored through the setter goes through putParcelable as a null.
                if (Parcelable.class.isAssignableFrom(LinkFilterListingModel.class) || argLinkFilterListing == null) {
                    __result.putParcelable("arg_link_filter_listing", Parcelable.class.cast(argLinkFilterListing));
                } else if (Serializable.class.isAssignableFrom(LinkFilterListingModel.class)) {
                    __result.putSerializable("arg_link_filter_listing", Serializable.class.cast(argLinkFilterListing));
                } else {
                    throw new UnsupportedOperationException(LinkFilterListingModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // When the listing was never set, the key is still written with a null value, so
                // the receiver finds the key present either way.
                __result.putSerializable("arg_link_filter_listing", null);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_navigation_home_screen_to_navigation_blue_tree_action;
        }

        @NonNull
        public String getArgActionName() {
            return (String) this.arguments.get("arg_action_name");
        }

        @NonNull
        public TypeActionListItem getArgTypeActionListItem() {
            // Never null in practice, because both the constructor and the setter reject null.
            return (TypeActionListItem) this.arguments.get("arg_type_action_list_item");
        }

        /**
         * Returns null both when the listing was never set and when it was set to null.
         */
        public LinkFilterListingModel getArgLinkFilterListing() {
            return (LinkFilterListingModel) this.arguments.get("arg_link_filter_listing");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) return true;
            if (object == null || getClass() != object.getClass()) return false;

            ActionNavigationHomeScreenToNavigationBlueTreeAction that = (ActionNavigationHomeScreenToNavigationBlueTreeAction) object;

            if (this.arguments.containsKey("arg_action_name") != that.arguments.containsKey("arg_action_name")) {
                return false;
            }
            if (getArgActionName() != null ? !getArgActionName().equals(that.getArgActionName()) : that.getArgActionName() != null) {
                return false;
            }
            if (this.arguments.containsKey("arg_type_action_list_item") != that.arguments.containsKey("arg_type_action_list_item")) {
                return false;
            }
            // Delegates to TypeActionListItem.equals, so two distinct instances compare equal only
            // if that class defines value equality.
            if (getArgTypeActionListItem() != null ? !getArgTypeActionListItem().equals(that.getArgTypeActionListItem()) : that.getArgTypeActionListItem() != null) {
                return false;
            }
            if (this.arguments.containsKey("arg_link_filter_listing") != that.arguments.containsKey("arg_link_filter_listing")) {
                return false;
            }
            if (getArgLinkFilterListing() != null ? !getArgLinkFilterListing().equals(that.getArgLinkFilterListing()) : that.getArgLinkFilterListing() != null) {
                return false;
            }
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getArgActionName() != null ? getArgActionName().hashCode() : 0);
            // Uses the item's own hashCode, which fits the equals call above as long as that class
            // keeps the two consistent.
            result = 31 * result + (getArgTypeActionListItem() != null ? getArgTypeActionListItem().hashCode() : 0);
            result = 31 * result + (getArgLinkFilterListing() != null ? getArgLinkFilterListing().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionNavigationHomeScreenToNavigationBlueTreeAction(actionId=" + getActionId() + "){"
                    + "argActionName=" + getArgActionName()
                    + ", argTypeActionListItem=" + getArgTypeActionListItem()
                    + ", argLinkFilterListing=" + getArgLinkFilterListing()
                    + "}";
        }
    }

    /**
     * Direction to a category screen. It carries six required values and an optional listing,
     * including a CategoryShortModel array that is written as a parcelable array.
     */
    public static class ActionNavigationHomeScreenToNavigationAdapterCategory implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * Arguments are stored in order, and each nullable one is checked just before it is
         * stored. The first null among name, array and alias throws, and the object is discarded.
         */
        private ActionNavigationHomeScreenToNavigationAdapterCategory(@NonNull String argCategoryName, long argChooseCategoryId,
                          @NonNull CategoryShortModel[] argShortCategories, boolean argIsParentCategory, long argBrandId,
                          @NonNull String argTagAlias) {
            if (argCategoryName == null) {
                throw new IllegalArgumentException("Argument \"arg_category_name\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("arg_category_name", argCategoryName);
            this.arguments.put("arg_choose_category_id", argChooseCategoryId);
            if (argShortCategories == null) {
                throw new IllegalArgumentException("Argument \"arg_short_categories\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("arg_short_categories", argShortCategories);
            this.arguments.put("arg_is_parent_category", argIsParentCategory);
            this.arguments.put("arg_brand_id", argBrandId);
            if (argTagAlias == null) {
                throw new IllegalArgumentException("Argument \"arg_tag_alias\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("arg_tag_alias", argTagAlias);
        }

        @NonNull
        public ActionNavigationHomeScreenToNavigationAdapterCategory setArgCategoryName(@NonNull String argCategoryName) {
            if (argCategoryName == null) {
                throw new IllegalArgumentException("Argument \"arg_category_name\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("arg_category_name", argCategoryName);
            return this;
        }

        @NonNull
        public ActionNavigationHomeScreenToNavigationAdapterCategory setArgChooseCategoryId(long argChooseCategoryId) {
            this.arguments.put("arg_choose_category_id", argChooseCategoryId);
            return this;
        }

        /**
         * The array reference itself goes into the map with no copy, so later changes to its
         * elements show up in the next getArguments call.
         */
        @NonNull
        public ActionNavigationHomeScreenToNavigationAdapterCategory setArgShortCategories(
                @NonNull CategoryShortModel[] argShortCategories) {
            if (argShortCategories == null) {
                throw new IllegalArgumentException("Argument \"arg_short_categories\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("arg_short_categories", argShortCategories);
            return this;
        }

        /**
         * A primitive flag with no default branch. It is always present because the constructor
         * stores it.
         */
        @NonNull
        public ActionNavigationHomeScreenToNavigationAdapterCategory setArgIsParentCategory(boolean argIsParentCategory) {
            this.arguments.put("arg_is_parent_category", argIsParentCategory);
            return this;
        }

        @NonNull
        public ActionNavigationHomeScreenToNavigationAdapterCategory setArgBrandId(long argBrandId) {
            this.arguments.put("arg_brand_id", argBrandId);
            return this;
        }

        @NonNull
        public ActionNavigationHomeScreenToNavigationAdapterCategory setArgTagAlias(@NonNull String argTagAlias) {
            if (argTagAlias == null) {
                throw new IllegalArgumentException("Argument \"arg_tag_alias\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("arg_tag_alias", argTagAlias);
            return this;
        }

        /**
         * Optional and nullable, handled the same way as the listing on the promotion direction.
         */
        @NonNull
        public ActionNavigationHomeScreenToNavigationAdapterCategory setArgLinkFilterListing(
                LinkFilterListingModel argLinkFilterListing) {
            this.arguments.put("arg_link_filter_listing", argLinkFilterListing);
            return this;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            // The six constructor keys are always present, so their branches always run; only the
            // listing key can be missing.
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("arg_category_name")) {
                String argCategoryName = (String) this.arguments.get("arg_category_name");
                __result.putString("arg_category_name", argCategoryName);
            }
            if (this.arguments.containsKey("arg_choose_category_id")) {
                long argChooseCategoryId = (Long) this.arguments.get("arg_choose_category_id");
                __result.putLong("arg_choose_category_id", argChooseCategoryId);
            }
            if (this.arguments.containsKey("arg_short_categories")) {
                // putParcelableArray takes a Parcelable array, so this call compiles only because
                // CategoryShortModel is a Parcelable type.
                CategoryShortModel[] argShortCategories = (CategoryShortModel[]) this.arguments.get("arg_short_categories");
                __result.putParcelableArray("arg_short_categories", argShortCategories);
            }
            if (this.arguments.containsKey("arg_is_parent_category")) {
                boolean argIsParentCategory = (Boolean) this.arguments.get("arg_is_parent_category");
                __result.putBoolean("arg_is_parent_category", argIsParentCategory);
            }
            if (this.arguments.containsKey("arg_brand_id")) {
                long argBrandId = (Long) this.arguments.get("arg_brand_id");
                __result.putLong("arg_brand_id", argBrandId);
            }
            if (this.arguments.containsKey("arg_tag_alias")) {
                String argTagAlias = (String) this.arguments.get("arg_tag_alias");
                __result.putString("arg_tag_alias", argTagAlias);
            }
            if (this.arguments.containsKey("arg_link_filter_listing")) {
                LinkFilterListingModel argLinkFilterListing = (LinkFilterListingModel) this.arguments.get("arg_link_filter_listing");
                // The same declared-type test decides between putParcelable and putSerializable; a
                // type that is neither throws when the Bundle is built.
                if (Parcelable.class.isAssignableFrom(LinkFilterListingModel.class) || argLinkFilterListing == null) {
                    __result.putParcelable("arg_link_filter_listing", Parcelable.class.cast(argLinkFilterListing));
                } else if (Serializable.class.isAssignableFrom(LinkFilterListingModel.class)) {
                    __result.putSerializable("arg_link_filter_listing", Serializable.class.cast(argLinkFilterListing));
                } else {
                    throw new UnsupportedOperationException(LinkFilterListingModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // An unset listing is still written as an explicit null entry, matching the
                // promotion direction.
                __result.putSerializable("arg_link_filter_listing", null);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_navigation_home_screen_to_navigation_adapter_category;
        }

        @NonNull
        public String getArgCategoryName() {
            return (String) this.arguments.get("arg_category_name");
        }

        public long getArgChooseCategoryId() {
            // Each primitive getter unboxes a value the constructor always stores, so none of them
            // unboxes null.
            return (Long) this.arguments.get("arg_choose_category_id");
        }

        @NonNull
        public CategoryShortModel[] getArgShortCategories() {
            // Returns the same array instance that was stored, not a copy.
            return (CategoryShortModel[]) this.arguments.get("arg_short_categories");
        }

        public boolean getArgIsParentCategory() {
            return (Boolean) this.arguments.get("arg_is_parent_category");
        }

        public long getArgBrandId() {
            return (Long) this.arguments.get("arg_brand_id");
        }

        @NonNull
        public String getArgTagAlias() {
            return (String) this.arguments.get("arg_tag_alias");
        }

        public LinkFilterListingModel getArgLinkFilterListing() {
            return (LinkFilterListingModel) this.arguments.get("arg_link_filter_listing");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) return true;
            if (object == null || getClass() != object.getClass()) return false;

            ActionNavigationHomeScreenToNavigationAdapterCategory that = (ActionNavigationHomeScreenToNavigationAdapterCategory) object;

            // Same presence-then-value order as the other directions, walking the arguments in
            // declaration order and ending with the action id.
            if (this.arguments.containsKey("arg_category_name") != that.arguments.containsKey("arg_category_name")) {
                return false;
            }
            if (getArgCategoryName() != null ? !getArgCategoryName().equals(that.getArgCategoryName()) : that.getArgCategoryName() != null) {
                return false;
            }
            if (this.arguments.containsKey("arg_choose_category_id") != that.arguments.containsKey("arg_choose_category_id")) {
                return false;
            }
            if (getArgChooseCategoryId() != that.getArgChooseCategoryId()) {
                return false;
            }
            if (this.arguments.containsKey("arg_short_categories") != that.arguments.containsKey("arg_short_categories")) {
                return false;
            }
            if (getArgShortCategories() != null ? !getArgShortCategories().equals(that.getArgShortCategories()) : that.getArgShortCategories() != null) {
                return false;
            }
            if (this.arguments.containsKey("arg_is_parent_category") != that.arguments.containsKey("arg_is_parent_category")) {
                return false;
            }
            if (getArgIsParentCategory() != that.getArgIsParentCategory()) {
                return false;
            }
            if (this.arguments.containsKey("arg_brand_id") != that.arguments.containsKey("arg_brand_id")) {
                return false;
            }
            if (getArgBrandId() != that.getArgBrandId()) {
                return false;
            }
            if (this.arguments.containsKey("arg_tag_alias") != that.arguments.containsKey("arg_tag_alias")) {
                return false;
            }
            if (getArgTagAlias() != null ? !getArgTagAlias().equals(that.getArgTagAlias()) : that.getArgTagAlias() != null) {
                return false;
            }
            if (this.arguments.containsKey("arg_link_filter_listing") != that.arguments.containsKey("arg_link_filter_listing")) {
                return false;
            }
            if (getArgLinkFilterListing() != null ? !getArgLinkFilterListing().equals(that.getArgLinkFilterListing()) : that.getArgLinkFilterListing() != null) {
                return false;
            }
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getArgCategoryName() != null ? getArgCategoryName().hashCode() : 0);
            result = 31 * result + (int) (getArgChooseCategoryId() ^ (getArgChooseCategoryId() >>> 32));
            // Arrays.hashCode combines the element hashes in order. Example: an empty array
            // contributes 1, and a null array contributes 0, which cannot happen here because null
            // is rejected.
            result = 31 * result + Arrays.hashCode(getArgShortCategories());
            // Adds 1 for a parent category and 0 otherwise.
            result = 31 * result + (getArgIsParentCategory() ? 1 : 0);
            // The brand id uses the same 64-bit fold as the chosen category id above.
            result = 31 * result + (int) (getArgBrandId() ^ (getArgBrandId() >>> 32));
            result = 31 * result + (getArgTagAlias() != null ? getArgTagAlias().hashCode() : 0);
            result = 31 * result + (getArgLinkFilterListing() != null ? getArgLinkFilterListing().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Concatenates every getter, including the nullable listing, which prints as null when
            // unset or set to null.
            return "ActionNavigationHomeScreenToNavigationAdapterCategory(actionId=" + getActionId() + "){"
                    + "argCategoryName=" + getArgCategoryName()
                    + ", argChooseCategoryId=" + getArgChooseCategoryId()
                    + ", argShortCategories=" + getArgShortCategories()
                    + ", argIsParentCategory=" + getArgIsParentCategory()
                    + ", argBrandId=" + getArgBrandId()
                    + ", argTagAlias=" + getArgTagAlias()
                    + ", argLinkFilterListing=" + getArgLinkFilterListing()
                    + "}";
        }
    }
}
