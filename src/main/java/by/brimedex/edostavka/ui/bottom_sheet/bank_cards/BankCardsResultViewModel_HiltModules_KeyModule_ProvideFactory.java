/*
 * Dagger factory yielding the true flag KeyModule registers for BankCardsResultViewModel. get and
 * provide delegate to KeyModule.provide.
 */
package by.brimedex.edostavka.ui.bottom_sheet.bank_cards;

import dagger.internal.Factory;

public final class BankCardsResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BankCardsResultViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BankCardsResultViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created once, when the first create call loads this holder class.
   */
  private static final class InstanceHolder {
    private static final BankCardsResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BankCardsResultViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
