/*
 * Describes the navigation from the order details screen to the order check screen: an action
 * resource id plus three arguments, namely the check list items, the order id and the order
 * number. The static factory builds an action with all three set, and each setter replaces one
 * value. getArguments turns the map into the Bundle the navigation library passes on. Both the
 * list and the number are declared non-null; the constructor and the setters check them.
 */
package by.brimedex.edostavka.ui.my_orders.details_order;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import by.brimedex.edostavka.R;
import by.brimedex.edostavka.ui.my_orders.details_order.check.adapter.OrderCheckListItem;

import java.util.Arrays;
import java.util.HashMap;

public class DetailsOrderFragmentDirections {
  private DetailsOrderFragmentDirections() {
  }

  /**
   * Only forwards to the private constructor, which enforces the non-null rules.
   */
  public static ActionNavigationDetailsOrderToNavigationOrderCheck actionNavigationDetailsOrderToNavigationOrderCheck(
      OrderCheckListItem[] argOrderCheckList, long argOrderId,
      String argOrderNumber) {
    return new ActionNavigationDetailsOrderToNavigationOrderCheck(argOrderCheckList, argOrderId, argOrderNumber);
  }

  public static class ActionNavigationDetailsOrderToNavigationOrderCheck implements NavDirections {
    /**
     * Maps argument keys to boxed values. HashMap.put stores the array reference as given, so
     * later changes to the caller's array show up in this action.
     */
    private final HashMap arguments = new HashMap();

    private ActionNavigationDetailsOrderToNavigationOrderCheck(
        OrderCheckListItem[] argOrderCheckList, long argOrderId,
        String argOrderNumber) {
      // Either null check throws before the constructor returns, so every instance that exists
      // holds all three keys.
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

    @SuppressWarnings("unchecked")
    public ActionNavigationDetailsOrderToNavigationOrderCheck setArgOrderCheckList(
        OrderCheckListItem[] argOrderCheckList) {
      if (argOrderCheckList == null) {
        throw new IllegalArgumentException("Argument \"arg_order_check_list\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("arg_order_check_list", argOrderCheckList);
      return this;
    }

    /**
     * Each setter returns this, so several can be chained after the factory call.
     */
    public ActionNavigationDetailsOrderToNavigationOrderCheck setArgOrderId(long argOrderId) {
      this.arguments.put("arg_order_id", argOrderId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionNavigationDetailsOrderToNavigationOrderCheck setArgOrderNumber(
        String argOrderNumber) {
      if (argOrderNumber == null) {
        throw new IllegalArgumentException("Argument \"arg_order_number\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("arg_order_number", argOrderNumber);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("arg_order_check_list")) {
        OrderCheckListItem[] argOrderCheckList = (OrderCheckListItem[]) arguments.get("arg_order_check_list");
        // The items go into the Bundle as a Parcelable array, so OrderCheckListItem must be a
        // Parcelable type for this call to compile.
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

    @Override
    public int getActionId() {
      // Identifies the navigation graph action this direction performs. It also takes part in
      // equals and hashCode.
      return R.id.action_navigation_details_order_to_navigation_order_check ;
    }

    @SuppressWarnings("unchecked")
    public OrderCheckListItem[] getArgOrderCheckList() {
      return (OrderCheckListItem[]) arguments.get("arg_order_check_list");
    }

    @SuppressWarnings("unchecked")
    public long getArgOrderId() {
      return (long) arguments.get("arg_order_id");
    }

    @SuppressWarnings("unchecked")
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
      ActionNavigationDetailsOrderToNavigationOrderCheck that = (ActionNavigationDetailsOrderToNavigationOrderCheck) object;
      if (arguments.containsKey("arg_order_check_list") != that.arguments.containsKey("arg_order_check_list")) {
        return false;
      }
      // Arrays are compared with equals, which for arrays means the same array object. So two
      // actions built from separate arrays holding equal items are not equal.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Arrays.hashCode hashes the items by content and returns 0 for a null array. Two references
      // to the same array give the same hash, which is consistent with equals.
      result = 31 * result + Arrays.hashCode(getArgOrderCheckList());
      result = 31 * result + (int)(getArgOrderId() ^ (getArgOrderId() >>> 32));
      result = 31 * result + (getArgOrderNumber() != null ? getArgOrderNumber().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The array is concatenated directly, so it prints as its type and identity hash rather than
      // its items.
      return "ActionNavigationDetailsOrderToNavigationOrderCheck(actionId=" + getActionId() + "){"
          + "argOrderCheckList=" + getArgOrderCheckList()
          + ", argOrderId=" + getArgOrderId()
          + ", argOrderNumber=" + getArgOrderNumber()
          + "}";
    }
  }
}
