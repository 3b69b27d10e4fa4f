/*
 * Builds navigation directions out of the adapter category screen for the Jetpack Navigation
 * library. A static factory returns either an argument-free action to search, or a self-action
 * whose values live in a string-keyed map. Callers create the self-action with its six required
 * values, may change any of them or add the optional link filter through chained setters. The
 * navigation library then reads getActionId and getArguments to build the destination Bundle. The
 * same map backs the typed getters, equals, hashCode and toString, so each key string must match
 * across all of them and the receiving screen.
 */
package by.brimedex.edostavka.ui.listing.view_pager;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import by.brimedex.edostavka.R;
import by.brimedex.edostavka.model.network.CategoryShortModel;
import by.brimedex.edostavka.model.network.LinkFilterListingModel;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Holds only static factories; the private constructor keeps it from being instantiated.
 */
public class AdapterListingFragmentDirections {
  private AdapterListingFragmentDirections() {
  }

  /**
   * Returns a new mutable action. A null category name, short categories array or tag alias throws
   * IllegalArgumentException from the constructor, and the optional link filter stays absent until
   * its setter is called.
   */
  @NonNull
  public static ActionNavigationAdapterCategorySelf actionNavigationAdapterCategorySelf(
      @NonNull String argCategoryName, long argChooseCategoryId,
      @NonNull CategoryShortModel[] argShortCategories, boolean argIsParentCategory,
      long argBrandId, @NonNull String argTagAlias) {
    return new ActionNavigationAdapterCategorySelf(argCategoryName, argChooseCategoryId, argShortCategories, argIsParentCategory, argBrandId, argTagAlias);
  }

  @NonNull
  public static NavDirections actionNavigationAdapterCategoryToNavigationSearch() {
    // This action carries no arguments, so ActionOnlyNavDirections supplies an empty Bundle.
    return new ActionOnlyNavDirections(R.id.action_navigation_adapter_category_to_navigation_search);
  }

  /**
   * Mutable argument holder for the self-action: the constructor stores the required values,
   * setters overwrite them, and getArguments turns the map into a Bundle when navigation happens.
   */
  public static class ActionNavigationAdapterCategorySelf implements NavDirections {
    /**
     * Raw map from argument key to value, with primitives stored boxed as Long or Boolean. The
     * primitive getters unbox with a cast, which would throw NullPointerException for a missing
     * key; the constructor always puts all six required keys, so only the link filter key can be
     * absent.
     */
    private final HashMap arguments = new HashMap();

