/*
 * Declares the hook through which the dependency graph fills the injected members of
 * BrandFragment.
 */
package by.brimedex.edostavka.ui.brand.details;

public interface BrandFragment_GeneratedInjector {
  void injectBrandFragment(BrandFragment brandFragment);
}
