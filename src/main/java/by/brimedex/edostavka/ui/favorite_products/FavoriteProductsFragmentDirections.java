/*
 * Supplies navigation directions from the favorites screen; its one method leads to search.
 */
package by.brimedex.edostavka.ui.favorite_products;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import by.brimedex.edostavka.R;

public class FavoriteProductsFragmentDirections {
  private FavoriteProductsFragmentDirections() {
  }

  public static NavDirections actionNavigationFavoriteScreenToNavigationSearch() {
    // Carries only the action id, with no arguments to pass along.
    return new ActionOnlyNavDirections(R.id.action_navigation_favorite_screen_to_navigation_search);
  }
}
