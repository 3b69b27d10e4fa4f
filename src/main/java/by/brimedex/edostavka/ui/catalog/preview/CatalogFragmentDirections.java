/*
 * Builds navigation actions from the catalog screen. One goes to a subcategory screen with four
 * required arguments, and one goes to search with none. The subcategory action keeps its id, name,
 * array of short category models and parent name in one map. Both the constructor and the setters
 * reject nulls, so every key is always present. getArguments copies the map into a Bundle and
 * stores the array as a parcelable array. equals, hashCode and toString read back through the
 * typed getters.
 */
package by.brimedex.edostavka.ui.catalog.preview;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import by.brimedex.edostavka.R;
import by.brimedex.edostavka.model.network.CategoryShortModel;

import java.util.Arrays;
import java.util.HashMap;

public class CatalogFragmentDirections {
  private CatalogFragmentDirections() {
  }

  /**
   * All four values are required, and the action has no optional arguments or defaults.
   */
  public static ActionNavigationCatalogScreenToNavigationSubCategory actionNavigationCatalogScreenToNavigationSubCategory(
      long argSubCategoryId, String argSubCategoryName,
      CategoryShortModel[] argShortCategories,
      String argParentCategoryName) {
    return new ActionNavigationCatalogScreenToNavigationSubCategory(argSubCategoryId, argSubCategoryName, argShortCategories, argParentCategoryName);
  }

  /**
   * Search takes no arguments, so an ActionOnlyNavDirections that wraps just the action id is
   * enough; its Bundle is empty.
   */
  public static NavDirections actionNavigationCatalogScreenToNavigationSearch() {
    return new ActionOnlyNavDirections(R.id.action_navigation_catalog_screen_to_navigation_search);
  }

  public static class ActionNavigationCatalogScreenToNavigationSubCategory implements NavDirections {
    /**
     * Map shared by the setters, getters, getArguments and equals, keyed by the Bundle key names.
     */
    private final HashMap arguments = new HashMap();

    private ActionNavigationCatalogScreenToNavigationSubCategory(long argSubCategoryId,
        String argSubCategoryName, CategoryShortModel[] argShortCategories,
        String argParentCategoryName) {
      // The id is stored first, and then each reference argument is checked for null before its
      // put. A null anywhere throws IllegalArgumentException, so no action with a missing argument
      // is ever returned.
      this.arguments.put("arg_sub_category_id", argSubCategoryId);
      if (argSubCategoryName == null) {
        throw new IllegalArgumentException("Argument \"arg_sub_category_name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("arg_sub_category_name", argSubCategoryName);
      if (argShortCategories == null) {
        throw new IllegalArgumentException("Argument \"arg_short_categories\" is marked as non-null but was passed a null value.");
      }
      // The array reference itself is stored. Later changes to its elements by the caller show up
      // in this action's arguments and getters.
      this.arguments.put("arg_short_categories", argShortCategories);
      if (argParentCategoryName == null) {
        throw new IllegalArgumentException("Argument \"arg_parent_category_name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("arg_parent_category_name", argParentCategoryName);
    }

    /**
     * The setters overwrite the value under their key and return this, so calls can be chained.
     */
    public ActionNavigationCatalogScreenToNavigationSubCategory setArgSubCategoryId(
        long argSubCategoryId) {
      this.arguments.put("arg_sub_category_id", argSubCategoryId);
      return this;
    }

    public ActionNavigationCatalogScreenToNavigationSubCategory setArgSubCategoryName(
        String argSubCategoryName) {
      if (argSubCategoryName == null) {
        throw new IllegalArgumentException("Argument \"arg_sub_category_name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("arg_sub_category_name", argSubCategoryName);
      return this;
    }

    /**
     * The same null rule as in the constructor applies, so the array key can never hold null.
     */
    public ActionNavigationCatalogScreenToNavigationSubCategory setArgShortCategories(
        CategoryShortModel[] argShortCategories) {
      if (argShortCategories == null) {
        throw new IllegalArgumentException("Argument \"arg_short_categories\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("arg_short_categories", argShortCategories);
      return this;
    }

    public ActionNavigationCatalogScreenToNavigationSubCategory setArgParentCategoryName(
        String argParentCategoryName) {
      if (argParentCategoryName == null) {
        throw new IllegalArgumentException("Argument \"arg_parent_category_name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("arg_parent_category_name", argParentCategoryName);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Each branch runs in practice, because the constructor and setters never leave a key out.
      if (arguments.containsKey("arg_sub_category_id")) {
        long argSubCategoryId = (long) arguments.get("arg_sub_category_id");
        __result.putLong("arg_sub_category_id", argSubCategoryId);
      }
      if (arguments.containsKey("arg_sub_category_name")) {
        String argSubCategoryName = (String) arguments.get("arg_sub_category_name");
        __result.putString("arg_sub_category_name", argSubCategoryName);
      }
      // putParcelableArray takes a Parcelable array, so CategoryShortModel must be Parcelable for
      // this line to compile.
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
      // Resource id of the subcategory action, which the navigation graph uses to choose the
      // destination.
      return R.id.action_navigation_catalog_screen_to_navigation_sub_category;
    }

    @SuppressWarnings("unchecked")
    public long getArgSubCategoryId() {
      // Unboxes the stored Long, which the constructor always sets.
      return (long) arguments.get("arg_sub_category_id");
    }

    @SuppressWarnings("unchecked")
    public String getArgSubCategoryName() {
      return (String) arguments.get("arg_sub_category_name");
    }

    @SuppressWarnings("unchecked")
    public CategoryShortModel[] getArgShortCategories() {
      // Returns the stored array reference itself, not a copy.
      return (CategoryShortModel[]) arguments.get("arg_short_categories");
    }

    @SuppressWarnings("unchecked")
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
      ActionNavigationCatalogScreenToNavigationSubCategory that = (ActionNavigationCatalogScreenToNavigationSubCategory) object;
      // Key presence is compared before each value, and then the action ids are compared last.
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
      int result = 1;
      // Folds the 64-bit id into an int by XOR of its high and low halves. For id 7 this gives 7,
      // so result becomes 31 * 1 + 7 = 38.
      result = 31 * result + (int)(getArgSubCategoryId() ^ (getArgSubCategoryId() >>> 32));
      result = 31 * result + (getArgSubCategoryName() != null ? getArgSubCategoryName().hashCode() : 0);
      // Arrays.hashCode combines each element's hash in order and yields 0 for a null array.
      result = 31 * result + java.util.Arrays.hashCode(getArgShortCategories());
      result = 31 * result + (getArgParentCategoryName() != null ? getArgParentCategoryName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavigationCatalogScreenToNavigationSubCategory(actionId=" + getActionId() + "){"
          + "argSubCategoryId=" + getArgSubCategoryId()
          + ", argSubCategoryName=" + getArgSubCategoryName()
          + ", argShortCategories=" + getArgShortCategories()
          + ", argParentCategoryName=" + getArgParentCategoryName()
          + "}";
    }
  }
}
