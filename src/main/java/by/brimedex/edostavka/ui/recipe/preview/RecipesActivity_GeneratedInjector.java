/*
 * Declares one method that receives a RecipesActivity instance for injection.
 */
package by.brimedex.edostavka.ui.recipe.preview;

public interface RecipesActivity_GeneratedInjector {
  void injectRecipesActivity(RecipesActivity recipesActivity);
}
