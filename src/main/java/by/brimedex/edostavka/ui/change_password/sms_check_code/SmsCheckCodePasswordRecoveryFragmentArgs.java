/*
 * Carries the single required phone-number argument of the SMS code step, stored in a string-keyed
 * map under "arg_phone". Instances come from a Bundle or a SavedStateHandle through the two static
 * readers, which reject a missing or null value, or from the nested Builder. toBundle and
 * toSavedStateHandle write the value back under the same key, so a round trip through either form
 * yields an equal object.
 */
package by.brimedex.edostavka.ui.change_password.sms_check_code;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SmsCheckCodePasswordRecoveryFragmentArgs implements NavArgs {
  /**
   * Every read and write in this class and its Builder uses the literal key "arg_phone", so
   * changing it in one place alone would break the lookups.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two static readers, which either fill the map or throw before returning the
   * object.
   */
  private SmsCheckCodePasswordRecoveryFragmentArgs() {
  }

  /**
   * Copies the builder's map, so later builder changes do not alter an object that has already
   * been built.
   */
  private SmsCheckCodePasswordRecoveryFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Both an absent key and a key mapped to null throw IllegalArgumentException, so a returned
   * object always holds a non-null phone.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static SmsCheckCodePasswordRecoveryFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SmsCheckCodePasswordRecoveryFragmentArgs __result = new SmsCheckCodePasswordRecoveryFragmentArgs();
    // Set before reading so the Bundle unmarshals its stored values with this class's loader.
    bundle.setClassLoader(SmsCheckCodePasswordRecoveryFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("arg_phone")) {
      String argPhone;
      argPhone = bundle.getString("arg_phone");
      if (argPhone == null) {
        throw new IllegalArgumentException("Argument \"arg_phone\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("arg_phone", argPhone);
    } else {
      throw new IllegalArgumentException("Required argument \"arg_phone\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Applies the same checks as fromBundle without any class-loader step. If the stored value is
   * not a String, the assignment fails with ClassCastException instead of
   * IllegalArgumentException.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static SmsCheckCodePasswordRecoveryFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SmsCheckCodePasswordRecoveryFragmentArgs __result = new SmsCheckCodePasswordRecoveryFragmentArgs();
    if (savedStateHandle.contains("arg_phone")) {
      String argPhone;
      argPhone = savedStateHandle.get("arg_phone");
      if (argPhone == null) {
        throw new IllegalArgumentException("Argument \"arg_phone\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("arg_phone", argPhone);
    } else {
      throw new IllegalArgumentException("Required argument \"arg_phone\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Returns null only when the map lacks the key, and none of the construction paths shown here
   * allow that.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public String getArgPhone() {
    return (String) arguments.get("arg_phone");
  }

  /**
   * Builds a new Bundle on each call and copies the key only when it is present. An object without
   * the key would yield an empty Bundle, which fromBundle then rejects.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("arg_phone")) {
      String argPhone = (String) arguments.get("arg_phone");
      __result.putString("arg_phone", argPhone);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("arg_phone")) {
      String argPhone = (String) arguments.get("arg_phone");
      __result.set("arg_phone", argPhone);
    }
    return __result;
  }

  /**
   * Compares key presence first and then the values, so two objects with the same phone are equal
   * however they were built.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SmsCheckCodePasswordRecoveryFragmentArgs that = (SmsCheckCodePasswordRecoveryFragmentArgs) object;
    if (arguments.containsKey("arg_phone") != that.arguments.containsKey("arg_phone")) {
      return false;
    }
    if (getArgPhone() != null ? !getArgPhone().equals(that.getArgPhone()) : that.getArgPhone() != null) {
      return false;
    }
    return true;
  }

  /**
   * Starts from 1 and adds 31 times that, so the result is 31 + phone.hashCode(), or 31 when there
   * is no phone.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getArgPhone() != null ? getArgPhone().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SmsCheckCodePasswordRecoveryFragmentArgs{"
        + "argPhone=" + getArgPhone()
        + "}";
  }

  /**
   * Collects arguments in its own map. Because build copies that map, one Builder can produce
   * several independent objects.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull SmsCheckCodePasswordRecoveryFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String argPhone) {
      if (argPhone == null) {
        throw new IllegalArgumentException("Argument \"arg_phone\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("arg_phone", argPhone);
    }

    @NonNull
    public SmsCheckCodePasswordRecoveryFragmentArgs build() {
      SmsCheckCodePasswordRecoveryFragmentArgs result = new SmsCheckCodePasswordRecoveryFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setArgPhone(@NonNull String argPhone) {
      if (argPhone == null) {
        throw new IllegalArgumentException("Argument \"arg_phone\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("arg_phone", argPhone);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getArgPhone() {
      return (String) arguments.get("arg_phone");
    }
  }
}
