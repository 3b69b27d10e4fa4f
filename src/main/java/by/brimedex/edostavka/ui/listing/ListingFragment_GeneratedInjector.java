/*
 * Declares one method that receives a ListingFragment for dependency injection.
 */
package by.brimedex.edostavka.ui.listing;

public interface ListingFragment_GeneratedInjector {
  void injectListingFragment(ListingFragment listingFragment);
}
