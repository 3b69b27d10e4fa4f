/*
 * Declares the one hook a component calls to inject ChangePasswordResultFragment.
 */
package by.brimedex.edostavka.ui.bottom_sheet.change_password;

public interface ChangePasswordResultFragment_GeneratedInjector {
  void injectChangePasswordResultFragment(ChangePasswordResultFragment changePasswordResultFragment);
}
