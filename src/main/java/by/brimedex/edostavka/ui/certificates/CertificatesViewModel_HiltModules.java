/*
 * Registers CertificatesViewModel with Hilt through two Dagger modules keyed by the same
 * LazyClassKey. BindsModule puts the CertificatesViewModel instance into a map of ViewModel values
 * under that class key, and KeyModule puts the value true into a map of booleans under the same
 * key. Both holder classes have private constructors, so they serve only as containers for these
 * bindings.
 */
package by.brimedex.edostavka.ui.certificates;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CertificatesViewModel_HiltModules {
  private CertificatesViewModel_HiltModules() {
  }

  @dagger.Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public abstract static class BindsModule {
    private BindsModule() {
    }

    // Binds adds no factory code here: the map entry is served by whatever provides
    // CertificatesViewModel.
    @Binds
    @IntoMap
    @LazyClassKey(CertificatesViewModel.class)
    public abstract ViewModel binds(CertificatesViewModel vm);
  }

  @dagger.Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public static final class KeyModule {
    private KeyModule() {
    }

    // The value is a constant; only the presence of the key carries meaning.
    @Provides
    @IntoMap
    @LazyClassKey(CertificatesViewModel.class)
    @SuppressWarnings("KotlinInternal")
    public static boolean provide() {
      return true;
    }
  }
}
