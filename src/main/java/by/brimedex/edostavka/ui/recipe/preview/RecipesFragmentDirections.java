/*
 * Builds the navigation action from the recipes screen to a single recipe screen, carrying a
 * recipe name, count and id. The static factory creates the action with all three arguments
 * already stored in a private map, and the chained setters can overwrite them. getArguments copies
 * whatever the map holds into a Bundle under the same string keys the receiving screen reads, and
 * getActionId supplies the resource id that the navigation graph matches to this action. equals
 * and hashCode cover the stored arguments plus the action id, so two actions built with the same
 * values compare equal.
 */
package by.brimedex.edostavka.ui.recipe.preview;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import by.brimedex.edostavka.R;

import java.util.HashMap;

public class RecipesFragmentDirections {
  private RecipesFragmentDirections() {
  }

  /**
   * Each call returns a new action, and a null name fails here with IllegalArgumentException
   * rather than later when the Bundle is built.
   */
  public static ActionNavigationRecipesToNavigationRecipe actionNavigationRecipesToNavigationRecipe(
      String argRecipeName, int argRecipeCount, long argRecipeId) {
    return new ActionNavigationRecipesToNavigationRecipe(argRecipeName, argRecipeCount, argRecipeId);
  }

  @SuppressWarnings("unchecked")
  public static class ActionNavigationRecipesToNavigationRecipe implements NavDirections {
    /**
     * Raw map keyed by the Bundle key strings, holding boxed String, Integer and Long values; the
     * getters and getArguments cast them back, so each key must keep the type its setter stores.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionNavigationRecipesToNavigationRecipe(String argRecipeName,
        int argRecipeCount, long argRecipeId) {
      if (argRecipeName == null) {
        throw new IllegalArgumentException("Argument \"arg_recipe_name\" is marked as non-null but was passed a null value.");
      }
      // All three keys are filled on construction and none is ever removed, so the containsKey
      // checks in getArguments and equals always find them.
      this.arguments.put("arg_recipe_name", argRecipeName);
      this.arguments.put("arg_recipe_count", argRecipeCount);
      this.arguments.put("arg_recipe_id", argRecipeId);
    }

    @SuppressWarnings("unchecked")
    public ActionNavigationRecipesToNavigationRecipe setArgRecipeName(String argRecipeName) {
      if (argRecipeName == null) {
        throw new IllegalArgumentException("Argument \"arg_recipe_name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("arg_recipe_name", argRecipeName);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionNavigationRecipesToNavigationRecipe setArgRecipeCount(int argRecipeCount) {
      this.arguments.put("arg_recipe_count", argRecipeCount);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionNavigationRecipesToNavigationRecipe setArgRecipeId(long argRecipeId) {
      this.arguments.put("arg_recipe_id", argRecipeId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      // Each value goes in with the typed put that matches its boxed type; for example, an id of
      // 42L is stored by putLong, so the receiver has to read it back as a long.
      Bundle __result = new Bundle();
      if (arguments.containsKey("arg_recipe_name")) {
        String argRecipeName = (String) arguments.get("arg_recipe_name");
        __result.putString("arg_recipe_name", argRecipeName);
      }
      if (arguments.containsKey("arg_recipe_count")) {
        int argRecipeCount = (int) arguments.get("arg_recipe_count");
        __result.putInt("arg_recipe_count", argRecipeCount);
      }
      if (arguments.containsKey("arg_recipe_id")) {
        long argRecipeId = (long) arguments.get("arg_recipe_id");
        __result.putLong("arg_recipe_id", argRecipeId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_navigation_recipes_to_navigation_recipe;
    }

    @SuppressWarnings("unchecked")
    public String getArgRecipeName() {
      return (String) arguments.get("arg_recipe_name");
    }

    @SuppressWarnings("unchecked")
    public int getArgRecipeCount() {
      return (int) arguments.get("arg_recipe_count");
    }

    @SuppressWarnings("unchecked")
    public long getArgRecipeId() {
      return (long) arguments.get("arg_recipe_id");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavigationRecipesToNavigationRecipe that = (ActionNavigationRecipesToNavigationRecipe) object;
      if (arguments.containsKey("arg_recipe_name") != that.arguments.containsKey("arg_recipe_name")) {
        return false;
      }
      // Names count as equal when both are null or when equals holds; the count and id are then
      // compared by value after unboxing.
      if (getArgRecipeName() != null ? !getArgRecipeName().equals(that.getArgRecipeName()) : that.getArgRecipeName() != null) {
        return false;
      }
      if (arguments.containsKey("arg_recipe_count") != that.arguments.containsKey("arg_recipe_count")) {
        return false;
      }
      if (getArgRecipeCount() != that.getArgRecipeCount()) {
        return false;
      }
      if (arguments.containsKey("arg_recipe_id") != that.arguments.containsKey("arg_recipe_id")) {
        return false;
      }
      if (getArgRecipeId() != that.getArgRecipeId()) {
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
      result = 31 * result + (getArgRecipeName() != null ? getArgRecipeName().hashCode() : 0);
      result = 31 * result + getArgRecipeCount();
      // Folds the 64-bit id into 32 bits by XOR of its high and low halves, as Long.hashCode does,
      // so ids that differ only in their upper bits still change the hash.
      result = 31 * result + (int) (getArgRecipeId() ^ (getArgRecipeId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavigationRecipesToNavigationRecipe(actionId=" + getActionId() + "){"
          + "argRecipeName=" + getArgRecipeName()
          + ", argRecipeCount=" + getArgRecipeCount()
          + ", argRecipeId=" + getArgRecipeId()
          + "}";
    }
  }
}
