/*
 * Registers HistoryPaymentOrderResultViewModel with Dagger multibindings under a lazy class key.
 * BindsModule puts the view model, typed as ViewModel, into one map under that key. KeyModule puts
 * true into a second map under the same key, so lookups by this class find matching entries in
 * both maps.
 */
package by.brimedex.edostavka.ui.bottom_sheet.history_payment_order;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class HistoryPaymentOrderResultViewModel_HiltModules {
  private HistoryPaymentOrderResultViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(HistoryPaymentOrderResultViewModel.class)
    public abstract ViewModel binds(HistoryPaymentOrderResultViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(HistoryPaymentOrderResultViewModel.class)
    public static boolean provide() {
      // Only the presence of the key is used; the boolean itself carries no information.
      return true;
    }
  }
}
