/*
 * Declares the hook Hilt uses to inject dependencies into ChangePersonalDataResultFragment
 * instances.
 */
package by.brimedex.edostavka.ui.bottom_sheet.change_personal_data.preview;

public interface ChangePersonalDataResultFragment_GeneratedInjector {
  void injectChangePersonalDataResultFragment(
      ChangePersonalDataResultFragment changePersonalDataResultFragment);
}
