/*
 * Holds the four navigation arguments for a sub-category screen (an id, its name, its parent's
 * name and an array of short category models) in one string-keyed map, and moves them between that
 * map, an Android Bundle and a SavedStateHandle. fromBundle and fromSavedStateHandle read each key
 * in turn and throw IllegalArgumentException on the first one that is absent or null, so a
 * returned instance holds all four entries. toBundle and toSavedStateHandle write the entries back
 * under the same keys, so a round trip gives equal values. The nested Builder fills the same kind
 * of map, rejecting null arguments up front, and build passes that map to the private constructor,
 * which copies it.
 */
package by.brimedex.edostavka.ui.catalog.sub_category;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import by.brimedex.edostavka.model.network.CategoryShortModel;

import java.util.Arrays;
import java.util.HashMap;

/**
 * Implements NavArgs so the navigation library can pass it to the screen. The key strings must
 * match exactly across the readers, writers and Builder, since a mismatched key makes a reader
 * throw as if the argument were missing.
 */
public class SubCategoryFragmentArgs implements NavArgs {
  /**
   * Keys are the argument names. Values are a boxed Long, two Strings and a CategoryShortModel
   * array, which each getter casts back to that type.
   */
  @SuppressWarnings("unchecked")
  private final HashMap<String, Object> arguments = new HashMap<>();

