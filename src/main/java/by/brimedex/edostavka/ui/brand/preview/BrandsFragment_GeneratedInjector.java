/*
 * Declares the one method through which a BrandsFragment receives its injected dependencies.
 */
package by.brimedex.edostavka.ui.brand.preview;

public interface BrandsFragment_GeneratedInjector {
  void injectBrandsFragment(BrandsFragment brandsFragment);
}
