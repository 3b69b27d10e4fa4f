/*
 * Builds the navigation request that leads from password recovery to the SMS code check step,
 * carrying one required phone string. The static factory returns an object that pairs a fixed
 * action id from R with a map holding arg_phone. NavController reads getActionId and getArguments
 * when navigating, and equals and hashCode cover both the phone and the action id.
 */
package by.brimedex.edostavka.ui.change_password.password_recovery;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import by.brimedex.edostavka.R;

import java.util.HashMap;

public class PasswordRecoveryFragmentDirections {
  /**
   * Only the static factory is meant to be used; the class has no instances of its own.
   */
  private PasswordRecoveryFragmentDirections() {
  }

  @NonNull
  public static ActionNavigationPasswordRecoveryToNavigationSmsCheckCodePasswordRecovery actionNavigationPasswordRecoveryToNavigationSmsCheckCodePasswordRecovery(
      @NonNull String argPhone) {
    return new ActionNavigationPasswordRecoveryToNavigationSmsCheckCodePasswordRecovery(argPhone);
  }

  public static class ActionNavigationPasswordRecoveryToNavigationSmsCheckCodePasswordRecovery implements NavDirections {
    /**
     * The constructor and setArgPhone both reject null, so after construction this map always
     * holds a non-null String under "arg_phone".
     */
    private final HashMap arguments = new HashMap();

    private ActionNavigationPasswordRecoveryToNavigationSmsCheckCodePasswordRecovery(
        @NonNull String argPhone) {
      if (argPhone == null) {
        throw new IllegalArgumentException("Argument \"arg_phone\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("arg_phone", argPhone);
    }

    /**
     * Changes this same object and returns it, so calls can be chained before the directions are
     * passed to navigation.
     */
    @NonNull
    public ActionNavigationPasswordRecoveryToNavigationSmsCheckCodePasswordRecovery setArgPhone(
        @NonNull String argPhone) {
      if (argPhone == null) {
        throw new IllegalArgumentException("Argument \"arg_phone\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("arg_phone", argPhone);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The key is always set by the constructor; the check only guards the raw map read.
      if (arguments.containsKey("arg_phone")) {
        String argPhone = (String) arguments.get("arg_phone");
        __result.putString("arg_phone", argPhone);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The same for every instance, which is why two directions differ only by phone in equals.
      return R.id.action_navigation_password_recovery_to_navigation_sms_check_code_password_recovery;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getArgPhone() {
      return (String) arguments.get("arg_phone");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavigationPasswordRecoveryToNavigationSmsCheckCodePasswordRecovery that = (ActionNavigationPasswordRecoveryToNavigationSmsCheckCodePasswordRecovery) object;
      if (arguments.containsKey("arg_phone") != that.arguments.containsKey("arg_phone")) {
        return false;
      }
      if (getArgPhone() != null ? !getArgPhone().equals(that.getArgPhone()) : that.getArgPhone() != null) {
        return false;
      }
      // Since the action id is constant, this step never decides the result for two instances of
      // this class.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: phone "1" adds "1".hashCode() = 49, giving 31 + 49 = 80 before the action id term
      // is added.
      result = 31 * result + (getArgPhone() != null ? getArgPhone().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavigationPasswordRecoveryToNavigationSmsCheckCodePasswordRecovery(actionId=" + getActionId() + "){"
          + "argPhone=" + getArgPhone()
          + "}";
    }
  }
}
