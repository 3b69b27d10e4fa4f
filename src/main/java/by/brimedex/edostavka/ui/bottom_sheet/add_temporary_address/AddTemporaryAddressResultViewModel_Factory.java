/*
 * Dagger factory that builds AddTemporaryAddressResultViewModel from a single
 * TemporaryAddressRepository provider. Each get call pulls a value from the provider and passes it
 * to newInstance, which calls the constructor. Nothing is cached between calls.
 */
package by.brimedex.edostavka.ui.bottom_sheet.add_temporary_address;

import by.brimedex.edostavka.repository.network.TemporaryAddressRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddTemporaryAddressResultViewModel_Factory implements Factory<AddTemporaryAddressResultViewModel> {
  /**
   * Kept as a Provider so the repository is fetched on each get call, not when the factory is
   * built.
   */
  private final Provider<TemporaryAddressRepository> temporaryAddressRepositoryProvider;

  public AddTemporaryAddressResultViewModel_Factory(
      Provider<TemporaryAddressRepository> temporaryAddressRepositoryProvider) {
    this.temporaryAddressRepositoryProvider = temporaryAddressRepositoryProvider;
  }

  @Override
  public AddTemporaryAddressResultViewModel get() {
    return newInstance(temporaryAddressRepositoryProvider.get());
  }

  public static AddTemporaryAddressResultViewModel_Factory create(
      Provider<TemporaryAddressRepository> temporaryAddressRepositoryProvider) {
    return new AddTemporaryAddressResultViewModel_Factory(temporaryAddressRepositoryProvider);
  }

  /**
   * Static path for callers that already hold the repository.
   */
  public static AddTemporaryAddressResultViewModel newInstance(
      TemporaryAddressRepository temporaryAddressRepository) {
    return new AddTemporaryAddressResultViewModel(temporaryAddressRepository);
  }
}
