/*
 * Lets an injector fill the fields of a DetailsRecipeResultFragment.
 */
package by.brimedex.edostavka.ui.bottom_sheet.details_recipe;

public interface DetailsRecipeResultFragment_GeneratedInjector {
  void injectDetailsRecipeResultFragment(DetailsRecipeResultFragment detailsRecipeResultFragment);
}
