/*
 * Builds the navigation requests that leave the sub-category screen. Each static method returns a
 * NavDirections holding its action's resource id and the values the destination reads. The two
 * classes that carry arguments keep them in a private HashMap keyed by the destination's argument
 * names. Their constructors and setters reject null for required object values, and getArguments
 * copies the map into a Bundle with typed put calls. The search action takes no arguments, so it
 * is a plain ActionOnlyNavDirections. equals, hashCode and toString work from the action id and
 * the stored values.
 */
package by.brimedex.edostavka.ui.catalog.sub_category;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import by.brimedex.edostavka.R;
import by.brimedex.edostavka.model.network.CategoryShortModel;
import by.brimedex.edostavka.model.network.LinkFilterListingModel;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Holder of static factory methods only; the private constructor below keeps it from being
 * instantiated.
 */
public class SubCategoryFragmentDirections {
  private SubCategoryFragmentDirections() {
  }

  /**
   * All six required values must be supplied here. The optional link filter listing is added
   * afterwards by chaining setArgLinkFilterListing on the returned object.
   */
  public static ActionNavigationSubCategoryToNavigationAdapterCategory actionNavigationSubCategoryToNavigationAdapterCategory(String argCategoryName,
      long argChooseCategoryId, CategoryShortModel[] argShortCategories,
      boolean argIsParentCategory, long argBrandId, String argTagAlias) {
    return new ActionNavigationSubCategoryToNavigationAdapterCategory(argCategoryName, argChooseCategoryId, argShortCategories, argIsParentCategory, argBrandId, argTagAlias);
  }

  /**
   * No arguments travel with this action, so the destination receives only the action id.
   */
  public static NavDirections actionNavigationSubCategoryToNavigationSearch() {
    return new ActionOnlyNavDirections(R.id.action_navigation_sub_category_to_navigation_search);
  }

  /**
   * Builds the action whose id is action_navigation_sub_category_self; all four values are
   * required and none is optional.
   */
  public static ActionNavigationSubCategorySelf actionNavigationSubCategorySelf(long argSubCategoryId,
      String argSubCategoryName, CategoryShortModel[] argShortCategories,
      String argParentCategoryName) {
    return new ActionNavigationSubCategorySelf(argSubCategoryId, argSubCategoryName, argShortCategories, argParentCategoryName);
  }

  /**
   * Every value lives in the arguments map. Presence of a key, not just its value, drives
   * getArguments and equals. The six constructor keys are present from construction on, while
   * arg_link_filter_listing appears only once its setter has been called.
   */
  public static class ActionNavigationSubCategoryToNavigationAdapterCategory implements NavDirections {
    /**
     * Raw map: primitives are stored boxed (Long, Boolean), and the getters unbox them with casts.
     */
    private final HashMap arguments = new HashMap();

