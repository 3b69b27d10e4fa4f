/*
 * Builds the navigation action from the brands screen to a single brand screen and carries its
 * arguments. The static factory requires a brand id and a non-null name. Optional chained setters
 * add a main-screen flag and a trademark alias. All values live in one map, keyed by the same
 * strings used later in the Bundle. getArguments turns that map into a Bundle and fills a default
 * for any optional key that was never set. equals, hashCode and toString read the values back
 * through the typed getters.
 */
package by.brimedex.edostavka.ui.brand.preview;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import by.brimedex.edostavka.R;

import java.util.HashMap;

public class BrandsFragmentDirections {
  private BrandsFragmentDirections() {
  }

  /**
   * Only the id and name can be given here; the flag and alias can be added only afterwards
   * through the chained setters.
   */
  public static ActionNavigationBrandsToNavigationBrand actionNavigationBrandsToNavigationBrand(
      long argBrandId, String argBrandName) {
    return new ActionNavigationBrandsToNavigationBrand(argBrandId, argBrandName);
  }

  public static class ActionNavigationBrandsToNavigationBrand implements NavDirections {
    /**
     * Raw map shared by the setters, getters, getArguments and equals. Keys are the Bundle keys,
     * and values are boxed Long or Boolean or String. Whether a key is present is what tells an
     * unset optional argument apart from one that was set.
     */
    private final HashMap arguments = new HashMap();

    private ActionNavigationBrandsToNavigationBrand(long argBrandId, String argBrandName) {
      this.arguments.put("arg_brand_id", argBrandId);
      // A null name ends construction with IllegalArgumentException, so every action that is built
      // holds a non-null name.
      if (argBrandName == null) {
        throw new IllegalArgumentException("Argument \"arg_brand_name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("arg_brand_name", argBrandName);
    }

    /**
     * Each setter overwrites the earlier value under the same key and returns this, so calls can
     * be chained.
     */
    public ActionNavigationBrandsToNavigationBrand setArgBrandId(long argBrandId) {
      this.arguments.put("arg_brand_id", argBrandId);
      return this;
    }

    public ActionNavigationBrandsToNavigationBrand setArgBrandName(String argBrandName) {
      if (argBrandName == null) {
        throw new IllegalArgumentException("Argument \"arg_brand_name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("arg_brand_name", argBrandName);
      return this;
    }

    /**
     * Once this setter has run, the key is present, so getArguments writes the given value instead
     * of its default of true.
     */
    public ActionNavigationBrandsToNavigationBrand setArgIsMainScreen(boolean argIsMainScreen) {
      this.arguments.put("arg_is_main_screen", argIsMainScreen);
      return this;
    }

    /**
     * Unlike the name setter, this one accepts null. A stored null still makes the key present, so
     * getArguments then puts a null String instead of its fallback.
     */
    public ActionNavigationBrandsToNavigationBrand setArgTrademarkAlias(
        String argTrademarkAlias) {
      this.arguments.put("arg_trademark_alias", argTrademarkAlias);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Copies each present key into a fresh Bundle under the same name. The id and name are
      // always present, because the constructor stores both.
      Bundle __result = new Bundle();
      if (arguments.containsKey("arg_brand_id")) {
        long argBrandId = (long) arguments.get("arg_brand_id");
        __result.putLong("arg_brand_id", argBrandId);
      }
      if (arguments.containsKey("arg_brand_name")) {
        String argBrandName = (String) arguments.get("arg_brand_name");
        __result.putString("arg_brand_name", argBrandName);
      }
      // When the flag was never set, true is written, which matches the default returned by
      // getArgIsMainScreen.
      if (arguments.containsKey("arg_is_main_screen")) {
        boolean argIsMainScreen = (boolean) arguments.get("arg_is_main_screen");
        __result.putBoolean("arg_is_main_screen", argIsMainScreen);
      } else {
        __result.putBoolean("arg_is_main_screen", true);
      }
      if (arguments.containsKey("arg_trademark_alias")) {
        String argTrademarkAlias = (String) arguments.get("arg_trademark_alias");
        __result.putString("arg_trademark_alias", argTrademarkAlias);
      } else {
        __result.putString("arg_trademark_alias", "null");
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id of this action, which the navigation graph uses to choose the destination.
      return R.id.action_navigation_brands_to_navigation_brand;
    }

    @SuppressWarnings("unchecked")
    public long getArgBrandId() {
      // Unboxes the stored Long. The constructor always stores the id, so this cast never meets
      // null.
      return (long) arguments.get("arg_brand_id");
    }

    @SuppressWarnings("unchecked")
    public String getArgBrandName() {
      return (String) arguments.get("arg_brand_name");
    }

    @SuppressWarnings("unchecked")
    public boolean getArgIsMainScreen() {
      // Returns true when the key is absent, the same default that getArguments writes; a fresh
      // action reports true.
      Object argIsMainScreen = arguments.get("arg_is_main_screen");
      return argIsMainScreen == null ? true : (Boolean) argIsMainScreen;
    }

    @SuppressWarnings("unchecked")
    public String getArgTrademarkAlias() {
      return (String) arguments.get("arg_trademark_alias");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavigationBrandsToNavigationBrand that = (ActionNavigationBrandsToNavigationBrand) object;
      // Key presence is compared before the values. An alias set to null is therefore unequal to
      // an alias never set, even though both getters return null.
      if (arguments.containsKey("arg_brand_id") != that.arguments.containsKey("arg_brand_id")) {
        return false;
      }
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Folds the 64-bit id into an int by XOR of its high and low halves. For id 5 this gives 5,
      // so result becomes 31 * 1 + 5 = 36 before the name is mixed in.
      result = 31 * result + (int)(getArgBrandId() ^ (getArgBrandId() >>> 32));
      result = 31 * result + (getArgBrandName() != null ? getArgBrandName().hashCode() : 0);
      result = 31 * result + (getArgIsMainScreen() ? 1 : 0);
      result = 31 * result + (getArgTrademarkAlias() != null ? getArgTrademarkAlias().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavigationBrandsToNavigationBrand(actionId=" + getActionId() + "){"
          + "argBrandId=" + getArgBrandId()
          + ", argBrandName=" + getArgBrandName()
          + ", argIsMainScreen=" + getArgIsMainScreen()
          + ", argTrademarkAlias=" + getArgTrademarkAlias()
          + "}";
    }
  }
}
