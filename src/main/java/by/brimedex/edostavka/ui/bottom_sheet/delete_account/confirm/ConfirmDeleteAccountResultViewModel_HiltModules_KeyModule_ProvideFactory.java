/*
 * Wraps KeyModule.provide() in a Dagger Factory of Boolean for the confirm-delete view model. The
 * factory is stateless, so a single lazily created instance serves every call to create().
 */
package by.brimedex.edostavka.ui.bottom_sheet.delete_account.confirm;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfirmDeleteAccountResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the constant true that the static provide() returns.
    return provide();
  }

  public static ConfirmDeleteAccountResultViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Delegates straight to the module method, so the returned value stays the same as what
  // KeyModule declares.
  public static boolean provide() {
    return ConfirmDeleteAccountResultViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM initializes this nested class, and so the instance, only when create() first runs, and
  // class initialization makes that thread-safe.
  private static final class InstanceHolder {
    private static final ConfirmDeleteAccountResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConfirmDeleteAccountResultViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
