/*
 * Declares one method that injects dependencies into the basket-clearing dialog fragment.
 */
package by.brimedex.edostavka.ui.dialog.clear_basket;

public interface ClearBasketDialogFragment_GeneratedInjector {
  void injectClearBasketDialogFragment(ClearBasketDialogFragment clearBasketDialogFragment);
}
