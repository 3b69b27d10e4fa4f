/*
 * Carries the single required long notification id that the notification-view screen gets through
 * navigation, keeping it in an untyped map under "arg_notification_id". Instances come from a
 * Bundle, from a SavedStateHandle or from the Builder. The Bundle and SavedStateHandle paths throw
 * IllegalArgumentException when the key is absent. toBundle and toSavedStateHandle write the same
 * key back, so the value round-trips under one name, and the getter, equals, hashCode and toString
 * all read that one entry.
 */
package by.brimedex.edostavka.ui.notifications.view_notification;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

@SuppressWarnings("unchecked")
public class ViewNotificationFragmentArgs implements NavArgs {
  /**
   * Raw map holding the id as a boxed Long; its key string must match the one used in every read
   * and write below.
   */
  private final HashMap arguments = new HashMap();

  private ViewNotificationFragmentArgs() {
  }

  /**
   * Copies the builder's entries into this instance's own map, so later builder calls don't change
   * an instance already built.
   */
  private ViewNotificationFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ViewNotificationFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ViewNotificationFragmentArgs __result = new ViewNotificationFragmentArgs();
    // The class loader is set before any value is read, because Bundle uses it when unparcelling
    // stored values.
    bundle.setClassLoader(ViewNotificationFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("arg_notification_id")) {
      long argNotificationId;
      argNotificationId = bundle.getLong("arg_notification_id");
      __result.arguments.put("arg_notification_id", argNotificationId);
    } else {
      throw new IllegalArgumentException("Required argument \"arg_notification_id\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ViewNotificationFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ViewNotificationFragmentArgs __result = new ViewNotificationFragmentArgs();
    if (savedStateHandle.contains("arg_notification_id")) {
      long argNotificationId;
      // The stored Object is unboxed to long here, so the entry must hold a Long.
      argNotificationId = savedStateHandle.get("arg_notification_id");
      __result.arguments.put("arg_notification_id", argNotificationId);
    } else {
      throw new IllegalArgumentException("Required argument \"arg_notification_id\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public long getArgNotificationId() {
    // Unboxes the stored Long; the map only ever gets this key with a long value, from the
    // factories and the builder.
    return (long) arguments.get("arg_notification_id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The key is written only when present, so an instance holding no id would yield an empty
    // Bundle.
    if (arguments.containsKey("arg_notification_id")) {
      long argNotificationId = (long) arguments.get("arg_notification_id");
      __result.putLong("arg_notification_id", argNotificationId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("arg_notification_id")) {
      long argNotificationId = (long) arguments.get("arg_notification_id");
      __result.set("arg_notification_id", argNotificationId);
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
    ViewNotificationFragmentArgs that = (ViewNotificationFragmentArgs) object;
    // Two instances differ when only one of them holds the id, before the values themselves are
    // compared.
    if (arguments.containsKey("arg_notification_id") != that.arguments.containsKey("arg_notification_id")) {
      return false;
    }
    if (getArgNotificationId() != that.getArgNotificationId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the 64-bit id into 32 bits by XOR of its high and low halves: id 5 gives 31 + 5 = 36,
    // while 4294967297 (high half 1, low half 1) folds to 0 and gives 31.
    result = 31 * result + (int)(getArgNotificationId() ^ (getArgNotificationId() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "ViewNotificationFragmentArgs{"
        + "argNotificationId=" + getArgNotificationId()
        + "}";
  }

  /**
   * Builds args either from an id or from an existing instance's entries; each setter call
   * replaces the stored id and returns this builder for chaining.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(ViewNotificationFragmentArgs original) {
        this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(long argNotificationId) {
        this.arguments.put("arg_notification_id", argNotificationId);
    }

    @NonNull
    public ViewNotificationFragmentArgs build() {
      ViewNotificationFragmentArgs result = new ViewNotificationFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setArgNotificationId(long argNotificationId) {
      this.arguments.put("arg_notification_id", argNotificationId);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public long getArgNotificationId() {
      return (long) arguments.get("arg_notification_id");
    }
  }
}
