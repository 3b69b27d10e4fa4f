/*
 * Wraps KeyModule.provide() as a Factory<Boolean>; create() always returns one shared instance,
 * built by InstanceHolder's class initialization on the first call.
 */
package by.brimedex.edostavka.ui.bottom_sheet.details_news;

import dagger.internal.Factory;

public final class DetailsNewsResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive true returned by provide() into a Boolean.
    return provide();
  }

  public static DetailsNewsResultViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DetailsNewsResultViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final DetailsNewsResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DetailsNewsResultViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
