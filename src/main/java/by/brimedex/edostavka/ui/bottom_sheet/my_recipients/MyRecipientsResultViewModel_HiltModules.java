/*
 * Registers MyRecipientsResultViewModel in Dagger map multibindings keyed by its class.
 * BindsModule adds the view model itself as a ViewModel entry, and KeyModule adds a true flag
 * under the same class key, so the class is marked as present wherever the key map is read.
 */
package by.brimedex.edostavka.ui.bottom_sheet.my_recipients;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MyRecipientsResultViewModel_HiltModules {
  private MyRecipientsResultViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MyRecipientsResultViewModel.class)
    public abstract ViewModel binds(MyRecipientsResultViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MyRecipientsResultViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
