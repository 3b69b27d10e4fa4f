/*
 * Holds the seven arguments of a listing screen in one untyped map keyed by fixed strings, and
 * converts them between a Bundle, a SavedStateHandle and typed getters. fromBundle and
 * fromSavedStateHandle read the keys in a fixed order and throw IllegalArgumentException at the
 * first required key that is missing or null, so every instance they return holds all six required
 * values. The link filter is optional and is stored as null when it is absent. toBundle and
 * toSavedStateHandle write the map back under the same keys. The nested Builder fills its own map,
 * and build copies that map into a new instance.
 */
package by.brimedex.edostavka.ui.listing.view_pager;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import by.brimedex.edostavka.model.network.CategoryShortModel;
import by.brimedex.edostavka.model.network.LinkFilterListingModel;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Implements NavArgs, so the navigation library can create this object from a destination's
 * argument Bundle. Every getter casts the value stored under its key, so a value put under the
 * wrong type fails only when it is read.
 */
public class AdapterListingFragmentArgs implements NavArgs {
  /**
   * The single store for all seven values. A key that is present with a null value differs from a
   * missing key: containsKey in toBundle, toSavedStateHandle and equals tells the two apart.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two static readers, which fill the map themselves key by key.
   */
  private AdapterListingFragmentArgs() {
  }

