/*
 * Supplies SearchMainViewModel instances to Dagger. It holds one Provider per constructor
 * dependency, and each get() pulls a value from both providers and hands them to newInstance. The
 * static create builds the same factory as the public constructor, while newInstance builds a view
 * model directly without going through any provider. Whether repositories are shared between calls
 * depends on how their providers are scoped.
 */
package by.brimedex.edostavka.ui.search;

import by.brimedex.edostavka.events.EventsUserRepository;
import by.brimedex.edostavka.repository.db.SearchHistoryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchMainViewModel_Factory implements Factory<SearchMainViewModel> {
  private final Provider<SearchHistoryRepository> searchHistoryRepositoryProvider;

  private final Provider<EventsUserRepository> eventsUserRepositoryProvider;

  public SearchMainViewModel_Factory(Provider<SearchHistoryRepository> searchHistoryRepositoryProvider,
      Provider<EventsUserRepository> eventsUserRepositoryProvider) {
    this.searchHistoryRepositoryProvider = searchHistoryRepositoryProvider;
    this.eventsUserRepositoryProvider = eventsUserRepositoryProvider;
  }

  @Override
  public SearchMainViewModel get() {
    // Calls the providers in the view model's constructor parameter order, once each per get().
    return newInstance(searchHistoryRepositoryProvider.get(), eventsUserRepositoryProvider.get());
  }

  public static SearchMainViewModel_Factory create(
      Provider<SearchHistoryRepository> searchHistoryRepositoryProvider,
      Provider<EventsUserRepository> eventsUserRepositoryProvider) {
    return new SearchMainViewModel_Factory(searchHistoryRepositoryProvider, eventsUserRepositoryProvider);
  }

  /**
   * Lets callers that already hold both repositories build the view model without providers.
   */
  public static SearchMainViewModel newInstance(SearchHistoryRepository searchHistoryRepository,
      EventsUserRepository eventsUserRepository) {
    return new SearchMainViewModel(searchHistoryRepository, eventsUserRepository);
  }
}