    private ActionNavigationSubCategoryToNavigationAdapterCategory(String argCategoryName,
        long argChooseCategoryId, CategoryShortModel[] argShortCategories,
        boolean argIsParentCategory, long argBrandId, String argTagAlias) {
      // Null is rejected before anything is stored, so a constructed object never holds null for a
      // required string or array; primitive values need no check.
      if (argCategoryName == null) {
        throw new IllegalArgumentException("Argument \"arg_category_name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("arg_category_name", argCategoryName);
      // The long is autoboxed to Long; getArgChooseCategoryId casts it back.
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
     * Each setter overwrites the stored value and returns this, so several calls can be chained on
     * one object.
     */
    public ActionNavigationSubCategoryToNavigationAdapterCategory setArgCategoryName(
        String argCategoryName) {
      if (argCategoryName == null) {
        throw new IllegalArgumentException("Argument \"arg_category_name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("arg_category_name", argCategoryName);
      return this;
    }

    public ActionNavigationSubCategoryToNavigationAdapterCategory setArgChooseCategoryId(
        long argChooseCategoryId) {
      this.arguments.put("arg_choose_category_id", argChooseCategoryId);
      return this;
    }

    public ActionNavigationSubCategoryToNavigationAdapterCategory setArgShortCategories(
        CategoryShortModel[] argShortCategories) {
      if (argShortCategories == null) {
        throw new IllegalArgumentException("Argument \"arg_short_categories\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("arg_short_categories", argShortCategories);
      return this;
    }

    public ActionNavigationSubCategoryToNavigationAdapterCategory setArgIsParentCategory(
        boolean argIsParentCategory) {
      this.arguments.put("arg_is_parent_category", argIsParentCategory);
      return this;
    }

    public ActionNavigationSubCategoryToNavigationAdapterCategory setArgBrandId(long argBrandId) {
      this.arguments.put("arg_brand_id", argBrandId);
      return this;
    }

    public ActionNavigationSubCategoryToNavigationAdapterCategory setArgTagAlias(
        String argTagAlias) {
      if (argTagAlias == null) {
        throw new IllegalArgumentException("Argument \"arg_tag_alias\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("arg_tag_alias", argTagAlias);
      return this;
    }

    /**
     * No null check: passing null still makes the key present, with a null value.
     */
    public ActionNavigationSubCategoryToNavigationAdapterCategory setArgLinkFilterListing(
        LinkFilterListingModel argLinkFilterListing) {
      this.arguments.put("arg_link_filter_listing", argLinkFilterListing);
      return this;
    }

    @Override
    public Bundle getArguments() {
      // A fresh Bundle is built on every call from the current map contents; the map itself is not
      // changed.
      Bundle __result = new Bundle();
      if (arguments.containsKey("arg_category_name")) {
        String argCategoryName = (String) arguments.get("arg_category_name");
        __result.putString("arg_category_name", argCategoryName);
      }
      if (arguments.containsKey("arg_choose_category_id")) {
        // The cast unboxes the Long stored in the map back to a primitive long.
        long argChooseCategoryId = (long) arguments.get("arg_choose_category_id");
        __result.putLong("arg_choose_category_id", argChooseCategoryId);
      }
      if (arguments.containsKey("arg_short_categories")) {
        CategoryShortModel[] argShortCategories = (CategoryShortModel[]) arguments.get("arg_short_categories");
        // putParcelableArray accepts this array only because CategoryShortModel is a Parcelable
        // type; the elements travel as parcelables.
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
        // The branch is chosen by the model's declared type. If it implements Parcelable,
        // putParcelable is used. A null value also takes this branch, because casting null always
        // succeeds. Otherwise Serializable is tried, and a type with neither fails with
        // UnsupportedOperationException at navigation time.
        if (Parcelable.class.isAssignableFrom(LinkFilterListingModel.class) || argLinkFilterListing == null) {
          __result.putParcelable("arg_link_filter_listing", (Parcelable) Parcelable.class.cast(argLinkFilterListing));
        } else if (Serializable.class.isAssignableFrom(LinkFilterListingModel.class)) {
          __result.putSerializable("arg_link_filter_listing", (Serializable) Serializable.class.cast(argLinkFilterListing));
        } else {
          throw new UnsupportedOperationException(LinkFilterListingModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // When the setter was never called the key is still written with null, so the destination
        // always finds arg_link_filter_listing present.
        __result.putSerializable("arg_link_filter_listing", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The resource id that tells the navigation controller which action this request follows.
      return R.id.action_navigation_sub_category_to_navigation_adapter_category;
    }

    public String getArgCategoryName() {
      return (String) arguments.get("arg_category_name");
    }

    public long getArgChooseCategoryId() {
      // The constructor always stores this key, so the unboxing cast finds a Long rather than
      // null.
      return (long) arguments.get("arg_choose_category_id");
    }

    public CategoryShortModel[] getArgShortCategories() {
      return (CategoryShortModel[]) arguments.get("arg_short_categories");
    }

    public boolean getArgIsParentCategory() {
      return (boolean) arguments.get("arg_is_parent_category");
    }

    public long getArgBrandId() {
      return (long) arguments.get("arg_brand_id");
    }

    public String getArgTagAlias() {
      return (String) arguments.get("arg_tag_alias");
    }

    public LinkFilterListingModel getArgLinkFilterListing() {
      // Returns null when setArgLinkFilterListing was never called or was called with null.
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
      ActionNavigationSubCategoryToNavigationAdapterCategory that = (ActionNavigationSubCategoryToNavigationAdapterCategory) object;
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
      // Arrays are compared by reference here, because arrays inherit Object.equals. Two
      // directions holding distinct arrays with the same elements are therefore not equal.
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
      // The action id is checked last; objects of this class always share it.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Combines the values in the same order as equals, multiplying the running result by 31 each
      // step. A long is folded by XOR-ing its high and low halves: 1L<<32 gives 0x100000001, which
      // casts to int 1. The array is hashed by content through Arrays.hashCode, and a null value
      // or false counts as 0.
      int result = 1;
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
      // The array is concatenated directly, so it prints as its type and identity hash rather than
      // its elements.
      return "ActionNavigationSubCategoryToNavigationAdapterCategory(actionId=" + getActionId() + "){"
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

  /**
   * Carries four required values and no optional ones, so getArguments writes every key on each
   * call.
   */
  public static class ActionNavigationSubCategorySelf implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionNavigationSubCategorySelf(long argSubCategoryId,
        String argSubCategoryName, CategoryShortModel[] argShortCategories,
        String argParentCategoryName) {
      // The primitive id needs no null check; the three object values after it are each checked
      // before being stored.
      this.arguments.put("arg_sub_category_id", argSubCategoryId);
      if (argSubCategoryName == null) {
        throw new IllegalArgumentException("Argument \"arg_sub_category_name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("arg_sub_category_name", argSubCategoryName);
      if (argShortCategories == null) {
        throw new IllegalArgumentException("Argument \"arg_short_categories\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("arg_short_categories", argShortCategories);
      if (argParentCategoryName == null) {
        throw new IllegalArgumentException("Argument \"arg_parent_category_name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("arg_parent_category_name", argParentCategoryName);
    }

    /**
     * Overwrites the id and returns this for chaining; any long is accepted.
     */
    public ActionNavigationSubCategorySelf setArgSubCategoryId(long argSubCategoryId) {
      this.arguments.put("arg_sub_category_id", argSubCategoryId);
      return this;
    }

    public ActionNavigationSubCategorySelf setArgSubCategoryName(String argSubCategoryName) {
      if (argSubCategoryName == null) {
        throw new IllegalArgumentException("Argument \"arg_sub_category_name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("arg_sub_category_name", argSubCategoryName);
      return this;
    }

    public ActionNavigationSubCategorySelf setArgShortCategories(
        CategoryShortModel[] argShortCategories) {
      if (argShortCategories == null) {
        throw new IllegalArgumentException("Argument \"arg_short_categories\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("arg_short_categories", argShortCategories);
      return this;
    }

    public ActionNavigationSubCategorySelf setArgParentCategoryName(
        String argParentCategoryName) {
      if (argParentCategoryName == null) {
        throw new IllegalArgumentException("Argument \"arg_parent_category_name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("arg_parent_category_name", argParentCategoryName);
      return this;
    }

    @Override
    public Bundle getArguments() {
      // The constructor stores all four keys, so every branch below runs and the Bundle always has
      // four entries.
      Bundle __result = new Bundle();
      if (arguments.containsKey("arg_sub_category_id")) {
        long argSubCategoryId = (long) arguments.get("arg_sub_category_id");
        __result.putLong("arg_sub_category_id", argSubCategoryId);
      }
      if (arguments.containsKey("arg_sub_category_name")) {
        String argSubCategoryName = (String) arguments.get("arg_sub_category_name");
        __result.putString("arg_sub_category_name", argSubCategoryName);
      }
      if (arguments.containsKey("arg_short_categories")) {
        CategoryShortModel[] argShortCategories = (CategoryShortModel[]) arguments.get("arg_short_categories");
        __result.putParcelableArray("arg_short_categories", argShortCategories);
      }
      if (arguments.containsKey("arg_parent_category_name")) {
        String argParentCategoryName = (String) arguments.get("arg_parent_category_name");
        __result.putString("arg_parent_category_name", argParentCategoryName);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id of this self action, compared in equals and mixed into hashCode.
      return R.id.action_navigation_sub_category_self;
    }

    public long getArgSubCategoryId() {
      // Unboxes the Long the constructor stored; the key is always present.
      return (long) arguments.get("arg_sub_category_id");
    }

    public String getArgSubCategoryName() {
      return (String) arguments.get("arg_sub_category_name");
    }

    public CategoryShortModel[] getArgShortCategories() {
      return (CategoryShortModel[]) arguments.get("arg_short_categories");
    }

    public String getArgParentCategoryName() {
      return (String) arguments.get("arg_parent_category_name");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavigationSubCategorySelf that = (ActionNavigationSubCategorySelf) object;
      if (arguments.containsKey("arg_sub_category_id") != that.arguments.containsKey("arg_sub_category_id")) {
        return false;
      }
      if (getArgSubCategoryId() != that.getArgSubCategoryId()) {
        return false;
      }
      if (arguments.containsKey("arg_sub_category_name") != that.arguments.containsKey("arg_sub_category_name")) {
        return false;
      }
      if (getArgSubCategoryName() != null ? !getArgSubCategoryName().equals(that.getArgSubCategoryName()) : that.getArgSubCategoryName() != null) {
        return false;
      }
      if (arguments.containsKey("arg_short_categories") != that.arguments.containsKey("arg_short_categories")) {
        return false;
      }
      if (getArgShortCategories() != null ? !getArgShortCategories().equals(that.getArgShortCategories()) : that.getArgShortCategories() != null) {
        return false;
      }
      if (arguments.containsKey("arg_parent_category_name") != that.arguments.containsKey("arg_parent_category_name")) {
        return false;
      }
      if (getArgParentCategoryName() != null ? !getArgParentCategoryName().equals(that.getArgParentCategoryName()) : that.getArgParentCategoryName() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Same 31-based combination as the other class. The long id is folded into an int, for
      // example 5L gives 5, and the array is hashed by its contents.
      int result = 1;
      result = 31 * result + (int) (getArgSubCategoryId() ^ (getArgSubCategoryId() >>> 32));
      result = 31 * result + (getArgSubCategoryName() != null ? getArgSubCategoryName().hashCode() : 0);
      result = 31 * result + Arrays.hashCode(getArgShortCategories());
      result = 31 * result + (getArgParentCategoryName() != null ? getArgParentCategoryName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // As in the other class, the array appears as its type and identity hash, not its elements.
      return "ActionNavigationSubCategorySelf(actionId=" + getActionId() + "){"
          + "argSubCategoryId=" + getArgSubCategoryId()
          + ", argSubCategoryName=" + getArgSubCategoryName()
          + ", argShortCategories=" + getArgShortCategories()
          + ", argParentCategoryName=" + getArgParentCategoryName()
          + "}";
    }
  }
}
