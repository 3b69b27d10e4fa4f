/*
 * Method a Dagger component implements to inject dependencies into the given single filter result
 * fragment.
 */
package by.brimedex.edostavka.ui.bottom_sheet.filter.choose_single;

public interface ChooseSingleFilterResultFragment_GeneratedInjector {
  void injectChooseSingleFilterResultFragment(
      ChooseSingleFilterResultFragment chooseSingleFilterResultFragment);
}
