package by.brimedex.edostavka.ui.dialog.adult;

import by.brimedex.edostavka.repository.network.UpdateAdultRepository;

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
public final class Confirmation18YearsOldViewModel_Factory implements Factory<Confirmation18YearsOldViewModel> {
  private final Provider<UpdateAdultRepository> updateAdultRepositoryProvider;

  public Confirmation18YearsOldViewModel_Factory(
      Provider<UpdateAdultRepository> updateAdultRepositoryProvider) {
    this.updateAdultRepositoryProvider = updateAdultRepositoryProvider;
  }

  @Override
  public Confirmation18YearsOldViewModel get() {
    return newInstance(updateAdultRepositoryProvider.get());
  }

  public static Confirmation18YearsOldViewModel_Factory create(
      Provider<UpdateAdultRepository> updateAdultRepositoryProvider) {
    return new Confirmation18YearsOldViewModel_Factory(updateAdultRepositoryProvider);
  }

  public static Confirmation18YearsOldViewModel newInstance(
      UpdateAdultRepository updateAdultRepository) {
    return new Confirmation18YearsOldViewModel(updateAdultRepository);
  }
}