  /**
   * Used only by the two static readers, which fill the map themselves after construction.
   */
  private SubCategoryFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private SubCategoryFragmentArgs(@NonNull HashMap<String, Object> argumentsMap) {
    // Copies the entries, so later Builder setters do not change an instance already built. The
    // array value itself is shared by reference and is not cloned.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static SubCategoryFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SubCategoryFragmentArgs __result = new SubCategoryFragmentArgs();
    // Sets the class loader before any parcelable is read, so that CategoryShortModel entries can
    // be unmarshalled from the bundle.
    bundle.setClassLoader(SubCategoryFragmentArgs.class.getClassLoader());
    // Keys are read in a fixed order: id, name, short categories, parent name. The first missing
    // or null one throws, and the rest are not read.
    if (bundle.containsKey("arg_sub_category_id")) {
      long argSubCategoryId;
      // The id is a primitive, so only the presence of the key is checked, not null.
      argSubCategoryId = bundle.getLong("arg_sub_category_id");
      __result.arguments.put("arg_sub_category_id", argSubCategoryId);
    } else {
      throw new IllegalArgumentException("Required argument \"arg_sub_category_id\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("arg_sub_category_name")) {
      String argSubCategoryName;
      argSubCategoryName = bundle.getString("arg_sub_category_name");
      if (argSubCategoryName == null) {
        throw new IllegalArgumentException("Argument \"arg_sub_category_name\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("arg_sub_category_name", argSubCategoryName);
    } else {
      throw new IllegalArgumentException("Required argument \"arg_sub_category_name\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("arg_short_categories")) {
      CategoryShortModel[] argShortCategories;
      // getParcelableArray returns a Parcelable[], not a CategoryShortModel[], so the elements are
      // copied into a typed array. System.arraycopy throws ArrayStoreException if any element is
      // some other Parcelable type.
      Parcelable[] __array = bundle.getParcelableArray("arg_short_categories");
      if (__array != null) {
        argShortCategories = new CategoryShortModel[__array.length];
        System.arraycopy(__array, 0, argShortCategories, 0, __array.length);
      } else {
        // A null array from the bundle falls through to the non-null check below and throws there.
        argShortCategories = null;
      }
      if (argShortCategories == null) {
        throw new IllegalArgumentException("Argument \"arg_short_categories\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("arg_short_categories", argShortCategories);
    } else {
      throw new IllegalArgumentException("Required argument \"arg_short_categories\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("arg_parent_category_name")) {
      String argParentCategoryName;
      argParentCategoryName = bundle.getString("arg_parent_category_name");
      if (argParentCategoryName == null) {
        throw new IllegalArgumentException("Argument \"arg_parent_category_name\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("arg_parent_category_name", argParentCategoryName);
    } else {
      throw new IllegalArgumentException("Required argument \"arg_parent_category_name\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static SubCategoryFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SubCategoryFragmentArgs __result = new SubCategoryFragmentArgs();
    if (savedStateHandle.contains("arg_sub_category_id")) {
      long argSubCategoryId;
      // get returns the stored value boxed, and assigning it to a long unboxes it. A present key
      // mapped to null therefore throws NullPointerException rather than IllegalArgumentException.
      argSubCategoryId = savedStateHandle.get("arg_sub_category_id");
      __result.arguments.put("arg_sub_category_id", argSubCategoryId);
    } else {
      throw new IllegalArgumentException("Required argument \"arg_sub_category_id\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("arg_sub_category_name")) {
      String argSubCategoryName;
      argSubCategoryName = savedStateHandle.get("arg_sub_category_name");
      if (argSubCategoryName == null) {
        throw new IllegalArgumentException("Argument \"arg_sub_category_name\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("arg_sub_category_name", argSubCategoryName);
    } else {
      throw new IllegalArgumentException("Required argument \"arg_sub_category_name\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("arg_short_categories")) {
      CategoryShortModel[] argShortCategories;
      // Unlike fromBundle, no element copy happens here. The stored object is used directly as a
      // CategoryShortModel[], so it must already be of that array type.
      argShortCategories = savedStateHandle.get("arg_short_categories");
      if (argShortCategories == null) {
        throw new IllegalArgumentException("Argument \"arg_short_categories\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("arg_short_categories", argShortCategories);
    } else {
      throw new IllegalArgumentException("Required argument \"arg_short_categories\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("arg_parent_category_name")) {
      String argParentCategoryName;
      argParentCategoryName = savedStateHandle.get("arg_parent_category_name");
      if (argParentCategoryName == null) {
        throw new IllegalArgumentException("Argument \"arg_parent_category_name\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("arg_parent_category_name", argParentCategoryName);
    } else {
      throw new IllegalArgumentException("Required argument \"arg_parent_category_name\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public long getArgSubCategoryId() {
    // The cast unboxes the stored Long. Every construction path stores this key or throws, so the
    // value is present.
    return (long) arguments.get("arg_sub_category_id");
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public String getArgSubCategoryName() {
    return (String) arguments.get("arg_sub_category_name");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public CategoryShortModel[] getArgShortCategories() {
    // Returns the stored array itself, so changes to its elements are visible to this instance and
    // to any Builder that shares it.
    return (CategoryShortModel[]) arguments.get("arg_short_categories");
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public String getArgParentCategoryName() {
    return (String) arguments.get("arg_parent_category_name");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The containsKey checks mirror the readers. Since each instance holds all four keys, every
    // branch runs and the Bundle receives all four entries.
    if (arguments.containsKey("arg_sub_category_id")) {
      long argSubCategoryId = (long) arguments.get("arg_sub_category_id");
      __result.putLong("arg_sub_category_id", argSubCategoryId);
    }
    if (arguments.containsKey("arg_sub_category_name")) {
      String argSubCategoryName = (String) arguments.get("arg_sub_category_name");
      __result.putString("arg_sub_category_name", argSubCategoryName);
    }
    if (arguments.containsKey("arg_short_categories")) {
      CategoryShortModel[] argShortCategories = (CategoryShortModel[]) arguments.get("arg_short_categories");
      // Stored with putParcelableArray, which fromBundle reads back and retypes element by
      // element.
      __result.putParcelableArray("arg_short_categories", argShortCategories);
    }
    if (arguments.containsKey("arg_parent_category_name")) {
      String argParentCategoryName = (String) arguments.get("arg_parent_category_name");
      __result.putString("arg_parent_category_name", argParentCategoryName);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // set stores each value under the same key that fromSavedStateHandle reads, so the two methods
    // form a round trip.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("arg_sub_category_id")) {
      long argSubCategoryId = (long) arguments.get("arg_sub_category_id");
      __result.set("arg_sub_category_id", argSubCategoryId);
    }
    if (arguments.containsKey("arg_sub_category_name")) {
      String argSubCategoryName = (String) arguments.get("arg_sub_category_name");
      __result.set("arg_sub_category_name", argSubCategoryName);
    }
    if (arguments.containsKey("arg_short_categories")) {
      CategoryShortModel[] argShortCategories = (CategoryShortModel[]) arguments.get("arg_short_categories");
      __result.set("arg_short_categories", argShortCategories);
    }
    if (arguments.containsKey("arg_parent_category_name")) {
      String argParentCategoryName = (String) arguments.get("arg_parent_category_name");
      __result.set("arg_parent_category_name", argParentCategoryName);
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
    SubCategoryFragmentArgs that = (SubCategoryFragmentArgs) object;
    // The presence of each key is compared before its value. The value checks call getters, which
    // cannot unbox a missing id here because every instance holds every key.
    if (arguments.containsKey("arg_sub_category_id") != that.arguments.containsKey("arg_sub_category_id")) {
      return false;
    }
    // The id is compared as a primitive long, so two distinct boxed Long objects with the same
    // value compare equal.
    if (getArgSubCategoryId() != that.getArgSubCategoryId()) {
      return false;
    }
    if (arguments.containsKey("arg_sub_category_name") != that.arguments.containsKey("arg_sub_category_name")) {
      return false;
    }
    if (getArgSubCategoryName() != null ? !getArgSubCategoryName().equals(that.getArgSubCategoryName()) : that.getArgSubCategoryName() != null) {
      return false;
    }
    if (arguments.containsKey("arg_short_categories") != that.arguments.containsKey("arg_short_categories")) {
      return false;
    }
    if (getArgShortCategories() != null ? !getArgShortCategories().equals(that.getArgShortCategories()) : that.getArgShortCategories() != null) {
      return false;
    }
    if (arguments.containsKey("arg_parent_category_name") != that.arguments.containsKey("arg_parent_category_name")) {
      return false;
    }
    if (getArgParentCategoryName() != null ? !getArgParentCategoryName().equals(that.getArgParentCategoryName()) : that.getArgParentCategoryName() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and multiplies by 31 before adding each field, so the order of the fields
    // affects the result.
    int result = 1;
    // Folds the 64-bit id into 32 bits by XORing its high half onto its low half, as Long.hashCode
    // does. For example, id 4294967297 (2^32 + 1) gives (2^32 + 1) ^ 1 = 2^32, whose int cast is
    // 0.
    result = 31 * result + (int) (getArgSubCategoryId() ^ (getArgSubCategoryId() >>> 32));
    result = 31 * result + (getArgSubCategoryName() != null ? getArgSubCategoryName().hashCode() : 0);
    // Arrays.hashCode combines the hash codes of the elements and yields 0 for a null array.
    result = 31 * result + java.util.Arrays.hashCode(getArgShortCategories());
    result = 31 * result + (getArgParentCategoryName() != null ? getArgParentCategoryName().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SubCategoryFragmentArgs{"
        + "argSubCategoryId=" + getArgSubCategoryId()
        + ", argSubCategoryName=" + getArgSubCategoryName()
        + ", argShortCategories=" + getArgShortCategories()
        + ", argParentCategoryName=" + getArgParentCategoryName()
        + "}";
  }

  /**
   * Collects arguments before building an instance. It can start from the four required values or
   * from an existing instance, and each setter replaces one entry and returns the same Builder so
   * calls can be chained.
   */
  public static final class Builder {
    @SuppressWarnings("unchecked")
    private final HashMap<String, Object> arguments = new HashMap<>();

    @SuppressWarnings("unchecked")
    public Builder(long argSubCategoryId, @NonNull String argSubCategoryName,
        @NonNull CategoryShortModel[] argShortCategories, @NonNull String argParentCategoryName) {
      // The id is stored without a check, since a primitive cannot be null. Each of the other
      // three is checked before it is stored, so a null throws from the constructor and the partly
      // filled Builder is never returned.
      this.arguments.put("arg_sub_category_id", argSubCategoryId);
      if (argSubCategoryName == null) {
        throw new IllegalArgumentException("Argument \"arg_sub_category_name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("arg_sub_category_name", argSubCategoryName);
      if (argShortCategories == null) {
        throw new IllegalArgumentException("Argument \"arg_short_categories\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("arg_short_categories", argShortCategories);
      if (argParentCategoryName == null) {
        throw new IllegalArgumentException("Argument \"arg_parent_category_name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("arg_parent_category_name", argParentCategoryName);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull SubCategoryFragmentArgs original) {
      // Copies the original's entries, so setters on this Builder leave the original unchanged.
      // The array object is still shared between the two.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SubCategoryFragmentArgs build() {
      // The constructor copies the map, so building twice, or changing the Builder afterwards,
      // yields separate maps that still point to the same array object.
      SubCategoryFragmentArgs result = new SubCategoryFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setArgSubCategoryId(long argSubCategoryId) {
      // Overwrites any earlier id. There is no range check, so any long, including zero or a
      // negative value, is accepted.
      this.arguments.put("arg_sub_category_id", argSubCategoryId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setArgSubCategoryName(@NonNull String argSubCategoryName) {
      if (argSubCategoryName == null) {
        throw new IllegalArgumentException("Argument \"arg_sub_category_name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("arg_sub_category_name", argSubCategoryName);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setArgShortCategories(@NonNull CategoryShortModel[] argShortCategories) {
      // Only null is rejected. An empty array is accepted, stored and later written to a Bundle as
      // an empty parcelable array.
      if (argShortCategories == null) {
        throw new IllegalArgumentException("Argument \"arg_short_categories\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("arg_short_categories", argShortCategories);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setArgParentCategoryName(@NonNull String argParentCategoryName) {
      if (argParentCategoryName == null) {
        throw new IllegalArgumentException("Argument \"arg_parent_category_name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("arg_parent_category_name", argParentCategoryName);
      return this;
    }

    @SuppressWarnings("unchecked")
    public long getArgSubCategoryId() {
      // Reads from the Builder's own map, so it reflects the latest setter call even before build
      // is called.
      return (long) arguments.get("arg_sub_category_id");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getArgSubCategoryName() {
      return (String) arguments.get("arg_sub_category_name");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CategoryShortModel[] getArgShortCategories() {
      return (CategoryShortModel[]) arguments.get("arg_short_categories");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getArgParentCategoryName() {
      return (String) arguments.get("arg_parent_category_name");
    }
  }
}
