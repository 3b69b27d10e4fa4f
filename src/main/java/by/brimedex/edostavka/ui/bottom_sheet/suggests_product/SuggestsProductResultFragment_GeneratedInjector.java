/*
 * Declares the hook through which the dependency graph fills the injected members of
 * SuggestsProductResultFragment.
 */
package by.brimedex.edostavka.ui.bottom_sheet.suggests_product;

public interface SuggestsProductResultFragment_GeneratedInjector {
  void injectSuggestsProductResultFragment(SuggestsProductResultFragment suggestsProductResultFragment);
}
