/*
 * Lets an injector fill the fields of a DetailsNewsResultFragment.
 */
package by.brimedex.edostavka.ui.bottom_sheet.details_news;

public interface DetailsNewsResultFragment_GeneratedInjector {
  void injectDetailsNewsResultFragment(DetailsNewsResultFragment detailsNewsResultFragment);
}
