package by.brimedex.edostavka.ui.change_password.password_recovery;

/**
 * Declares the single method the injection component calls to supply the dependencies of a
 * PasswordRecoveryFragment.
 */
public interface PasswordRecoveryFragment_GeneratedInjector {
  void injectPasswordRecoveryFragment(PasswordRecoveryFragment passwordRecoveryFragment);
}
