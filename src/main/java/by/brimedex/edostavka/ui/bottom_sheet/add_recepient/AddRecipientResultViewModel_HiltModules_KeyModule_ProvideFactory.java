/*
 * Exposes KeyModule's constant true through a Dagger Factory, reusing one shared factory instance
 * from create().
 */
package by.brimedex.edostavka.ui.bottom_sheet.add_recepient;

import dagger.internal.Factory;

public final class AddRecipientResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddRecipientResultViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddRecipientResultViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder: INSTANCE is built on the first create() call, and class initialization ensures it
   * happens exactly once.
   */
  private static final class InstanceHolder {
    private static final AddRecipientResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddRecipientResultViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
