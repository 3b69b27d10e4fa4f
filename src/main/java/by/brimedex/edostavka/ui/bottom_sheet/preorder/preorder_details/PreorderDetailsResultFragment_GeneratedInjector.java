/*
 * Declares the single method through which an implementation injects dependencies into a
 * PreorderDetailsResultFragment.
 */
package by.brimedex.edostavka.ui.bottom_sheet.preorder.preorder_details;

public interface PreorderDetailsResultFragment_GeneratedInjector {
  void injectPreorderDetailsResultFragment(PreorderDetailsResultFragment preorderDetailsResultFragment);
}
