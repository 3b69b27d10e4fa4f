/*
 * Declares the single injection entry point Hilt uses to fill SearchMainFragment's fields.
 */
package by.brimedex.edostavka.ui.search;

public interface SearchMainFragment_GeneratedInjector {
  void injectSearchMainFragment(SearchMainFragment searchMainFragment);
}
