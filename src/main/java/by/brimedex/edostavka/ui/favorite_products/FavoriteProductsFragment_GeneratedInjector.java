/*
 * Declares one method that fills a FavoriteProductsFragment's injected members.
 */
package by.brimedex.edostavka.ui.favorite_products;

public interface FavoriteProductsFragment_GeneratedInjector {
  void injectFavoriteProductsFragment(FavoriteProductsFragment favoriteProductsFragment);
}
