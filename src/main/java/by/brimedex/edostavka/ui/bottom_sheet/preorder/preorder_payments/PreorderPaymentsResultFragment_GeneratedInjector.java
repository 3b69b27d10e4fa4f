/*
 * Declares the single method through which an implementation injects dependencies into a
 * PreorderPaymentsResultFragment.
 */
package by.brimedex.edostavka.ui.bottom_sheet.preorder.preorder_payments;

public interface PreorderPaymentsResultFragment_GeneratedInjector {
  void injectPreorderPaymentsResultFragment(
      PreorderPaymentsResultFragment preorderPaymentsResultFragment);
}
