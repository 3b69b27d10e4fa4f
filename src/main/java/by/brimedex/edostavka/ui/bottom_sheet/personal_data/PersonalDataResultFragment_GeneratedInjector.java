/*
 * Declares the hook that supplies a PersonalDataResultFragment with injected dependencies.
 */
package by.brimedex.edostavka.ui.bottom_sheet.personal_data;

public interface PersonalDataResultFragment_GeneratedInjector {
  void injectPersonalDataResultFragment(PersonalDataResultFragment personalDataResultFragment);
}
