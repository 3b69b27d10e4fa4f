/*
 * Keeps seven navigation arguments in one string-keyed HashMap and moves them between an Android
 * Bundle, a SavedStateHandle and typed getters, as the NavArgs interface expects. fromBundle,
 * fromSavedStateHandle and Builder.build are the only ways to get an instance. Each of them fills
 * all seven keys or throws, so the getters, equals and hashCode can rely on every key being
 * present. toBundle and toSavedStateHandle write each key back under the same name the two readers
 * look up. The nested Builder applies the same non-null rules to values supplied in code.
 */
package by.brimedex.edostavka.ui.login.sms;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import by.brimedex.edostavka.model.enums.InputSmsNavigationType;
import by.brimedex.edostavka.model.enums.OpenLoginType;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Nothing outside the constructors and the two static readers writes to the map, and the readers
 * finish before returning, so an instance never changes after it is handed out; changes go through
 * a Builder that copies the map.
 */
public class InputSmsFragmentArgs implements NavArgs {
  /**
   * Raw map from argument key to value: strings and the two type objects are stored as read, and
   * the two consent flags as autoboxed Boolean values that the boolean getters unbox again.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two static readers, which fill the empty map themselves before returning the
   * instance.
   */
  private InputSmsFragmentArgs() {
  }

