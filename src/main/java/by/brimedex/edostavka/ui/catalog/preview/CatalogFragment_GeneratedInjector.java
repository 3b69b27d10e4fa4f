/*
 * Declares the one method through which a CatalogFragment receives its injected dependencies.
 */
package by.brimedex.edostavka.ui.catalog.preview;

public interface CatalogFragment_GeneratedInjector {
  void injectCatalogFragment(CatalogFragment catalogFragment);
}
