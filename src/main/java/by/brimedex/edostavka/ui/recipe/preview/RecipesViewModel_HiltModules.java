/*
 * Registers RecipesViewModel in Dagger map multibindings. BindsModule puts the view model into a
 * map of ViewModel keyed lazily by its class, and KeyModule adds a true entry under the same class
 * key in a map of booleans.
 */
package by.brimedex.edostavka.ui.recipe.preview;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RecipesViewModel_HiltModules {
  private RecipesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RecipesViewModel.class)
    public abstract ViewModel binds(RecipesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RecipesViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
