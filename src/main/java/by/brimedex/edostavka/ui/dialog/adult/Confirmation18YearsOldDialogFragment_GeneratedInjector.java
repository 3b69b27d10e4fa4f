/*
 * Declares one method that injects dependencies into the fields of a given
 * Confirmation18YearsOldDialogFragment.
 */
package by.brimedex.edostavka.ui.dialog.adult;

public interface Confirmation18YearsOldDialogFragment_GeneratedInjector {
  void injectConfirmation18YearsOldDialogFragment(
      Confirmation18YearsOldDialogFragment confirmation18YearsOldDialogFragment);
}
