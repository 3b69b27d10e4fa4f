/*
 * Declares the hook Hilt uses to inject dependencies into ChooseDeliveryTimeResultFragment
 * instances.
 */
package by.brimedex.edostavka.ui.bottom_sheet.choose_delivery_time;

public interface ChooseDeliveryTimeResultFragment_GeneratedInjector {
  void injectChooseDeliveryTimeResultFragment(
      ChooseDeliveryTimeResultFragment chooseDeliveryTimeResultFragment);
}
