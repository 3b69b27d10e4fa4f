/*
 * Declares the single method a component uses to inject CertificateEPlus's result fragment,
 * CardEPlusResultFragment.
 */
package by.brimedex.edostavka.ui.bottom_sheet.card_e_plus;

public interface CardEPlusResultFragment_GeneratedInjector {
  void injectCardEPlusResultFragment(CardEPlusResultFragment cardEPlusResultFragment);
}