  /**
   * Used only by Builder.build; putAll copies the entries into this instance's own map, so later
   * setter calls on that Builder leave this instance unchanged.
   */
  @SuppressWarnings("unchecked")
  private InputSmsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Reads the keys in a fixed order and stops at the first problem, so a bundle lacking both
   * arg_title and arg_registration_time reports only arg_title. A missing key or a null object
   * value throws IllegalArgumentException, and extra keys in the bundle are ignored.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static InputSmsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    InputSmsFragmentArgs __result = new InputSmsFragmentArgs();
    // Set before any read so that Parcelable or Serializable values of app classes are
    // unmarshalled with this app's class loader, which can see those classes.
    bundle.setClassLoader(InputSmsFragmentArgs.class.getClassLoader());
    // containsKey separates an absent key, which gets the "missing" message, from a key stored
    // with a null value, which gets the "non-null" message.
    if (bundle.containsKey("arg_phone")) {
      String argPhone;
      // getString returns null both for a stored null and for a value that is not a String, so
      // both cases end in the exception below.
      argPhone = bundle.getString("arg_phone");
      if (argPhone == null) {
        throw new IllegalArgumentException("Argument \"arg_phone\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("arg_phone", argPhone);
    } else {
      throw new IllegalArgumentException("Required argument \"arg_phone\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("arg_input_sms_navigation_type")) {
      InputSmsNavigationType argInputSmsNavigationType;
      // The check looks at the declared class, not the stored value, so its outcome is the same on
      // every call; a stored value of an unrelated type fails the cast with ClassCastException
      // instead.
      if (Parcelable.class.isAssignableFrom(InputSmsNavigationType.class) || Serializable.class.isAssignableFrom(InputSmsNavigationType.class)) {
        argInputSmsNavigationType = (InputSmsNavigationType) bundle.get("arg_input_sms_navigation_type");
      } else {
        throw new UnsupportedOperationException(InputSmsNavigationType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (argInputSmsNavigationType == null) {
        throw new IllegalArgumentException("Argument \"arg_input_sms_navigation_type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("arg_input_sms_navigation_type", argInputSmsNavigationType);
    } else {
      throw new IllegalArgumentException("Required argument \"arg_input_sms_navigation_type\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("arg_title")) {
      String argTitle;
      argTitle = bundle.getString("arg_title");
      if (argTitle == null) {
        throw new IllegalArgumentException("Argument \"arg_title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("arg_title", argTitle);
    } else {
      throw new IllegalArgumentException("Required argument \"arg_title\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("arg_open_login_type")) {
      OpenLoginType argOpenLoginType;
      if (Parcelable.class.isAssignableFrom(OpenLoginType.class) || Serializable.class.isAssignableFrom(OpenLoginType.class)) {
        argOpenLoginType = (OpenLoginType) bundle.get("arg_open_login_type");
      } else {
        throw new UnsupportedOperationException(OpenLoginType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (argOpenLoginType == null) {
        throw new IllegalArgumentException("Argument \"arg_open_login_type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("arg_open_login_type", argOpenLoginType);
    } else {
      throw new IllegalArgumentException("Required argument \"arg_open_login_type\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("arg_sms_consent")) {
      boolean argSmsConsent;
      // The flag gets no null check because getBoolean returns false both for a stored false and
      // for a value of another type, so only a missing key is an error here.
      argSmsConsent = bundle.getBoolean("arg_sms_consent");
      __result.arguments.put("arg_sms_consent", argSmsConsent);
    } else {
      throw new IllegalArgumentException("Required argument \"arg_sms_consent\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("arg_email_consent")) {
      boolean argEmailConsent;
      argEmailConsent = bundle.getBoolean("arg_email_consent");
      __result.arguments.put("arg_email_consent", argEmailConsent);
    } else {
      throw new IllegalArgumentException("Required argument \"arg_email_consent\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("arg_registration_time")) {
      String argRegistrationTime;
      argRegistrationTime = bundle.getString("arg_registration_time");
      if (argRegistrationTime == null) {
        throw new IllegalArgumentException("Argument \"arg_registration_time\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("arg_registration_time", argRegistrationTime);
    } else {
      throw new IllegalArgumentException("Required argument \"arg_registration_time\" is missing and does not have an android:defaultValue");
    }
    // Reached only after all seven keys were stored, which the getters and hashCode depend on.
    return __result;
  }

  /**
   * Applies the same key order and the same missing-key and null checks as fromBundle. It skips
   * the class-loader setup and the Parcelable/Serializable test because the handle returns stored
   * objects through a generic get whose type is inferred from the assignment.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public static InputSmsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    InputSmsFragmentArgs __result = new InputSmsFragmentArgs();
    if (savedStateHandle.contains("arg_phone")) {
      String argPhone;
      // With the unchecked generic get, a stored value of the wrong type is not turned into null;
      // it fails with ClassCastException at this assignment.
      argPhone = savedStateHandle.get("arg_phone");
      if (argPhone == null) {
        throw new IllegalArgumentException("Argument \"arg_phone\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("arg_phone", argPhone);
    } else {
      throw new IllegalArgumentException("Required argument \"arg_phone\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("arg_input_sms_navigation_type")) {
      InputSmsNavigationType argInputSmsNavigationType;
      argInputSmsNavigationType = savedStateHandle.get("arg_input_sms_navigation_type");
      if (argInputSmsNavigationType == null) {
        throw new IllegalArgumentException("Argument \"arg_input_sms_navigation_type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("arg_input_sms_navigation_type", argInputSmsNavigationType);
    } else {
      throw new IllegalArgumentException("Required argument \"arg_input_sms_navigation_type\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("arg_title")) {
      String argTitle;
      argTitle = savedStateHandle.get("arg_title");
      if (argTitle == null) {
        throw new IllegalArgumentException("Argument \"arg_title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("arg_title", argTitle);
    } else {
      throw new IllegalArgumentException("Required argument \"arg_title\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("arg_open_login_type")) {
      OpenLoginType argOpenLoginType;
      argOpenLoginType = savedStateHandle.get("arg_open_login_type");
      if (argOpenLoginType == null) {
        throw new IllegalArgumentException("Argument \"arg_open_login_type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("arg_open_login_type", argOpenLoginType);
    } else {
      throw new IllegalArgumentException("Required argument \"arg_open_login_type\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("arg_sms_consent")) {
      boolean argSmsConsent;
      // Assigning to a primitive unboxes the stored Boolean, so unlike fromBundle there is no
      // fallback to false: a stored null ends in NullPointerException and a non-Boolean value ends
      // in ClassCastException.
      argSmsConsent = savedStateHandle.get("arg_sms_consent");
      __result.arguments.put("arg_sms_consent", argSmsConsent);
    } else {
      throw new IllegalArgumentException("Required argument \"arg_sms_consent\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("arg_email_consent")) {
      boolean argEmailConsent;
      argEmailConsent = savedStateHandle.get("arg_email_consent");
      __result.arguments.put("arg_email_consent", argEmailConsent);
    } else {
      throw new IllegalArgumentException("Required argument \"arg_email_consent\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("arg_registration_time")) {
      String argRegistrationTime;
      argRegistrationTime = savedStateHandle.get("arg_registration_time");
      if (argRegistrationTime == null) {
        throw new IllegalArgumentException("Argument \"arg_registration_time\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("arg_registration_time", argRegistrationTime);
    } else {
      throw new IllegalArgumentException("Required argument \"arg_registration_time\" is missing and does not have an android:defaultValue");
    }
    return __result;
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

  /**
   * Unboxes the stored Boolean; the key is present because every construction path puts it.
   */
  @SuppressWarnings("unchecked")
  public boolean getArgSmsConsent() {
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

  /**
   * Writes every key that is present; since all seven always are, the result carries everything
   * fromBundle requires. Strings and flags use the typed put methods.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The containsKey guards skip absent keys instead of writing nulls; under the construction
    // rules none is ever skipped.
    if (arguments.containsKey("arg_phone")) {
      String argPhone = (String) arguments.get("arg_phone");
      __result.putString("arg_phone", argPhone);
    }
    if (arguments.containsKey("arg_input_sms_navigation_type")) {
      InputSmsNavigationType argInputSmsNavigationType = (InputSmsNavigationType) arguments.get("arg_input_sms_navigation_type");
      // Prefers putParcelable when the declared class is Parcelable. A null value also takes this
      // branch, where Parcelable.class.cast(null) returns null without throwing, so the key is
      // still written.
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
      if (Parcelable.class.isAssignableFrom(OpenLoginType.class) || argOpenLoginType == null) {
        __result.putParcelable("arg_open_login_type", (Parcelable) Parcelable.class.cast(argOpenLoginType));
      } else if (Serializable.class.isAssignableFrom(OpenLoginType.class)) {
        __result.putSerializable("arg_open_login_type", (Serializable) Serializable.class.cast(argOpenLoginType));
      } else {
        throw new UnsupportedOperationException(OpenLoginType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    // The stored Boolean is unboxed and written with putBoolean, which fromBundle's getBoolean
    // reads back.
    if (arguments.containsKey("arg_sms_consent")) {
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

  /**
   * Mirrors toBundle into a new, empty SavedStateHandle, using set for every key so that
   * fromSavedStateHandle can read the result. The Parcelable or Serializable casts only choose the
   * static type passed to set; the object stored is the same.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("arg_phone")) {
      String argPhone = (String) arguments.get("arg_phone");
      __result.set("arg_phone", argPhone);
    }
    if (arguments.containsKey("arg_input_sms_navigation_type")) {
      InputSmsNavigationType argInputSmsNavigationType = (InputSmsNavigationType) arguments.get("arg_input_sms_navigation_type");
      if (Parcelable.class.isAssignableFrom(InputSmsNavigationType.class) || argInputSmsNavigationType == null) {
        __result.set("arg_input_sms_navigation_type", (Parcelable) Parcelable.class.cast(argInputSmsNavigationType));
      } else if (Serializable.class.isAssignableFrom(InputSmsNavigationType.class)) {
        __result.set("arg_input_sms_navigation_type", (Serializable) Serializable.class.cast(argInputSmsNavigationType));
      } else {
        throw new UnsupportedOperationException(InputSmsNavigationType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("arg_title")) {
      String argTitle = (String) arguments.get("arg_title");
      __result.set("arg_title", argTitle);
    }
    if (arguments.containsKey("arg_open_login_type")) {
      OpenLoginType argOpenLoginType = (OpenLoginType) arguments.get("arg_open_login_type");
      if (Parcelable.class.isAssignableFrom(OpenLoginType.class) || argOpenLoginType == null) {
        __result.set("arg_open_login_type", (Parcelable) Parcelable.class.cast(argOpenLoginType));
      } else if (Serializable.class.isAssignableFrom(OpenLoginType.class)) {
        __result.set("arg_open_login_type", (Serializable) Serializable.class.cast(argOpenLoginType));
      } else {
        throw new UnsupportedOperationException(OpenLoginType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("arg_sms_consent")) {
      boolean argSmsConsent = (boolean) arguments.get("arg_sms_consent");
      __result.set("arg_sms_consent", argSmsConsent);
    }
    if (arguments.containsKey("arg_email_consent")) {
      boolean argEmailConsent = (boolean) arguments.get("arg_email_consent");
      __result.set("arg_email_consent", argEmailConsent);
    }
    if (arguments.containsKey("arg_registration_time")) {
      String argRegistrationTime = (String) arguments.get("arg_registration_time");
      __result.set("arg_registration_time", argRegistrationTime);
    }
    return __result;
  }

  /**
   * Compares presence and then value for each of the seven keys in order, returning false at the
   * first difference. Since every instance holds all keys, the result depends on the values:
   * strings and the two type objects are compared with equals, and the flags by primitive
   * comparison.
   */
  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // Compares exact classes rather than using instanceof, so only objects of this very class can
    // be equal.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    InputSmsFragmentArgs that = (InputSmsFragmentArgs) object;
    // Two keys that differ in presence would make the value comparison meaningless, so presence is
    // checked first for each key.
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
    // The flags are compared as unboxed primitives, so two stored Boolean objects with the same
    // value count as equal.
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
    return true;
  }

  /**
   * Folds the seven getter values left to right with result = 31 * result + h, where a null object
   * counts as 0 and a flag as 1 or 0. It reads the same values equals compares, so equal objects
   * get equal hashes. Order matters: for two fields with hashes 2 then 3 the result is (31 + 2) *
   * 31 + 3 = 1026, while 3 then 2 gives (31 + 3) * 31 + 2 = 1056.
   */
  @Override
  public int hashCode() {
    int result = 1;
    // Overflow in the int arithmetic wraps around as Java defines, which only changes the hash
    // value and never throws.
    result = 31 * result + (getArgPhone() != null ? getArgPhone().hashCode() : 0);
    result = 31 * result + (getArgInputSmsNavigationType() != null ? getArgInputSmsNavigationType().hashCode() : 0);
    result = 31 * result + (getArgTitle() != null ? getArgTitle().hashCode() : 0);
    result = 31 * result + (getArgOpenLoginType() != null ? getArgOpenLoginType().hashCode() : 0);
    result = 31 * result + (getArgSmsConsent() ? 1 : 0);
    result = 31 * result + (getArgEmailConsent() ? 1 : 0);
    result = 31 * result + (getArgRegistrationTime() != null ? getArgRegistrationTime().hashCode() : 0);
    return result;
  }

  /**
   * Prints every value through its getter in declaration order, so the output shows the full
   * stored strings.
   */
  @Override
  public String toString() {
    return "InputSmsFragmentArgs{"
        + "argPhone=" + getArgPhone()
        + ", argInputSmsNavigationType=" + getArgInputSmsNavigationType()
        + ", argTitle=" + getArgTitle()
        + ", argOpenLoginType=" + getArgOpenLoginType()
        + ", argSmsConsent=" + getArgSmsConsent()
        + ", argEmailConsent=" + getArgEmailConsent()
        + ", argRegistrationTime=" + getArgRegistrationTime()
        + "}";
  }

  /**
   * Used to create or change arguments in code: start either from all seven values or from an
   * existing instance, adjust them with the chaining setters, then call build. It keeps its own
   * map, so neither the source instance nor instances built earlier see later changes.
   */
  public static final class Builder {
    /**
     * Holds all seven keys from construction on, because both constructors fill it completely.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Copies the entries of an existing instance, so the Builder starts with all seven keys;
     * passing null throws NullPointerException when the original's map is read.
     */
    @SuppressWarnings("unchecked")
    public Builder(InputSmsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Checks the five object arguments for null before storing anything, so a rejected call never
     * leaves a half-filled Builder; the two flags are primitives and need no check.
     */
    @SuppressWarnings("unchecked")
    public Builder(@NonNull String argPhone, @NonNull InputSmsNavigationType argInputSmsNavigationType,
        @NonNull String argTitle, @NonNull OpenLoginType argOpenLoginType, boolean argSmsConsent,
        boolean argEmailConsent, @NonNull String argRegistrationTime) {
      if (argPhone == null) {
        throw new IllegalArgumentException("Argument \"arg_phone\" is marked as non-null but was passed a null value.");
      }
      if (argInputSmsNavigationType == null) {
        throw new IllegalArgumentException("Argument \"arg_input_sms_navigation_type\" is marked as non-null but was passed a null value.");
      }
      if (argTitle == null) {
        throw new IllegalArgumentException("Argument \"arg_title\" is marked as non-null but was passed a null value.");
      }
      if (argOpenLoginType == null) {
        throw new IllegalArgumentException("Argument \"arg_open_login_type\" is marked as non-null but was passed a null value.");
      }
      if (argRegistrationTime == null) {
        throw new IllegalArgumentException("Argument \"arg_registration_time\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("arg_phone", argPhone);
      this.arguments.put("arg_input_sms_navigation_type", argInputSmsNavigationType);
      this.arguments.put("arg_title", argTitle);
      this.arguments.put("arg_open_login_type", argOpenLoginType);
      this.arguments.put("arg_sms_consent", argSmsConsent);
      this.arguments.put("arg_email_consent", argEmailConsent);
      this.arguments.put("arg_registration_time", argRegistrationTime);
    }

    /**
     * Can be called repeatedly; each call copies the current map into a new instance, so two
     * builds separated by a setter call give two independent objects.
     */
    @NonNull
    public InputSmsFragmentArgs build() {
      InputSmsFragmentArgs result = new InputSmsFragmentArgs(arguments);
      return result;
    }

    /**
     * The object setters reject null with the same message the readers use and return this for
     * chaining; after a rejected call the previous value stays in place.
     */
    @NonNull
    public Builder setArgPhone(@NonNull String argPhone) {
      if (argPhone == null) {
        throw new IllegalArgumentException("Argument \"arg_phone\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("arg_phone", argPhone);
      return this;
    }

    @NonNull
    public Builder setArgInputSmsNavigationType(
        @NonNull InputSmsNavigationType argInputSmsNavigationType) {
      if (argInputSmsNavigationType == null) {
        throw new IllegalArgumentException("Argument \"arg_input_sms_navigation_type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("arg_input_sms_navigation_type", argInputSmsNavigationType);
      return this;
    }

    @NonNull
    public Builder setArgTitle(@NonNull String argTitle) {
      if (argTitle == null) {
        throw new IllegalArgumentException("Argument \"arg_title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("arg_title", argTitle);
      return this;
    }

    @NonNull
    public Builder setArgOpenLoginType(@NonNull OpenLoginType argOpenLoginType) {
      if (argOpenLoginType == null) {
        throw new IllegalArgumentException("Argument \"arg_open_login_type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("arg_open_login_type", argOpenLoginType);
      return this;
    }

    /**
     * The flag setters autobox the primitive into the map, and a primitive needs no null check.
     */
    @NonNull
    public Builder setArgSmsConsent(boolean argSmsConsent) {
      this.arguments.put("arg_sms_consent", argSmsConsent);
      return this;
    }

    @NonNull
    public Builder setArgEmailConsent(boolean argEmailConsent) {
      this.arguments.put("arg_email_consent", argEmailConsent);
      return this;
    }

    @NonNull
    public Builder setArgRegistrationTime(@NonNull String argRegistrationTime) {
      if (argRegistrationTime == null) {
        throw new IllegalArgumentException("Argument \"arg_registration_time\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("arg_registration_time", argRegistrationTime);
      return this;
    }

    /**
     * Return the Builder's current values; both constructors fill every key, so these casts and
     * the boolean unboxing always find a value of the expected type.
     */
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
  }
}
