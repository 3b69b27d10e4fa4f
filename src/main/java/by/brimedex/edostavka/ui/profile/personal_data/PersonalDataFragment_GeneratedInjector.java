/*
 * Declares the single hook that fills a PersonalDataFragment's injected fields from the dependency
 * graph.
 */
package by.brimedex.edostavka.ui.profile.personal_data;

public interface PersonalDataFragment_GeneratedInjector {
  void injectPersonalDataFragment(PersonalDataFragment personalDataFragment);
}
