/*
 * Supplies ChooseFilterRepository objects whose only dependency is a ResourceProvider. get looks
 * it up through the stored provider on each call and delegates to newInstance, which constructs a
 * new repository every time.
 */
package by.brimedex.edostavka.repository.network;

import by.brimedex.edostavka.utils.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseFilterRepository_Factory implements Factory<ChooseFilterRepository> {
  /**
   * This field is a Provider of ResourceProvider, not a ResourceProvider; its get returns the
   * ResourceProvider to inject.
   */
  private final Provider<ResourceProvider> resourceProvider;

  public ChooseFilterRepository_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ChooseFilterRepository get() {
    return newInstance(resourceProvider.get());
  }

  public static ChooseFilterRepository_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new ChooseFilterRepository_Factory(resourceProvider);
  }

  public static ChooseFilterRepository newInstance(ResourceProvider resourceProvider) {
    return new ChooseFilterRepository(resourceProvider);
  }
}
