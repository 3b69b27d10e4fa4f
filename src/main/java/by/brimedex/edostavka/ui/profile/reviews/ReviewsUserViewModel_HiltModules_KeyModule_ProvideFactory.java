/*
 * Presents KeyModule's flag as a Dagger Factory; get() and provide() both return
 * KeyModule.provide(), always true.
 */
package by.brimedex.edostavka.ui.profile.reviews;

import dagger.internal.Factory;

public final class ReviewsUserViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReviewsUserViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReviewsUserViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder builds the single shared factory lazily, on the first create() call, at most once.
   */
  private static final class InstanceHolder {
    private static final ReviewsUserViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReviewsUserViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
