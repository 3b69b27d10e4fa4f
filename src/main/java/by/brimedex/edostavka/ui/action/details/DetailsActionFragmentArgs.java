/*
 * Holds the three navigation arguments of the action details screen in one untyped map and
 * converts them to and from a Bundle or a SavedStateHandle. fromBundle and fromSavedStateHandle
 * require a non-null action name and type action list item. When the link filter listing is
 * absent, they store null, so every instance they return holds all three keys. toBundle and
 * toSavedStateHandle write the map back, always including the link filter key. Builder edits a
 * copy of the map and builds new instances from it; equals compares both key presence and values.
 */
package by.brimedex.edostavka.ui.action.details;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import by.brimedex.edostavka.model.network.LinkFilterListingModel;
import by.brimedex.edostavka.model.network.action.TypeActionListItem;

import java.io.Serializable;
import java.util.HashMap;

public class DetailsActionFragmentArgs implements NavArgs {
  /**
   * Keys are the argument names. A key that is present with a null value counts as different from
   * an absent key in equals, even though the getters return null in both cases.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the static readers, which fill the empty map themselves.
   */
  private DetailsActionFragmentArgs() {
  }

  /**
   * Copies the builder's map, so later builder edits do not change an instance already built.
   */
  private DetailsActionFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static DetailsActionFragmentArgs fromBundle(Bundle bundle) {
    DetailsActionFragmentArgs __result = new DetailsActionFragmentArgs();
    // Setting the class loader before any read lets the Bundle unparcel app classes such as
    // TypeActionListItem; without it, reading those values can fail.
    bundle.setClassLoader(DetailsActionFragmentArgs.class.getClassLoader());
    // The action name is required. A missing key or a null value both throw
    // IllegalArgumentException before later arguments are read.
    if (bundle.containsKey("arg_action_name")) {
      String argActionName;
      argActionName = bundle.getString("arg_action_name");
      if (argActionName == null) {
        throw new IllegalArgumentException("Argument \"arg_action_name\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("arg_action_name", argActionName);
    } else {
      throw new IllegalArgumentException("Required argument \"arg_action_name\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("arg_type_action_list_item")) {
      TypeActionListItem argTypeActionListItem;
      // This checks the declared class, not the stored value, so the result is the same on every
      // call. It throws only if the type is neither Parcelable nor Serializable.
      if (Parcelable.class.isAssignableFrom(TypeActionListItem.class) || Serializable.class.isAssignableFrom(TypeActionListItem.class)) {
        // bundle.get returns an untyped object, and this cast throws ClassCastException if a
        // different type was stored under the key.
        argTypeActionListItem = (TypeActionListItem) bundle.get("arg_type_action_list_item");
      } else {
        throw new UnsupportedOperationException(TypeActionListItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (argTypeActionListItem == null) {
        throw new IllegalArgumentException("Argument \"arg_type_action_list_item\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("arg_type_action_list_item", argTypeActionListItem);
    } else {
      throw new IllegalArgumentException("Required argument \"arg_type_action_list_item\" is missing and does not have an android:defaultValue");
    }
    // Optional argument: a stored null passes through, and an absent key is recorded as null, so
    // the map always ends up with all three keys.
    if (bundle.containsKey("arg_link_filter_listing")) {
      LinkFilterListingModel argLinkFilterListing;
      if (Parcelable.class.isAssignableFrom(LinkFilterListingModel.class) || Serializable.class.isAssignableFrom(LinkFilterListingModel.class)) {
        argLinkFilterListing = (LinkFilterListingModel) bundle.get("arg_link_filter_listing");
      } else {
        throw new UnsupportedOperationException(LinkFilterListingModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("arg_link_filter_listing", argLinkFilterListing);
    } else {
      __result.arguments.put("arg_link_filter_listing", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static DetailsActionFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    DetailsActionFragmentArgs __result = new DetailsActionFragmentArgs();
    // Applies the same rules as fromBundle, but the handle returns typed values directly, so no
    // class loader setup or Parcelable/Serializable check is needed.
    if (savedStateHandle.contains("arg_action_name")) {
      String argActionName;
      argActionName = savedStateHandle.get("arg_action_name");
      if (argActionName == null) {
        throw new IllegalArgumentException("Argument \"arg_action_name\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("arg_action_name", argActionName);
    } else {
      throw new IllegalArgumentException("Required argument \"arg_action_name\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("arg_type_action_list_item")) {
      TypeActionListItem argTypeActionListItem;
      argTypeActionListItem = savedStateHandle.get("arg_type_action_list_item");
      if (argTypeActionListItem == null) {
        throw new IllegalArgumentException("Argument \"arg_type_action_list_item\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("arg_type_action_list_item", argTypeActionListItem);
    } else {
      throw new IllegalArgumentException("Required argument \"arg_type_action_list_item\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("arg_link_filter_listing")) {
      LinkFilterListingModel argLinkFilterListing;
      argLinkFilterListing = savedStateHandle.get("arg_link_filter_listing");
      __result.arguments.put("arg_link_filter_listing", argLinkFilterListing);
    } else {
      __result.arguments.put("arg_link_filter_listing", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getArgActionName() {
    // Never null: every path that stores this key rejects null.
    return (String) arguments.get("arg_action_name");
  }

  @SuppressWarnings("unchecked")
  public TypeActionListItem getArgTypeActionListItem() {
    return (TypeActionListItem) arguments.get("arg_type_action_list_item");
  }

  @SuppressWarnings("unchecked")
  public LinkFilterListingModel getArgLinkFilterListing() {
    // Returns null both when the listing was stored as null and when the key is absent. The key is
    // absent after Builder(String, TypeActionListItem) if setArgLinkFilterListing was never
    // called.
    return (LinkFilterListingModel) arguments.get("arg_link_filter_listing");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Required keys are written only if present. Every creation path stores them, so in practice
    // they are always written.
    if (arguments.containsKey("arg_action_name")) {
      String argActionName = (String) arguments.get("arg_action_name");
      __result.putString("arg_action_name", argActionName);
    }
    if (arguments.containsKey("arg_type_action_list_item")) {
      TypeActionListItem argTypeActionListItem = (TypeActionListItem) arguments.get("arg_type_action_list_item");
      // A null value always goes through putParcelable, because casting a null reference to any
      // type succeeds. Parcelable is chosen over Serializable when the class implements both.
      if (Parcelable.class.isAssignableFrom(TypeActionListItem.class) || argTypeActionListItem == null) {
        __result.putParcelable("arg_type_action_list_item", (Parcelable) Parcelable.class.cast(argTypeActionListItem));
      } else if (Serializable.class.isAssignableFrom(TypeActionListItem.class)) {
        __result.putSerializable("arg_type_action_list_item", (Serializable) Serializable.class.cast(argTypeActionListItem));
      } else {
        throw new UnsupportedOperationException(TypeActionListItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("arg_link_filter_listing")) {
      LinkFilterListingModel argLinkFilterListing = (LinkFilterListingModel) arguments.get("arg_link_filter_listing");
      if (Parcelable.class.isAssignableFrom(LinkFilterListingModel.class) || argLinkFilterListing == null) {
        __result.putParcelable("arg_link_filter_listing", (Parcelable) Parcelable.class.cast(argLinkFilterListing));
      } else if (Serializable.class.isAssignableFrom(LinkFilterListingModel.class)) {
        __result.putSerializable("arg_link_filter_listing", (Serializable) Serializable.class.cast(argLinkFilterListing));
      } else {
        throw new UnsupportedOperationException(LinkFilterListingModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Unlike the required keys, the link filter key is written even when it is absent from the
      // map, as an explicit null. fromBundle then finds the key and stores null.
      __result.putSerializable("arg_link_filter_listing", null);
    }
    return __result;
  }

  @SuppressWarnings({"unchecked","GoodTime"})
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle key for key, including the explicit null for a missing link filter listing,
    // so fromSavedStateHandle can read the result back.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("arg_action_name")) {
      String argActionName = (String) arguments.get("arg_action_name");
      __result.set("arg_action_name", argActionName);
    }
    if (arguments.containsKey("arg_type_action_list_item")) {
      TypeActionListItem argTypeActionListItem = (TypeActionListItem) arguments.get("arg_type_action_list_item");
      if (Parcelable.class.isAssignableFrom(TypeActionListItem.class) || argTypeActionListItem == null) {
        __result.set("arg_type_action_list_item", (Parcelable) Parcelable.class.cast(argTypeActionListItem));
      } else if (Serializable.class.isAssignableFrom(TypeActionListItem.class)) {
        __result.set("arg_type_action_list_item", (Serializable) Serializable.class.cast(argTypeActionListItem));
      } else {
        throw new UnsupportedOperationException(TypeActionListItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
      __result.set("arg_link_filter_listing", null);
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
    DetailsActionFragmentArgs that = (DetailsActionFragmentArgs) object;
    // Each argument is compared in two steps: key presence first, then value, with null matching
    // only null. So an instance whose map lacks the link filter key is not equal to one holding
    // that key with null, although both getters return null.
    if (arguments.containsKey("arg_action_name") != that.arguments.containsKey("arg_action_name")) {
      return false;
    }
    if (getArgActionName() != null ? !getArgActionName().equals(that.getArgActionName()) : that.getArgActionName() != null) {
      return false;
    }
    if (arguments.containsKey("arg_type_action_list_item") != that.arguments.containsKey("arg_type_action_list_item")) {
      return false;
    }
    if (getArgTypeActionListItem() != null ? !getArgTypeActionListItem().equals(that.getArgTypeActionListItem()) : that.getArgTypeActionListItem() != null) {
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

  @Override
  public int hashCode() {
    // Starts at 1 and folds in each value with multiplier 31, counting a null value as 0. With all
    // three null, the result is 31*(31*(31*1+0)+0)+0 = 29791. Key presence is ignored, so the two
    // unequal instances described in equals share a hash code, which is allowed.
    int result = 1;
    result = 31 * result + (getArgActionName() != null ? getArgActionName().hashCode() : 0);
    result = 31 * result + (getArgTypeActionListItem() != null ? getArgTypeActionListItem().hashCode() : 0);
    result = 31 * result + (getArgLinkFilterListing() != null ? getArgLinkFilterListing().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints null for an absent argument and for a null one alike.
    return "DetailsActionFragmentArgs{"
        + "argActionName=" + getArgActionName()
        + ", argTypeActionListItem=" + getArgTypeActionListItem()
        + ", argLinkFilterListing=" + getArgLinkFilterListing()
        + "}";
  }

  /**
   * Edits its own map, and build copies that map into a new DetailsActionFragmentArgs, so one
   * builder can produce several independent instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from an existing instance's arguments, key presence included. The map is copied, so
     * later setter calls leave the original unchanged.
     */
    public Builder(DetailsActionFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Checks the name first, so a null name throws before anything is stored. The link filter key
     * stays absent until setArgLinkFilterListing is called; toBundle still writes that key as
     * null.
     */
    public Builder(String argActionName, TypeActionListItem argTypeActionListItem) {
      if (argActionName == null) {
        throw new IllegalArgumentException("Argument \"arg_action_name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("arg_action_name", argActionName);
      if (argTypeActionListItem == null) {
        throw new IllegalArgumentException("Argument \"arg_type_action_list_item\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("arg_type_action_list_item", argTypeActionListItem);
    }

    public DetailsActionFragmentArgs build() {
      DetailsActionFragmentArgs result = new DetailsActionFragmentArgs(arguments);
      return result;
    }

    /**
     * The required setters reject null with the same message the readers use, which keeps the
     * non-null rule on every path into the map.
     */
    public Builder setArgActionName(String argActionName) {
      if (argActionName == null) {
        throw new IllegalArgumentException("Argument \"arg_action_name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("arg_action_name", argActionName);
      return this;
    }

    public Builder setArgTypeActionListItem(TypeActionListItem argTypeActionListItem) {
      if (argTypeActionListItem == null) {
        throw new IllegalArgumentException("Argument \"arg_type_action_list_item\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("arg_type_action_list_item", argTypeActionListItem);
      return this;
    }

    /**
     * Accepts null but still stores the key, so an instance built after this call is not equal to
     * one built without it.
     */
    public Builder setArgLinkFilterListing(LinkFilterListingModel argLinkFilterListing) {
      this.arguments.put("arg_link_filter_listing", argLinkFilterListing);
      return this;
    }

    /**
     * Reads the builder's current map, so the link filter listing is null until it has been set.
     */
    @SuppressWarnings("unchecked")
    public String getArgActionName() {
      return (String) arguments.get("arg_action_name");
    }

    @SuppressWarnings("unchecked")
    public TypeActionListItem getArgTypeActionListItem() {
      return (TypeActionListItem) arguments.get("arg_type_action_list_item");
    }

    @SuppressWarnings("unchecked")
    public LinkFilterListingModel getArgLinkFilterListing() {
      return (LinkFilterListingModel) arguments.get("arg_link_filter_listing");
    }
  }
}
