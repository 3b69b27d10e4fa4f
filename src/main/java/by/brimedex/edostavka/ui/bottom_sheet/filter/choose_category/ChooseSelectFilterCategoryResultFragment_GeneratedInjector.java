/*
 * Declares one method that injects dependencies into a ChooseSelectFilterCategoryResultFragment
 * instance.
 */
package by.brimedex.edostavka.ui.bottom_sheet.filter.choose_category;

public interface ChooseSelectFilterCategoryResultFragment_GeneratedInjector {
  void injectChooseSelectFilterCategoryResultFragment(
      ChooseSelectFilterCategoryResultFragment chooseSelectFilterCategoryResultFragment);
}
