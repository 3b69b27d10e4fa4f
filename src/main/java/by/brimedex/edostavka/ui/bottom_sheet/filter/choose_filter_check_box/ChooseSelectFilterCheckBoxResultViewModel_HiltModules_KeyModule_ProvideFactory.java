/*
 * Dagger factory for the boolean map entry of KeyModule for the check-box filter result view
 * model. get boxes the true that KeyModule.provide returns. The factory holds no state, so create
 * hands out the single shared instance kept in InstanceHolder.
 */
package by.brimedex.edostavka.ui.bottom_sheet.filter.choose_filter_check_box;

import dagger.internal.Factory;

public final class ChooseSelectFilterCheckBoxResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChooseSelectFilterCheckBoxResultViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChooseSelectFilterCheckBoxResultViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder class is initialized only when create first reads INSTANCE, so the JVM
   * builds the shared factory lazily and only once.
   */
  private static final class InstanceHolder {
    private static final ChooseSelectFilterCheckBoxResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChooseSelectFilterCheckBoxResultViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
