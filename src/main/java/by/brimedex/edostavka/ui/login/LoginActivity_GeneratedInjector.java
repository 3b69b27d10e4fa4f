/*
 * Declares one method that accepts a LoginActivity instance to inject.
 */
package by.brimedex.edostavka.ui.login;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
