/*
 * Declares the hook through which the injection component fills SubCategoryFragment's injected
 * members.
 */
package by.brimedex.edostavka.ui.catalog.sub_category;

public interface SubCategoryFragment_GeneratedInjector {
  void injectSubCategoryFragment(SubCategoryFragment subCategoryFragment);
}
