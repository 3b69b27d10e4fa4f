/*
 * Wraps KeyModule's constant true in a Dagger Factory. A single shared instance is returned by
 * create().
 */
package by.brimedex.edostavka.ui.bottom_sheet.add_product_in_order;

import dagger.internal.Factory;

public final class AddProductInOrderResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddProductInOrderResultViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to KeyModule so the value stays defined in one place; get() boxes it into a Boolean.
   */
  public static boolean provide() {
    return AddProductInOrderResultViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created lazily when create() first touches this holder; JVM class initialization
   * guarantees one instance.
   */
  private static final class InstanceHolder {
    private static final AddProductInOrderResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddProductInOrderResultViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
