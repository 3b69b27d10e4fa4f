/*
 * Registers SearchMainViewModel with Hilt through two Dagger map multibindings that share the same
 * class key. KeyModule puts the constant true under that key, and BindsModule maps the same key to
 * the view model as a ViewModel. LazyClassKey keys the entries by class without loading the class
 * until the map is read.
 */
package by.brimedex.edostavka.ui.search;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SearchMainViewModel_HiltModules {
  private SearchMainViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SearchMainViewModel.class)
    public static boolean provide() {
      // The constant serves as a marker; the class key it is stored under is the meaningful part.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SearchMainViewModel.class)
    public abstract ViewModel binds(SearchMainViewModel vm);
  }
}
