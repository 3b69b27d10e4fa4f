/*
 * Creates SearchHistoryRepository objects from a SearchDao and a ResourceProvider, each taken from
 * its own provider when get runs. The constructor and create only store the providers. newInstance
 * calls the repository constructor, so a change to that constructor's parameters must be mirrored
 * there and in get.
 */
package by.brimedex.edostavka.repository.db;

import by.brimedex.edostavka.db.dao.SearchDao;
import by.brimedex.edostavka.utils.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchHistoryRepository_Factory implements Factory<SearchHistoryRepository> {
  private final Provider<SearchDao> searchDaoProvider;

  /**
   * Despite its name, this field holds a Provider of ResourceProvider, so calling get on it yields
   * the ResourceProvider itself.
   */
  private final Provider<ResourceProvider> resourceProvider;

  public SearchHistoryRepository_Factory(Provider<SearchDao> searchDaoProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.searchDaoProvider = searchDaoProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public SearchHistoryRepository get() {
    // Java evaluates arguments left to right, so the DAO is resolved before the ResourceProvider.
    return newInstance(searchDaoProvider.get(), resourceProvider.get());
  }

  public static SearchHistoryRepository_Factory create(Provider<SearchDao> searchDaoProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new SearchHistoryRepository_Factory(searchDaoProvider, resourceProvider);
  }

  public static SearchHistoryRepository newInstance(SearchDao searchDao,
      ResourceProvider resourceProvider) {
    return new SearchHistoryRepository(searchDao, resourceProvider);
  }
}
