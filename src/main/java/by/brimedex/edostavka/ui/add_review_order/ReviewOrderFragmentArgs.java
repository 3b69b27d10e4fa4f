/*
 * Holds the two required inputs of the review order screen, an order id as long and a rating as
 * float. It moves them between a Bundle, a SavedStateHandle and typed getters. fromBundle and
 * fromSavedStateHandle read both keys and throw if either is missing; toBundle and
 * toSavedStateHandle write back whichever keys the map holds. Builder sets or copies values and
 * hands its map to a private constructor that copies it, so later builder changes leave a built
 * instance unchanged.
 */
package by.brimedex.edostavka.ui.add_review_order;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ReviewOrderFragmentArgs implements NavArgs {
  /**
   * Raw map from bundle key to boxed Long or Float.
   */
  private final HashMap arguments = new HashMap();

  private ReviewOrderFragmentArgs() {
  }

  /**
   * Entries are copied rather than the map being kept, so a Builder can go on changing its own map
   * after build.
   */
  private ReviewOrderFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static ReviewOrderFragmentArgs fromBundle(Bundle bundle) {
    ReviewOrderFragmentArgs __result = new ReviewOrderFragmentArgs();
    // The class loader is set before any read so the bundle unparcels with this app's loader.
    bundle.setClassLoader(ReviewOrderFragmentArgs.class.getClassLoader());
    // Both keys are required and have no default. A missing key throws IllegalArgumentException,
    // with the order id checked first.
    if (bundle.containsKey("arg_order_id")) {
      long argOrderId;
      argOrderId = bundle.getLong("arg_order_id");
      __result.arguments.put("arg_order_id", argOrderId);
    } else {
      throw new IllegalArgumentException("Required argument \"arg_order_id\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("arg_rating")) {
      float argRating;
      argRating = bundle.getFloat("arg_rating");
      __result.arguments.put("arg_rating", argRating);
    } else {
      throw new IllegalArgumentException("Required argument \"arg_rating\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static ReviewOrderFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    ReviewOrderFragmentArgs __result = new ReviewOrderFragmentArgs();
    if (savedStateHandle.contains("arg_order_id")) {
      long argOrderId;
      // Values come back as Object and are cast then unboxed. A stored value of another boxed
      // type, such as an Integer 5, fails with ClassCastException. A key present with a null value
      // fails when unboxed.
      argOrderId = (Long) savedStateHandle.get("arg_order_id");
      __result.arguments.put("arg_order_id", argOrderId);
    } else {
      throw new IllegalArgumentException("Required argument \"arg_order_id\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("arg_rating")) {
      float argRating;
      argRating = (Float) savedStateHandle.get("arg_rating");
      __result.arguments.put("arg_rating", argRating);
    } else {
      throw new IllegalArgumentException("Required argument \"arg_rating\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public long getArgOrderId() {
    // Every instance made through fromBundle, fromSavedStateHandle or either Builder constructor
    // holds both keys, so the cast finds a value.
    return (long) arguments.get("arg_order_id");
  }

  @SuppressWarnings("unchecked")
  public float getArgRating() {
    return (float) arguments.get("arg_rating");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // For instances from this class both keys are present, so both are written back under the same
    // names that fromBundle reads.
    if (arguments.containsKey("arg_order_id")) {
      long argOrderId = (long) arguments.get("arg_order_id");
      __result.putLong("arg_order_id", argOrderId);
    }
    if (arguments.containsKey("arg_rating")) {
      float argRating = (float) arguments.get("arg_rating");
      __result.putFloat("arg_rating", argRating);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    // Writes a new SavedStateHandle that fromSavedStateHandle can read back with the same keys and
    // boxed types.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("arg_order_id")) {
      long argOrderId = (long) arguments.get("arg_order_id");
      __result.set("arg_order_id", argOrderId);
    }
    if (arguments.containsKey("arg_rating")) {
      float argRating = (float) arguments.get("arg_rating");
      __result.set("arg_rating", argRating);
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
    ReviewOrderFragmentArgs that = (ReviewOrderFragmentArgs) object;
    // Key presence is compared before value, mirroring the direction classes.
    if (arguments.containsKey("arg_order_id") != that.arguments.containsKey("arg_order_id")) {
      return false;
    }
    if (getArgOrderId() != that.getArgOrderId()) {
      return false;
    }
    if (arguments.containsKey("arg_rating") != that.arguments.containsKey("arg_rating")) {
      return false;
    }
    // Float.compare treats two NaN ratings as equal and 0.0f and -0.0f as different, unlike ==,
    // which keeps equals consistent with floatToIntBits in hashCode.
    if (Float.compare(that.getArgRating(), getArgRating()) != 0) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the 64-bit id into an int the same way Long.hashCode does. For id 5 and rating 4.0f:
    // 31*1+5 = 36, then 31*36 + floatToIntBits(4.0f) = 1116 + 1082130432 = 1082131548.
    result = 31 * result + (int)(getArgOrderId() ^ (getArgOrderId() >>> 32));
    result = 31 * result + Float.floatToIntBits(getArgRating());
    return result;
  }

  @Override
  public String toString() {
    return "ReviewOrderFragmentArgs{"
        + "argOrderId=" + getArgOrderId()
        + ", argRating=" + getArgRating()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of an existing instance so single values can be changed and rebuilt
     * without touching the original.
     */
    public Builder(ReviewOrderFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(long argOrderId, float argRating) {
      this.arguments.put("arg_order_id", argOrderId);
      this.arguments.put("arg_rating", argRating);
    }

    public ReviewOrderFragmentArgs build() {
      // The constructor copies this map, so later setter calls do not reach this result.
      ReviewOrderFragmentArgs result = new ReviewOrderFragmentArgs(arguments);
      return result;
    }

    public ReviewOrderFragmentArgs.Builder setArgOrderId(long argOrderId) {
      this.arguments.put("arg_order_id", argOrderId);
      return this;
    }

    public ReviewOrderFragmentArgs.Builder setArgRating(float argRating) {
      this.arguments.put("arg_rating", argRating);
      return this;
    }

    @SuppressWarnings("unchecked")
    public long getArgOrderId() {
      return (long) arguments.get("arg_order_id");
    }

    @SuppressWarnings("unchecked")
    public float getArgRating() {
      return (float) arguments.get("arg_rating");
    }
  }
}
