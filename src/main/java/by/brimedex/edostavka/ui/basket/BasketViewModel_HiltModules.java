/*
 * Registers BasketViewModel with Dagger's view-model maps. Both nested modules use the same lazy
 * class key. One binds the instance itself into a map of ViewModel, and the other puts a constant
 * true into a map of booleans, which lists the key without building the view model.
 */
package by.brimedex.edostavka.ui.basket;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BasketViewModel_HiltModules {
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BasketViewModel.class)
    public abstract ViewModel binds(BasketViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BasketViewModel.class)
    public static boolean provide() {
      // Only the presence of the key matters. The value is always true.
      return true;
    }
  }

  private BasketViewModel_HiltModules() {
  }
}
