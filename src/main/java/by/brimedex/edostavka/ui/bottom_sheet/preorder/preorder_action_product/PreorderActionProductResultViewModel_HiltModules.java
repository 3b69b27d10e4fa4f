/*
 * Registers PreorderActionProductResultViewModel in Dagger map multibindings keyed by its class.
 * BindsModule adds the view model as a ViewModel entry, and KeyModule adds a true flag under the
 * same class key, so a lookup of the key map finds this class marked as present.
 */
package by.brimedex.edostavka.ui.bottom_sheet.preorder.preorder_action_product;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PreorderActionProductResultViewModel_HiltModules {
  private PreorderActionProductResultViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PreorderActionProductResultViewModel.class)
    public abstract ViewModel binds(PreorderActionProductResultViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PreorderActionProductResultViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
