/*
 * Dagger factory for the weight filter result view model, whose constructor takes no arguments.
 * The factory holds no fields, so create returns one shared instance. get delegates to
 * newInstance, which calls the constructor directly and gives a new view model each time.
 */
package by.brimedex.edostavka.ui.bottom_sheet.filter.choose_weight;

import dagger.internal.Factory;

public final class ChooseSelectFilterWeightResultViewModel_Factory implements Factory<ChooseSelectFilterWeightResultViewModel> {
  @Override
  public ChooseSelectFilterWeightResultViewModel get() {
    return newInstance();
  }

  public static ChooseSelectFilterWeightResultViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChooseSelectFilterWeightResultViewModel newInstance() {
    return new ChooseSelectFilterWeightResultViewModel();
  }

  /**
   * Holding the instance in a nested class defers creating it until create is first called, and
   * class initialization runs that step once.
   */
  private static final class InstanceHolder {
    private static final ChooseSelectFilterWeightResultViewModel_Factory INSTANCE = new ChooseSelectFilterWeightResultViewModel_Factory();
  }
}
