/*
 * Declares the hook a component implements to inject AddProductInOrderResultFragment's
 * dependencies.
 */
package by.brimedex.edostavka.ui.bottom_sheet.add_product_in_order;

public interface AddProductInOrderResultFragment_GeneratedInjector {
  void injectAddProductInOrderResultFragment(AddProductInOrderResultFragment addProductInOrderResultFragment);
}
