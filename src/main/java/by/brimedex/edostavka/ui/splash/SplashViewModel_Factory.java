/*
 * Builds SplashViewModel instances for Dagger from three javax.inject providers, one per
 * constructor dependency. The constructor, or the static create helper, only stores the providers.
 * get() resolves all three on each call and hands them to newInstance, which calls the
 * SplashViewModel constructor, so each get() yields a new view model. The argument order is the
 * same in every method and must follow that constructor.
 */
package by.brimedex.edostavka.ui.splash;

import by.brimedex.edostavka.repository.FirebaseDynamicLinkRepository;
import by.brimedex.edostavka.repository.network.SplashRepository;
import by.brimedex.edostavka.repository.network.UpdatePushTokenRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<SplashRepository> splashRepositoryProvider;

  private final Provider<UpdatePushTokenRepository> updatePushTokenRepositoryProvider;

  private final Provider<FirebaseDynamicLinkRepository> firebaseDynamicLinkRepositoryProvider;

  public SplashViewModel_Factory(Provider<SplashRepository> splashRepositoryProvider,
      Provider<UpdatePushTokenRepository> updatePushTokenRepositoryProvider,
      Provider<FirebaseDynamicLinkRepository> firebaseDynamicLinkRepositoryProvider) {
    this.splashRepositoryProvider = splashRepositoryProvider;
    this.updatePushTokenRepositoryProvider = updatePushTokenRepositoryProvider;
    this.firebaseDynamicLinkRepositoryProvider = firebaseDynamicLinkRepositoryProvider;
  }

  @Override
  public SplashViewModel get() {
    // Providers are called in field order; if one throws, the later ones are skipped and nothing
    // is built.
    return newInstance(splashRepositoryProvider.get(), updatePushTokenRepositoryProvider.get(), firebaseDynamicLinkRepositoryProvider.get());
  }

  public static SplashViewModel_Factory create(
      Provider<SplashRepository> splashRepositoryProvider,
      Provider<UpdatePushTokenRepository> updatePushTokenRepositoryProvider,
      Provider<FirebaseDynamicLinkRepository> firebaseDynamicLinkRepositoryProvider) {
    return new SplashViewModel_Factory(splashRepositoryProvider, updatePushTokenRepositoryProvider, firebaseDynamicLinkRepositoryProvider);
  }

  /**
   * Can be used alone when the three dependencies are already resolved.
   */
  public static SplashViewModel newInstance(SplashRepository splashRepository,
      UpdatePushTokenRepository updatePushTokenRepository,
      FirebaseDynamicLinkRepository firebaseDynamicLinkRepository) {
    return new SplashViewModel(splashRepository, updatePushTokenRepository, firebaseDynamicLinkRepository);
  }
}
