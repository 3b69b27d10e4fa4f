/*
 * Builds the navigation request that carries a chosen sub-category from the search screen to the
 * sub-category screen. The static factory on the outer class is the only way to get the inner
 * action, because the action's constructor is private. That constructor stores four values in one
 * map and rejects null for the three reference values. Setters can overwrite map entries later
 * under the same null rule. getArguments copies each entry into a Bundle under the same string
 * keys for the Navigation library to deliver. The action id, the four keys and their values
 * together define equality and hashing.
 */
package by.brimedex.edostavka.ui.search;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import by.brimedex.edostavka.R;
import by.brimedex.edostavka.model.network.CategoryShortModel;

import java.util.Arrays;
import java.util.HashMap;

public class SearchMainFragmentDirections {
    /**
     * Private so the outer class is never instantiated; it only holds the static factory and the
     * nested action type.
     */
    private SearchMainFragmentDirections() {
    }

    /**
     * Passes all four values straight through, so a null name, category array or parent name
     * throws IllegalArgumentException here, before any navigation can start.
     */
    public static ActionNavigationSearchToNavigationSubCategory actionNavigationSearchToNavigationSubCategory(
            long argSubCategoryId, String argSubCategoryName,
            CategoryShortModel[] argShortCategories,
            String argParentCategoryName) {
        return new ActionNavigationSearchToNavigationSubCategory(argSubCategoryId,
                argSubCategoryName, argShortCategories, argParentCategoryName);
    }

    /**
     * The unchecked warnings come from the raw HashMap and the casts that read values back out of
     * it.
     */
    @SuppressWarnings("unchecked")
    public static class ActionNavigationSearchToNavigationSubCategory implements NavDirections {
        /**
         * Maps each string key to a boxed value. The id goes in autoboxed as a Long, so the (long)
         * casts further down unbox it. Keys written here must match the keys read in getArguments
         * and in the getters exactly.
         */
        private final HashMap arguments = new HashMap();

