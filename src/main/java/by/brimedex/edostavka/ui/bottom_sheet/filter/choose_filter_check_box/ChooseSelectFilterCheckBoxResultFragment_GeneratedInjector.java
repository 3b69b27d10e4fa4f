/*
 * Declares the one method a Dagger component implements to inject dependencies into the given
 * check-box filter result fragment.
 */
package by.brimedex.edostavka.ui.bottom_sheet.filter.choose_filter_check_box;

public interface ChooseSelectFilterCheckBoxResultFragment_GeneratedInjector {
  void injectChooseSelectFilterCheckBoxResultFragment(
      ChooseSelectFilterCheckBoxResultFragment chooseSelectFilterCheckBoxResultFragment);
}
