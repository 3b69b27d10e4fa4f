/*
 * Exposes KeyModule's constant true as a Boolean Factory. create returns one shared instance held
 * in a nested class, which the JVM initializes on first access without explicit locking.
 */
package by.brimedex.edostavka.ui.action.details;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DetailsActionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DetailsActionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DetailsActionViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final DetailsActionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DetailsActionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
