/*
 * Registers DetailsRecipeResultViewModel in two maps keyed by its class: BindsModule maps the
 * class to the view model as a ViewModel, and KeyModule maps the same class to true, marking it as
 * present.
 */
package by.brimedex.edostavka.ui.bottom_sheet.details_recipe;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DetailsRecipeResultViewModel_HiltModules {
  private DetailsRecipeResultViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DetailsRecipeResultViewModel.class)
    public abstract ViewModel binds(DetailsRecipeResultViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DetailsRecipeResultViewModel.class)
    public static boolean provide() {
      // The value is constant; only the key's presence carries meaning.
      return true;
    }
  }
}
