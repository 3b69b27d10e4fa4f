/*
 * Declares one method through which a dependency component fills the injected members of a
 * ShoppingListResultFragment.
 */
package by.brimedex.edostavka.ui.bottom_sheet.ingredient_list;

public interface ShoppingListResultFragment_GeneratedInjector {
  void injectShoppingListResultFragment(ShoppingListResultFragment shoppingListResultFragment);
}
