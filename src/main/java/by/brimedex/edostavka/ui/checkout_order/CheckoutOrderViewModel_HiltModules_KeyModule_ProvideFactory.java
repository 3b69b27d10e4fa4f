/*
 * Supplies KeyModule's constant true entry to Dagger as a Boolean factory.
 */
package by.brimedex.edostavka.ui.checkout_order;

import dagger.internal.Factory;

public final class CheckoutOrderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CheckoutOrderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CheckoutOrderViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is created on the first use of create and shared by every caller, since
   * the factory keeps no state.
   */
  private static final class InstanceHolder {
    private static final CheckoutOrderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CheckoutOrderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
