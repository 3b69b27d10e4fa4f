/*
 * Builds the navigation requests that lead from the sign-in screen to registration, password
 * recovery and SMS code entry. Each static factory method calls the private constructor of the
 * matching nested class. That constructor checks the required values and stores them in a private
 * map under fixed string keys. Optional setters then overwrite map entries and return the same
 * object, so calls can be chained. The navigation library reads getActionId for the graph action
 * and getArguments for a Bundle built from that map, so these key strings must match what the
 * target screens read.
 */
package by.brimedex.edostavka.ui.login.sign_in;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import by.brimedex.edostavka.R;
import by.brimedex.edostavka.model.enums.InputSmsNavigationType;
import by.brimedex.edostavka.model.enums.OpenLoginType;

import java.io.Serializable;
import java.util.HashMap;

public class SignInFragmentDirections {
  /**
   * Private so the class is only a holder for the static factories and is never instantiated.
   */
  private SignInFragmentDirections() {
  }

  /**
   * Requires a non-null login type; a null fails at once in the constructor with
   * IllegalArgumentException instead of later, when navigating.
   */
  @NonNull
  public static ActionNavigationLoginScreenToNavigationRegistration actionNavigationLoginScreenToNavigationRegistration(
      @NonNull OpenLoginType argOpenLoginType) {
    return new ActionNavigationLoginScreenToNavigationRegistration(argOpenLoginType);
  }

  @NonNull
  public static ActionNavigationLoginScreenToNavigationPasswordRecovery actionNavigationLoginScreenToNavigationPasswordRecovery(
      @NonNull OpenLoginType argOpenLoginType) {
    return new ActionNavigationLoginScreenToNavigationPasswordRecovery(argOpenLoginType);
  }

  /**
   * All seven values are required here, so a request for the SMS screen starts with every key
   * present in the map. The two consent flags are primitives and so need no null check.
   */
  @NonNull
  public static ActionNavigationLoginScreenToNavigationInputSms actionNavigationLoginScreenToNavigationInputSms(
      @NonNull String argPhone,
      @NonNull InputSmsNavigationType argInputSmsNavigationType,
      @NonNull String argTitle,
      @NonNull OpenLoginType argOpenLoginType, boolean argSmsConsent, boolean argEmailConsent,
      @NonNull String argRegistrationTime) {
    return new ActionNavigationLoginScreenToNavigationInputSms(argPhone, argInputSmsNavigationType, argTitle, argOpenLoginType, argSmsConsent, argEmailConsent, argRegistrationTime);
  }

  /**
   * Navigation request that carries only the login type to the registration screen.
   */
  public static class ActionNavigationLoginScreenToNavigationRegistration implements NavDirections {
    /**
     * Raw map from argument key to value. It is the single source for getArguments, the getters,
     * equals and hashCode, so every key string must be spelled the same in all of them.
     */
    @NonNull
    private final HashMap arguments = new HashMap();

