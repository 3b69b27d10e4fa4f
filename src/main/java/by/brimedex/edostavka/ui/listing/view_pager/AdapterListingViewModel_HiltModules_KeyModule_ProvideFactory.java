/*
 * Dagger factory for KeyModule's boolean binding. Both get and the static provide delegate to
 * KeyModule.provide, so they always yield true. create returns one shared instance, held in a
 * nested class that the JVM loads on first access.
 */
package by.brimedex.edostavka.ui.listing.view_pager;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdapterListingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AdapterListingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AdapterListingViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final AdapterListingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AdapterListingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
