/*
 * Declares one method through which a dependency component fills the injected members of a
 * GiveAgreementConfirmResultFragment.
 */
package by.brimedex.edostavka.ui.bottom_sheet.give_agreement;

public interface GiveAgreementConfirmResultFragment_GeneratedInjector {
  void injectGiveAgreementConfirmResultFragment(
      GiveAgreementConfirmResultFragment giveAgreementConfirmResultFragment);
}
