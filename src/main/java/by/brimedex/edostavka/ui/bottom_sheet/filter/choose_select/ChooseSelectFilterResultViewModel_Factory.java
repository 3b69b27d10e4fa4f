/*
 * Dagger factory for the select filter result view model, whose constructor takes no arguments.
 * The factory keeps no state, so create returns one shared instance. get and newInstance still
 * build a new view model on every call.
 */
package by.brimedex.edostavka.ui.bottom_sheet.filter.choose_select;

import dagger.internal.Factory;

public final class ChooseSelectFilterResultViewModel_Factory implements Factory<ChooseSelectFilterResultViewModel> {
  @Override
  public ChooseSelectFilterResultViewModel get() {
    return newInstance();
  }

  public static ChooseSelectFilterResultViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChooseSelectFilterResultViewModel newInstance() {
    return new ChooseSelectFilterResultViewModel();
  }

  /**
   * Loaded on the first create call, so the shared factory is built lazily and only once by class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final ChooseSelectFilterResultViewModel_Factory INSTANCE = new ChooseSelectFilterResultViewModel_Factory();
  }
}
