/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean. Both get and the static provide return
 * its constant true, and create hands out one shared factory instance.
 */
package by.brimedex.edostavka.ui.action.preview;

import dagger.internal.Factory;

public final class ActionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ActionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized on the first call, so every caller shares the one factory
    // instance without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ActionsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ActionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ActionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
