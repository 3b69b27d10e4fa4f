/*
 * Registers the news view model in Hilt's view-model maps. BindsModule maps its class key to the
 * view-model binding, and KeyModule stores a true marker under the same key to record that the
 * class has an injectable view model.
 */
package by.brimedex.edostavka.ui.news;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NewsViewModel_HiltModules {
  private NewsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NewsViewModel.class)
    public abstract ViewModel binds(NewsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NewsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
