/*
 * Builds AddFeedbackResultViewModel instances for Dagger from three providers: user preferences,
 * dispatchers and the feedback repository. The constructor or create() captures the providers
 * once. Each get() then pulls a value from every provider and hands the three values to
 * newInstance, which calls the ViewModel constructor. Whether those values are shared between
 * ViewModels depends on how each provider is scoped, not on this class.
 */
package by.brimedex.edostavka.ui.bottom_sheet.add_feedback;

import by.brimedex.edostavka.di.AppDispatchers;
import by.brimedex.edostavka.repository.network.FeedbackRepository;
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddFeedbackResultViewModel_Factory implements Factory<AddFeedbackResultViewModel> {
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  private final Provider<FeedbackRepository> feedbackRepositoryProvider;

  public AddFeedbackResultViewModel_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<FeedbackRepository> feedbackRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.appDispatchersProvider = appDispatchersProvider;
    this.feedbackRepositoryProvider = feedbackRepositoryProvider;
  }

  @Override
  public AddFeedbackResultViewModel get() {
    // Providers are read on every call, so two get() calls yield two distinct ViewModels. The
    // argument order must match the constructor's parameter order.
    return newInstance(userPreferencesRepositoryProvider.get(), appDispatchersProvider.get(), feedbackRepositoryProvider.get());
  }

  public static AddFeedbackResultViewModel_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<FeedbackRepository> feedbackRepositoryProvider) {
    return new AddFeedbackResultViewModel_Factory(userPreferencesRepositoryProvider, appDispatchersProvider, feedbackRepositoryProvider);
  }

  /**
   * Lets callers that already hold the three instances build the ViewModel without going through
   * any provider.
   */
  public static AddFeedbackResultViewModel newInstance(
      UserPreferencesRepository userPreferencesRepository, AppDispatchers appDispatchers,
      FeedbackRepository feedbackRepository) {
    return new AddFeedbackResultViewModel(userPreferencesRepository, appDispatchers, feedbackRepository);
  }
}
