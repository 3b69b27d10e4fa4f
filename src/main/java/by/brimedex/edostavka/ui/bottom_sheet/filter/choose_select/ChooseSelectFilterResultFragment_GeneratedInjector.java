/*
 * Method a Dagger component implements to inject dependencies into the given select filter result
 * fragment.
 */
package by.brimedex.edostavka.ui.bottom_sheet.filter.choose_select;

public interface ChooseSelectFilterResultFragment_GeneratedInjector {
  void injectChooseSelectFilterResultFragment(
      ChooseSelectFilterResultFragment chooseSelectFilterResultFragment);
}
