/*
 * Carries the three required arguments of the order check screen (an array of OrderCheckListItem,
 * a long order id and an order number string) in one untyped map keyed by their bundle names.
 * fromBundle and fromSavedStateHandle validate and load that map, throwing
 * IllegalArgumentException when a key is absent or a non-null value is null. toBundle and
 * toSavedStateHandle write the map back under the same keys, so each pair round-trips. The nested
 * Builder fills its own map with the same checks, and build copies that map into a new instance,
 * so later builder calls leave instances already built unchanged.
 */
package by.brimedex.edostavka.ui.my_orders.details_order.check;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import by.brimedex.edostavka.ui.my_orders.details_order.check.adapter.OrderCheckListItem;

import java.util.Arrays;
import java.util.HashMap;

/**
 * Every instance made by fromBundle, fromSavedStateHandle or Builder holds all three keys, which
 * the getters rely on when they cast and unbox.
 */
public class OrderCheckFragmentArgs implements NavArgs {
    /**
     * Keys are the bundle names and values are stored boxed (the id as Long), so a getter called
     * for a missing key would fail with NullPointerException while unboxing or return null.
     */
    @SuppressWarnings("transient")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private OrderCheckFragmentArgs() {
    }

    /**
     * Used only by Builder.build; putAll copies the entries into this instance's own map, but the
     * array and string objects are shared, not duplicated.
     */
    @SuppressWarnings("unchecked")
    private OrderCheckFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static OrderCheckFragmentArgs fromBundle(@NonNull Bundle bundle) {
        OrderCheckFragmentArgs __result = new OrderCheckFragmentArgs();
        // Sets the class loader so the Parcelable list items can be recreated from the app's
        // classes when the bundle is unparcelled.
        bundle.setClassLoader(OrderCheckFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("arg_order_check_list")) {
            OrderCheckListItem[] argOrderCheckList;
            // getParcelableArray returns a Parcelable[], so the elements are copied into a typed
            // array of the same length; an element that is not an OrderCheckListItem makes
            // arraycopy throw ArrayStoreException.
            Parcelable[] __array = bundle.getParcelableArray("arg_order_check_list");
            if (__array != null) {
                argOrderCheckList = new OrderCheckListItem[__array.length];
                System.arraycopy(__array, 0, argOrderCheckList, 0, __array.length);
            } else {
                argOrderCheckList = null;
            }
            // A key that is present but holds null is rejected just like a missing key.
            if (argOrderCheckList == null) {
                throw new IllegalArgumentException("Argument \"arg_order_check_list\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("arg_order_check_list", argOrderCheckList);
        } else {
            throw new IllegalArgumentException("Required argument \"arg_order_check_list\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("arg_order_id")) {
            // Only presence is checked because a primitive cannot be null.
            long argOrderId = bundle.getLong("arg_order_id");
            __result.arguments.put("arg_order_id", argOrderId);
        } else {
            throw new IllegalArgumentException("Required argument \"arg_order_id\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("arg_order_number")) {
            String argOrderNumber;
            argOrderNumber = bundle.getString("arg_order_number");
            if (argOrderNumber == null) {
                throw new IllegalArgumentException("Argument \"arg_order_number\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("arg_order_number", argOrderNumber);
        } else {
            throw new IllegalArgumentException("Required argument \"arg_order_number\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static OrderCheckFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        OrderCheckFragmentArgs __result = new OrderCheckFragmentArgs();
        if (savedStateHandle.contains("arg_order_check_list")) {
            OrderCheckListItem[] argOrderCheckList;
            // The generic get is unchecked, so a stored value of another type fails with
            // ClassCastException at this assignment.
            argOrderCheckList = savedStateHandle.get("arg_order_check_list");
            if (argOrderCheckList == null) {
                throw new IllegalArgumentException("Argument \"arg_order_check_list\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("arg_order_check_list", argOrderCheckList);
        } else {
            throw new IllegalArgumentException("Required argument \"arg_order_check_list\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("arg_order_id")) {
            long argOrderId;
            // Assigning to a primitive unboxes the stored Long, so a stored null throws
            // NullPointerException rather than the IllegalArgumentException used for the other
            // keys.
            argOrderId = savedStateHandle.get("arg_order_id");
            __result.arguments.put("arg_order_id", argOrderId);
        } else {
            throw new IllegalArgumentException("Required argument \"arg_order_id\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("arg_order_number")) {
            String argOrderNumber;
            argOrderNumber = savedStateHandle.get("arg_order_number");
            if (argOrderNumber == null) {
                throw new IllegalArgumentException("Argument \"arg_order_number\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("arg_order_number", argOrderNumber);
        } else {
            throw new IllegalArgumentException("Required argument \"arg_order_number\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    /**
     * Marked nullable, yet instances from the shown factories never return null here, since each
     * of them rejects a null array.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public OrderCheckListItem[] getArgOrderCheckList() {
        return (OrderCheckListItem[]) arguments.get("arg_order_check_list");
    }

    @SuppressWarnings("unchecked")
    public long getArgOrderId() {
        return (long) arguments.get("arg_order_id");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getArgOrderNumber() {
        return (String) arguments.get("arg_order_number");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("arg_order_check_list")) {
            OrderCheckListItem[] argOrderCheckList = (OrderCheckListItem[]) arguments.get("arg_order_check_list");
            __result.putParcelableArray("arg_order_check_list", argOrderCheckList);
        }
        if (arguments.containsKey("arg_order_id")) {
            long argOrderId = (long) arguments.get("arg_order_id");
            __result.putLong("arg_order_id", argOrderId);
        }
        if (arguments.containsKey("arg_order_number")) {
            String argOrderNumber = (String) arguments.get("arg_order_number");
            __result.putString("arg_order_number", argOrderNumber);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("arg_order_check_list")) {
            OrderCheckListItem[] argOrderCheckList = (OrderCheckListItem[]) arguments.get("arg_order_check_list");
            __result.set("arg_order_check_list", argOrderCheckList);
        }
        if (arguments.containsKey("arg_order_id")) {
            long argOrderId = (long) arguments.get("arg_order_id");
            __result.set("arg_order_id", argOrderId);
        }
        if (arguments.containsKey("arg_order_number")) {
            String argOrderNumber = (String) arguments.get("arg_order_number");
            __result.set("arg_order_number", argOrderNumber);
        }
        return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        OrderCheckFragmentArgs that = (OrderCheckFragmentArgs) object;
        if (arguments.containsKey("arg_order_check_list") != that.arguments.containsKey("arg_order_check_list")) {
            return false;
        }
        if (getArgOrderCheckList() != null ? !getArgOrderCheckList().equals(that.getArgOrderCheckList()) : that.getArgOrderCheckList() != null) {
            return false;
        }
        if (arguments.containsKey("arg_order_id") != that.arguments.containsKey("arg_order_id")) {
            return false;
        }
        if (getArgOrderId() != that.getArgOrderId()) {
            return false;
        }
        if (arguments.containsKey("arg_order_number") != that.arguments.containsKey("arg_order_number")) {
            return false;
        }
        if (getArgOrderNumber() != null ? !getArgOrderNumber().equals(that.getArgOrderNumber()) : that.getArgOrderNumber() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the three values with the usual 31-multiplier scheme. The long id is folded to
        // an int by xoring its high and low halves: id 4294967297 (high 1, low 1) folds to 0, the
        // same as id 0.
        int result = 1;
        result = 31 * result + Arrays.hashCode(getArgOrderCheckList());
        result = 31 * result + (int) (getArgOrderId() ^ (getArgOrderId() >>> 32));
        result = 31 * result + (getArgOrderNumber() != null ? getArgOrderNumber().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "OrderCheckFragmentArgs{"
                + "argOrderCheckList=" + getArgOrderCheckList()
                + ", argOrderId=" + getArgOrderId()
                + ", argOrderNumber=" + getArgOrderNumber()
                + "}";
    }

    /**
     * Collects the same three arguments with the same null checks. Each setter returns the builder
     * for chaining, and build can be called repeatedly, with each call producing an independent
     * instance.
     */
    public static final class Builder {
        @SuppressWarnings("transient")
        private final HashMap arguments = new HashMap();

        /**
         * Starts from an existing instance's values, so one argument can be changed and a new
         * instance built without touching the original.
         */
        public Builder(OrderCheckFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        /**
         * The id is stored before the number is checked, but a null number still throws, so no
         * builder with a partial map ever escapes.
         */
        public Builder(@NonNull OrderCheckListItem[] argOrderCheckList, long argOrderId,
                @NonNull String argOrderNumber) {
            if (argOrderCheckList == null) {
                throw new IllegalArgumentException("Argument \"arg_order_check_list\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("arg_order_check_list", argOrderCheckList);
            this.arguments.put("arg_order_id", argOrderId);
            if (argOrderNumber == null) {
                throw new IllegalArgumentException("Argument \"arg_order_number\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("arg_order_number", argOrderNumber);
        }

        @NonNull
        public OrderCheckFragmentArgs build() {
            OrderCheckFragmentArgs result = new OrderCheckFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setArgOrderCheckList(@NonNull OrderCheckListItem[] argOrderCheckList) {
            if (argOrderCheckList == null) {
                throw new IllegalArgumentException("Argument \"arg_order_check_list\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("arg_order_check_list", argOrderCheckList);
            return this;
        }

        @NonNull
        public Builder setArgOrderId(long argOrderId) {
            this.arguments.put("arg_order_id", argOrderId);
            return this;
        }

        @NonNull
        public Builder setArgOrderNumber(@NonNull String argOrderNumber) {
            if (argOrderNumber == null) {
                throw new IllegalArgumentException("Argument \"arg_order_number\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("arg_order_number", argOrderNumber);
            return this;
        }

        /**
         * Both constructors set all three keys, so these reads of the builder's current values
         * succeed in their casts and unboxing.
         */
        @SuppressWarnings("unchecked")
        @Nullable
        public OrderCheckListItem[] getArgOrderCheckList() {
            return (OrderCheckListItem[]) arguments.get("arg_order_check_list");
        }

        @SuppressWarnings("unchecked")
        public long getArgOrderId() {
            return (long) arguments.get("arg_order_id");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getArgOrderNumber() {
            return (String) arguments.get("arg_order_number");
        }
    }
}
