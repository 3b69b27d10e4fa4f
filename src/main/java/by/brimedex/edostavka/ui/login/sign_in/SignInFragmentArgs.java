/*
 * Carries the sign-in screen's one required argument, an OpenLoginType stored under the key
 * "arg_open_login_type". The fromBundle and fromSavedStateHandle methods read and validate this
 * argument, and throw if the key is missing or its value is null. The toBundle and
 * toSavedStateHandle methods write it back, choosing Parcelable or Serializable storage by
 * checking the type at runtime. All state lives in one map keyed by the argument name. The Builder
 * fills its own map, and build copies that map into a new instance. Equality and hashing depend
 * only on that single value.
 */
package by.brimedex.edostavka.ui.login.sign_in;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import by.brimedex.edostavka.model.enums.OpenLoginType;

import java.io.Serializable;
import java.util.HashMap;

public class SignInFragmentArgs implements NavArgs {
  /**
   * Every instance ends up holding the "arg_open_login_type" key, because each factory and each
   * Builder constructor either puts it or throws.
   */
  private final HashMap arguments = new HashMap();

  private SignInFragmentArgs() {
  }

  /**
   * Used only by Builder.build, which copies the entries so that later Builder changes leave the
   * built instance unchanged.
   */
  private SignInFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SignInFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SignInFragmentArgs __result = new SignInFragmentArgs();
    // The class loader is set before reading so the bundle can unmarshal the OpenLoginType value
    // from the app's own classes.
    bundle.setClassLoader(SignInFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("arg_open_login_type")) {
      // Checks the declared type at runtime; if OpenLoginType is neither Parcelable nor
      // Serializable, the read fails with UnsupportedOperationException.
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
      // The argument has no default, so a bundle without the key is rejected instead of producing
      // an empty instance.
      throw new IllegalArgumentException("Required argument \"arg_open_login_type\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static SignInFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    SignInFragmentArgs __result = new SignInFragmentArgs();
    // Mirrors fromBundle, except that no class loader or storage-type check is done; a missing key
    // or a null value still throws IllegalArgumentException.
    if (savedStateHandle.contains("arg_open_login_type")) {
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

  @NonNull
  public OpenLoginType getArgOpenLoginType() {
    // Returns a non-null value for every instance, since both factories and both Builder
    // constructors reject null.
    return (OpenLoginType) arguments.get("arg_open_login_type");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // If the key were absent, the bundle would come back empty.
    if (arguments.containsKey("arg_open_login_type")) {
      OpenLoginType argOpenLoginType = (OpenLoginType) arguments.get("arg_open_login_type");
      // A null value takes the Parcelable branch, so putParcelable stores null instead of reaching
      // the exception. A non-null value of a non-Parcelable Serializable type goes to
      // putSerializable.
      if (Parcelable.class.isAssignableFrom(OpenLoginType.class) || argOpenLoginType == null) {
        __result.putParcelable("arg_open_login_type", (Parcelable) Parcelable.class.cast(argOpenLoginType));
      } else if (Serializable.class.isAssignableFrom(OpenLoginType.class)) {
        __result.putSerializable("arg_open_login_type", (Serializable) Serializable.class.cast(argOpenLoginType));
      } else {
        throw new UnsupportedOperationException(OpenLoginType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("arg_open_login_type")) {
      OpenLoginType argOpenLoginType = (OpenLoginType) arguments.get("arg_open_login_type");
      // Uses the same storage choice as toBundle, but writes into a fresh SavedStateHandle.
      if (Parcelable.class.isAssignableFrom(OpenLoginType.class) || argOpenLoginType == null) {
        __result.set("arg_open_login_type", (Parcelable) Parcelable.class.cast(argOpenLoginType));
      } else if (Serializable.class.isAssignableFrom(OpenLoginType.class)) {
        __result.set("arg_open_login_type", (Serializable) Serializable.class.cast(argOpenLoginType));
      } else {
        throw new UnsupportedOperationException(OpenLoginType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SignInFragmentArgs that = (SignInFragmentArgs) object;
    // Both sides must agree on whether the key is present before the values are compared; a null
    // value on both sides counts as equal.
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
    // Uses only the argument value, so the hash stays consistent with equals; a null value would
    // give 31*1+0 = 31.
    result = 31 * result + (getArgOpenLoginType() != null ? getArgOpenLoginType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SignInFragmentArgs{"
        + "argOpenLoginType=" + getArgOpenLoginType()
        + "}";
  }

  public static final class Builder {
    /**
     * This map is separate from any built instance's map; setters change only this map until build
     * copies it.
     */
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull OpenLoginType argOpenLoginType) {
      if (argOpenLoginType == null) {
        throw new IllegalArgumentException("Argument \"arg_open_login_type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("arg_open_login_type", argOpenLoginType);
    }

    /**
     * Starts from the original's current value; because the entries are copied, later setter calls
     * do not change the original.
     */
    public Builder(@NonNull SignInFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public SignInFragmentArgs build() {
      SignInFragmentArgs result = new SignInFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setArgOpenLoginType(@NonNull OpenLoginType argOpenLoginType) {
      // The null check is repeated at runtime because the @NonNull annotation alone does not stop
      // a caller from passing null.
      if (argOpenLoginType == null) {
        throw new IllegalArgumentException("Argument \"arg_open_login_type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("arg_open_login_type", argOpenLoginType);
      return this;
    }

    @NonNull
    public OpenLoginType getArgOpenLoginType() {
      // Reads the Builder's pending value, which may differ from an instance built earlier.
      return (OpenLoginType) arguments.get("arg_open_login_type");
    }
  }
}
