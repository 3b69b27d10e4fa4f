/*
 * Exposes KeyModule.provide() as a Dagger Factory of Boolean. get() delegates to the static
 * provide(), which returns the module's constant true.
 */
package by.brimedex.edostavka.ui.bottom_sheet.contact_us;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactUsResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive true into a Boolean.
    return provide();
  }

  public static ContactUsResultViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, which is possible because the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ContactUsResultViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class delays creating the instance until create() first touches it, and relies on
  // JVM class initialization to make that lazy setup thread-safe.
  private static final class InstanceHolder {
    private static final ContactUsResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContactUsResultViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
