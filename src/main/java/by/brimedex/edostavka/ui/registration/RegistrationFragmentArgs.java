/*
 * Holds the registration screen's single required argument, an OpenLoginType, and moves it between
 * a Bundle, a SavedStateHandle and a Builder. fromBundle and fromSavedStateHandle read the value
 * and reject a missing key or a null value with IllegalArgumentException, while toBundle and
 * toSavedStateHandle write it back under the same key. The Builder starts from an existing
 * instance or from a non-null type. build hands its map to the private constructor, which copies
 * the entries.
 */
package by.brimedex.edostavka.ui.registration;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import by.brimedex.edostavka.model.enums.OpenLoginType;

import java.io.Serializable;
import java.util.HashMap;

public class RegistrationFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by the Bundle key, whose only entry is the login type; an instance made by the
   * no-arg constructor stays empty until a factory method fills it.
   */
  private final HashMap arguments = new HashMap();

  private RegistrationFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private RegistrationFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static RegistrationFragmentArgs fromBundle(Bundle bundle) {
    RegistrationFragmentArgs __result = new RegistrationFragmentArgs();
    // Sets the class loader before reading, so the Bundle can restore the stored OpenLoginType
    // value using this app's classes.
    bundle.setClassLoader(RegistrationFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("arg_open_login_type")) {
      // If OpenLoginType is an enum it passes the Serializable test, since every Java enum
      // implements Serializable.
      if (Parcelable.class.isAssignableFrom(OpenLoginType.class) || Serializable.class.isAssignableFrom(OpenLoginType.class)) {
        OpenLoginType argOpenLoginType = (OpenLoginType) bundle.get("arg_open_login_type");
        if (argOpenLoginType == null) {
          throw new IllegalArgumentException("Argument \"arg_open_login_type\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("arg_open_login_type", argOpenLoginType);
      } else {
        throw new UnsupportedOperationException(OpenLoginType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"arg_open_login_type\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static RegistrationFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    RegistrationFragmentArgs __result = new RegistrationFragmentArgs();
    if (savedStateHandle.contains("arg_open_login_type")) {
      // SavedStateHandle.get returns the value already typed, so no Parcelable or Serializable
      // check is made here, but a key that is present and holds null still fails.
      OpenLoginType argOpenLoginType = savedStateHandle.get("arg_open_login_type");
      if (argOpenLoginType == null) {
        throw new IllegalArgumentException("Argument \"arg_open_login_type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("arg_open_login_type", argOpenLoginType);
    } else {
      throw new IllegalArgumentException("Required argument \"arg_open_login_type\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings({"unchecked","GetterOnBuilder"})
  public OpenLoginType getArgOpenLoginType() {
    return (OpenLoginType) arguments.get("arg_open_login_type");
  }

  @SuppressWarnings({"unchecked","GetterOnBuilder"})
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("arg_open_login_type")) {
      OpenLoginType argOpenLoginType = (OpenLoginType) arguments.get("arg_open_login_type");
      // The Parcelable test comes first, so a type that is both Parcelable and Serializable goes
      // through putParcelable; an enum constant takes the putSerializable branch.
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

  @SuppressWarnings({"unchecked","GetterOnBuilder"})
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("arg_open_login_type")) {
      OpenLoginType argOpenLoginType = (OpenLoginType) arguments.get("arg_open_login_type");
      if (Parcelable.class.isAssignableFrom(OpenLoginType.class) || argOpenLoginType == null) {
        // Uses the same branch order as toBundle; set accepts any object, and the casts only check
        // that the value fits the branch chosen.
        __result.set("arg_open_login_type", Parcelable.class.cast(argOpenLoginType));
      } else if (Serializable.class.isAssignableFrom(OpenLoginType.class)) {
        __result.set("arg_open_login_type", Serializable.class.cast(argOpenLoginType));
      } else {
        throw new UnsupportedOperationException(OpenLoginType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    RegistrationFragmentArgs that = (RegistrationFragmentArgs) object;
    // Key presence is compared before the values, so an empty instance equals only another empty
    // instance.
    if (arguments.containsKey("arg_open_login_type") != that.arguments.containsKey("arg_open_login_type")) {
      return false;
    }
    if (getArgOpenLoginType() != null ? !getArgOpenLoginType().equals(that.getArgOpenLoginType()) : that.getArgOpenLoginType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts at 1, multiplies by 31 and adds the value's hash, or 0 when no value is present; for
    // example, an empty instance hashes to 31.
    result = 31 * result + (getArgOpenLoginType() != null ? getArgOpenLoginType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RegistrationFragmentArgs{"
        + "argOpenLoginType=" + getArgOpenLoginType()
        + "}";
  }

  public static final class Builder {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(RegistrationFragmentArgs original) {
      // Copies the entries into this Builder's own map, so setters called here leave the original
      // instance unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder(OpenLoginType argOpenLoginType) {
      if (argOpenLoginType == null) {
        throw new IllegalArgumentException("Argument \"arg_open_login_type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("arg_open_login_type", argOpenLoginType);
    }

    public RegistrationFragmentArgs build() {
      // The constructor copies this map, so later setter calls on the Builder do not alter an
      // instance that has already been built.
      RegistrationFragmentArgs result = new RegistrationFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setArgOpenLoginType(OpenLoginType argOpenLoginType) {
      // Rejects null in the same way as the constructor, so the Builder's map never holds a null
      // login type.
      if (argOpenLoginType == null) {
        throw new IllegalArgumentException("Argument \"arg_open_login_type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("arg_open_login_type", argOpenLoginType);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public OpenLoginType getArgOpenLoginType() {
      return (OpenLoginType) arguments.get("arg_open_login_type");
    }
  }
}
