/*
 * Declares the hook that supplies a PasswordChangedResultFragment with its injected dependencies.
 */
package by.brimedex.edostavka.ui.bottom_sheet.password_changed;

public interface PasswordChangedResultFragment_GeneratedInjector {
  void injectPasswordChangedResultFragment(
      PasswordChangedResultFragment passwordChangedResultFragment);
}
