/*
 * Exposes KeyModule's constant true as a Boolean factory; get() and the static provide() both
 * delegate to KeyModule.provide().
 */
package by.brimedex.edostavka.ui.dialog.choose_package;

import dagger.internal.Factory;

public final class ChoosePackageScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChoosePackageScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the one shared instance, which is enough because the factory keeps no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChoosePackageScreenViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class delays creating the shared instance until create() first touches it, relying on
   * the JVM's lazy class initialization.
   */
  private static final class InstanceHolder {
    private static final ChoosePackageScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChoosePackageScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
