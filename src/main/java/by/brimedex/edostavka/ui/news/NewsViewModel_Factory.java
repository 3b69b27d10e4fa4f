/*
 * Creates the news view model from two providers: a resource provider and the news repository. get
 * asks each provider for a value and hands both values to newInstance, which calls the constructor
 * directly. create only wraps the providers in a new factory.
 */
package by.brimedex.edostavka.ui.news;

import by.brimedex.edostavka.repository.network.NewsRepository;
import by.brimedex.edostavka.utils.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsViewModel_Factory implements Factory<NewsViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<NewsRepository> newsRepositoryProvider;

  public NewsViewModel_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<NewsRepository> newsRepositoryProvider) {
    this.resourceProvider = resourceProvider;
    this.newsRepositoryProvider = newsRepositoryProvider;
  }

  @Override
  public NewsViewModel get() {
    // The argument order matches the constructor: resources first, then the repository. A new view
    // model is built on every call.
    return newInstance(resourceProvider.get(), newsRepositoryProvider.get());
  }

  public static NewsViewModel_Factory create(Provider<ResourceProvider> resourceProvider,
      Provider<NewsRepository> newsRepositoryProvider) {
    return new NewsViewModel_Factory(resourceProvider, newsRepositoryProvider);
  }

  public static NewsViewModel newInstance(ResourceProvider resourceProvider,
      NewsRepository newsRepository) {
    return new NewsViewModel(resourceProvider, newsRepository);
  }
}
