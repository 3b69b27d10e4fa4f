/*
 * Declares the hook through which the dependency injector fills the checkout order activity's
 * fields.
 */
package by.brimedex.edostavka.ui.checkout_order;

public interface CheckoutOrderActivity_GeneratedInjector {
  void injectCheckoutOrderActivity(CheckoutOrderActivity checkoutOrderActivity);
}
