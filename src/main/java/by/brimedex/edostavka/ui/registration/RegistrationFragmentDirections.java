/*
 * Builds the navigation request that moves from the registration screen to SMS code input,
 * carrying seven arguments. A caller gets an action object from the static factory, may adjust
 * values through chained setters, and hands it to the navigation library, which reads getActionId
 * for the destination and getArguments for a Bundle. All values live in one map keyed by argument
 * name, and the constructor, setters, getters, equals, hashCode and toString all read or write the
 * same seven keys. Every reference argument is null-checked in both the constructor and its
 * setter, so a null never enters the map.
 */
package by.brimedex.edostavka.ui.registration;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import by.brimedex.edostavka.R;
import by.brimedex.edostavka.model.enums.InputSmsNavigationType;
import by.brimedex.edostavka.model.enums.OpenLoginType;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds only static factories; the private constructor blocks instances.
 */
public class RegistrationFragmentDirections {
  private RegistrationFragmentDirections() {
  }

  /**
   * All seven values are required up front, with no overload that supplies defaults, so each call
   * site must pass every one.
   */
  public static ActionNavigationRegistrationToNavigationInputSms actionNavigationRegistrationToNavigationInputSms(
      String argPhone, InputSmsNavigationType argInputSmsNavigationType,
      String argTitle, OpenLoginType argOpenLoginType, boolean argSmsConsent,
      boolean argEmailConsent, String argRegistrationTime) {
    return new ActionNavigationRegistrationToNavigationInputSms(argPhone, argInputSmsNavigationType, argTitle, argOpenLoginType, argSmsConsent, argEmailConsent, argRegistrationTime);
  }

