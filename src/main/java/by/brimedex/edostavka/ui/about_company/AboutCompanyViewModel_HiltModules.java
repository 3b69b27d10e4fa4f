/*
 * Registers AboutCompanyViewModel with Hilt through two Dagger modules that use the same lazy
 * class key. BindsModule maps that key to the view model as a ViewModel, and KeyModule puts a true
 * marker under the key. Private constructors stop any of these classes from being instantiated.
 */
package by.brimedex.edostavka.ui.about_company;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AboutCompanyViewModel_HiltModules {
  private AboutCompanyViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AboutCompanyViewModel.class)
    public abstract ViewModel binds(AboutCompanyViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AboutCompanyViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
