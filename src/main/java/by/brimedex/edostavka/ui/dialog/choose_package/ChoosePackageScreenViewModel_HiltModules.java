/*
 * Registers ChoosePackageScreenViewModel in two Dagger map multibindings under the same lazy class
 * key: BindsModule maps it as a ViewModel, and KeyModule maps that key to true.
 */
package by.brimedex.edostavka.ui.dialog.choose_package;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChoosePackageScreenViewModel_HiltModules {
  private ChoosePackageScreenViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ChoosePackageScreenViewModel.class)
    public abstract ViewModel binds(ChoosePackageScreenViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChoosePackageScreenViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
