/*
 * Declares one method that receives an AdapterListingActivity for dependency injection.
 */
package by.brimedex.edostavka.ui.listing.view_pager;

public interface AdapterListingActivity_GeneratedInjector {
  void injectAdapterListingActivity(AdapterListingActivity adapterListingActivity);
}
