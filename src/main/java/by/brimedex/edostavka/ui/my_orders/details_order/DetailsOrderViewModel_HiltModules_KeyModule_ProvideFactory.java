/*
 * Supplies the DetailsOrderViewModel KeyModule marker to Dagger as a Factory<Boolean>. The get
 * method delegates to KeyModule.provide, so it always returns true. The create method hands back
 * one shared instance from a nested holder, which the JVM initializes on first access.
 */
package by.brimedex.edostavka.ui.my_orders.details_order;

import dagger.internal.Factory;

public final class DetailsOrderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DetailsOrderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DetailsOrderViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final DetailsOrderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DetailsOrderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