    private ActionNavigationAdapterCategorySelf(@NonNull String argCategoryName,
        long argChooseCategoryId, @NonNull CategoryShortModel[] argShortCategories,
        boolean argIsParentCategory, long argBrandId, @NonNull String argTagAlias) {
      // Each object argument is checked before its put, so a null value aborts construction with a
      // message naming the exact argument key.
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

    /**
     * Setters overwrite the stored value and return this so calls chain, e.g.
     * actionNavigationAdapterCategorySelf(...).setArgBrandId(5).setArgTagAlias("x"); the object
     * setters repeat the constructor's null checks.
     */
    @NonNull
    public ActionNavigationAdapterCategorySelf setArgCategoryName(@NonNull String argCategoryName) {
      if (argCategoryName == null) {
        throw new IllegalArgumentException("Argument \"arg_category_name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("arg_category_name", argCategoryName);
      return this;
    }

    @NonNull
    public ActionNavigationAdapterCategorySelf setArgChooseCategoryId(long argChooseCategoryId) {
      this.arguments.put("arg_choose_category_id", argChooseCategoryId);
      return this;
    }

    @NonNull
    public ActionNavigationAdapterCategorySelf setArgShortCategories(
        @NonNull CategoryShortModel[] argShortCategories) {
      if (argShortCategories == null) {
        throw new IllegalArgumentException("Argument \"arg_short_categories\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("arg_short_categories", argShortCategories);
      return this;
    }

    @NonNull
    public ActionNavigationAdapterCategorySelf setArgIsParentCategory(boolean argIsParentCategory) {
      this.arguments.put("arg_is_parent_category", argIsParentCategory);
      return this;
    }

    @NonNull
    public ActionNavigationAdapterCategorySelf setArgBrandId(long argBrandId) {
      this.arguments.put("arg_brand_id", argBrandId);
      return this;
    }

    @NonNull
    public ActionNavigationAdapterCategorySelf setArgTagAlias(@NonNull String argTagAlias) {
      if (argTagAlias == null) {
        throw new IllegalArgumentException("Argument \"arg_tag_alias\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("arg_tag_alias", argTagAlias);
      return this;
    }

    /**
     * Unlike the other object arguments, null is accepted and stored, and a stored null still
     * counts as present for containsKey in getArguments and equals.
     */
    @NonNull
    public ActionNavigationAdapterCategorySelf setArgLinkFilterListing(
        @Nullable LinkFilterListingModel argLinkFilterListing) {
      this.arguments.put("arg_link_filter_listing", argLinkFilterListing);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // Copies each key found in the map into a fresh Bundle with the typed put method matching
      // its declared type, so the destination reads them back under the same keys.
      Bundle __result = new Bundle();
      if (arguments.containsKey("arg_category_name")) {
        String argCategoryName = (String) arguments.get("arg_category_name");
        __result.putString("arg_category_name", argCategoryName);
      }
      if (arguments.containsKey("arg_choose_category_id")) {
        long argChooseCategoryId = (long) arguments.get("arg_choose_category_id");
        __result.putLong("arg_choose_category_id", argChooseCategoryId);
      }
      if (arguments.containsKey("arg_short_categories")) {
        CategoryShortModel[] argShortCategories = (CategoryShortModel[]) arguments.get("arg_short_categories");
        // putParcelableArray accepts this array only because CategoryShortModel implements
        // Parcelable.
        __result.putParcelableArray("arg_short_categories", argShortCategories);
      }
      if (arguments.containsKey("arg_is_parent_category")) {
        boolean argIsParentCategory = (boolean) arguments.get("arg_is_parent_category");
        __result.putBoolean("arg_is_parent_category", argIsParentCategory);
      }
      if (arguments.containsKey("arg_brand_id")) {
        long argBrandId = (long) arguments.get("arg_brand_id");
        __result.putLong("arg_brand_id", argBrandId);
      }
      if (arguments.containsKey("arg_tag_alias")) {
        String argTagAlias = (String) arguments.get("arg_tag_alias");
        __result.putString("arg_tag_alias", argTagAlias);
      }
      if (arguments.containsKey("arg_link_filter_listing")) {
        LinkFilterListingModel argLinkFilterListing = (LinkFilterListingModel) arguments.get("arg_link_filter_listing");
        // Chooses the Bundle encoding from the model's declared class. Parcelable is preferred,
        // and a null value also takes that path because any reference type may hold null.
        // Serializable is the fallback, and a class that is neither fails with
        // UnsupportedOperationException when navigation builds the arguments.
        if (Parcelable.class.isAssignableFrom(LinkFilterListingModel.class) || argLinkFilterListing == null) {
          __result.putParcelable("arg_link_filter_listing", (Parcelable) Parcelable.class.cast(argLinkFilterListing));
        } else if (Serializable.class.isAssignableFrom(LinkFilterListingModel.class)) {
          __result.putSerializable("arg_link_filter_listing", (Serializable) Serializable.class.cast(argLinkFilterListing));
        } else {
          throw new UnsupportedOperationException(LinkFilterListingModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // When the filter was never set, the key is still written with a null value, so the
        // destination always finds the key and reads null.
        __result.putSerializable("arg_link_filter_listing", null);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // Resource id that the navigation controller looks up in the graph to pick the destination.
      return R.id.action_navigation_adapter_category_self;
    }

    /**
     * Getters read the map directly, with no default values; each cast must match the type its
     * constructor or setter stored.
     */
    @NonNull
    public String getArgCategoryName() {
      return (String) arguments.get("arg_category_name");
    }

    @SuppressWarnings("unchecked")
    public long getArgChooseCategoryId() {
      return (long) arguments.get("arg_choose_category_id");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CategoryShortModel[] getArgShortCategories() {
      return (CategoryShortModel[]) arguments.get("arg_short_categories");
    }

    @SuppressWarnings("unchecked")
    public boolean getArgIsParentCategory() {
      return (boolean) arguments.get("arg_is_parent_category");
    }

    @SuppressWarnings("unchecked")
    public long getArgBrandId() {
      return (long) arguments.get("arg_brand_id");
    }

    @NonNull
    public String getArgTagAlias() {
      return (String) arguments.get("arg_tag_alias");
    }

    @SuppressWarnings("unchecked")
    @Nullable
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
      ActionNavigationAdapterCategorySelf that = (ActionNavigationAdapterCategorySelf) object;
      // Compares presence and then value for each key. The presence check matters for the optional
      // link filter, where an unset key and a key set to null both read back as null from the
      // getter.
      if (arguments.containsKey("arg_category_name") != that.arguments.containsKey("arg_category_name")) {
        return false;
      }
      if (getArgCategoryName() != null ? !getArgCategoryName().equals(that.getArgCategoryName()) : that.getArgCategoryName() != null) {
        return false;
      }
      if (arguments.containsKey("arg_choose_category_id") != that.arguments.containsKey("arg_choose_category_id")) {
        return false;
      }
      if (getArgChooseCategoryId() != that.getArgChooseCategoryId()) {
        return false;
      }
      if (arguments.containsKey("arg_short_categories") != that.arguments.containsKey("arg_short_categories")) {
        return false;
      }
      // The arrays are compared with Object.equals, that is by reference, while hashCode hashes
      // their contents. Two actions sharing one array instance are equal, but separate arrays
      // holding equal elements are not.
      if (getArgShortCategories() != null ? !getArgShortCategories().equals(that.getArgShortCategories()) : that.getArgShortCategories() != null) {
        return false;
      }
      if (arguments.containsKey("arg_is_parent_category") != that.arguments.containsKey("arg_is_parent_category")) {
        return false;
      }
      if (getArgIsParentCategory() != that.getArgIsParentCategory()) {
        return false;
      }
      if (arguments.containsKey("arg_brand_id") != that.arguments.containsKey("arg_brand_id")) {
        return false;
      }
      if (getArgBrandId() != that.getArgBrandId()) {
        return false;
      }
      if (arguments.containsKey("arg_tag_alias") != that.arguments.containsKey("arg_tag_alias")) {
        return false;
      }
      if (getArgTagAlias() != null ? !getArgTagAlias().equals(that.getArgTagAlias()) : that.getArgTagAlias() != null) {
        return false;
      }
      if (arguments.containsKey("arg_link_filter_listing") != that.arguments.containsKey("arg_link_filter_listing")) {
        return false;
      }
      if (getArgLinkFilterListing() != null ? !getArgLinkFilterListing().equals(that.getArgLinkFilterListing()) : that.getArgLinkFilterListing() != null) {
        return false;
      }
      // The action id is a constant here but is compared too, so equality covers both destination
      // and arguments.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Combines the fields that equals reads, using the usual multiplier of 31. Longs are folded
      // to an int by XORing their high and low halves, e.g. 5L gives 5 and 1L<<32 gives 1.
      result = 31 * result + (getArgCategoryName() != null ? getArgCategoryName().hashCode() : 0);
      result = 31 * result + (int) (getArgChooseCategoryId() ^ (getArgChooseCategoryId() >>> 32));
      result = 31 * result + Arrays.hashCode(getArgShortCategories());
      result = 31 * result + (getArgIsParentCategory() ? 1 : 0);
      result = 31 * result + (int) (getArgBrandId() ^ (getArgBrandId() >>> 32));
      result = 31 * result + (getArgTagAlias() != null ? getArgTagAlias().hashCode() : 0);
      result = 31 * result + (getArgLinkFilterListing() != null ? getArgLinkFilterListing().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The array prints in its default identity form (type and hash code), not its elements; the
      // other values print through their own toString.
      return "ActionNavigationAdapterCategorySelf(actionId=" + getActionId() + "){"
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
