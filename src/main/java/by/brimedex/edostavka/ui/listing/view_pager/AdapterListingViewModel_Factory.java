/*
 * Dagger factory that builds AdapterListingViewModel through its no-argument constructor, so every
 * get call returns a new view model.
 */
package by.brimedex.edostavka.ui.listing.view_pager;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdapterListingViewModel_Factory implements Factory<AdapterListingViewModel> {
  @Override
  public AdapterListingViewModel get() {
    return newInstance();
  }

  // Hands out one shared, stateless factory instance.
  public static AdapterListingViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdapterListingViewModel newInstance() {
    return new AdapterListingViewModel();
  }

  // Holder idiom: the JVM creates INSTANCE on first access, thread-safely.
  private static final class InstanceHolder {
    private static final AdapterListingViewModel_Factory INSTANCE = new AdapterListingViewModel_Factory();
  }
}
