/*
 * Declares the hook through which Dagger injects dependencies into a MainActivity.
 */
package by.brimedex.edostavka.ui.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
