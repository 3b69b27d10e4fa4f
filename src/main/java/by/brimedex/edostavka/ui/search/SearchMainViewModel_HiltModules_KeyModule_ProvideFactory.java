/*
 * Gives Dagger a Factory for KeyModule's boolean. Both get and the static provide end in
 * KeyModule.provide and so always return true. create returns one shared instance kept in a holder
 * class.
 */
package by.brimedex.edostavka.ui.search;

import dagger.internal.Factory;

public final class SearchMainViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SearchMainViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SearchMainViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder only on first access to INSTANCE, and does so once and
   * thread-safely, so every create call returns the same object.
   */
  private static final class InstanceHolder {
    private static final SearchMainViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchMainViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
