/*
 * Describes the single navigation action from the SMS code step to the new-password step, carrying
 * a phone and a session code. The static factory method validates both strings and returns an
 * action object, whose setters may replace either value afterwards. The navigation component reads
 * getActionId and getArguments to perform the move, and the two strings travel as Bundle entries
 * under "arg_phone" and "arg_session_code".
 */
package by.brimedex.edostavka.ui.change_password.sms_check_code;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import by.brimedex.edostavka.R;

import java.util.HashMap;

public class SmsCheckCodePasswordRecoveryFragmentDirections {
  /**
   * The class is never instantiated and only holds the static factory and the nested action type.
   */
  private SmsCheckCodePasswordRecoveryFragmentDirections() {
  }

  /**
   * Both arguments are required because neither has a default. A null for either one throws
   * IllegalArgumentException.
   */
  @NonNull
  public static ActionNavigationSmsCheckCodePasswordRecoveryToNavigationCreateNewPassword actionNavigationSmsCheckCodePasswordRecoveryToNavigationCreateNewPassword(
      @NonNull String argPhone, @NonNull String argSessionCode) {
    return new ActionNavigationSmsCheckCodePasswordRecoveryToNavigationCreateNewPassword(argPhone, argSessionCode);
  }

  public static class ActionNavigationSmsCheckCodePasswordRecoveryToNavigationCreateNewPassword implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Checks run in argument order, so a null phone is reported even when the session code is also
     * null.
     */
    private ActionNavigationSmsCheckCodePasswordRecoveryToNavigationCreateNewPassword(
        @NonNull String argPhone, @NonNull String argSessionCode) {
      if (argPhone == null) {
        throw new IllegalArgumentException("Argument \"arg_phone\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("arg_phone", argPhone);
      if (argSessionCode == null) {
        throw new IllegalArgumentException("Argument \"arg_session_code\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("arg_session_code", argSessionCode);
    }

    /**
     * Mutates this action and returns it for chaining, so every holder of the same reference sees
     * the new value.
     */
    @NonNull
    public ActionNavigationSmsCheckCodePasswordRecoveryToNavigationCreateNewPassword setArgPhone(
        @NonNull String argPhone) {
      if (argPhone == null) {
        throw new IllegalArgumentException("Argument \"arg_phone\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("arg_phone", argPhone);
      return this;
    }

    @NonNull
    public ActionNavigationSmsCheckCodePasswordRecoveryToNavigationCreateNewPassword setArgSessionCode(
        @NonNull String argSessionCode) {
      if (argSessionCode == null) {
        throw new IllegalArgumentException("Argument \"arg_session_code\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("arg_session_code", argSessionCode);
      return this;
    }

    /**
     * Copies each present key into a fresh Bundle on every call, so editing the returned Bundle
     * does not affect this action.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("arg_phone")) {
        String argPhone = (String) arguments.get("arg_phone");
        __result.putString("arg_phone", argPhone);
      }
      if (arguments.containsKey("arg_session_code")) {
        String argSessionCode = (String) arguments.get("arg_session_code");
        __result.putString("arg_session_code", argSessionCode);
      }
      return __result;
    }

    /**
     * A constant resource id that equals also compares and hashCode also mixes in.
     */
    @Override
    public int getActionId() {
      return R.id.action_navigation_sms_check_code_password_recovery_to_navigation_create_new_password;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getArgPhone() {
      return (String) arguments.get("arg_phone");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getArgSessionCode() {
      return (String) arguments.get("arg_session_code");
    }

    /**
     * Two actions are equal only when both argument values match and their action ids agree.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavigationSmsCheckCodePasswordRecoveryToNavigationCreateNewPassword that = (ActionNavigationSmsCheckCodePasswordRecoveryToNavigationCreateNewPassword) object;
      if (arguments.containsKey("arg_phone") != that.arguments.containsKey("arg_phone")) {
        return false;
      }
      if (getArgPhone() != null ? !getArgPhone().equals(that.getArgPhone()) : that.getArgPhone() != null) {
        return false;
      }
      if (arguments.containsKey("arg_session_code") != that.arguments.containsKey("arg_session_code")) {
        return false;
      }
      if (getArgSessionCode() != null ? !getArgSessionCode().equals(that.getArgSessionCode()) : that.getArgSessionCode() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Folds the fields in a fixed order, giving ((31 + phoneHash) * 31 + codeHash) * 31 +
     * actionId, where a null string counts as 0.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getArgPhone() != null ? getArgPhone().hashCode() : 0);
      result = 31 * result + (getArgSessionCode() != null ? getArgSessionCode().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Shows the action id before the braces and both argument values inside them.
     */
    @Override
    public String toString() {
      return "ActionNavigationSmsCheckCodePasswordRecoveryToNavigationCreateNewPassword(actionId=" + getActionId() + "){"
          + "argPhone=" + getArgPhone()
          + ", argSessionCode=" + getArgSessionCode()
          + "}";
    }
  }
}
