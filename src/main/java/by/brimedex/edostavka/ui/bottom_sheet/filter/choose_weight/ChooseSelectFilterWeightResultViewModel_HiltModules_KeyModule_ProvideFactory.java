package by.brimedex.edostavka.ui.bottom_sheet.filter.choose_weight;

import dagger.internal.Factory;

/**
 * Dagger factory for the KeyModule boolean entry of the weight filter result view model. get boxes
 * the true returned through provide and KeyModule.provide. With no state to hold, create shares
 * one instance from InstanceHolder.
 */
public final class ChooseSelectFilterWeightResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChooseSelectFilterWeightResultViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChooseSelectFilterWeightResultViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built on the first create call, through class initialization that the JVM runs
   * only once.
   */
  private static final class InstanceHolder {
    private static final ChooseSelectFilterWeightResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChooseSelectFilterWeightResultViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
