/*
 * Holds the two String arguments arg_phone and arg_session_code in one untyped HashMap and
 * converts them to and from a Bundle and a SavedStateHandle. Instances come from fromBundle,
 * fromSavedStateHandle or Builder.build, and each of these rejects a missing or null value, so
 * every instance holds both keys. toBundle and toSavedStateHandle write back only the keys that
 * are present, which lets a round trip produce an equal instance. equals, hashCode and toString
 * all read the two values through the getters.
 */
package by.brimedex.edostavka.ui.change_password.create_new_password;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Предназначен для передачи аргументов в CreateNewPasswordFragment фрагмент.
 */
@SuppressWarnings("unchecked")
public class CreateNewPasswordFragmentArgs implements NavArgs {
    /**
     * Keyed by argument name with String values that are read back through unchecked casts; no
     * public path leaves a key absent.
     */
    private final HashMap arguments = new HashMap();

    private CreateNewPasswordFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private CreateNewPasswordFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    /**
     * Throws IllegalArgumentException if either key is absent or maps to null; arg_phone is
     * checked first, so a bundle missing both keys reports arg_phone.
     */
    public static CreateNewPasswordFragmentArgs fromBundle(Bundle bundle) {
        CreateNewPasswordFragmentArgs __result = new CreateNewPasswordFragmentArgs();
        // Setting the class loader before any read lets the bundle unparcel its contents with this
        // class's loader.
        bundle.setClassLoader(CreateNewPasswordFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("arg_phone")) {
            String argPhone;
            argPhone = bundle.getString("arg_phone");
            // A key that is present but holds null is rejected like a missing key, only with a
            // different message.
            if (argPhone == null) {
                throw new IllegalArgumentException("Argument \"arg_phone\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("arg_phone", argPhone);
        } else {
            throw new IllegalArgumentException("Required argument \"arg_phone\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("arg_session_code")) {
            String argSessionCode;
            argSessionCode = bundle.getString("arg_session_code");
            if (argSessionCode == null) {
                throw new IllegalArgumentException("Argument \"arg_session_code\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("arg_session_code", argSessionCode);
        } else {
            throw new IllegalArgumentException("Required argument \"arg_session_code\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    /**
     * Same checks in the same order as fromBundle. Because get is generic, a non-String value
     * stored under either key fails with ClassCastException at the assignment instead of
     * IllegalArgumentException.
     */
    public static CreateNewPasswordFragmentArgs fromSavedStateHandle(
            SavedStateHandle savedStateHandle) {
        CreateNewPasswordFragmentArgs __result = new CreateNewPasswordFragmentArgs();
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
        if (savedStateHandle.contains("arg_session_code")) {
            String argSessionCode;
            argSessionCode = savedStateHandle.get("arg_session_code");
            if (argSessionCode == null) {
                throw new IllegalArgumentException("Argument \"arg_session_code\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("arg_session_code", argSessionCode);
        } else {
            throw new IllegalArgumentException("Required argument \"arg_session_code\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public String getArgPhone() {
        // Could return null only if the key were absent, which none of the construction paths
        // allows.
        return (String) arguments.get("arg_phone");
    }

    @SuppressWarnings("unchecked")
    public String getArgSessionCode() {
        return (String) arguments.get("arg_session_code");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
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

    @SuppressWarnings("unchecked")
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("arg_phone")) {
            String argPhone = (String) arguments.get("arg_phone");
            __result.set("arg_phone", argPhone);
        }
        if (arguments.containsKey("arg_session_code")) {
            String argSessionCode = (String) arguments.get("arg_session_code");
            __result.set("arg_session_code", argSessionCode);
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
        CreateNewPasswordFragmentArgs that = (CreateNewPasswordFragmentArgs) object;
        // Presence is compared on its own because a missing key and a stored null both read as
        // null through the getter.
        if (arguments.containsKey("arg_phone") != that.arguments.containsKey("arg_phone")) {
            return false;
        }
        if (getArgPhone() != null ? !getArgPhone().equals(that.getArgPhone()) : that.getArgPhone() != null) {
            return false;
        }
        if (arguments.containsKey("arg_session_code") != that.arguments.containsKey("arg_session_code")) {
            return false;
        }
        return getArgSessionCode() != null ? getArgSessionCode().equals(that.getArgSessionCode()) : that.getArgSessionCode() == null;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getArgPhone() != null ? getArgPhone().hashCode() : 0);
        result = 31 * result + (getArgSessionCode() != null ? getArgSessionCode().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CreateNewPasswordFragmentArgs{"
                + "argPhone=" + getArgPhone()
                + ", argSessionCode=" + getArgSessionCode()
                + "}";
    }

    /**
     * Mutable builder over its own map. build copies that map, so one builder can produce several
     * instances, and setter calls made after a build leave the earlier instances unchanged.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(CreateNewPasswordFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public Builder(String argPhone, String argSessionCode) {
            if (argPhone == null) {
                throw new IllegalArgumentException("Argument \"arg_phone\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("arg_phone", argPhone);
            if (argSessionCode == null) {
                throw new IllegalArgumentException("Argument \"arg_session_code\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("arg_session_code", argSessionCode);
        }

        public CreateNewPasswordFragmentArgs build() {
            CreateNewPasswordFragmentArgs result = new CreateNewPasswordFragmentArgs(arguments);
            return result;
        }

        /**
         * Replaces the stored phone and returns this for chaining; a null throws before the put,
         * so the previous value stays in place.
         */
        public Builder setArgPhone(String argPhone) {
            if (argPhone == null) {
                throw new IllegalArgumentException("Argument \"arg_phone\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("arg_phone", argPhone);
            return this;
        }

        /**
         * Same rule as setArgPhone: null is rejected and the old session code is kept.
         */
        public Builder setArgSessionCode(String argSessionCode) {
            if (argSessionCode == null) {
                throw new IllegalArgumentException("Argument \"arg_session_code\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("arg_session_code", argSessionCode);
            return this;
        }

        @SuppressWarnings("unchecked")
        public String getArgPhone() {
            return (String) arguments.get("arg_phone");
        }

        @SuppressWarnings("unchecked")
        public String getArgSessionCode() {
            return (String) arguments.get("arg_session_code");
        }
    }
}
