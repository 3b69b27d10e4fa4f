/*
 * Wraps KeyModule's flag in a Dagger Factory; both get() and provide() forward to
 * KeyModule.provide(), so the value is always true.
 */
package by.brimedex.edostavka.ui.profile.personal_data.decline_service;

import dagger.internal.Factory;

public final class DeclineServiceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DeclineServiceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DeclineServiceViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class creates the single shared factory only on the first create() call, once per
   * class initialization.
   */
  private static final class InstanceHolder {
    private static final DeclineServiceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeclineServiceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
