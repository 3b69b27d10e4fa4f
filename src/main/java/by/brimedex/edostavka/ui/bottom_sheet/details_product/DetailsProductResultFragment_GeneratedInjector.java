/*
 * Lets an injector fill the fields of a DetailsProductResultFragment.
 */
package by.brimedex.edostavka.ui.bottom_sheet.details_product;

public interface DetailsProductResultFragment_GeneratedInjector {
  void injectDetailsProductResultFragment(DetailsProductResultFragment detailsProductResultFragment);
}
