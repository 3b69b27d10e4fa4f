/*
 * Provides the one navigation action from the order check screen to the order details screen,
 * carrying an order id and an order number. The static factory creates the action object, and its
 * setters can replace either argument. The navigation component then reads getActionId and
 * getArguments to perform the move.
 */
package by.brimedex.edostavka.ui.my_orders.details_order.check;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import by.brimedex.edostavka.R;

import java.util.HashMap;

/**
 * Holds only static factories and is never instantiated.
 */
public class OrderCheckFragmentDirections {
    private OrderCheckFragmentDirections() {
    }

    /**
     * Both arguments are required here; a null order number throws IllegalArgumentException from
     * the constructor.
     */
    @NonNull
    public static ActionNavigationOrderCheckToNavigationDetailsOrder actionNavigationOrderCheckToNavigationDetailsOrder(
            long argOrderId, @NonNull String argOrderNumber) {
        return new ActionNavigationOrderCheckToNavigationDetailsOrder(argOrderId, argOrderNumber);
    }

    /**
     * Keeps its arguments in a map keyed by bundle names. The constructor sets both keys, so the
     * getters' casts and unboxing always succeed.
     */
    public static class ActionNavigationOrderCheckToNavigationDetailsOrder implements NavDirections {
        @SuppressWarnings("transient")
        private final HashMap arguments = new HashMap();

        /**
         * Private, so the action is obtained only through the outer factory. The id is stored
         * before the number is checked, and a null number discards the half-built object by
         * throwing.
         */
        private ActionNavigationOrderCheckToNavigationDetailsOrder(long argOrderId,
                @NonNull String argOrderNumber) {
            this.arguments.put("arg_order_id", argOrderId);
            if (argOrderNumber == null) {
                throw new IllegalArgumentException("Argument \"arg_order_number\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("arg_order_number", argOrderNumber);
        }

        /**
         * Setters change and return this same object, so factory(1, "A").setArgOrderId(2) yields
         * one action carrying id 2 and number "A".
         */
        @NonNull
        public ActionNavigationOrderCheckToNavigationDetailsOrder setArgOrderId(long argOrderId) {
            this.arguments.put("arg_order_id", argOrderId);
            return this;
        }

        @NonNull
        public ActionNavigationOrderCheckToNavigationDetailsOrder setArgOrderNumber(
                @NonNull String argOrderNumber) {
            if (argOrderNumber == null) {
                throw new IllegalArgumentException("Argument \"arg_order_number\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("arg_order_number", argOrderNumber);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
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

        @Override
        public int getActionId() {
            // Ties this object to the matching action in the navigation graph resource; equals,
            // hashCode and toString all include it.
            return R.id.action_navigation_order_check_to_navigation_details_order;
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

        @Override
        @SuppressWarnings("unchecked")
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionNavigationOrderCheckToNavigationDetailsOrder that = (ActionNavigationOrderCheckToNavigationDetailsOrder) object;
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
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Uses the same fold of the long id as the args class: id 4294967297 contributes 0,
            // exactly as id 0 does, and the action id is then mixed in last.
            int result = 1;
            result = 31 * result + (int) (getArgOrderId() ^ (getArgOrderId() >>> 32));
            result = 31 * result + (getArgOrderNumber() != null ? getArgOrderNumber().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionNavigationOrderCheckToNavigationDetailsOrder(actionId=" + getActionId() + "){"
                    + "argOrderId=" + getArgOrderId()
                    + ", argOrderNumber=" + getArgOrderNumber()
                    + "}";
        }
    }
}
