/*
 * Exposes the KeyModule marker as a Dagger Factory of Boolean; get and the static provide both
 * delegate to KeyModule.provide, which returns true.
 */
package by.brimedex.edostavka.ui.about_company;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AboutCompanyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AboutCompanyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AboutCompanyViewModel_HiltModules.KeyModule.provide();
  }

  // The single shared factory is created on first use of create, and class initialization makes
  // publishing it thread-safe.
  private static final class InstanceHolder {
    private static final AboutCompanyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AboutCompanyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
