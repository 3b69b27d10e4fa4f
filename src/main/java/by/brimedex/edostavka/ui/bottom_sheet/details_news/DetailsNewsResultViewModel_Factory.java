/*
 * Builds a DetailsNewsResultViewModel from a NewsRepository: get() pulls the repository from the
 * stored provider and passes it to newInstance, which calls the constructor, so each get() returns
 * a new view model.
 */
package by.brimedex.edostavka.ui.bottom_sheet.details_news;

import by.brimedex.edostavka.repository.network.NewsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailsNewsResultViewModel_Factory implements Factory<DetailsNewsResultViewModel> {
  /**
   * Read only inside get(), so the repository is resolved on each call, not when the factory is
   * built.
   */
  private final Provider<NewsRepository> newsRepositoryProvider;

  public DetailsNewsResultViewModel_Factory(Provider<NewsRepository> newsRepositoryProvider) {
    this.newsRepositoryProvider = newsRepositoryProvider;
  }

  @Override
  public DetailsNewsResultViewModel get() {
    return newInstance(newsRepositoryProvider.get());
  }

  public static DetailsNewsResultViewModel_Factory create(
      Provider<NewsRepository> newsRepositoryProvider) {
    return new DetailsNewsResultViewModel_Factory(newsRepositoryProvider);
  }

  public static DetailsNewsResultViewModel newInstance(NewsRepository newsRepository) {
    return new DetailsNewsResultViewModel(newsRepository);
  }
}
