/*
 * Declares the hook through which Hilt injects dependencies into
 * ConfirmChangePersonalDataResultFragment instances.
 */
package by.brimedex.edostavka.ui.bottom_sheet.change_personal_data.confirm;

public interface ConfirmChangePersonalDataResultFragment_GeneratedInjector {
  void injectConfirmChangePersonalDataResultFragment(
      ConfirmChangePersonalDataResultFragment confirmChangePersonalDataResultFragment);
}
