package by.brimedex.edostavka.ui.checkout_order.card;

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
public final class CardViewModel_Factory implements Factory<CardViewModel> {
  @Override
  public CardViewModel get() {
    return newInstance();
  }

  public static CardViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CardViewModel newInstance() {
    return new CardViewModel();
  }

  private static final class InstanceHolder {
    private static final CardViewModel_Factory INSTANCE = new CardViewModel_Factory();
  }
}
