/*
 * Declares the method Hilt calls to inject an AboutCompanyFragment's dependencies.
 */
package by.brimedex.edostavka.ui.about_company;

public interface AboutCompanyFragment_GeneratedInjector {
  void injectAboutCompanyFragment(AboutCompanyFragment aboutCompanyFragment);
}
