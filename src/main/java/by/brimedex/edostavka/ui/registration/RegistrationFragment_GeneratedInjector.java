/*
 * Declares the injection hook that fills a given RegistrationFragment's fields.
 */
package by.brimedex.edostavka.ui.registration;

public interface RegistrationFragment_GeneratedInjector {
  void injectRegistrationFragment(RegistrationFragment registrationFragment);
}
