package by.brimedex.edostavka.ui.bottom_sheet.filter.choose_single;

import dagger.internal.Factory;

/**
 * Dagger factory for the KeyModule boolean entry of the single filter result view model. get boxes
 * the result of provide, which forwards to KeyModule.provide and so always yields true. create
 * returns the one stateless instance held in InstanceHolder.
 */
public final class ChooseSingleFilterResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChooseSingleFilterResultViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChooseSingleFilterResultViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder is initialized on the first create call, so the JVM builds the shared
   * factory lazily and just once.
   */
  private static final class InstanceHolder {
    private static final ChooseSingleFilterResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChooseSingleFilterResultViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
