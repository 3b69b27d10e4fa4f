/*
 * Pairs two Dagger modules under the BankCardsResultViewModel class key. KeyModule puts a true
 * flag into a map under that key. BindsModule adds the concrete view model as a ViewModel map
 * entry under the same key, keeping both maps aligned by class.
 */
package by.brimedex.edostavka.ui.bottom_sheet.bank_cards;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BankCardsResultViewModel_HiltModules {
  private BankCardsResultViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BankCardsResultViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BankCardsResultViewModel.class)
    public abstract ViewModel binds(BankCardsResultViewModel vm);
  }
}
