/*
 * Creates HistoryPaymentOrderResultViewModel for Dagger. The view model takes no constructor
 * arguments, so the factory holds no providers and one shared factory instance serves every
 * caller.
 */
package by.brimedex.edostavka.ui.bottom_sheet.history_payment_order;

import dagger.internal.Factory;

public final class HistoryPaymentOrderResultViewModel_Factory implements Factory<HistoryPaymentOrderResultViewModel> {
  @Override
  public HistoryPaymentOrderResultViewModel get() {
    // Only the factory is shared; each get call still returns a new view model.
    return newInstance();
  }

  public static HistoryPaymentOrderResultViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HistoryPaymentOrderResultViewModel newInstance() {
    return new HistoryPaymentOrderResultViewModel();
  }

  private static final class InstanceHolder {
    private static final HistoryPaymentOrderResultViewModel_Factory INSTANCE = new HistoryPaymentOrderResultViewModel_Factory();
  }
}
