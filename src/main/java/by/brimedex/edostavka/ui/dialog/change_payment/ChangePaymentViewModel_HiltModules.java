/*
 * Registers ChangePaymentViewModel with Dagger through two modules that share one lazy class key.
 * BindsModule puts the view model into a multibound ViewModel map, and KeyModule adds an entry
 * under the same key to a map of booleans.
 */
package by.brimedex.edostavka.ui.dialog.change_payment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChangePaymentViewModel_HiltModules {
  private ChangePaymentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ChangePaymentViewModel.class)
    public abstract ViewModel binds(ChangePaymentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChangePaymentViewModel.class)
    @SuppressWarnings("deprecation")
    public static boolean provide() {
      // The value is fixed at true, so only the presence of the key carries meaning.
      return true;
    }
  }
}