        private ActionNavigationSearchToNavigationSubCategory(long argSubCategoryId,
                String argSubCategoryName,
                CategoryShortModel[] argShortCategories,
                String argParentCategoryName) {
            // The id is a primitive, so it needs no null check and is always present once
            // construction finishes.
            this.arguments.put("arg_sub_category_id", argSubCategoryId);
            // The checks run in parameter order, so a null name throws before the category array
            // or parent name is ever looked at. The half-filled object is never returned to the
            // caller.
            if (argSubCategoryName == null) {
                throw new IllegalArgumentException("Argument \"arg_sub_category_name\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("arg_sub_category_name", argSubCategoryName);
                if (argShortCategories == null) {
                    throw new IllegalArgumentException("Argument \"arg_short_categories\" is marked as non-null but was passed a null value.");
                } else {
                    this.arguments.put("arg_short_categories", argShortCategories);
                    if (argParentCategoryName == null) {
                        throw new IllegalArgumentException("Argument \"arg_parent_category_name\" is marked as non-null but was passed a null value.");
                    } else {
                        this.arguments.put("arg_parent_category_name", argParentCategoryName);
                    }
                }
            }
        }

        /**
         * Returns this so calls can be chained. For example, factory(...).setArgSubCategoryId(5)
         * replaces the stored id with 5 and returns the same action.
         */
        public ActionNavigationSearchToNavigationSubCategory setArgSubCategoryId(
                long argSubCategoryId) {
            this.arguments.put("arg_sub_category_id", argSubCategoryId);
            return this;
        }

        /**
         * Same null rule as the constructor. On null it throws, and the previously stored name
         * stays in place.
         */
        public ActionNavigationSearchToNavigationSubCategory setArgSubCategoryName(
                String argSubCategoryName) {
            if (argSubCategoryName == null) {
                throw new IllegalArgumentException("Argument \"arg_sub_category_name\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("arg_sub_category_name", argSubCategoryName);
                return this;
            }
        }

        /**
         * Keeps the non-null rule for the category array. Only the array reference is stored, so
         * its elements are not checked here.
         */
        public ActionNavigationSearchToNavigationSubCategory setArgShortCategories(
                CategoryShortModel[] argShortCategories) {
            if (argShortCategories == null) {
                throw new IllegalArgumentException("Argument \"arg_short_categories\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("arg_short_categories", argShortCategories);
                return this;
            }
        }

        /**
         * Same null rule again. On null it throws, and the earlier parent name is kept.
         */
        public ActionNavigationSearchToNavigationSubCategory setArgParentCategoryName(
                String argParentCategoryName) {
            if (argParentCategoryName == null) {
                throw new IllegalArgumentException("Argument \"arg_parent_category_name\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("arg_parent_category_name", argParentCategoryName);
                return this;
            }
        }

        /**
         * Each key is guarded with containsKey. The constructor fills all four keys, so in
         * practice every branch runs and the Bundle holds four entries.
         */
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("arg_sub_category_id")) {
                long argSubCategoryId = (long) this.arguments.get("arg_sub_category_id");
                __result.putLong("arg_sub_category_id", argSubCategoryId);
            }
            if (this.arguments.containsKey("arg_sub_category_name")) {
                String argSubCategoryName = (String) this.arguments.get("arg_sub_category_name");
                __result.putString("arg_sub_category_name", argSubCategoryName);
            }
            if (this.arguments.containsKey("arg_short_categories")) {
                // The array goes in through putParcelableArray, so CategoryShortModel must be
                // Parcelable for this line to compile.
                CategoryShortModel[] argShortCategories = (CategoryShortModel[]) this.arguments.get("arg_short_categories");
                __result.putParcelableArray("arg_short_categories", argShortCategories);
            }
            if (this.arguments.containsKey("arg_parent_category_name")) {
                String argParentCategoryName = (String) this.arguments.get("arg_parent_category_name");
                __result.putString("arg_parent_category_name", argParentCategoryName);
            }
            return __result;
        }

        /**
         * Identifies the action in the navigation graph that this request triggers.
         */
        @Override
        public int getActionId() {
            return R.id.action_navigation_search_to_navigation_sub_category;
        }

        /**
         * Unboxes the stored Long. This would throw NullPointerException if the key were absent,
         * but every constructor path that returns sets it.
         */
        public long getArgSubCategoryId() {
            return (long) this.arguments.get("arg_sub_category_id");
        }

        public String getArgSubCategoryName() {
            return (String) this.arguments.get("arg_sub_category_name");
        }

        public CategoryShortModel[] getArgShortCategories() {
            return (CategoryShortModel[]) this.arguments.get("arg_short_categories");
        }

        public String getArgParentCategoryName() {
            return (String) this.arguments.get("arg_parent_category_name");
        }

        /**
         * Compares every key's presence, then every value, then the action id, and returns false
         * at the first difference.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                ActionNavigationSearchToNavigationSubCategory that = (ActionNavigationSearchToNavigationSubCategory) object;
                if (this.arguments.containsKey("arg_sub_category_id") != that.arguments.containsKey("arg_sub_category_id")) {
                    return false;
                } else if (this.getArgSubCategoryId() != that.getArgSubCategoryId()) {
                    return false;
                } else if (this.arguments.containsKey("arg_sub_category_name") != that.arguments.containsKey("arg_sub_category_name")) {
                    return false;
                } else if (this.getArgSubCategoryName() != null ? !this.getArgSubCategoryName().equals(that.getArgSubCategoryName()) : that.getArgSubCategoryName() != null) {
                    return false;
                } else if (this.arguments.containsKey("arg_short_categories") != that.arguments.containsKey("arg_short_categories")) {
                    return false;
                } else if (this.getArgShortCategories() != null ? !this.getArgShortCategories().equals(that.getArgShortCategories()) : that.getArgShortCategories() != null) {
                    return false;
                } else if (this.arguments.containsKey("arg_parent_category_name") != that.arguments.containsKey("arg_parent_category_name")) {
                    return false;
                } else if (this.getArgParentCategoryName() != null ? !this.getArgParentCategoryName().equals(that.getArgParentCategoryName()) : that.getArgParentCategoryName() != null) {
                    return false;
                } else {
                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        /**
         * Uses the usual multiply-by-31 accumulation over the four values and the action id.
         */
        @Override
        public int hashCode() {
            int result = 1;
            // Folds the long into an int by XOR-ing its high and low 32 bits. For id 5 the high
            // half is 0, giving 5, so result becomes 31 * 1 + 5 = 36.
            result = 31 * result + (int) (this.getArgSubCategoryId() ^ this.getArgSubCategoryId() >>> 32);
            result = 31 * result + (this.getArgSubCategoryName() != null ? this.getArgSubCategoryName().hashCode() : 0);
            // Arrays.hashCode hashes the elements in order and returns 0 for a null array.
            result = 31 * result + Arrays.hashCode(this.getArgShortCategories());
            result = 31 * result + (this.getArgParentCategoryName() != null ? this.getArgParentCategoryName().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        /**
         * The array is concatenated with its default toString, so the output shows its type and
         * identity hash rather than its elements.
         */
        @Override
        public String toString() {
            return "ActionNavigationSearchToNavigationSubCategory(actionId=" + this.getActionId() + "){argSubCategoryId=" + this.getArgSubCategoryId() + ", argSubCategoryName=" + this.getArgSubCategoryName() + ", argShortCategories=" + this.getArgShortCategories() + ", argParentCategoryName=" + this.getArgParentCategoryName() + "}";
        }
    }
}
