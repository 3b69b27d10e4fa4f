package by.brimedex.edostavka.ui.dialog.adult;

import dagger.internal.Factory;

import javax.annotation.processing.Generated;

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
public final class Confirmation18YearsOldViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static Confirmation18YearsOldViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return Confirmation18YearsOldViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final Confirmation18YearsOldViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new Confirmation18YearsOldViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
