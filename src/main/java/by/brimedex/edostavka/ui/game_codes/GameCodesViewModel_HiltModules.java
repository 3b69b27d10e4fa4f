/*
 * Registers GameCodesViewModel with Dagger multibindings in two modules. BindsModule maps it as a
 * ViewModel, and KeyModule adds a matching boolean entry under the same lazy class key.
 */
package by.brimedex.edostavka.ui.game_codes;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class GameCodesViewModel_HiltModules {
  private GameCodesViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GameCodesViewModel.class)
    public abstract ViewModel binds(GameCodesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true, so the entry only records that the key exists.
     */
    @Provides
    @IntoMap
    @LazyClassKey(GameCodesViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
