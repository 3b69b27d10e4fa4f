/*
 * Registers SubCategoryViewModel in two maps keyed lazily by its class. BindsModule maps the class
 * to the injected instance, typed as ViewModel. KeyModule maps the same class key to true. Both
 * classes have private constructors, so they are used only through their annotations.
 */
package by.brimedex.edostavka.ui.catalog.sub_category;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SubCategoryViewModel_HiltModules {
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Has no body: Dagger uses the injected SubCategoryViewModel itself as this map entry's
     * ViewModel value.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SubCategoryViewModel.class)
    public abstract ViewModel binds(SubCategoryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always contributes true under the view model's class key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SubCategoryViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  private SubCategoryViewModel_HiltModules() {
  }
}
