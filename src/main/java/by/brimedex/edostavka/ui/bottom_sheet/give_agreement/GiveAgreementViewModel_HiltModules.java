/*
 * Registers GiveAgreementViewModel with Dagger multibindings under a lazy class key. BindsModule
 * maps that key to the view model, typed as ViewModel. KeyModule maps the same key to true, so the
 * class appears in both maps under one entry.
 */
package by.brimedex.edostavka.ui.bottom_sheet.give_agreement;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class GiveAgreementViewModel_HiltModules {
  private GiveAgreementViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GiveAgreementViewModel.class)
    public abstract ViewModel binds(GiveAgreementViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GiveAgreementViewModel.class)
    public static boolean provide() {
      // The value carries no data, since only the presence of the key matters to whoever reads
      // this map.
      return true;
    }
  }
}
