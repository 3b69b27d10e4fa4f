/*
 * Registers RecipeViewModel in two Dagger maps keyed by class. BindsModule maps the class to the
 * view model as a ViewModel, and KeyModule maps the same class to a true flag. Both keys must name
 * the same class for lookups to agree.
 */
package by.brimedex.edostavka.ui.recipe.details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RecipeViewModel_HiltModules {
  private RecipeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RecipeViewModel.class)
    public abstract ViewModel binds(RecipeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RecipeViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
