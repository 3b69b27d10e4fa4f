/*
 * Declares the method the injection component uses to supply dependencies to a
 * BankCardsResultFragment.
 */
package by.brimedex.edostavka.ui.bottom_sheet.bank_cards;

public interface BankCardsResultFragment_GeneratedInjector {
  void injectBankCardsResultFragment(BankCardsResultFragment bankCardsResultFragment);
}
