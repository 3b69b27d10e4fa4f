/*
 * Declares one method that injects dependencies into a ChooseFilterResultFragment instance.
 */
package by.brimedex.edostavka.ui.bottom_sheet.filter.choose_filter;

public interface ChooseFilterResultFragment_GeneratedInjector {
  void injectChooseFilterResultFragment(ChooseFilterResultFragment chooseFilterResultFragment);
}
