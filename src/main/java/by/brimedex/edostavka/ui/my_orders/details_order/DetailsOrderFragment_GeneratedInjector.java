/*
 * Declares the hook through which Dagger injects dependencies into a DetailsOrderFragment.
 */
package by.brimedex.edostavka.ui.my_orders.details_order;

public interface DetailsOrderFragment_GeneratedInjector {
  void injectDetailsOrderFragment(DetailsOrderFragment detailsOrderFragment);
}
