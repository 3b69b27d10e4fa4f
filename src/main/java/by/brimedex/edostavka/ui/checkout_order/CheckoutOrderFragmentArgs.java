/*
 * Carries the two navigation arguments of the checkout order screen in a private map keyed by the
 * argument names: a non-null preorder group identifier string and a boolean flag. Values enter
 * through fromBundle, fromSavedStateHandle or the Builder. Each of these rejects a missing key or
 * a null identifier with IllegalArgumentException. Values leave through the getters, toBundle or
 * toSavedStateHandle under the same key strings. Every entry path stores both keys, so the getters
 * and converters always find them in a built instance, and equals, hashCode and toString read the
 * values through the getters.
 */
package by.brimedex.edostavka.ui.checkout_order;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CheckoutOrderFragmentArgs implements NavArgs {
    /**
     * Raw map from argument name to boxed value; its key strings must match those read from the
     * bundle and saved state so that a round trip keeps both values.
     */
    private final HashMap arguments = new HashMap();

    private CheckoutOrderFragmentArgs() {
    }

    /**
     * Copies the builder's map rather than keeping it, so later Builder setter calls do not change
     * an instance that was already built.
     */
    private CheckoutOrderFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static CheckoutOrderFragmentArgs fromBundle(@NonNull Bundle bundle) {
        CheckoutOrderFragmentArgs __result = new CheckoutOrderFragmentArgs();
        // The class loader is set before any key is read so that values unparcelled from the
        // bundle resolve against this app's classes.
        bundle.setClassLoader(CheckoutOrderFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("argPreorderGroupGuid")) {
            String argPreorderGroupGuid;
            argPreorderGroupGuid = bundle.getString("argPreorderGroupGuid");
            if (argPreorderGroupGuid == null) {
                throw new IllegalArgumentException("Argument \"argPreorderGroupGuid\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("argPreorderGroupGuid", argPreorderGroupGuid);
        } else {
            throw new IllegalArgumentException("Required argument \"argPreorderGroupGuid\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("argIsCreatedOrder")) {
            boolean argIsCreatedOrder;
            argIsCreatedOrder = bundle.getBoolean("argIsCreatedOrder");
            // The flag is autoboxed to Boolean when put into the map and unboxed again by
            // getArgIsCreatedOrder.
            __result.arguments.put("argIsCreatedOrder", argIsCreatedOrder);
        } else {
            throw new IllegalArgumentException("Required argument \"argIsCreatedOrder\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    /**
     * Runs the same required-key and non-null checks as fromBundle, but reads from a
     * SavedStateHandle instead of a Bundle, so no class loader step is needed.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public static CheckoutOrderFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        CheckoutOrderFragmentArgs __result = new CheckoutOrderFragmentArgs();
        if (savedStateHandle.contains("argPreorderGroupGuid")) {
            String argPreorderGroupGuid;
            argPreorderGroupGuid = savedStateHandle.get("argPreorderGroupGuid");
            if (argPreorderGroupGuid == null) {
                throw new IllegalArgumentException("Argument \"argPreorderGroupGuid\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("argPreorderGroupGuid", argPreorderGroupGuid);
        } else {
            throw new IllegalArgumentException("Required argument \"argPreorderGroupGuid\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("argIsCreatedOrder")) {
            boolean argIsCreatedOrder;
            // The Object returned by get is cast and unboxed straight to boolean.
            argIsCreatedOrder = savedStateHandle.get("argIsCreatedOrder");
            __result.arguments.put("argIsCreatedOrder", argIsCreatedOrder);
        } else {
            throw new IllegalArgumentException("Required argument \"argIsCreatedOrder\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getArgPreorderGroupGuid() {
        // Non-null for any built instance, since every entry path rejects a null identifier.
        return (String) arguments.get("argPreorderGroupGuid");
    }

    @SuppressWarnings("unchecked")
    public boolean getArgIsCreatedOrder() {
        // Unboxes the stored Boolean; every entry path stores this key, so the lookup finds a
        // value.
        return (boolean) arguments.get("argIsCreatedOrder");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // In a built instance both keys are present, so the bundle receives both entries under the
        // same names fromBundle reads back.
        if (arguments.containsKey("argPreorderGroupGuid")) {
            String argPreorderGroupGuid = (String) arguments.get("argPreorderGroupGuid");
            __result.putString("argPreorderGroupGuid", argPreorderGroupGuid);
        }
        if (arguments.containsKey("argIsCreatedOrder")) {
            boolean argIsCreatedOrder = (boolean) arguments.get("argIsCreatedOrder");
            __result.putBoolean("argIsCreatedOrder", argIsCreatedOrder);
        }
        return __result;
    }

    /**
     * Builds a fresh SavedStateHandle with the same two keys, so the result can be passed back to
     * fromSavedStateHandle.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("argPreorderGroupGuid")) {
            String argPreorderGroupGuid = (String) arguments.get("argPreorderGroupGuid");
            __result.set("argPreorderGroupGuid", argPreorderGroupGuid);
        }
        if (arguments.containsKey("argIsCreatedOrder")) {
            boolean argIsCreatedOrder = (boolean) arguments.get("argIsCreatedOrder");
            __result.set("argIsCreatedOrder", argIsCreatedOrder);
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
        CheckoutOrderFragmentArgs that = (CheckoutOrderFragmentArgs) object;
        // Presence of each key is compared before its value, so two instances are equal only when
        // they hold the same keys with equal values.
        if (arguments.containsKey("argPreorderGroupGuid") != that.arguments.containsKey("argPreorderGroupGuid")) {
            return false;
        }
        // Null-tolerant string comparison: the identifiers match when both are null or both hold
        // equal text.
        if (getArgPreorderGroupGuid() != null ? !getArgPreorderGroupGuid().equals(that.getArgPreorderGroupGuid()) : that.getArgPreorderGroupGuid() != null) {
            return false;
        }
        if (arguments.containsKey("argIsCreatedOrder") != that.arguments.containsKey("argIsCreatedOrder")) {
            return false;
        }
        if (getArgIsCreatedOrder() != that.getArgIsCreatedOrder()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Worked example: identifier "a" (hash 97) with flag true gives 31*1+97 = 128, then
        // 31*128+1 = 3969; equal instances therefore produce equal hashes, as equals requires.
        result = 31 * result + (getArgPreorderGroupGuid() != null ? getArgPreorderGroupGuid().hashCode() : 0);
        result = 31 * result + (getArgIsCreatedOrder() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CheckoutOrderFragmentArgs{"
                + "argPreorderGroupGuid=" + getArgPreorderGroupGuid()
                + ", argIsCreatedOrder=" + getArgIsCreatedOrder()
                + "}";
    }

    /**
     * Mutable counterpart used to create or edit arguments before calling build; it keeps its own
     * map, separate from any instance it was copied from.
     */
    @SuppressWarnings("WeakerAccess")
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(@NonNull CheckoutOrderFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public Builder(@NonNull String argPreorderGroupGuid, boolean argIsCreatedOrder) {
            if (argPreorderGroupGuid == null) {
                throw new IllegalArgumentException("Argument \"argPreorderGroupGuid\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("argPreorderGroupGuid", argPreorderGroupGuid);
            this.arguments.put("argIsCreatedOrder", argIsCreatedOrder);
        }

        @NonNull
        public CheckoutOrderFragmentArgs build() {
            // The constructor copies the map, so the same builder can keep being changed and built
            // again without affecting earlier results.
            CheckoutOrderFragmentArgs result = new CheckoutOrderFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setArgPreorderGroupGuid(@NonNull String argPreorderGroupGuid) {
            // Null is rejected here as well, so instances made from a builder keep the non-null
            // identifier rule.
            if (argPreorderGroupGuid == null) {
                throw new IllegalArgumentException("Argument \"argPreorderGroupGuid\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("argPreorderGroupGuid", argPreorderGroupGuid);
            return this;
        }

        @NonNull
        public Builder setArgIsCreatedOrder(boolean argIsCreatedOrder) {
            this.arguments.put("argIsCreatedOrder", argIsCreatedOrder);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getArgPreorderGroupGuid() {
            // Reads back the pending value from the builder's map; both constructors store this
            // key, so it is present.
            return (String) arguments.get("argPreorderGroupGuid");
        }

        @SuppressWarnings("unchecked")
        public boolean getArgIsCreatedOrder() {
            // Unboxes the pending flag, which both constructors store.
            return (boolean) arguments.get("argIsCreatedOrder");
        }
    }
}
