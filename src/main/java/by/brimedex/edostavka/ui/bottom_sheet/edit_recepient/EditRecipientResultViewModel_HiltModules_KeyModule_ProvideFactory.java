/*
 * Supplies the constant true that KeyModule registers for EditRecipientResultViewModel; get and
 * provide both delegate to KeyModule.provide.
 */
package by.brimedex.edostavka.ui.bottom_sheet.edit_recepient;

import dagger.internal.Factory;

public final class EditRecipientResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EditRecipientResultViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EditRecipientResultViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initialises this holder on the first create call, so the single instance is built
   * lazily and without locks.
   */
  private static final class InstanceHolder {
    private static final EditRecipientResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditRecipientResultViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
