/*
 * Exposes KeyModule's boolean to Dagger as a Factory<Boolean>. create() returns one shared,
 * stateless instance from a holder class, and get() boxes the constant true from provide().
 */
package by.brimedex.edostavka.ui.bottom_sheet.choose_delivery_time;

import dagger.internal.Factory;

public final class ChooseDeliveryTimeResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChooseDeliveryTimeResultViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChooseDeliveryTimeResultViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder: INSTANCE is created on the first call to create(), with thread safety from class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final ChooseDeliveryTimeResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChooseDeliveryTimeResultViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
