/*
 * Carries the recipe details screen's three navigation arguments: a non-null name, an int count
 * and a long id. They live in one untyped map whose string keys are the same ones used in Bundle
 * and SavedStateHandle. fromBundle and fromSavedStateHandle read all three and throw
 * IllegalArgumentException if any key is absent or the name is null. toBundle and
 * toSavedStateHandle write back the keys present in the map. Builder either copies an existing
 * instance or takes all three values, lets them be changed, and build copies its map into a new
 * instance.
 */
package by.brimedex.edostavka.ui.recipe.details;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class RecipeFragmentArgs implements NavArgs {
  /**
   * Raw map holding boxed values (String, Integer, Long). The getters unbox with casts, so a value
   * of the wrong boxed type fails with ClassCastException on read. Every public way of building an
   * instance puts all three keys.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private RecipeFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private RecipeFragmentArgs(@NonNull HashMap argumentsMap) {
    // putAll copies the entries, so later changes to the builder's map do not reach this instance.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static RecipeFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RecipeFragmentArgs __result = new RecipeFragmentArgs();
    // Set before any read so that values needing unparceling are loaded with this app's classes.
    bundle.setClassLoader(RecipeFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("arg_recipe_name")) {
      String argRecipeName;
      // getString returns null both for a stored null and for a non-String value under this key,
      // so either case is rejected by the null check below.
      argRecipeName = bundle.getString("arg_recipe_name");
      if (argRecipeName == null) {
        throw new IllegalArgumentException("Argument \"arg_recipe_name\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("arg_recipe_name", argRecipeName);
    } else {
      throw new IllegalArgumentException("Required argument \"arg_recipe_name\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("arg_recipe_count")) {
      int argRecipeCount;
      // getInt falls back to 0 when the stored value is not an int, so only a missing key is
      // rejected, not a mistyped one.
      argRecipeCount = bundle.getInt("arg_recipe_count");
      __result.arguments.put("arg_recipe_count", argRecipeCount);
    } else {
      throw new IllegalArgumentException("Required argument \"arg_recipe_count\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("arg_recipe_id")) {
      long argRecipeId;
      // Same fallback as the count: a mistyped value becomes 0L instead of an error.
      argRecipeId = bundle.getLong("arg_recipe_id");
      __result.arguments.put("arg_recipe_id", argRecipeId);
    } else {
      throw new IllegalArgumentException("Required argument \"arg_recipe_id\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static RecipeFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    RecipeFragmentArgs __result = new RecipeFragmentArgs();
    if (savedStateHandle.contains("arg_recipe_name")) {
      String argRecipeName;
      // Unlike the Bundle path, a non-String value here throws ClassCastException instead of being
      // treated as null.
      argRecipeName = (String) savedStateHandle.get("arg_recipe_name");
      if (argRecipeName == null) {
        throw new IllegalArgumentException("Argument \"arg_recipe_name\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("arg_recipe_name", argRecipeName);
    } else {
      throw new IllegalArgumentException("Required argument \"arg_recipe_name\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("arg_recipe_count")) {
      int argRecipeCount;
      // Casting the Object to int unboxes an Integer. A stored null throws NullPointerException,
      // and another boxed type, for example Long 5L, throws ClassCastException instead of being
      // converted.
      argRecipeCount = (int) savedStateHandle.get("arg_recipe_count");
      __result.arguments.put("arg_recipe_count", argRecipeCount);
    } else {
      throw new IllegalArgumentException("Required argument \"arg_recipe_count\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("arg_recipe_id")) {
      long argRecipeId;
      // Needs a boxed Long; an Integer such as 5 is not widened and throws ClassCastException.
      argRecipeId = (long) savedStateHandle.get("arg_recipe_id");
      __result.arguments.put("arg_recipe_id", argRecipeId);
    } else {
      throw new IllegalArgumentException("Required argument \"arg_recipe_id\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getArgRecipeName() {
    return (String) arguments.get("arg_recipe_name");
  }

  @SuppressWarnings("unchecked")
  public int getArgRecipeCount() {
    // Unboxing relies on the key being present, which holds for every instance made by the static
    // factories or the Builder.
    return (int) arguments.get("arg_recipe_count");
  }

  @SuppressWarnings("unchecked")
  public long getArgRecipeId() {
    return (long) arguments.get("arg_recipe_id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // For instances built by the shown factories these checks always pass, so all three values are
    // written.
    if (arguments.containsKey("arg_recipe_name")) {
      String argRecipeName = (String) arguments.get("arg_recipe_name");
      __result.putString("arg_recipe_name", argRecipeName);
    }
    if (arguments.containsKey("arg_recipe_count")) {
      int argRecipeCount = (int) arguments.get("arg_recipe_count");
      __result.putInt("arg_recipe_count", argRecipeCount);
    }
    if (arguments.containsKey("arg_recipe_id")) {
      long argRecipeId = (long) arguments.get("arg_recipe_id");
      __result.putLong("arg_recipe_id", argRecipeId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("arg_recipe_name")) {
      String argRecipeName = (String) arguments.get("arg_recipe_name");
      __result.set("arg_recipe_name", argRecipeName);
    }
    if (arguments.containsKey("arg_recipe_count")) {
      int argRecipeCount = (int) arguments.get("arg_recipe_count");
      __result.set("arg_recipe_count", argRecipeCount);
    }
    if (arguments.containsKey("arg_recipe_id")) {
      long argRecipeId = (long) arguments.get("arg_recipe_id");
      __result.set("arg_recipe_id", argRecipeId);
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
    RecipeFragmentArgs that = (RecipeFragmentArgs) object;
    // Key presence is compared before values, so a key missing on only one side counts as unequal
    // rather than as a matching null.
    if (arguments.containsKey("arg_recipe_name") != that.arguments.containsKey("arg_recipe_name")) {
      return false;
    }
    // Compares names in a way that tolerates null, which only arises when both sides lack the key.
    if (getArgRecipeName() != null ? !getArgRecipeName().equals(that.getArgRecipeName()) : that.getArgRecipeName() != null) {
      return false;
    }
    if (arguments.containsKey("arg_recipe_count") != that.arguments.containsKey("arg_recipe_count")) {
      return false;
    }
    if (getArgRecipeCount() != that.getArgRecipeCount()) {
      return false;
    }
    if (arguments.containsKey("arg_recipe_id") != that.arguments.containsKey("arg_recipe_id")) {
      return false;
    }
    if (getArgRecipeId() != that.getArgRecipeId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines name, count and id with the 31 multiplier, over the same fields equals compares, so
    // equal instances hash alike.
    int result = 1;
    result = 31 * result + (getArgRecipeName() != null ? getArgRecipeName().hashCode() : 0);
    result = 31 * result + getArgRecipeCount();
    // Folds the 64-bit id into 32 bits by XOR of its halves, as Long.hashCode does. For example,
    // id 4294967297 (2^32 + 1) XOR its high half 1 gives 2^32, whose low 32 bits are 0.
    result = 31 * result + (int)(getArgRecipeId() ^ (getArgRecipeId() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "RecipeFragmentArgs{"
        + "argRecipeName=" + getArgRecipeName()
        + ", argRecipeCount=" + getArgRecipeCount()
        + ", argRecipeId=" + getArgRecipeId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's map, so builder changes leave the original untouched; the boxed values
     * are immutable.
     */
    public Builder(RecipeFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String argRecipeName, int argRecipeCount, long argRecipeId) {
      if (argRecipeName == null) {
        throw new IllegalArgumentException("Argument \"arg_recipe_name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("arg_recipe_name", argRecipeName);
      this.arguments.put("arg_recipe_count", argRecipeCount);
      this.arguments.put("arg_recipe_id", argRecipeId);
    }

    @NonNull
    public RecipeFragmentArgs build() {
      // Each build copies the current map, so the builder can be reused and later setter calls do
      // not affect instances already built.
      RecipeFragmentArgs result = new RecipeFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setArgRecipeName(@NonNull String argRecipeName) {
      // Rejecting null here keeps the non-null rule enforced on reads from a Bundle true for built
      // instances too.
      if (argRecipeName == null) {
        throw new IllegalArgumentException("Argument \"arg_recipe_name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("arg_recipe_name", argRecipeName);
      return this;
    }

    @NonNull
    public Builder setArgRecipeCount(int argRecipeCount) {
      this.arguments.put("arg_recipe_count", argRecipeCount);
      return this;
    }

    @NonNull
    public Builder setArgRecipeId(long argRecipeId) {
      this.arguments.put("arg_recipe_id", argRecipeId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getArgRecipeName() {
      return (String) arguments.get("arg_recipe_name");
    }

    @SuppressWarnings("unchecked")
    public int getArgRecipeCount() {
      return (int) arguments.get("arg_recipe_count");
    }

    @SuppressWarnings("unchecked")
    public long getArgRecipeId() {
      return (long) arguments.get("arg_recipe_id");
    }
  }
}
