/*
 * Supplies the boolean from KeyModule.provide, which is always true, through one shared factory
 * instance.
 */
package by.brimedex.edostavka.ui.bottom_sheet.card_e_plus;

import dagger.internal.Factory;

public final class CardEPlusResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CardEPlusResultViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CardEPlusResultViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays creating the instance until create() first runs, and the JVM's class
   * initialization makes that creation happen once.
   */
  private static final class InstanceHolder {
    private static final CardEPlusResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardEPlusResultViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
