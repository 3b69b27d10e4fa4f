/*
 * Declares the one method through which a RecipeFragment receives its injected members.
 */
package by.brimedex.edostavka.ui.recipe.details;

public interface RecipeFragment_GeneratedInjector {
  void injectRecipeFragment(RecipeFragment recipeFragment);
}
