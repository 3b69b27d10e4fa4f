/*
 * Supplies the boolean from KeyModule.provide through Dagger's Factory interface, handing out one
 * shared factory instance that a holder class creates lazily.
 */
package by.brimedex.edostavka.ui.search.result;

import dagger.internal.Factory;

public final class SearchResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SearchResultViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SearchResultViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this nested class only when create() first reads INSTANCE, so the single
   * instance is built lazily and only once.
   */
  private static final class InstanceHolder {
    private static final SearchResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchResultViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
