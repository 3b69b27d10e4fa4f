/*
 * Builds ChangePasswordResultViewModel, whose only dependency is ChangePasswordRepository. It
 * works either from a stored provider via get() or from a ready repository via the static
 * newInstance.
 */
package by.brimedex.edostavka.ui.bottom_sheet.change_password;

import by.brimedex.edostavka.repository.network.ChangePasswordRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordResultViewModel_Factory implements Factory<ChangePasswordResultViewModel> {
  private final Provider<ChangePasswordRepository> changePasswordRepositoryProvider;

  public ChangePasswordResultViewModel_Factory(
      Provider<ChangePasswordRepository> changePasswordRepositoryProvider) {
    this.changePasswordRepositoryProvider = changePasswordRepositoryProvider;
  }

  @Override
  public ChangePasswordResultViewModel get() {
    // Resolves the provider on each call, so every get() constructs a fresh view model. Whether
    // the repository is shared depends on how its provider is scoped.
    return newInstance(changePasswordRepositoryProvider.get());
  }

  public static ChangePasswordResultViewModel_Factory create(
      Provider<ChangePasswordRepository> changePasswordRepositoryProvider) {
    return new ChangePasswordResultViewModel_Factory(changePasswordRepositoryProvider);
  }

  public static ChangePasswordResultViewModel newInstance(
      ChangePasswordRepository changePasswordRepository) {
    return new ChangePasswordResultViewModel(changePasswordRepository);
  }
}
