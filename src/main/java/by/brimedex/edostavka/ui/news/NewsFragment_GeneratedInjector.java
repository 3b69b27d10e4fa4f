/*
 * Declares the hook that injects dependencies into a news fragment instance.
 */
package by.brimedex.edostavka.ui.news;

public interface NewsFragment_GeneratedInjector {
  void injectNewsFragment(NewsFragment newsFragment);
}
