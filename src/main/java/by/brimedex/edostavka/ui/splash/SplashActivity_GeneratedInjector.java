/*
 * Declares one injection method that accepts a SplashActivity and returns nothing.
 */
package by.brimedex.edostavka.ui.splash;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
