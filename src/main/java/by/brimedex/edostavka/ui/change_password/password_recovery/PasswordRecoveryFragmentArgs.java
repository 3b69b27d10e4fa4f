/*
 * Holds the two navigation arguments of the password recovery screen, a family string and an
 * OpenLoginType, in one map keyed by the argument names. fromBundle and fromSavedStateHandle read
 * and check them: a missing arg_family becomes "", while a missing or null arg_open_login_type
 * throws. toBundle and toSavedStateHandle write the values back under the same keys, and the
 * nested Builder fills the same kind of map by hand. Every getter casts straight out of that map,
 * so the key strings and value types must match in every method.
 */
package by.brimedex.edostavka.ui.change_password.password_recovery;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import by.brimedex.edostavka.model.enums.OpenLoginType;

import java.io.Serializable;
import java.util.HashMap;

public class PasswordRecoveryFragmentArgs implements NavArgs {
  /**
   * Raw map from "arg_family" to String and from "arg_open_login_type" to OpenLoginType; nothing
   * checks types on insert, so a wrong value would only fail at the cast in a getter.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by fromBundle and fromSavedStateHandle, which fill the map right after construction.
   */
  private PasswordRecoveryFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private PasswordRecoveryFragmentArgs(HashMap argumentsMap) {
    // Copies the entries into this instance's own map, so later setter calls on the Builder that
    // produced it do not change an already built object.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PasswordRecoveryFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PasswordRecoveryFragmentArgs __result = new PasswordRecoveryFragmentArgs();
    // The bundle needs this class loader before bundle.get can rebuild an OpenLoginType from
    // parceled data.
    bundle.setClassLoader(PasswordRecoveryFragmentArgs.class.getClassLoader());
    // arg_family is optional: an absent key gives "", but a key that is present with a null value
    // is rejected.
    if (bundle.containsKey("arg_family")) {
      String argFamily;
      argFamily = bundle.getString("arg_family");
      if (argFamily == null) {
        throw new IllegalArgumentException("Argument \"arg_family\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("arg_family", argFamily);
    } else {
      __result.arguments.put("arg_family", "");
    }
    if (!bundle.containsKey("arg_open_login_type")) {
      throw new IllegalArgumentException("Required argument \"arg_open_login_type\" is missing and does not have an android:defaultValue");
    }
    // The guard depends only on the declared type of OpenLoginType, so it either throws on every
    // call or on none.
    if (!Parcelable.class.isAssignableFrom(OpenLoginType.class) && !Serializable.class.isAssignableFrom(OpenLoginType.class)) {
      throw new UnsupportedOperationException(OpenLoginType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }
    // Bundle.get is untyped; a value of another type under this key fails here with a
    // ClassCastException.
    OpenLoginType argOpenLoginType = (OpenLoginType) bundle.get("arg_open_login_type");
    if (argOpenLoginType == null) {
      throw new IllegalArgumentException("Argument \"arg_open_login_type\" is marked as non-null but was passed a null value.");
    }
    __result.arguments.put("arg_open_login_type", argOpenLoginType);
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PasswordRecoveryFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    PasswordRecoveryFragmentArgs __result = new PasswordRecoveryFragmentArgs();
    // Same rules as fromBundle; a SavedStateHandle returns stored objects directly, so no class
    // loader step is needed.
    if (savedStateHandle.contains("arg_family")) {
      String argFamily;
      argFamily = savedStateHandle.get("arg_family");
      if (argFamily == null) {
        throw new IllegalArgumentException("Argument \"arg_family\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("arg_family", argFamily);
    } else {
      __result.arguments.put("arg_family", "");
    }
    if (!savedStateHandle.contains("arg_open_login_type")) {
      throw new IllegalArgumentException("Required argument \"arg_open_login_type\" is missing and does not have an android:defaultValue");
    }
    OpenLoginType argOpenLoginType;
    argOpenLoginType = savedStateHandle.get("arg_open_login_type");
    if (argOpenLoginType == null) {
      throw new IllegalArgumentException("Argument \"arg_open_login_type\" is marked as non-null but was passed a null value.");
    }
    __result.arguments.put("arg_open_login_type", argOpenLoginType);
    return __result;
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

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // An instance built with Builder(OpenLoginType) and no setArgFamily call has no arg_family
    // key; "" is written then, which matches what fromBundle assumes for an absent argument.
    if (arguments.containsKey("arg_family")) {
      String argFamily = (String) arguments.get("arg_family");
      __result.putString("arg_family", argFamily);
    } else {
      __result.putString("arg_family", "");
    }
    if (arguments.containsKey("arg_open_login_type")) {
      OpenLoginType argOpenLoginType = (OpenLoginType) arguments.get("arg_open_login_type");
      // A null value also takes the Parcelable branch, since putParcelable accepts null; otherwise
      // the value is stored as Serializable.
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
    // Uses the same key layout and type branching as toBundle, with SavedStateHandle as the
    // target.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("arg_family")) {
      String argFamily = (String) arguments.get("arg_family");
      __result.set("arg_family", argFamily);
    } else {
      __result.set("arg_family", "");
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
    PasswordRecoveryFragmentArgs that = (PasswordRecoveryFragmentArgs) object;
    // Key presence counts, so Builder(type).build() without a family is not equal to fromBundle of
    // a bundle that omits arg_family (which holds ""), even though both produce "" in toBundle.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: family "" and an absent family both add 0, because "".hashCode() is 0; such
    // instances hash alike but are not equal, and hashCode allows that.
    result = 31 * result + (getArgFamily() != null ? getArgFamily().hashCode() : 0);
    result = 31 * result + (getArgOpenLoginType() != null ? getArgOpenLoginType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PasswordRecoveryFragmentArgs{"
        + "argFamily=" + getArgFamily()
        + ", argOpenLoginType=" + getArgOpenLoginType()
        + "}";
  }

  /**
   * Starts either from an existing instance or from the required login type; arg_family stays
   * optional until setArgFamily is called.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull PasswordRecoveryFragmentArgs original) {
      // Copies the original's entries, so edits through this builder leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull OpenLoginType argOpenLoginType) {
      if (argOpenLoginType == null) {
        throw new IllegalArgumentException("Argument \"arg_open_login_type\" is marked as non-null but was passed a null value.");
      }
      // arg_family is left absent here on purpose; build() then yields an instance that serializes
      // it as "".
      this.arguments.put("arg_open_login_type", argOpenLoginType);
    }

    @NonNull
    public PasswordRecoveryFragmentArgs build() {
      // Each call copies the current map, so build() can be called again after more setter calls
      // without affecting earlier results.
      PasswordRecoveryFragmentArgs result = new PasswordRecoveryFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setArgFamily(@NonNull String argFamily) {
      // @NonNull is not enforced at runtime, so null is rejected here explicitly before it can
      // reach the map.
      if (argFamily == null) {
        throw new IllegalArgumentException("Argument \"arg_family\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("arg_family", argFamily);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setArgOpenLoginType(@NonNull OpenLoginType argOpenLoginType) {
      if (argOpenLoginType == null) {
        throw new IllegalArgumentException("Argument \"arg_open_login_type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("arg_open_login_type", argOpenLoginType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getArgFamily() {
      // Reads the pending value; it is null while a builder started from a login type has not yet
      // had setArgFamily called.
      return (String) arguments.get("arg_family");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OpenLoginType getArgOpenLoginType() {
      return (OpenLoginType) arguments.get("arg_open_login_type");
    }
  }
}
