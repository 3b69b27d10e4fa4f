/*
 * Adds CertificateOrderResultViewModel to two class-keyed multibinding maps. BindsModule maps the
 * class to the view model as a ViewModel, and KeyModule maps the same class to true.
 */
package by.brimedex.edostavka.ui.bottom_sheet.certificate_order;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CertificateOrderResultViewModel_HiltModules {
  /**
   * The private constructor keeps this outer class from being instantiated; it only groups the two
   * modules.
   */
  private CertificateOrderResultViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CertificateOrderResultViewModel.class)
    public abstract ViewModel binds(CertificateOrderResultViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CertificateOrderResultViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
