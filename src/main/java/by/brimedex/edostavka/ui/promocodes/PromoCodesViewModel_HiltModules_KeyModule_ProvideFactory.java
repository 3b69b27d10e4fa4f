/*
 * Dagger factory for the true flag that KeyModule contributes for PromoCodesViewModel. get and
 * provide both forward to KeyModule.provide. create returns one shared instance, kept in a nested
 * holder class so it is built on first use.
 */
package by.brimedex.edostavka.ui.promocodes;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PromoCodesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PromoCodesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PromoCodesViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The JVM initialises the holder class on the first create call, and it does so only once even
     * if several threads call create.
     */
    private static final PromoCodesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PromoCodesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
