/*
 * Dagger factory for the single filter result view model, built with no constructor arguments.
 * create returns one shared, stateless factory. Each get goes through newInstance, so it
 * constructs a new view model every time.
 */
package by.brimedex.edostavka.ui.bottom_sheet.filter.choose_single;

import dagger.internal.Factory;

public final class ChooseSingleFilterResultViewModel_Factory implements Factory<ChooseSingleFilterResultViewModel> {
  @Override
  public ChooseSingleFilterResultViewModel get() {
    return newInstance();
  }

  public static ChooseSingleFilterResultViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChooseSingleFilterResultViewModel newInstance() {
    return new ChooseSingleFilterResultViewModel();
  }

  /**
   * Class initialization runs only on the first create call, so the shared factory is made lazily
   * and exactly once.
   */
  private static final class InstanceHolder {
    private static final ChooseSingleFilterResultViewModel_Factory INSTANCE = new ChooseSingleFilterResultViewModel_Factory();
  }
}
