/*
 * Declares one method that injects dependencies into the dialog fragment instance.
 */
package by.brimedex.edostavka.ui.dialog.choose_package;

public interface ChoosePackageScreenDialogFragment_GeneratedInjector {
  void injectChoosePackageScreenDialogFragment(
      ChoosePackageScreenDialogFragment choosePackageScreenDialogFragment);
}
