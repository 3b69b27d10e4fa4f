/*
 * Declares the hook that injects dependencies into an orders-list fragment instance.
 */
package by.brimedex.edostavka.ui.my_orders.preview;

public interface MyOrdersFragment_GeneratedInjector {
  void injectMyOrdersFragment(MyOrdersFragment myOrdersFragment);
}
