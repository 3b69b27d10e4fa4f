/*
 * Declares the injection entry point Hilt uses to fill AdapterListingFragment's dependencies.
 */
package by.brimedex.edostavka.ui.listing.view_pager;

public interface AdapterListingFragment_GeneratedInjector {
  void injectAdapterListingFragment(AdapterListingFragment adapterListingFragment);
}
