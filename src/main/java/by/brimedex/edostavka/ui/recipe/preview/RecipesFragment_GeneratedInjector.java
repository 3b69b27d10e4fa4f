/*
 * Declares one method that receives a RecipesFragment instance for injection.
 */
package by.brimedex.edostavka.ui.recipe.preview;

public interface RecipesFragment_GeneratedInjector {
  void injectRecipesFragment(RecipesFragment recipesFragment);
}
