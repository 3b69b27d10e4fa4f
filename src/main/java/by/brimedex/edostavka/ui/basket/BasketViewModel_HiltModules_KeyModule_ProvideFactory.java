/*
 * Hands Dagger the constant true from KeyModule.provide. A single shared factory instance sits in
 * a nested holder class, so it is created only on the first call to create(), and every later call
 * returns that same object.
 */
package by.brimedex.edostavka.ui.basket;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BasketViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive true is boxed to Boolean to satisfy Factory<Boolean>.
    return provide();
  }

  public static BasketViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BasketViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final BasketViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BasketViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