    private ActionNavigationLoginScreenToNavigationRegistration(
        @NonNull OpenLoginType argOpenLoginType) {
      // Checked at runtime as well as annotated, because the androidx annotation alone does not
      // stop a Java caller from passing null.
      if (argOpenLoginType == null) {
        throw new IllegalArgumentException("Argument \"arg_open_login_type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("arg_open_login_type", argOpenLoginType);
    }

    /**
     * Replaces the stored login type and returns this, so it can be chained after the factory
     * call.
     */
    @NonNull
    public ActionNavigationLoginScreenToNavigationRegistration setArgOpenLoginType(
        @NonNull OpenLoginType argOpenLoginType) {
      if (argOpenLoginType == null) {
        throw new IllegalArgumentException("Argument \"arg_open_login_type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("arg_open_login_type", argOpenLoginType);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call, so adding or removing entries in the returned Bundle
      // does not change the map.
      Bundle __result = new Bundle();
      if (arguments.containsKey("arg_open_login_type")) {
        OpenLoginType argOpenLoginType = (OpenLoginType) arguments.get("arg_open_login_type");
        // The branch depends on the declared class, not on the value. If OpenLoginType implements
        // Parcelable it is written with putParcelable; otherwise, if it is Serializable, with
        // putSerializable; otherwise an UnsupportedOperationException is thrown. A null value also
        // goes to putParcelable, since a null needs no particular type.
        if (Parcelable.class.isAssignableFrom(OpenLoginType.class) || argOpenLoginType == null) {
          __result.putParcelable("arg_open_login_type", Parcelable.class.cast(argOpenLoginType));
        } else if (Serializable.class.isAssignableFrom(OpenLoginType.class)) {
          __result.putSerializable("arg_open_login_type", Serializable.class.cast(argOpenLoginType));
        } else {
          throw new UnsupportedOperationException(OpenLoginType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // Resource id of the navigation-graph action; equals and hashCode include it.
      return R.id.action_navigation_login_screen_to_navigation_registration;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OpenLoginType getArgOpenLoginType() {
      // Reads straight from the map; the constructor and the setter both reject null, so the
      // stored value is set.
      return (OpenLoginType) arguments.get("arg_open_login_type");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Requires the exact same class, so requests for different actions never compare equal even
      // when their arguments match.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavigationLoginScreenToNavigationRegistration that = (ActionNavigationLoginScreenToNavigationRegistration) object;
      // Presence of a key is compared before its value, so a missing key and a key mapped to null
      // count as different.
      if (arguments.containsKey("arg_open_login_type") != that.arguments.containsKey("arg_open_login_type")) {
        return false;
      }
      if (getArgOpenLoginType() != null ? !getArgOpenLoginType().equals(that.getArgOpenLoginType()) : that.getArgOpenLoginType() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Folds each value in with the usual multiplier 31, in the same order equals compares them,
      // and a null contributes 0. For example, with a login-type hash of 5 and an action id of
      // 100, the result is 31 * (31 * 1 + 5) + 100 = 1216.
      result = 31 * result + (getArgOpenLoginType() != null ? getArgOpenLoginType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Shows the action id and every argument, read through the getters.
      return "ActionNavigationLoginScreenToNavigationRegistration(actionId=" + getActionId() + "){"
          + "argOpenLoginType=" + getArgOpenLoginType()
          + "}";
    }
  }

  /**
   * Request for the password recovery screen. The login type is required, while the family string
   * is optional and is stored only through setArgFamily.
   */
  public static class ActionNavigationLoginScreenToNavigationPasswordRecovery implements NavDirections {
    @NonNull
    private final HashMap arguments = new HashMap();

    private ActionNavigationLoginScreenToNavigationPasswordRecovery(
        @NonNull OpenLoginType argOpenLoginType) {
      if (argOpenLoginType == null) {
        throw new IllegalArgumentException("Argument \"arg_open_login_type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("arg_open_login_type", argOpenLoginType);
    }

    /**
     * Stores the optional family value and rejects null. The empty-string default in getArguments
     * therefore applies only when this setter was never called.
     */
    @NonNull
    public ActionNavigationLoginScreenToNavigationPasswordRecovery setArgFamily(
        @NonNull String argFamily) {
      if (argFamily == null) {
        throw new IllegalArgumentException("Argument \"arg_family\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("arg_family", argFamily);
      return this;
    }

    @NonNull
    public ActionNavigationLoginScreenToNavigationPasswordRecovery setArgOpenLoginType(
        @NonNull OpenLoginType argOpenLoginType) {
      if (argOpenLoginType == null) {
        throw new IllegalArgumentException("Argument \"arg_open_login_type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("arg_open_login_type", argOpenLoginType);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // When setArgFamily was never called, the Bundle still gets arg_family, set to an empty
      // string, so the receiving screen always finds the key. For example, a request built only
      // from the factory yields arg_family = "" plus arg_open_login_type.
      if (arguments.containsKey("arg_family")) {
        String argFamily = (String) arguments.get("arg_family");
        __result.putString("arg_family", argFamily);
      } else {
        __result.putString("arg_family", "");
      }
      if (arguments.containsKey("arg_open_login_type")) {
        OpenLoginType argOpenLoginType = (OpenLoginType) arguments.get("arg_open_login_type");
        // Same choice as for the registration request: putParcelable if OpenLoginType implements
        // Parcelable or the value is null, otherwise putSerializable if it is Serializable,
        // otherwise an exception.
        if (Parcelable.class.isAssignableFrom(OpenLoginType.class) || argOpenLoginType == null) {
          __result.putParcelable("arg_open_login_type", Parcelable.class.cast(argOpenLoginType));
        } else if (Serializable.class.isAssignableFrom(OpenLoginType.class)) {
          __result.putSerializable("arg_open_login_type", Serializable.class.cast(argOpenLoginType));
        } else {
          throw new UnsupportedOperationException(OpenLoginType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_navigation_login_screen_to_navigation_password_recovery;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getArgFamily() {
      return (String) arguments.get("arg_family");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OpenLoginType getArgOpenLoginType() {
      return (OpenLoginType) arguments.get("arg_open_login_type");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavigationLoginScreenToNavigationPasswordRecovery that = (ActionNavigationLoginScreenToNavigationPasswordRecovery) object;
      // Compares presence of arg_family as well as its value. A request whose family was set to ""
      // therefore differs from one where it was never set, even though both produce the same
      // Bundle.
      if (arguments.containsKey("arg_family") != that.arguments.containsKey("arg_family")) {
        return false;
      }
      if (getArgFamily() != null ? !getArgFamily().equals(that.getArgFamily()) : that.getArgFamily() != null) {
        return false;
      }
      if (arguments.containsKey("arg_open_login_type") != that.arguments.containsKey("arg_open_login_type")) {
        return false;
      }
      if (getArgOpenLoginType() != null ? !getArgOpenLoginType().equals(that.getArgOpenLoginType()) : that.getArgOpenLoginType() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Family first, then login type, then action id, matching the order in equals. A null family
      // adds 0 at its step.
      result = 31 * result + (getArgFamily() != null ? getArgFamily().hashCode() : 0);
      result = 31 * result + (getArgOpenLoginType() != null ? getArgOpenLoginType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavigationLoginScreenToNavigationPasswordRecovery(actionId=" + getActionId() + "){"
          + "argFamily=" + getArgFamily()
          + ", argOpenLoginType=" + getArgOpenLoginType()
          + "}";
    }
  }

  /**
   * Request for the SMS code screen. It carries the phone, the navigation type, a title, the login
   * type, two consent flags and the registration time.
   */
  public static class ActionNavigationLoginScreenToNavigationInputSms implements NavDirections {
    @NonNull
    private final HashMap arguments = new HashMap();

    /**
     * Each null check runs just before its own put. A null later in the list therefore throws
     * after earlier keys are stored, but the half-filled object is never returned, because the
     * constructor throws.
     */
    private ActionNavigationLoginScreenToNavigationInputSms(@NonNull String argPhone,
        @NonNull InputSmsNavigationType argInputSmsNavigationType, @NonNull String argTitle,
        @NonNull OpenLoginType argOpenLoginType, boolean argSmsConsent, boolean argEmailConsent,
        @NonNull String argRegistrationTime) {
      if (argPhone == null) {
        throw new IllegalArgumentException("Argument \"arg_phone\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("arg_phone", argPhone);
      if (argInputSmsNavigationType == null) {
        throw new IllegalArgumentException("Argument \"arg_input_sms_navigation_type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("arg_input_sms_navigation_type", argInputSmsNavigationType);
      if (argTitle == null) {
        throw new IllegalArgumentException("Argument \"arg_title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("arg_title", argTitle);
      if (argOpenLoginType == null) {
        throw new IllegalArgumentException("Argument \"arg_open_login_type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("arg_open_login_type", argOpenLoginType);
      // The booleans are boxed into the map, and the getters unbox them again.
      this.arguments.put("arg_sms_consent", argSmsConsent);
      this.arguments.put("arg_email_consent", argEmailConsent);
      if (argRegistrationTime == null) {
        throw new IllegalArgumentException("Argument \"arg_registration_time\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("arg_registration_time", argRegistrationTime);
    }

    @NonNull
    public ActionNavigationLoginScreenToNavigationInputSms setArgPhone(@NonNull String argPhone) {
      if (argPhone == null) {
        throw new IllegalArgumentException("Argument \"arg_phone\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("arg_phone", argPhone);
      return this;
    }

    @NonNull
    public ActionNavigationLoginScreenToNavigationInputSms setArgInputSmsNavigationType(
        @NonNull InputSmsNavigationType argInputSmsNavigationType) {
      if (argInputSmsNavigationType == null) {
        throw new IllegalArgumentException("Argument \"arg_input_sms_navigation_type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("arg_input_sms_navigation_type", argInputSmsNavigationType);
      return this;
    }

    @NonNull
    public ActionNavigationLoginScreenToNavigationInputSms setArgTitle(@NonNull String argTitle) {
      if (argTitle == null) {
        throw new IllegalArgumentException("Argument \"arg_title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("arg_title", argTitle);
      return this;
    }

    @NonNull
    public ActionNavigationLoginScreenToNavigationInputSms setArgOpenLoginType(
        @NonNull OpenLoginType argOpenLoginType) {
      if (argOpenLoginType == null) {
        throw new IllegalArgumentException("Argument \"arg_open_login_type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("arg_open_login_type", argOpenLoginType);
      return this;
    }

    /**
     * Consent setters take primitives, so unlike the other setters they have no null check.
     */
    @NonNull
    public ActionNavigationLoginScreenToNavigationInputSms setArgSmsConsent(boolean argSmsConsent) {
      this.arguments.put("arg_sms_consent", argSmsConsent);
      return this;
    }

    @NonNull
    public ActionNavigationLoginScreenToNavigationInputSms setArgEmailConsent(boolean argEmailConsent) {
      this.arguments.put("arg_email_consent", argEmailConsent);
      return this;
    }

    @NonNull
    public ActionNavigationLoginScreenToNavigationInputSms setArgRegistrationTime(
        @NonNull String argRegistrationTime) {
      if (argRegistrationTime == null) {
        throw new IllegalArgumentException("Argument \"arg_registration_time\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("arg_registration_time", argRegistrationTime);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Each key is written only when present. Because the constructor fills all seven, a request
      // from the factory always yields a Bundle with seven entries.
      if (arguments.containsKey("arg_phone")) {
        String argPhone = (String) arguments.get("arg_phone");
        __result.putString("arg_phone", argPhone);
      }
      if (arguments.containsKey("arg_input_sms_navigation_type")) {
        InputSmsNavigationType argInputSmsNavigationType = (InputSmsNavigationType) arguments.get("arg_input_sms_navigation_type");
        // Parcelable-then-Serializable choice as for the login type, decided by the declared class
        // of InputSmsNavigationType.
        if (Parcelable.class.isAssignableFrom(InputSmsNavigationType.class) || argInputSmsNavigationType == null) {
          __result.putParcelable("arg_input_sms_navigation_type", Parcelable.class.cast(argInputSmsNavigationType));
        } else if (Serializable.class.isAssignableFrom(InputSmsNavigationType.class)) {
          __result.putSerializable("arg_input_sms_navigation_type", Serializable.class.cast(argInputSmsNavigationType));
        } else {
          throw new UnsupportedOperationException(InputSmsNavigationType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("arg_title")) {
        String argTitle = (String) arguments.get("arg_title");
        __result.putString("arg_title", argTitle);
      }
      if (arguments.containsKey("arg_open_login_type")) {
        OpenLoginType argOpenLoginType = (OpenLoginType) arguments.get("arg_open_login_type");
        if (Parcelable.class.isAssignableFrom(OpenLoginType.class) || argOpenLoginType == null) {
          __result.putParcelable("arg_open_login_type", Parcelable.class.cast(argOpenLoginType));
        } else if (Serializable.class.isAssignableFrom(OpenLoginType.class)) {
          __result.putSerializable("arg_open_login_type", Serializable.class.cast(argOpenLoginType));
        } else {
          throw new UnsupportedOperationException(OpenLoginType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("arg_sms_consent")) {
        // The cast unboxes the stored Boolean into a primitive for putBoolean.
        boolean argSmsConsent = (boolean) arguments.get("arg_sms_consent");
        __result.putBoolean("arg_sms_consent", argSmsConsent);
      }
      if (arguments.containsKey("arg_email_consent")) {
        boolean argEmailConsent = (boolean) arguments.get("arg_email_consent");
        __result.putBoolean("arg_email_consent", argEmailConsent);
      }
      if (arguments.containsKey("arg_registration_time")) {
        String argRegistrationTime = (String) arguments.get("arg_registration_time");
        __result.putString("arg_registration_time", argRegistrationTime);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_navigation_login_screen_to_navigation_input_sms;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getArgPhone() {
      return (String) arguments.get("arg_phone");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public InputSmsNavigationType getArgInputSmsNavigationType() {
      return (InputSmsNavigationType) arguments.get("arg_input_sms_navigation_type");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getArgTitle() {
      return (String) arguments.get("arg_title");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OpenLoginType getArgOpenLoginType() {
      return (OpenLoginType) arguments.get("arg_open_login_type");
    }

    @SuppressWarnings("unchecked")
    public boolean getArgSmsConsent() {
      // Unboxes the stored Boolean; the constructor always stores one under this key.
      return (boolean) arguments.get("arg_sms_consent");
    }

    @SuppressWarnings("unchecked")
    public boolean getArgEmailConsent() {
      return (boolean) arguments.get("arg_email_consent");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getArgRegistrationTime() {
      return (String) arguments.get("arg_registration_time");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavigationLoginScreenToNavigationInputSms that = (ActionNavigationLoginScreenToNavigationInputSms) object;
      // Each argument is compared first for presence and then for value, in declaration order,
      // with the action id last. The two consent flags are compared with != because they are
      // primitives.
      if (arguments.containsKey("arg_phone") != that.arguments.containsKey("arg_phone")) {
        return false;
      }
      if (getArgPhone() != null ? !getArgPhone().equals(that.getArgPhone()) : that.getArgPhone() != null) {
        return false;
      }
      if (arguments.containsKey("arg_input_sms_navigation_type") != that.arguments.containsKey("arg_input_sms_navigation_type")) {
        return false;
      }
      if (getArgInputSmsNavigationType() != null ? !getArgInputSmsNavigationType().equals(that.getArgInputSmsNavigationType()) : that.getArgInputSmsNavigationType() != null) {
        return false;
      }
      if (arguments.containsKey("arg_title") != that.arguments.containsKey("arg_title")) {
        return false;
      }
      if (getArgTitle() != null ? !getArgTitle().equals(that.getArgTitle()) : that.getArgTitle() != null) {
        return false;
      }
      if (arguments.containsKey("arg_open_login_type") != that.arguments.containsKey("arg_open_login_type")) {
        return false;
      }
      if (getArgOpenLoginType() != null ? !getArgOpenLoginType().equals(that.getArgOpenLoginType()) : that.getArgOpenLoginType() != null) {
        return false;
      }
      if (arguments.containsKey("arg_sms_consent") != that.arguments.containsKey("arg_sms_consent")) {
        return false;
      }
      if (getArgSmsConsent() != that.getArgSmsConsent()) {
        return false;
      }
      if (arguments.containsKey("arg_email_consent") != that.arguments.containsKey("arg_email_consent")) {
        return false;
      }
      if (getArgEmailConsent() != that.getArgEmailConsent()) {
        return false;
      }
      if (arguments.containsKey("arg_registration_time") != that.arguments.containsKey("arg_registration_time")) {
        return false;
      }
      if (getArgRegistrationTime() != null ? !getArgRegistrationTime().equals(that.getArgRegistrationTime()) : that.getArgRegistrationTime() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getArgPhone() != null ? getArgPhone().hashCode() : 0);
      result = 31 * result + (getArgInputSmsNavigationType() != null ? getArgInputSmsNavigationType().hashCode() : 0);
      result = 31 * result + (getArgTitle() != null ? getArgTitle().hashCode() : 0);
      result = 31 * result + (getArgOpenLoginType() != null ? getArgOpenLoginType().hashCode() : 0);
      // Booleans add 1 for true and 0 for false. Changing a single flag alone shifts the sum by a
      // power of 31, so the hash always changes.
      result = 31 * result + (getArgSmsConsent() ? 1 : 0);
      result = 31 * result + (getArgEmailConsent() ? 1 : 0);
      result = 31 * result + (getArgRegistrationTime() != null ? getArgRegistrationTime().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Lists all seven arguments after the action id, in the same order as equals and hashCode.
      return "ActionNavigationLoginScreenToNavigationInputSms(actionId=" + getActionId() + "){"
          + "argPhone=" + getArgPhone()
          + ", argInputSmsNavigationType=" + getArgInputSmsNavigationType()
          + ", argTitle=" + getArgTitle()
          + ", argOpenLoginType=" + getArgOpenLoginType()
          + ", argSmsConsent=" + getArgSmsConsent()
          + ", argEmailConsent=" + getArgEmailConsent()
          + ", argRegistrationTime=" + getArgRegistrationTime()
          + "}";
    }
  }
}