  /**
   * Used by Builder.build. putAll copies the builder's entries into this object's own map, so
   * later setter calls on the builder do not change an instance that was already built.
   */
  private AdapterListingFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Reads every argument from the Bundle in order and fails fast on the first required key that is
   * absent or holds null. For example, a Bundle that has every key except arg_brand_id passes the
   * first four checks and then throws from the arg_brand_id branch.
   */
  @SuppressWarnings("unchecked")
  public static AdapterListingFragmentArgs fromBundle(Bundle bundle) {
    AdapterListingFragmentArgs __result = new AdapterListingFragmentArgs();
    // The bundle may hold parcelled CategoryShortModel and LinkFilterListingModel objects. Those
    // can only be unmarshalled with a class loader that can see the app's classes, so this loader
    // is set before the first read.
    bundle.setClassLoader(AdapterListingFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("arg_category_name")) {
      String argCategoryName;
      argCategoryName = bundle.getString("arg_category_name");
      if (argCategoryName == null) {
        throw new IllegalArgumentException("Argument \"arg_category_name\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("arg_category_name", argCategoryName);
    } else {
      throw new IllegalArgumentException("Required argument \"arg_category_name\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("arg_choose_category_id")) {
      long argChooseCategoryId;
      // The containsKey check above is needed because getLong returns 0 for a missing key. Without
      // it, an absent id would be silently read as 0 and no exception would be thrown.
      argChooseCategoryId = bundle.getLong("arg_choose_category_id");
      __result.arguments.put("arg_choose_category_id", argChooseCategoryId);
    } else {
      throw new IllegalArgumentException("Required argument \"arg_choose_category_id\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("arg_short_categories")) {
      CategoryShortModel[] argShortCategories;
      // Bundle can only return the array as Parcelable[]. Casting that array straight to
      // CategoryShortModel[] would throw ClassCastException, so a typed array of the same length
      // is allocated and filled.
      Parcelable[] __array = bundle.getParcelableArray("arg_short_categories");
      if (__array != null) {
        argShortCategories = new CategoryShortModel[__array.length];
        // System.arraycopy checks each element as it stores it. It throws ArrayStoreException if
        // any element is not a CategoryShortModel. An empty array is copied into an empty typed
        // array and is accepted.
        System.arraycopy(__array, 0, argShortCategories, 0, __array.length);
      } else {
        argShortCategories = null;
      }
      // Catches both a key that maps to null and a value that getParcelableArray could not return
      // as an array, since both leave argShortCategories null.
      if (argShortCategories == null) {
        throw new IllegalArgumentException("Argument \"arg_short_categories\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("arg_short_categories", argShortCategories);
    } else {
      throw new IllegalArgumentException("Required argument \"arg_short_categories\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("arg_is_parent_category")) {
      boolean argIsParentCategory;
      argIsParentCategory = bundle.getBoolean("arg_is_parent_category");
      __result.arguments.put("arg_is_parent_category", argIsParentCategory);
    } else {
      throw new IllegalArgumentException("Required argument \"arg_is_parent_category\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("arg_brand_id")) {
      long argBrandId;
      argBrandId = bundle.getLong("arg_brand_id");
      __result.arguments.put("arg_brand_id", argBrandId);
    } else {
      throw new IllegalArgumentException("Required argument \"arg_brand_id\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("arg_tag_alias")) {
      String argTagAlias;
      argTagAlias = bundle.getString("arg_tag_alias");
      if (argTagAlias == null) {
        throw new IllegalArgumentException("Argument \"arg_tag_alias\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("arg_tag_alias", argTagAlias);
    } else {
      throw new IllegalArgumentException("Required argument \"arg_tag_alias\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("arg_link_filter_listing")) {
      LinkFilterListingModel argLinkFilterListing;
      // The runtime type check means the untyped bundle.get result is cast only when the model can
      // travel in a Bundle. A stored null passes through the cast and is kept as null.
      if (Parcelable.class.isAssignableFrom(LinkFilterListingModel.class) || Serializable.class.isAssignableFrom(LinkFilterListingModel.class)) {
        argLinkFilterListing = (LinkFilterListingModel) bundle.get("arg_link_filter_listing");
      } else {
        throw new UnsupportedOperationException(LinkFilterListingModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("arg_link_filter_listing", argLinkFilterListing);
    } else {
      // An absent key becomes an explicit null entry rather than a missing one. The resulting
      // instance therefore reports the key as present in equals and toBundle.
      __result.arguments.put("arg_link_filter_listing", null);
    }
    return __result;
  }

  /**
   * Mirrors fromBundle over a SavedStateHandle, with the same keys, the same order and the same
   * errors. Values come back through the handle's generic get, so no class loader or array copy is
   * needed here.
   */
  @SuppressWarnings("unchecked")
  public static AdapterListingFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    AdapterListingFragmentArgs __result = new AdapterListingFragmentArgs();
    if (savedStateHandle.contains("arg_category_name")) {
      String argCategoryName;
      argCategoryName = savedStateHandle.get("arg_category_name");
      if (argCategoryName == null) {
        throw new IllegalArgumentException("Argument \"arg_category_name\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("arg_category_name", argCategoryName);
    } else {
      throw new IllegalArgumentException("Required argument \"arg_category_name\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("arg_choose_category_id")) {
      long argChooseCategoryId;
      // The long and boolean reads here unbox the Object that get returns. A key that is present
      // but holds null fails with NullPointerException rather than IllegalArgumentException.
      argChooseCategoryId = savedStateHandle.get("arg_choose_category_id");
      __result.arguments.put("arg_choose_category_id", argChooseCategoryId);
    } else {
      throw new IllegalArgumentException("Required argument \"arg_choose_category_id\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("arg_short_categories")) {
      CategoryShortModel[] argShortCategories;
      // The handle returns the stored array object itself, without the element-by-element copy
      // that the Bundle path makes.
      argShortCategories = savedStateHandle.get("arg_short_categories");
      if (argShortCategories == null) {
        throw new IllegalArgumentException("Argument \"arg_short_categories\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("arg_short_categories", argShortCategories);
    } else {
      throw new IllegalArgumentException("Required argument \"arg_short_categories\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("arg_is_parent_category")) {
      boolean argIsParentCategory;
      argIsParentCategory = savedStateHandle.get("arg_is_parent_category");
      __result.arguments.put("arg_is_parent_category", argIsParentCategory);
    } else {
      throw new IllegalArgumentException("Required argument \"arg_is_parent_category\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("arg_brand_id")) {
      long argBrandId;
      argBrandId = savedStateHandle.get("arg_brand_id");
      __result.arguments.put("arg_brand_id", argBrandId);
    } else {
      throw new IllegalArgumentException("Required argument \"arg_brand_id\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("arg_tag_alias")) {
      String argTagAlias;
      argTagAlias = savedStateHandle.get("arg_tag_alias");
      if (argTagAlias == null) {
        throw new IllegalArgumentException("Argument \"arg_tag_alias\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("arg_tag_alias", argTagAlias);
    } else {
      throw new IllegalArgumentException("Required argument \"arg_tag_alias\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("arg_link_filter_listing")) {
      LinkFilterListingModel argLinkFilterListing;
      argLinkFilterListing = savedStateHandle.get("arg_link_filter_listing");
      __result.arguments.put("arg_link_filter_listing", argLinkFilterListing);
    } else {
      // As in fromBundle, an absent filter is recorded as an explicit null entry.
      __result.arguments.put("arg_link_filter_listing", null);
    }
    return __result;
  }

  /**
   * Returns null only if the map has no such key. Instances from the static readers or the Builder
   * always have this key, with a non-null value.
   */
  @SuppressWarnings("unchecked")
  public String getArgCategoryName() {
    return (String) arguments.get("arg_category_name");
  }

  @SuppressWarnings("unchecked")
  public long getArgChooseCategoryId() {
    // Unboxes the stored Long. This would throw NullPointerException if the key were absent, which
    // cannot happen for instances made by the code shown.
    return (long) arguments.get("arg_choose_category_id");
  }

  @SuppressWarnings("unchecked")
  public CategoryShortModel[] getArgShortCategories() {
    return (CategoryShortModel[]) arguments.get("arg_short_categories");
  }

  @SuppressWarnings("unchecked")
  public boolean getArgIsParentCategory() {
    return (boolean) arguments.get("arg_is_parent_category");
  }

  @SuppressWarnings("unchecked")
  public long getArgBrandId() {
    return (long) arguments.get("arg_brand_id");
  }

  @SuppressWarnings("unchecked")
  public String getArgTagAlias() {
    return (String) arguments.get("arg_tag_alias");
  }

  @SuppressWarnings("unchecked")
  public LinkFilterListingModel getArgLinkFilterListing() {
    return (LinkFilterListingModel) arguments.get("arg_link_filter_listing");
  }

  /**
   * Writes each present key back under the same name and type that fromBundle reads. A Bundle
   * produced here can therefore be passed to fromBundle to rebuild an equal set of required
   * values.
   */
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("arg_category_name")) {
      String argCategoryName = (String) arguments.get("arg_category_name");
      __result.putString("arg_category_name", argCategoryName);
    }
    if (arguments.containsKey("arg_choose_category_id")) {
      long argChooseCategoryId = (long) arguments.get("arg_choose_category_id");
      __result.putLong("arg_choose_category_id", argChooseCategoryId);
    }
    if (arguments.containsKey("arg_short_categories")) {
      CategoryShortModel[] argShortCategories = (CategoryShortModel[]) arguments.get("arg_short_categories");
      // Stores the array as a Parcelable array, matching the getParcelableArray read in
      // fromBundle.
      __result.putParcelableArray("arg_short_categories", argShortCategories);
    }
    if (arguments.containsKey("arg_is_parent_category")) {
      boolean argIsParentCategory = (boolean) arguments.get("arg_is_parent_category");
      __result.putBoolean("arg_is_parent_category", argIsParentCategory);
    }
    if (arguments.containsKey("arg_brand_id")) {
      long argBrandId = (long) arguments.get("arg_brand_id");
      __result.putLong("arg_brand_id", argBrandId);
    }
    if (arguments.containsKey("arg_tag_alias")) {
      String argTagAlias = (String) arguments.get("arg_tag_alias");
      __result.putString("arg_tag_alias", argTagAlias);
    }
    if (arguments.containsKey("arg_link_filter_listing")) {
      LinkFilterListingModel argLinkFilterListing = (LinkFilterListingModel) arguments.get("arg_link_filter_listing");
      // A null filter takes the Parcelable branch even when the model is not Parcelable.
      // Class.cast accepts null, so putParcelable simply records a null value.
      if (Parcelable.class.isAssignableFrom(LinkFilterListingModel.class) || argLinkFilterListing == null) {
        __result.putParcelable("arg_link_filter_listing", (Parcelable) Parcelable.class.cast(argLinkFilterListing));
      } else if (Serializable.class.isAssignableFrom(LinkFilterListingModel.class)) {
        __result.putSerializable("arg_link_filter_listing", (Serializable) Serializable.class.cast(argLinkFilterListing));
      } else {
        throw new UnsupportedOperationException(LinkFilterListingModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Reached when the key is missing from the map, as for a Builder on which
      // setArgLinkFilterListing was never called. The key is still written, with a null value, so
      // the reading side sees it as present and null.
      __result.putSerializable("arg_link_filter_listing", null);
    }
    return __result;
  }

  /**
   * Same key-by-key copy as toBundle, but into a new SavedStateHandle. Values are set as objects,
   * and the filter is cast to Parcelable or Serializable by the same rule as in toBundle.
   */
  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("arg_category_name")) {
      String argCategoryName = (String) arguments.get("arg_category_name");
      __result.set("arg_category_name", argCategoryName);
    }
    if (arguments.containsKey("arg_choose_category_id")) {
      long argChooseCategoryId = (long) arguments.get("arg_choose_category_id");
      __result.set("arg_choose_category_id", argChooseCategoryId);
    }
    if (arguments.containsKey("arg_short_categories")) {
      CategoryShortModel[] argShortCategories = (CategoryShortModel[]) arguments.get("arg_short_categories");
      __result.set("arg_short_categories", argShortCategories);
    }
    if (arguments.containsKey("arg_is_parent_category")) {
      boolean argIsParentCategory = (boolean) arguments.get("arg_is_parent_category");
      __result.set("arg_is_parent_category", argIsParentCategory);
    }
    if (arguments.containsKey("arg_brand_id")) {
      long argBrandId = (long) arguments.get("arg_brand_id");
      __result.set("arg_brand_id", argBrandId);
    }
    if (arguments.containsKey("arg_tag_alias")) {
      String argTagAlias = (String) arguments.get("arg_tag_alias");
      __result.set("arg_tag_alias", argTagAlias);
    }
    if (arguments.containsKey("arg_link_filter_listing")) {
      LinkFilterListingModel argLinkFilterListing = (LinkFilterListingModel) arguments.get("arg_link_filter_listing");
      if (Parcelable.class.isAssignableFrom(LinkFilterListingModel.class) || argLinkFilterListing == null) {
        __result.set("arg_link_filter_listing", (Parcelable) Parcelable.class.cast(argLinkFilterListing));
      } else if (Serializable.class.isAssignableFrom(LinkFilterListingModel.class)) {
        __result.set("arg_link_filter_listing", (Serializable) Serializable.class.cast(argLinkFilterListing));
      } else {
        throw new UnsupportedOperationException(LinkFilterListingModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Keeps the handle's key set the same as the Bundle path's. An absent filter becomes a null
      // entry.
      __result.set("arg_link_filter_listing", null);
    }
    return __result;
  }

  /**
   * Compares key presence first and then the value for each key, in declaration order. Two
   * instances that differ only in whether the filter key is missing or present with null are not
   * equal.
   */
  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    AdapterListingFragmentArgs that = (AdapterListingFragmentArgs) object;
    // Each presence check comes before its value check. For the long and boolean keys, the getters
    // unbox the value, and they would throw if both sides lacked the key.
    if (arguments.containsKey("arg_category_name") != that.arguments.containsKey("arg_category_name")) {
      return false;
    }
    if (getArgCategoryName() != null ? !getArgCategoryName().equals(that.getArgCategoryName()) : that.getArgCategoryName() != null) {
      return false;
    }
    if (arguments.containsKey("arg_choose_category_id") != that.arguments.containsKey("arg_choose_category_id")) {
      return false;
    }
    // Compares ids as primitive longs, so equal values held in different Long boxes still count as
    // equal.
    if (getArgChooseCategoryId() != that.getArgChooseCategoryId()) {
      return false;
    }
    if (arguments.containsKey("arg_short_categories") != that.arguments.containsKey("arg_short_categories")) {
      return false;
    }
    if (getArgShortCategories() != null ? !getArgShortCategories().equals(that.getArgShortCategories()) : that.getArgShortCategories() != null) {
      return false;
    }
    if (arguments.containsKey("arg_is_parent_category") != that.arguments.containsKey("arg_is_parent_category")) {
      return false;
    }
    if (getArgIsParentCategory() != that.getArgIsParentCategory()) {
      return false;
    }
    if (arguments.containsKey("arg_brand_id") != that.arguments.containsKey("arg_brand_id")) {
      return false;
    }
    if (getArgBrandId() != that.getArgBrandId()) {
      return false;
    }
    if (arguments.containsKey("arg_tag_alias") != that.arguments.containsKey("arg_tag_alias")) {
      return false;
    }
    if (getArgTagAlias() != null ? !getArgTagAlias().equals(that.getArgTagAlias()) : that.getArgTagAlias() != null) {
      return false;
    }
    if (arguments.containsKey("arg_link_filter_listing") != that.arguments.containsKey("arg_link_filter_listing")) {
      return false;
    }
    if (getArgLinkFilterListing() != null ? !getArgLinkFilterListing().equals(that.getArgLinkFilterListing()) : that.getArgLinkFilterListing() != null) {
      return false;
    }
    return true;
  }

  /**
   * Combines each field's hash with the usual multiply-by-31 scheme, starting from 1. Each step
   * feeds the previous result into the next, so the order of the seven steps changes the result.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getArgCategoryName() != null ? getArgCategoryName().hashCode() : 0);
    // Folds the 64-bit id into 32 bits by XOR-ing its high half into its low half. For example, 5
    // gives 5, while -1 gives 0xFFFFFFFF00000000, whose low 32 bits are 0, so it gives 0.
    result = 31 * result + (int)(getArgChooseCategoryId() ^ (getArgChooseCategoryId() >>> 32));
    // Arrays.hashCode hashes the array's elements and returns 0 for a null array.
    result = 31 * result + Arrays.hashCode(getArgShortCategories());
    // Maps true to 1 and false to 0, so the step is 31 * result + 1 for a parent category.
    result = 31 * result + (getArgIsParentCategory() ? 1 : 0);
    result = 31 * result + (int)(getArgBrandId() ^ (getArgBrandId() >>> 32));
    result = 31 * result + (getArgTagAlias() != null ? getArgTagAlias().hashCode() : 0);
    result = 31 * result + (getArgLinkFilterListing() != null ? getArgLinkFilterListing().hashCode() : 0);
    return result;
  }

  /**
   * Prints each getter's value. For the category array, this is the array's default Object text
   * rather than its elements.
   */
  @Override
  public String toString() {
    return "AdapterListingFragmentArgs{"
        + "argCategoryName=" + getArgCategoryName()
        + ", argChooseCategoryId=" + getArgChooseCategoryId()
        + ", argShortCategories=" + getArgShortCategories()
        + ", argIsParentCategory=" + getArgIsParentCategory()
        + ", argBrandId=" + getArgBrandId()
        + ", argTagAlias=" + getArgTagAlias()
        + ", argLinkFilterListing=" + getArgLinkFilterListing()
        + "}";
  }

  /**
   * Collects argument values in its own map, separate from any instance's map. A builder can be
   * reused: each build call copies the current entries into a new instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from every entry of an existing instance, including an explicit null filter entry.
     * Setters can then change single values before build.
     */
    public Builder(AdapterListingFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Requires all six mandatory values up front, so build never yields an instance missing one.
     * The optional filter is left out of the map until setArgLinkFilterListing is called.
     */
    public Builder(@NonNull String argCategoryName, long argChooseCategoryId,
        @NonNull CategoryShortModel[] argShortCategories, boolean argIsParentCategory,
        long argBrandId, @NonNull String argTagAlias) {
      // Each non-null check runs before its put. A null category name therefore throws before
      // anything is stored, but a null tag alias throws only after the first five entries are in
      // the map.
      if (argCategoryName == null) {
        throw new IllegalArgumentException("Argument \"arg_category_name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("arg_category_name", argCategoryName);
      this.arguments.put("arg_choose_category_id", argChooseCategoryId);
      if (argShortCategories == null) {
        throw new IllegalArgumentException("Argument \"arg_short_categories\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("arg_short_categories", argShortCategories);
      this.arguments.put("arg_is_parent_category", argIsParentCategory);
      this.arguments.put("arg_brand_id", argBrandId);
      if (argTagAlias == null) {
        throw new IllegalArgumentException("Argument \"arg_tag_alias\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("arg_tag_alias", argTagAlias);
    }

    /**
     * No validation happens here. Both constructors and the setters have already enforced the
     * non-null rules.
     */
    @NonNull
    public AdapterListingFragmentArgs build() {
      AdapterListingFragmentArgs result = new AdapterListingFragmentArgs(arguments);
      return result;
    }

    /**
     * The same null check as the constructor, so a required String or array can never be replaced
     * by null after construction.
     */
    @NonNull
    public Builder setArgCategoryName(@NonNull String argCategoryName) {
      if (argCategoryName == null) {
        throw new IllegalArgumentException("Argument \"arg_category_name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("arg_category_name", argCategoryName);
      return this;
    }

    @NonNull
    public Builder setArgChooseCategoryId(long argChooseCategoryId) {
      this.arguments.put("arg_choose_category_id", argChooseCategoryId);
      return this;
    }

    @NonNull
    public Builder setArgShortCategories(@NonNull CategoryShortModel[] argShortCategories) {
      if (argShortCategories == null) {
        throw new IllegalArgumentException("Argument \"arg_short_categories\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("arg_short_categories", argShortCategories);
      return this;
    }

    @NonNull
    public Builder setArgIsParentCategory(boolean argIsParentCategory) {
      this.arguments.put("arg_is_parent_category", argIsParentCategory);
      return this;
    }

    @NonNull
    public Builder setArgBrandId(long argBrandId) {
      this.arguments.put("arg_brand_id", argBrandId);
      return this;
    }

    @NonNull
    public Builder setArgTagAlias(@NonNull String argTagAlias) {
      if (argTagAlias == null) {
        throw new IllegalArgumentException("Argument \"arg_tag_alias\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("arg_tag_alias", argTagAlias);
      return this;
    }

    /**
     * The one setter with no null check. Passing null stores an explicit null entry, which
     * toBundle writes through its Parcelable branch rather than the missing-key branch.
     */
    @NonNull
    public Builder setArgLinkFilterListing(@Nullable LinkFilterListingModel argLinkFilterListing) {
      this.arguments.put("arg_link_filter_listing", argLinkFilterListing);
      return this;
    }

    /**
     * The Builder's getters read its map directly. They show values set so far, including ones not
     * yet passed to build.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getArgCategoryName() {
      return (String) arguments.get("arg_category_name");
    }

    @SuppressWarnings("unchecked")
    public long getArgChooseCategoryId() {
      return (long) arguments.get("arg_choose_category_id");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CategoryShortModel[] getArgShortCategories() {
      return (CategoryShortModel[]) arguments.get("arg_short_categories");
    }

    @SuppressWarnings("unchecked")
    public boolean getArgIsParentCategory() {
      return (boolean) arguments.get("arg_is_parent_category");
    }

    @SuppressWarnings("unchecked")
    public long getArgBrandId() {
      return (long) arguments.get("arg_brand_id");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getArgTagAlias() {
      return (String) arguments.get("arg_tag_alias");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public LinkFilterListingModel getArgLinkFilterListing() {
      return (LinkFilterListingModel) arguments.get("arg_link_filter_listing");
    }
  }
}
