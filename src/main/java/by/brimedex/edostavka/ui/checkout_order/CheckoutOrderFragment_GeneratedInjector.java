/*
 * Declares the hook through which the dependency injector fills the checkout order fragment's
 * fields.
 */
package by.brimedex.edostavka.ui.checkout_order;

public interface CheckoutOrderFragment_GeneratedInjector {
  void injectCheckoutOrderFragment(CheckoutOrderFragment checkoutOrderFragment);
}
