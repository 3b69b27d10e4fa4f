/*
 * Creates AboutCompanyViewModel from a single AboutCompanyRepository provider. create wraps the
 * provider, get resolves it, and newInstance calls the view model constructor with the result.
 */
package by.brimedex.edostavka.ui.about_company;

import by.brimedex.edostavka.repository.network.AboutCompanyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AboutCompanyViewModel_Factory implements Factory<AboutCompanyViewModel> {
  private final Provider<AboutCompanyRepository> aboutCompanyRepositoryProvider;

  public AboutCompanyViewModel_Factory(
      Provider<AboutCompanyRepository> aboutCompanyRepositoryProvider) {
    this.aboutCompanyRepositoryProvider = aboutCompanyRepositoryProvider;
  }

  @Override
  public AboutCompanyViewModel get() {
    // The repository is fetched again on every call, and a new view model is returned each time.
    // Sharing of the repository depends on its provider's scope.
    return newInstance(aboutCompanyRepositoryProvider.get());
  }

  public static AboutCompanyViewModel_Factory create(
      Provider<AboutCompanyRepository> aboutCompanyRepositoryProvider) {
    return new AboutCompanyViewModel_Factory(aboutCompanyRepositoryProvider);
  }

  public static AboutCompanyViewModel newInstance(AboutCompanyRepository aboutCompanyRepository) {
    return new AboutCompanyViewModel(aboutCompanyRepository);
  }
}
