/*
 * Holds the two navigation arguments of the order details screen, an order id and an order number,
 * in a string-keyed map. Instances come from a Bundle or a SavedStateHandle, and both readers
 * demand both keys and reject a null number; instances can also come from the Builder. toBundle
 * and toSavedStateHandle write the map back under the same keys. equals, hashCode and toString
 * read through the getters, so they see the same values the screen does.
 */
package by.brimedex.edostavka.ui.my_orders.details_order;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

@SuppressWarnings("unchecked")
public class DetailsOrderFragmentArgs implements NavArgs {
  /**
   * Maps argument keys to boxed values. The only keys ever stored are arg_order_id with a Long and
   * arg_order_number with a String, which is what lets the getters cast without checks.
   */
  private final HashMap arguments = new HashMap();

  private DetailsOrderFragmentArgs() {
  }

  private DetailsOrderFragmentArgs(HashMap argumentsMap) {
    // Copies the entries into this instance's own map, so later changes to the Builder leave an
    // already built instance unchanged.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static DetailsOrderFragmentArgs fromBundle(Bundle bundle) {
    DetailsOrderFragmentArgs __result = new DetailsOrderFragmentArgs();
    // Gives the Bundle this app's class loader before any value is read, as unparcelling
    // app-defined types would require.
    bundle.setClassLoader(DetailsOrderFragmentArgs.class.getClassLoader());
    // A missing id throws instead of defaulting to zero, because the argument has no default
    // value.
    if (bundle.containsKey("arg_order_id")) {
      long argOrderId;
      argOrderId = bundle.getLong("arg_order_id");
      __result.arguments.put("arg_order_id", argOrderId);
    } else {
      throw new IllegalArgumentException("Required argument \"arg_order_id\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("arg_order_number")) {
      String argOrderNumber;
      argOrderNumber = bundle.getString("arg_order_number");
      // A key that is present but holds null is still rejected, since the number is declared
      // non-null.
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
  public static DetailsOrderFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    DetailsOrderFragmentArgs __result = new DetailsOrderFragmentArgs();
    if (savedStateHandle.contains("arg_order_id")) {
      long argOrderId;
      // The value is unboxed into a long, so the handle must hold a Long under this key.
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

  @SuppressWarnings("unchecked")
  public long getArgOrderId() {
    // Unboxes the stored Long. Every public way of creating an instance puts this key, so the
    // lookup is expected to find a value.
    return (long) arguments.get("arg_order_id");
  }

  @SuppressWarnings("unchecked")
  public String getArgOrderNumber() {
    return (String) arguments.get("arg_order_number");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // With instances made through this class, both keys are present, so both values are written
    // out.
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
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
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

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    DetailsOrderFragmentArgs that = (DetailsOrderFragmentArgs) object;
    // Compares key presence first and then the values. The id is compared as a primitive, and the
    // number is compared by equals with a null-safe branch.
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
    int result = 1;
    // Folds the 64-bit id into an int by XORing its high and low halves, then mixes in the
    // number's hash with the usual multiplier of 31. For id 5 and number "A", this gives 31*1+5 =
    // 36, then 31*36+65 = 1181.
    result = 31 * result + (int)(getArgOrderId() ^ (getArgOrderId() >>> 32));
    result = 31 * result + (getArgOrderNumber() != null ? getArgOrderNumber().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // For id 5 and number "A", this yields DetailsOrderFragmentArgs{argOrderId=5,
    // argOrderNumber=A}.
    return "DetailsOrderFragmentArgs{"
        + "argOrderId=" + getArgOrderId()
        + ", argOrderNumber=" + getArgOrderNumber()
        + "}";
  }

  /**
   * A mutable builder over its own map. build copies that map into a new instance, so one builder
   * can yield several independent argument objects.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(DetailsOrderFragmentArgs original) {
      // Starts from a copy of an existing instance's values, so a caller can change one argument
      // and keep the other.
      this.arguments.putAll(original.arguments);
    }

    /**
     * Requires both values up front, so every built instance carries both keys. A null number
     * throws IllegalArgumentException.
     */
    public Builder(long argOrderId, String argOrderNumber) {
      this.arguments.put("arg_order_id", argOrderId);
      if (argOrderNumber == null) {
        throw new IllegalArgumentException("Argument \"arg_order_number\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("arg_order_number", argOrderNumber);
    }

    public DetailsOrderFragmentArgs build() {
      DetailsOrderFragmentArgs result = new DetailsOrderFragmentArgs(arguments);
      return result;
    }

    public Builder setArgOrderId(long argOrderId) {
      this.arguments.put("arg_order_id", argOrderId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public Builder setArgOrderNumber(String argOrderNumber) {
      // Null is refused here too, keeping the non-null rule that the static readers enforce.
      if (argOrderNumber == null) {
        throw new IllegalArgumentException("Argument \"arg_order_number\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("arg_order_number", argOrderNumber);
      return this;
    }

    @SuppressWarnings("unchecked")
    public long getArgOrderId() {
      return (long) arguments.get("arg_order_id");
    }

    @SuppressWarnings("unchecked")
    public String getArgOrderNumber() {
      return (String) arguments.get("arg_order_number");
    }
  }
}
