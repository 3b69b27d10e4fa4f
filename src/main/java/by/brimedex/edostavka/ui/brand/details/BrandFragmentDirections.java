/*
 * Defines the two navigation actions that leave the brand screen, one to search and one to
 * recipes. Each carries only an action id and no arguments, so the target screens receive no extra
 * data.
 */
package by.brimedex.edostavka.ui.brand.details;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import by.brimedex.edostavka.R;

public class BrandFragmentDirections {
  private BrandFragmentDirections() {
  }

  public static NavDirections actionNavigationBrandToNavigationSearch() {
    return new ActionOnlyNavDirections(R.id.action_navigation_brand_to_navigation_search);
  }

  public static NavDirections actionNavigationBrandToNavigationRecipes() {
    return new ActionOnlyNavDirections(R.id.action_navigation_brand_to_navigation_recipes);
  }
}
