/*
 * Declares one injection method that accepts a SearchResultFragment and returns nothing.
 */
package by.brimedex.edostavka.ui.search.result;

public interface SearchResultFragment_GeneratedInjector {
  void injectSearchResultFragment(SearchResultFragment searchResultFragment);
}
