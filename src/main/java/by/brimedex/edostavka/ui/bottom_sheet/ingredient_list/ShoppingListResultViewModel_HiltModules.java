/*
 * Registers ShoppingListResultViewModel with Dagger multibindings under a lazy class key.
 * BindsModule maps the key to the view model, typed as ViewModel. KeyModule maps the same key to
 * true, so both maps carry an entry for this class.
 */
package by.brimedex.edostavka.ui.bottom_sheet.ingredient_list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ShoppingListResultViewModel_HiltModules {
  private ShoppingListResultViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ShoppingListResultViewModel.class)
    public abstract ViewModel binds(ShoppingListResultViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ShoppingListResultViewModel.class)
    public static boolean provide() {
      // The constant is a marker, and only the key under which it is stored matters.
      return true;
    }
  }
}
