/*
 * Supplies the boolean that KeyModule contributes for RemovePreorderViewModel, which is always
 * true, through one shared factory instance.
 */
package by.brimedex.edostavka.ui.dialog.remove_preorder;

import dagger.internal.Factory;

public final class RemovePreorderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RemovePreorderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RemovePreorderViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Initialized only when create() first reads INSTANCE, so the single instance is built lazily by
   * class loading.
   */
  private static final class InstanceHolder {
    private static final RemovePreorderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RemovePreorderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
