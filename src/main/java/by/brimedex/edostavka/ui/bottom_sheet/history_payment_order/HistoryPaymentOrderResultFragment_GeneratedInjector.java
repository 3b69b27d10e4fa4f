/*
 * Declares one method through which a dependency component fills the injected members of a
 * HistoryPaymentOrderResultFragment instance.
 */
package by.brimedex.edostavka.ui.bottom_sheet.history_payment_order;

public interface HistoryPaymentOrderResultFragment_GeneratedInjector {
  void injectHistoryPaymentOrderResultFragment(
      HistoryPaymentOrderResultFragment historyPaymentOrderResultFragment);
}
