/*
 * Exposes KeyModule's true value as a Dagger Factory of Boolean. One stateless instance is held in
 * a nested holder class and created on the first create() call. get() returns the boxed result of
 * provide().
 */
package by.brimedex.edostavka.ui.dialog.leave_order_editing_screen;

import dagger.internal.Factory;

public final class LeaveOrderEditingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LeaveOrderEditingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LeaveOrderEditingViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final LeaveOrderEditingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LeaveOrderEditingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
