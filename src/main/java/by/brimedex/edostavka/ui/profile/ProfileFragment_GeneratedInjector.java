/*
 * Declares the member-injection entry point Hilt uses for ProfileFragment.
 */
package by.brimedex.edostavka.ui.profile;

public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
