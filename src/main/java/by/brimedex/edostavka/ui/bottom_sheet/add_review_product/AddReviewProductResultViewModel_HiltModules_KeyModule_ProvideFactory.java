/*
 * Dagger factory that yields the true flag KeyModule registers for
 * AddReviewProductResultViewModel, with get and provide both delegating to KeyModule.provide.
 */
package by.brimedex.edostavka.ui.bottom_sheet.add_review_product;

import dagger.internal.Factory;

public final class AddReviewProductResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddReviewProductResultViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddReviewProductResultViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM loads this holder, and so builds the single INSTANCE, only on the first create call.
   */
  private static final class InstanceHolder {
    private static final AddReviewProductResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddReviewProductResultViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
