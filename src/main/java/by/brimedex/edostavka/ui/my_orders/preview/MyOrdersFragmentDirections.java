/*
 * Builds the navigation request that moves from the orders list to one order's details screen,
 * carrying an order id and an order number. The static factory creates an action object that keeps
 * both values in a map, and its setters can change them afterwards. The navigation library reads
 * the values as a Bundle through getArguments, together with the destination action from
 * getActionId. equals, hashCode and toString work on the two values plus the action id, so two
 * requests for the same order compare equal.
 */
package by.brimedex.edostavka.ui.my_orders.preview;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import by.brimedex.edostavka.R;

import java.util.HashMap;

public class MyOrdersFragmentDirections {
  /**
   * The private constructor means the outer class is never instantiated; callers use only the
   * static factory method.
   */
  private MyOrdersFragmentDirections() {
  }

  @NonNull
  public static ActionNavigationMyOrdersToNavigationDetailsOrder actionNavigationMyOrdersToNavigationDetailsOrder(
      long argOrderId, @NonNull String argOrderNumber) {
    return new ActionNavigationMyOrdersToNavigationDetailsOrder(argOrderId, argOrderNumber);
  }

  /**
   * The map keys here must match the argument names the destination reads, because getArguments
   * copies each value into the Bundle under the same key.
   */
  public static class ActionNavigationMyOrdersToNavigationDetailsOrder implements NavDirections {
    /**
     * Values are stored boxed, a Long and a String. The constructor always puts both keys, so the
     * getters' casts find a value for any instance built here.
     */
    @NonNull
    private final HashMap arguments = new HashMap();

    private ActionNavigationMyOrdersToNavigationDetailsOrder(long argOrderId,
        @NonNull String argOrderNumber) {
      // The long is autoboxed to Long here, and getArgOrderId unboxes it again with a cast.
      this.arguments.put("arg_order_id", argOrderId);
      // A null number throws IllegalArgumentException from the constructor, so no instance with a
      // null order number is ever returned.
      if (argOrderNumber == null) {
        throw new IllegalArgumentException("Argument \"arg_order_number\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("arg_order_number", argOrderNumber);
    }

    @NonNull
    public ActionNavigationMyOrdersToNavigationDetailsOrder setArgOrderId(long argOrderId) {
      this.arguments.put("arg_order_id", argOrderId);
      return this;
    }

    @NonNull
    public ActionNavigationMyOrdersToNavigationDetailsOrder setArgOrderNumber(
        @NonNull String argOrderNumber) {
      if (argOrderNumber == null) {
        throw new IllegalArgumentException("Argument \"arg_order_number\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("arg_order_number", argOrderNumber);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // For instances from this class both checks pass, since both keys are always present, and
      // both values reach the Bundle.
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
      // This resource id links the request to the matching action declared in the navigation
      // graph.
      return R.id.action_navigation_my_orders_to_navigation_details_order;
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
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavigationMyOrdersToNavigationDetailsOrder that = (ActionNavigationMyOrdersToNavigationDetailsOrder) object;
      // Key presence is compared before the values, then the action id. Two requests with the same
      // number but different ids are therefore unequal.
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
      int result = 1;
      // Folds the 64-bit id into 32 bits by XORing its high and low halves, matching
      // Long.hashCode. For id 1 this gives 1, so result becomes 31*1+1 = 32 before the number is
      // mixed in.
      result = 31 * result + (int) (getArgOrderId() ^ (getArgOrderId() >>> 32));
      result = 31 * result + (getArgOrderNumber() != null ? getArgOrderNumber().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavigationMyOrdersToNavigationDetailsOrder(actionId=" + getActionId() + "){"
          + "argOrderId=" + getArgOrderId()
          + ", argOrderNumber=" + getArgOrderNumber()
          + "}";
    }
  }
}
