/*
 * Registers CardEPlusResultViewModel in two class-keyed multibinding maps. BindsModule places the
 * view model in a ViewModel map, and KeyModule puts true in a boolean map, both under the view
 * model's class.
 */
package by.brimedex.edostavka.ui.bottom_sheet.card_e_plus;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CardEPlusResultViewModel_HiltModules {
  private CardEPlusResultViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CardEPlusResultViewModel.class)
    public abstract ViewModel binds(CardEPlusResultViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CardEPlusResultViewModel.class)
    public static boolean provide() {
      // The value is fixed; only the key's presence in the map matters.
      return true;
    }
  }
}
