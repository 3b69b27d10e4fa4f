/*
 * Declares the hook through which the dependency graph fills the injected members of
 * BrandActivity.
 */
package by.brimedex.edostavka.ui.brand.details;

public interface BrandActivity_GeneratedInjector {
  void injectBrandActivity(BrandActivity brandActivity);
}
