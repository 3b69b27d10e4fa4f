/*
 * Carries the four navigation arguments of the brand screen: a required brand id, a required
 * non-null brand name, a main-screen flag that defaults to true, and a trademark alias that
 * defaults to the four-character string "null". All values live in one untyped HashMap keyed by
 * their bundle names. fromBundle or fromSavedStateHandle fill the map when reading, and the nested
 * Builder fills it when writing; typed getters cast the values back out. toBundle and
 * toSavedStateHandle write the map back with the same keys and defaults, so the values survive a
 * round trip.
 */
package by.brimedex.edostavka.ui.brand.details;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class BrandFragmentArgs implements NavArgs {
  /**
   * Single store for every argument, keyed by the same strings used in bundles and saved state.
   * The values are boxed Long, String and Boolean.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private BrandFragmentArgs() {
  }

  /**
   * Used only by Builder.build. It copies the builder's map, so later builder changes leave the
   * built args untouched.
   */
  @SuppressWarnings("unchecked")
  private BrandFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static BrandFragmentArgs fromBundle(Bundle bundle) {
    BrandFragmentArgs __result = new BrandFragmentArgs();
    // Sets the class loader the bundle uses when it unparcels its values.
    bundle.setClassLoader(BrandFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("arg_brand_id")) {
      long argBrandId;
      argBrandId = bundle.getLong("arg_brand_id");
      __result.arguments.put("arg_brand_id", argBrandId);
    } else {
      throw new IllegalArgumentException("Required argument \"arg_brand_id\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("arg_brand_name")) {
      String argBrandName;
      argBrandName = bundle.getString("arg_brand_name");
      // A name key that is present but mapped to null is rejected just like a missing key, though
      // with its own message.
      if (argBrandName == null) {
        throw new IllegalArgumentException("Argument \"arg_brand_name\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("arg_brand_name", argBrandName);
    } else {
      throw new IllegalArgumentException("Required argument \"arg_brand_name\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("arg_is_main_screen")) {
      boolean argIsMainScreen;
      argIsMainScreen = bundle.getBoolean("arg_is_main_screen");
      __result.arguments.put("arg_is_main_screen", argIsMainScreen);
    } else {
      // An absent flag means true. For example, a bundle with only id 5 and the name "Milk" gives
      // isMainScreen true and alias "null".
      __result.arguments.put("arg_is_main_screen", true);
    }
    if (bundle.containsKey("arg_trademark_alias")) {
      String argTrademarkAlias;
      argTrademarkAlias = bundle.getString("arg_trademark_alias");
      // Unlike the name, a present alias key mapped to null is kept as null, so
      // getArgTrademarkAlias can return either a real null or the string "null".
      __result.arguments.put("arg_trademark_alias", argTrademarkAlias);
    } else {
      // The default is the literal string "null", not a null reference.
      __result.arguments.put("arg_trademark_alias", "null");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static BrandFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    BrandFragmentArgs __result = new BrandFragmentArgs();
    if (savedStateHandle.contains("arg_brand_id")) {
      long argBrandId;
      // Assigning to a primitive long unboxes the stored value, so a key that is present with a
      // null value throws NullPointerException instead of IllegalArgumentException.
      argBrandId = savedStateHandle.get("arg_brand_id");
      __result.arguments.put("arg_brand_id", argBrandId);
    } else {
      throw new IllegalArgumentException("Required argument \"arg_brand_id\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("arg_brand_name")) {
      String argBrandName;
      argBrandName = savedStateHandle.get("arg_brand_name");
      if (argBrandName == null) {
        throw new IllegalArgumentException("Argument \"arg_brand_name\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("arg_brand_name", argBrandName);
    } else {
      throw new IllegalArgumentException("Required argument \"arg_brand_name\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("arg_is_main_screen")) {
      boolean argIsMainScreen;
      // Unboxes into a primitive boolean in the same way, so a stored null here also throws
      // NullPointerException.
      argIsMainScreen = savedStateHandle.get("arg_is_main_screen");
      __result.arguments.put("arg_is_main_screen", argIsMainScreen);
    } else {
      __result.arguments.put("arg_is_main_screen", true);
    }
    if (savedStateHandle.contains("arg_trademark_alias")) {
      String argTrademarkAlias;
      argTrademarkAlias = savedStateHandle.get("arg_trademark_alias");
      __result.arguments.put("arg_trademark_alias", argTrademarkAlias);
    } else {
      __result.arguments.put("arg_trademark_alias", "null");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public long getArgBrandId() {
    return (long) arguments.get("arg_brand_id");
  }

  @SuppressWarnings("unchecked")
  public String getArgBrandName() {
    return (String) arguments.get("arg_brand_name");
  }

  @SuppressWarnings("unchecked")
  public boolean getArgIsMainScreen() {
    return (boolean) arguments.get("arg_is_main_screen");
  }

  @SuppressWarnings("unchecked")
  public String getArgTrademarkAlias() {
    return (String) arguments.get("arg_trademark_alias");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    if (arguments.containsKey("arg_brand_id")) {
      long argBrandId = (long) arguments.get("arg_brand_id");
      __outBundle.putLong("arg_brand_id", argBrandId);
    }
    if (arguments.containsKey("arg_brand_name")) {
      String argBrandName = (String) arguments.get("arg_brand_name");
      __outBundle.putString("arg_brand_name", argBrandName);
    }
    if (arguments.containsKey("arg_is_main_screen")) {
      boolean argIsMainScreen = (boolean) arguments.get("arg_is_main_screen");
      __outBundle.putBoolean("arg_is_main_screen", argIsMainScreen);
    } else {
      __outBundle.putBoolean("arg_is_main_screen", true);
    }
    if (arguments.containsKey("arg_trademark_alias")) {
      String argTrademarkAlias = (String) arguments.get("arg_trademark_alias");
      __outBundle.putString("arg_trademark_alias", argTrademarkAlias);
    } else {
      __outBundle.putString("arg_trademark_alias", "null");
    }
    return __outBundle;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __outSavedStateHandle = new SavedStateHandle();
    if (arguments.containsKey("arg_brand_id")) {
      long argBrandId = (long) arguments.get("arg_brand_id");
      __outSavedStateHandle.set("arg_brand_id", argBrandId);
    }
    if (arguments.containsKey("arg_brand_name")) {
      String argBrandName = (String) arguments.get("arg_brand_name");
      __outSavedStateHandle.set("arg_brand_name", argBrandName);
    }
    if (arguments.containsKey("arg_is_main_screen")) {
      boolean argIsMainScreen = (boolean) arguments.get("arg_is_main_screen");
      __outSavedStateHandle.set("arg_is_main_screen", argIsMainScreen);
    } else {
      __outSavedStateHandle.set("arg_is_main_screen", true);
    }
    if (arguments.containsKey("arg_trademark_alias")) {
      String argTrademarkAlias = (String) arguments.get("arg_trademark_alias");
      __outSavedStateHandle.set("arg_trademark_alias", argTrademarkAlias);
    } else {
      __outSavedStateHandle.set("arg_trademark_alias", "null");
    }
    return __outSavedStateHandle;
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
    BrandFragmentArgs that = (BrandFragmentArgs) object;
    if (arguments.containsKey("arg_brand_id") != that.arguments.containsKey("arg_brand_id")) {
      return false;
    }
    // Ids compare as primitives. Names and aliases below use equals with a null check, because the
    // alias may hold a real null.
    if (getArgBrandId() != that.getArgBrandId()) {
      return false;
    }
    if (arguments.containsKey("arg_brand_name") != that.arguments.containsKey("arg_brand_name")) {
      return false;
    }
    if (getArgBrandName() != null ? !getArgBrandName().equals(that.getArgBrandName()) : that.getArgBrandName() != null) {
      return false;
    }
    if (arguments.containsKey("arg_is_main_screen") != that.arguments.containsKey("arg_is_main_screen")) {
      return false;
    }
    if (getArgIsMainScreen() != that.getArgIsMainScreen()) {
      return false;
    }
    if (arguments.containsKey("arg_trademark_alias") != that.arguments.containsKey("arg_trademark_alias")) {
      return false;
    }
    if (getArgTrademarkAlias() != null ? !getArgTrademarkAlias().equals(that.getArgTrademarkAlias()) : that.getArgTrademarkAlias() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (int)(getArgBrandId() ^ (getArgBrandId() >>> 32));
    result = 31 * result + (getArgBrandName() != null ? getArgBrandName().hashCode() : 0);
    result = 31 * result + (getArgIsMainScreen() ? 1 : 0);
    result = 31 * result + (getArgTrademarkAlias() != null ? getArgTrademarkAlias().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "BrandFragmentArgs{"
        + "argBrandId=" + getArgBrandId()
        + ", argBrandName=" + getArgBrandName()
        + ", argIsMainScreen=" + getArgIsMainScreen()
        + ", argTrademarkAlias=" + getArgTrademarkAlias()
        + "}";
  }

  /**
   * Collects values for a new BrandFragmentArgs. The two-argument constructor requires the id and
   * a non-null name; the flag and alias stay absent from the map until their setters run.
   */
  public static final class Builder {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(long argBrandId, String argBrandName) {
      this.arguments.put("arg_brand_id", argBrandId);
      if (argBrandName == null) {
        throw new IllegalArgumentException("Argument \"arg_brand_name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("arg_brand_name", argBrandName);
    }

    @SuppressWarnings("unchecked")
    public Builder(BrandFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public BrandFragmentArgs build() {
      BrandFragmentArgs result = new BrandFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setArgBrandId(long argBrandId) {
      this.arguments.put("arg_brand_id", argBrandId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public Builder setArgBrandName(String argBrandName) {
      if (argBrandName == null) {
        throw new IllegalArgumentException("Argument \"arg_brand_name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("arg_brand_name", argBrandName);
      return this;
    }

    @SuppressWarnings("unchecked")
    public Builder setArgIsMainScreen(boolean argIsMainScreen) {
      this.arguments.put("arg_is_main_screen", argIsMainScreen);
      return this;
    }

    @SuppressWarnings("unchecked")
    public Builder setArgTrademarkAlias(String argTrademarkAlias) {
      this.arguments.put("arg_trademark_alias", argTrademarkAlias);
      return this;
    }

    @SuppressWarnings("unchecked")
    public long getArgBrandId() {
      return (long) arguments.get("arg_brand_id");
    }

    @SuppressWarnings("unchecked")
    public String getArgBrandName() {
      return (String) arguments.get("arg_brand_name");
    }

    @SuppressWarnings("unchecked")
    public boolean getArgIsMainScreen() {
      return (boolean) arguments.get("arg_is_main_screen");
    }

    @SuppressWarnings("unchecked")
    public String getArgTrademarkAlias() {
      return (String) arguments.get("arg_trademark_alias");
    }
  }
}
