/*
 * Declares the one method the dependency graph calls to inject dependencies into a SignInFragment.
 */
package by.brimedex.edostavka.ui.login.sign_in;

public interface SignInFragment_GeneratedInjector {
  void injectSignInFragment(SignInFragment signInFragment);
}
