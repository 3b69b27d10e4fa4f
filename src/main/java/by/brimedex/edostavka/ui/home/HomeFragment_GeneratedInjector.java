/*
 * Declares one method through which a component injects dependencies into a HomeFragment.
 */
package by.brimedex.edostavka.ui.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
