/*
 * Adds DeclineServiceViewModel to two Dagger map multibindings under a lazy class key: KeyModule
 * contributes a true flag marking the class, and BindsModule maps that key to the instance as a
 * ViewModel.
 */
package by.brimedex.edostavka.ui.profile.personal_data.decline_service;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DeclineServiceViewModel_HiltModules {
  private DeclineServiceViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DeclineServiceViewModel.class)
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
    @LazyClassKey(DeclineServiceViewModel.class)
    public abstract ViewModel binds(DeclineServiceViewModel vm);
  }
}
