package by.brimedex.edostavka.ui.dialog.change_payment;

import by.brimedex.edostavka.di.AppDispatchers;
import by.brimedex.edostavka.repository.network.checkout_order.CertificateOrderRepository;
import by.brimedex.edostavka.repository.network.checkout_order.CheckoutOrderRepository;
import by.brimedex.edostavka.repository.storage.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChangePaymentViewModel_Factory implements Factory<ChangePaymentViewModel> {
  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  private final Provider<CertificateOrderRepository> certificateOrderRepositoryProvider;

  private final Provider<CheckoutOrderRepository> checkoutOrderRepositoryProvider;

  public ChangePaymentViewModel_Factory(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<CertificateOrderRepository> certificateOrderRepositoryProvider,
      Provider<CheckoutOrderRepository> checkoutOrderRepositoryProvider) {
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.appDispatchersProvider = appDispatchersProvider;
    this.certificateOrderRepositoryProvider = certificateOrderRepositoryProvider;
    this.checkoutOrderRepositoryProvider = checkoutOrderRepositoryProvider;
  }

  @Override
  public ChangePaymentViewModel get() {
    return newInstance(userPreferencesRepositoryProvider.get(), appDispatchersProvider.get(), certificateOrderRepositoryProvider.get(), checkoutOrderRepositoryProvider.get());
  }

  public static ChangePaymentViewModel_Factory create(
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<CertificateOrderRepository> certificateOrderRepositoryProvider,
      Provider<CheckoutOrderRepository> checkoutOrderRepositoryProvider) {
    return new ChangePaymentViewModel_Factory(userPreferencesRepositoryProvider, appDispatchersProvider, certificateOrderRepositoryProvider, checkoutOrderRepositoryProvider);
  }

  public static ChangePaymentViewModel newInstance(
      UserPreferencesRepository userPreferencesRepository, AppDispatchers appDispatchers,
      CertificateOrderRepository certificateOrderRepository,
      CheckoutOrderRepository checkoutOrderRepository) {
    return new ChangePaymentViewModel(userPreferencesRepository, appDispatchers, certificateOrderRepository, checkoutOrderRepository);
  }
}
