/*
 * Declares the method a Dagger component implements to inject dependencies into the given weight
 * filter result fragment.
 */
package by.brimedex.edostavka.ui.bottom_sheet.filter.choose_weight;

public interface ChooseSelectFilterWeightResultFragment_GeneratedInjector {
  void injectChooseSelectFilterWeightResultFragment(
      ChooseSelectFilterWeightResultFragment chooseSelectFilterWeightResultFragment);
}
