/*
 * Registers SearchResultViewModel in two Dagger map multibindings keyed lazily by its class: one
 * binds the view model as a ViewModel, the other binds a boolean.
 */
package by.brimedex.edostavka.ui.search.result;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SearchResultViewModel_HiltModules {
  private SearchResultViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SearchResultViewModel.class)
    public abstract ViewModel binds(SearchResultViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns the constant true, so the entry this module adds under the SearchResultViewModel key
     * always holds the same value.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SearchResultViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
