/*
 * Injection hook the component implements to supply the contact-us result fragment's dependencies.
 */
package by.brimedex.edostavka.ui.bottom_sheet.contact_us;

public interface ContactUsResultFragment_GeneratedInjector {
  void injectContactUsResultFragment(ContactUsResultFragment contactUsResultFragment);
}