  /**
   * The action id is fixed, but the arguments are mutable: each setter changes this same object,
   * so every holder of a shared instance sees the change.
   */
  public static class ActionNavigationRegistrationToNavigationInputSms implements NavDirections {
    /**
     * Raw map from argument key to value, with the booleans stored boxed. The constructor fills
     * every key, and the getters rely on that when they cast and unbox.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Checks and stores in parameter order, so with several nulls the exception names the first
     * one reached. For example, a null phone and a null title report arg_phone. An exception
     * thrown partway leaves the caller with no object at all.
     */
    private ActionNavigationRegistrationToNavigationInputSms(String argPhone,
        InputSmsNavigationType argInputSmsNavigationType, String argTitle,
        OpenLoginType argOpenLoginType, boolean argSmsConsent, boolean argEmailConsent,
        String argRegistrationTime) {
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
      // The two consent flags are primitives and cannot be null, so they need no check.
      this.arguments.put("arg_sms_consent", argSmsConsent);
      this.arguments.put("arg_email_consent", argEmailConsent);
      if (argRegistrationTime == null) {
        throw new IllegalArgumentException("Argument \"arg_registration_time\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("arg_registration_time", argRegistrationTime);
    }

    /**
     * Returns this so calls can be chained; the same null rule as the constructor applies.
     */
    public ActionNavigationRegistrationToNavigationInputSms setArgPhone(String argPhone) {
      if (argPhone == null) {
        throw new IllegalArgumentException("Argument \"arg_phone\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("arg_phone", argPhone);
      return this;
    }

    public ActionNavigationRegistrationToNavigationInputSms setArgInputSmsNavigationType(
        InputSmsNavigationType argInputSmsNavigationType) {
      if (argInputSmsNavigationType == null) {
        throw new IllegalArgumentException("Argument \"arg_input_sms_navigation_type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("arg_input_sms_navigation_type", argInputSmsNavigationType);
      return this;
    }

    public ActionNavigationRegistrationToNavigationInputSms setArgTitle(String argTitle) {
      if (argTitle == null) {
        throw new IllegalArgumentException("Argument \"arg_title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("arg_title", argTitle);
      return this;
    }

    public ActionNavigationRegistrationToNavigationInputSms setArgOpenLoginType(
        OpenLoginType argOpenLoginType) {
      if (argOpenLoginType == null) {
        throw new IllegalArgumentException("Argument \"arg_open_login_type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("arg_open_login_type", argOpenLoginType);
      return this;
    }

    /**
     * Stores the flag boxed; any value is accepted.
     */
    public ActionNavigationRegistrationToNavigationInputSms setArgSmsConsent(boolean argSmsConsent) {
      this.arguments.put("arg_sms_consent", argSmsConsent);
      return this;
    }

    public ActionNavigationRegistrationToNavigationInputSms setArgEmailConsent(boolean argEmailConsent) {
      this.arguments.put("arg_email_consent", argEmailConsent);
      return this;
    }

    public ActionNavigationRegistrationToNavigationInputSms setArgRegistrationTime(
        String argRegistrationTime) {
      if (argRegistrationTime == null) {
        throw new IllegalArgumentException("Argument \"arg_registration_time\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("arg_registration_time", argRegistrationTime);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor always fills every key, so each containsKey test passes; the checks would
      // only matter if an entry were ever absent.
      if (arguments.containsKey("arg_phone")) {
        String argPhone = (String) arguments.get("arg_phone");
        __result.putString("arg_phone", argPhone);
      }
      if (arguments.containsKey("arg_input_sms_navigation_type")) {
        InputSmsNavigationType argInputSmsNavigationType = (InputSmsNavigationType) arguments.get("arg_input_sms_navigation_type");
        // Picks the Bundle method by what the type implements at run time: Parcelable first, then
        // Serializable, otherwise an exception. A Java enum is always Serializable, so an enum
        // without Parcelable takes the putSerializable branch.
        if (Parcelable.class.isAssignableFrom(InputSmsNavigationType.class) || argInputSmsNavigationType == null) {
          __result.putParcelable("arg_input_sms_navigation_type", (Parcelable) Parcelable.class.cast(argInputSmsNavigationType));
        } else if (Serializable.class.isAssignableFrom(InputSmsNavigationType.class)) {
          __result.putSerializable("arg_input_sms_navigation_type", (Serializable) Serializable.class.cast(argInputSmsNavigationType));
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
        // Same choice as for the navigation type above, applied to the login type.
        if (Parcelable.class.isAssignableFrom(OpenLoginType.class) || argOpenLoginType == null) {
          __result.putParcelable("arg_open_login_type", (Parcelable) Parcelable.class.cast(argOpenLoginType));
        } else if (Serializable.class.isAssignableFrom(OpenLoginType.class)) {
          __result.putSerializable("arg_open_login_type", (Serializable) Serializable.class.cast(argOpenLoginType));
        } else {
          throw new UnsupportedOperationException(OpenLoginType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("arg_sms_consent")) {
        // Unboxes the stored Boolean; the constructor or a setter put it there, so it is not null.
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
    public int getActionId() {
      // Destination id from the app's resources; equals and hashCode both include it.
      return R.id.action_navigation_registration_to_navigation_input_sms;
    }

    @SuppressWarnings("unchecked")
    public String getArgPhone() {
      return (String) arguments.get("arg_phone");
    }

    @SuppressWarnings("unchecked")
    public InputSmsNavigationType getArgInputSmsNavigationType() {
      return (InputSmsNavigationType) arguments.get("arg_input_sms_navigation_type");
    }

    @SuppressWarnings("unchecked")
    public String getArgTitle() {
      return (String) arguments.get("arg_title");
    }

    @SuppressWarnings("unchecked")
    public OpenLoginType getArgOpenLoginType() {
      return (OpenLoginType) arguments.get("arg_open_login_type");
    }

    @SuppressWarnings("unchecked")
    public boolean getArgSmsConsent() {
      // Unboxing would throw NullPointerException if the key were missing, which the constructor
      // rules out.
      return (boolean) arguments.get("arg_sms_consent");
    }

    @SuppressWarnings("unchecked")
    public boolean getArgEmailConsent() {
      return (boolean) arguments.get("arg_email_consent");
    }

    @SuppressWarnings("unchecked")
    public String getArgRegistrationTime() {
      return (String) arguments.get("arg_registration_time");
    }

    /**
     * Two objects are equal when they are the same class and, key by key, have the same key
     * presence and equal values, followed by the same action id. The checks stop at the first
     * mismatch.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavigationRegistrationToNavigationInputSms that = (ActionNavigationRegistrationToNavigationInputSms) object;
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
      // Primitive flags compare with != since they cannot be null.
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
      // The class is fixed, so any two instances share the same action id and this check never
      // decides the result.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Combines the values in the same order as equals, using the factor 31, so equal objects give
     * equal hashes. Each step is result = 31 * result + part, where a true flag adds 1 and false
     * adds 0. Starting from 1, a phone with hash h gives 31 + h after the first step.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getArgPhone() != null ? getArgPhone().hashCode() : 0);
      result = 31 * result + (getArgInputSmsNavigationType() != null ? getArgInputSmsNavigationType().hashCode() : 0);
      result = 31 * result + (getArgTitle() != null ? getArgTitle().hashCode() : 0);
      result = 31 * result + (getArgOpenLoginType() != null ? getArgOpenLoginType().hashCode() : 0);
      result = 31 * result + (getArgSmsConsent() ? 1 : 0);
      result = 31 * result + (getArgEmailConsent() ? 1 : 0);
      result = 31 * result + (getArgRegistrationTime() != null ? getArgRegistrationTime().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id and every argument in declaration order, including the full phone
      // value.
      return "ActionNavigationRegistrationToNavigationInputSms(actionId=" + getActionId() + "){"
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
