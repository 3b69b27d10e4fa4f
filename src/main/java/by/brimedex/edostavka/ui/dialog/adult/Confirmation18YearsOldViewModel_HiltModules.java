/*
 * Registers Confirmation18YearsOldViewModel with Dagger through two modules that share one lazy
 * class key. BindsModule puts the view model into a multibound ViewModel map, and KeyModule puts
 * an entry under the same key into a map of booleans.
 */
package by.brimedex.edostavka.ui.dialog.adult;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class Confirmation18YearsOldViewModel_HiltModules {
  private Confirmation18YearsOldViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(Confirmation18YearsOldViewModel.class)
    public abstract ViewModel binds(Confirmation18YearsOldViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(Confirmation18YearsOldViewModel.class)
    @SuppressWarnings("deprecation")
    public static boolean provide() {
      // The value is always true, so only the presence of the class key matters.
      return true;
    }
  }
}
