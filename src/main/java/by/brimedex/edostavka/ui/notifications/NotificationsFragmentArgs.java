/*
 * Holds the single required integer argument of the notifications screen, a notification count,
 * and converts it between a Bundle, a SavedStateHandle and this object. fromBundle and
 * fromSavedStateHandle read the count and throw if it is absent. toBundle and toSavedStateHandle
 * write it back under the same key. Builder sets or copies the value in its own map, and build
 * passes that map to a private constructor, which copies it.
 */
package by.brimedex.edostavka.ui.notifications;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class NotificationsFragmentArgs implements NavArgs {
  /**
   * Maps the argument key to a boxed Integer. Every public way of obtaining an instance either
   * stores this key or throws, so getArgNotificationCount can unbox without a presence check.
   */
  private final HashMap arguments = new HashMap();

  private NotificationsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private NotificationsFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries, so later Builder setter calls do not change an instance that was
    // already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static NotificationsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    NotificationsFragmentArgs __result = new NotificationsFragmentArgs();
    // Setting the class loader before any read lets the Bundle unparcel its contents using this
    // app's classes.
    bundle.setClassLoader(NotificationsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("arg_notification_count")) {
      int argNotificationCount;
      // getInt would return 0 for a missing key. Presence is therefore checked first, and a
      // missing count throws instead of silently becoming 0.
      argNotificationCount = bundle.getInt("arg_notification_count");
      __result.arguments.put("arg_notification_count", argNotificationCount);
    } else {
      throw new IllegalArgumentException("Required argument \"arg_notification_count\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static NotificationsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    NotificationsFragmentArgs __result = new NotificationsFragmentArgs();
    if (savedStateHandle.contains("arg_notification_count")) {
      int argNotificationCount;
      // The stored value is unboxed into an int here, so a null stored under the key would throw
      // NullPointerException.
      argNotificationCount = savedStateHandle.get("arg_notification_count");
      __result.arguments.put("arg_notification_count", argNotificationCount);
    } else {
      throw new IllegalArgumentException("Required argument \"arg_notification_count\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getArgNotificationCount() {
    return (int) arguments.get("arg_notification_count");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // This check always passes for instances built through the public paths, so the count is
    // always written.
    if (arguments.containsKey("arg_notification_count")) {
      int argNotificationCount = (int) arguments.get("arg_notification_count");
      __result.putInt("arg_notification_count", argNotificationCount);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("arg_notification_count")) {
      int argNotificationCount = (int) arguments.get("arg_notification_count");
      __result.set("arg_notification_count", argNotificationCount);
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
    NotificationsFragmentArgs that = (NotificationsFragmentArgs) object;
    // Presence is compared first so that the unboxing in the value comparison runs only after both
    // sides agree.
    if (arguments.containsKey("arg_notification_count") != that.arguments.containsKey("arg_notification_count")) {
      return false;
    }
    if (getArgNotificationCount() != that.getArgNotificationCount()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For example, a count of 3 gives 31*1+3 = 34.
    result = 31 * result + getArgNotificationCount();
    return result;
  }

  @Override
  public String toString() {
    return "NotificationsFragmentArgs{"
        + "argNotificationCount=" + getArgNotificationCount()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(NotificationsFragmentArgs original) {
      // Copies the source's entries, so edits made through this builder leave the original
      // instance untouched.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(int argNotificationCount) {
      this.arguments.put("arg_notification_count", argNotificationCount);
    }

    @NonNull
    public NotificationsFragmentArgs build() {
      NotificationsFragmentArgs result = new NotificationsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setArgNotificationCount(int argNotificationCount) {
      // Returns this for chaining. For example, new Builder(2).setArgNotificationCount(5).build()
      // gives a count of 5.
      this.arguments.put("arg_notification_count", argNotificationCount);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getArgNotificationCount() {
      return (int) arguments.get("arg_notification_count");
    }
  }
}
