/*
 * Declares one method that injects dependencies into a given CardActivity.
 */
package by.brimedex.edostavka.ui.checkout_order.card;

public interface CardActivity_GeneratedInjector {
  void injectCardActivity(CardActivity cardActivity);
}
