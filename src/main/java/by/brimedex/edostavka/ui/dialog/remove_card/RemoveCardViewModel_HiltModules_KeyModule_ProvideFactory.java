/*
 * Wraps KeyModule's true value in a Dagger Factory of Boolean. A single stateless instance sits in
 * a nested holder class, built on the first create() call. get() boxes provide()'s result.
 */
package by.brimedex.edostavka.ui.dialog.remove_card;

import dagger.internal.Factory;

public final class RemoveCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RemoveCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RemoveCardViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final RemoveCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RemoveCardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
