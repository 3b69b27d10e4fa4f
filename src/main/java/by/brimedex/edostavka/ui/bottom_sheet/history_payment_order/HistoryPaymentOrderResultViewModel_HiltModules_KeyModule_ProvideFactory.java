/*
 * Exposes the KeyModule entry for HistoryPaymentOrderResultViewModel as a Dagger Factory of
 * Boolean, forwarding to KeyModule.provide, which returns true.
 */
package by.brimedex.edostavka.ui.bottom_sheet.history_payment_order;

import dagger.internal.Factory;

public final class HistoryPaymentOrderResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HistoryPaymentOrderResultViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HistoryPaymentOrderResultViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds the one shared factory, which is created the first time create loads this holder class
   * and is reused by every later call.
   */
  private static final class InstanceHolder {
    private static final HistoryPaymentOrderResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HistoryPaymentOrderResultViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
