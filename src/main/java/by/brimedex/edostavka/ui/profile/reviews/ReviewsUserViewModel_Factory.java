/*
 * Builds ReviewsUserViewModel instances for Dagger from three stored providers. Each get()
 * resolves the preferences repository, dispatchers and reviews repository in that order and passes
 * them to newInstance, which calls the view model constructor. create mirrors the constructor, and
 * newInstance lets callers with resolved dependencies skip the providers.
 */
package by.brimedex.edostavka.ui.profile.reviews;

import by.brimedex.edostavka.di.AppDispatchers;
import by.brimedex.edostavka.repository.network.ReviewsUserRepository;
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewsUserViewModel_Factory implements Factory<ReviewsUserViewModel> {
  /**
   * Kept as providers so nothing is resolved before get().
   */
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  private final Provider<ReviewsUserRepository> reviewsUserRepositoryProvider;

  public ReviewsUserViewModel_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<ReviewsUserRepository> reviewsUserRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.appDispatchersProvider = appDispatchersProvider;
    this.reviewsUserRepositoryProvider = reviewsUserRepositoryProvider;
  }

  @Override
  public ReviewsUserViewModel get() {
    // Arguments are evaluated left to right, so a failing provider prevents the later calls and
    // the construction; every call returns a new view model.
    return newInstance(userPreferencesRepositoryProvider.get(), appDispatchersProvider.get(), reviewsUserRepositoryProvider.get());
  }

  public static ReviewsUserViewModel_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<ReviewsUserRepository> reviewsUserRepositoryProvider) {
    return new ReviewsUserViewModel_Factory(userPreferencesRepositoryProvider, appDispatchersProvider, reviewsUserRepositoryProvider);
  }

  /**
   * Builds the view model straight from resolved dependencies, in the order get() supplies them.
   */
  public static ReviewsUserViewModel newInstance(
      UserPreferencesRepository userPreferencesRepository, AppDispatchers appDispatchers,
      ReviewsUserRepository reviewsUserRepository) {
    return new ReviewsUserViewModel(userPreferencesRepository, appDispatchers, reviewsUserRepository);
  }
}
