/*
 * Declares the single injection entry point Hilt uses to fill SearchFragment's fields.
 */
package by.brimedex.edostavka.ui.search.preview;

public interface SearchFragment_GeneratedInjector {
  void injectSearchFragment(SearchFragment searchFragment);
}
