/*
 * Declares the one method through which dependencies are injected into an
 * SmsCheckCodePasswordRecoveryFragment.
 */
package by.brimedex.edostavka.ui.change_password.sms_check_code;

public interface SmsCheckCodePasswordRecoveryFragment_GeneratedInjector {
  void injectSmsCheckCodePasswordRecoveryFragment(SmsCheckCodePasswordRecoveryFragment smsCheckCodePasswordRecoveryFragment);
}
