/*
 * Builds CreateNewPasswordViewModel instances for Dagger from one stored repository provider. Each
 * get() reads the provider once and passes the result to newInstance, which calls the view model
 * constructor. create is the static way to wire the provider in, while newInstance lets a caller
 * skip the provider and pass a repository directly.
 */
package by.brimedex.edostavka.ui.change_password.create_new_password;

import by.brimedex.edostavka.repository.network.password_recovery.CreateNewPasswordRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreateNewPasswordViewModel_Factory implements Factory<CreateNewPasswordViewModel> {
  private final Provider<CreateNewPasswordRepository> createNewPasswordRepositoryProvider;

  public CreateNewPasswordViewModel_Factory(
      Provider<CreateNewPasswordRepository> createNewPasswordRepositoryProvider) {
    this.createNewPasswordRepositoryProvider = createNewPasswordRepositoryProvider;
  }

  @Override
  public CreateNewPasswordViewModel get() {
    // Whether successive view models share one repository depends on the provider's scope, not on
    // this class.
    return newInstance(createNewPasswordRepositoryProvider.get());
  }

  public static CreateNewPasswordViewModel_Factory create(
      Provider<CreateNewPasswordRepository> createNewPasswordRepositoryProvider) {
    return new CreateNewPasswordViewModel_Factory(createNewPasswordRepositoryProvider);
  }

  // Uses no provider, so the caller supplies the repository itself.
  public static CreateNewPasswordViewModel newInstance(
      CreateNewPasswordRepository createNewPasswordRepository) {
    return new CreateNewPasswordViewModel(createNewPasswordRepository);
  }
}
