/*
 * Declares the one hook through which BasketFragment receives its injected members.
 */
package by.brimedex.edostavka.ui.basket;

public interface BasketFragment_GeneratedInjector {
  void injectBasketFragment(BasketFragment basketFragment);
}
