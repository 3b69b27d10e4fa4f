/*
 * Holds two Dagger modules that register ContactUsResultViewModel in maps keyed by its class. One
 * module maps the class to the view model binding, and the other maps the same class to a boolean
 * marker.
 */
package by.brimedex.edostavka.ui.bottom_sheet.contact_us;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ContactUsResultViewModel_HiltModules {
  private ContactUsResultViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the injected view model into the ViewModel map under its class key, so no separate
     * provider method is needed.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ContactUsResultViewModel.class)
    public abstract ViewModel binds(ContactUsResultViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true, so an entry in this map carries no information beyond its key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ContactUsResultViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
