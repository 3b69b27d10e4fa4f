/*
 * Builds AddReviewProductResultViewModel instances for Dagger from three providers. The
 * constructor, or create, stores the providers. Each get call asks every provider for a value and
 * hands the three to newInstance, which calls the view model constructor. Nothing is cached here,
 * so whether dependencies are shared across view models depends only on the providers passed in.
 */
package by.brimedex.edostavka.ui.bottom_sheet.add_review_product;

import by.brimedex.edostavka.di.AppDispatchers;
import by.brimedex.edostavka.repository.network.ReviewProductRepository;
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddReviewProductResultViewModel_Factory implements Factory<AddReviewProductResultViewModel> {
  /**
   * Providers are held instead of their values, so each dependency is fetched when get runs, not
   * when the factory is built.
   */
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  private final Provider<ReviewProductRepository> reviewProductRepositoryProvider;

  public AddReviewProductResultViewModel_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<ReviewProductRepository> reviewProductRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.appDispatchersProvider = appDispatchersProvider;
    this.reviewProductRepositoryProvider = reviewProductRepositoryProvider;
  }

  @Override
  public AddReviewProductResultViewModel get() {
    // The argument order must match the view model constructor: preferences, then dispatchers,
    // then the review repository.
    return newInstance(userPreferencesRepositoryProvider.get(), appDispatchersProvider.get(), reviewProductRepositoryProvider.get());
  }

  public static AddReviewProductResultViewModel_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<ReviewProductRepository> reviewProductRepositoryProvider) {
    return new AddReviewProductResultViewModel_Factory(userPreferencesRepositoryProvider, appDispatchersProvider, reviewProductRepositoryProvider);
  }

  /**
   * Static so that callers which already hold all three dependencies can build the view model
   * without a factory.
   */
  public static AddReviewProductResultViewModel newInstance(
      UserPreferencesRepository userPreferencesRepository, AppDispatchers appDispatchers,
      ReviewProductRepository reviewProductRepository) {
    return new AddReviewProductResultViewModel(userPreferencesRepository, appDispatchers, reviewProductRepository);
  }
}
