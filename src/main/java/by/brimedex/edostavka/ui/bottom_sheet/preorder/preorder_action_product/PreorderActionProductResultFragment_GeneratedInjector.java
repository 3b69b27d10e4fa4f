/*
 * Declares the hook through which a PreorderActionProductResultFragment gets its injected
 * dependencies filled in.
 */
package by.brimedex.edostavka.ui.bottom_sheet.preorder.preorder_action_product;

public interface PreorderActionProductResultFragment_GeneratedInjector {
  void injectPreorderActionProductResultFragment(
      PreorderActionProductResultFragment preorderActionProductResultFragment);
}
