/*
 * Builds navigation actions that start from the profile screen. Most methods return an
 * ActionOnlyNavDirections that carries just an action id from R.id and no arguments. The
 * notifications action instead returns a class that also holds an int notification count. Its
 * getArguments packs that count into the Bundle the navigation component passes along with the
 * action.
 */
package by.brimedex.edostavka.ui.profile;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import by.brimedex.edostavka.R;

import java.util.HashMap;

public class ProfileFragmentDirections {
  private ProfileFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionNavigationProfileScreenToNavigationPromoCodes() {
    // These argument-free actions wrap only the action id, so the destination gets no arguments
    // from them.
    return new ActionOnlyNavDirections(R.id.action_navigation_profile_screen_to_navigation_promo_codes);
  }

  @NonNull
  public static NavDirections actionNavigationProfileScreenToNavigationMyOrders() {
    return new ActionOnlyNavDirections(R.id.action_navigation_profile_screen_to_navigation_my_orders);
  }

  @NonNull
  public static NavDirections actionNavigationProfileScreenToNavigationActions() {
    return new ActionOnlyNavDirections(R.id.action_navigation_profile_screen_to_navigation_actions);
  }

  @NonNull
  public static NavDirections actionNavigationProfileScreenToNavigationPersonalData() {
    return new ActionOnlyNavDirections(R.id.action_navigation_profile_screen_to_navigation_personal_data);
  }

  @NonNull
  public static NavDirections actionNavigationProfileScreenToNavigationReviewsUser() {
    return new ActionOnlyNavDirections(R.id.action_navigation_profile_screen_to_navigation_reviews_user);
  }

  @NonNull
  public static NavDirections actionNavigationProfileScreenToNavigationCertificates() {
    return new ActionOnlyNavDirections(R.id.action_navigation_profile_screen_to_navigation_certificates);
  }

  @NonNull
  public static NavDirections actionNavigationProfileScreenToNavigationCertificates2() {
    // Returns a different action id from the method above even though both names lead to
    // certificates; the two are separate R.id entries.
    return new ActionOnlyNavDirections(R.id.action_navigation_profile_screen_to_navigation_certificates2);
  }

  @NonNull
  public static NavDirections actionNavigationProfileScreenToNavigationHelp() {
    return new ActionOnlyNavDirections(R.id.action_navigation_profile_screen_to_navigation_help);
  }

  @NonNull
  public static NavDirections actionNavigationProfileScreenToNavigationGameCodes() {
    return new ActionOnlyNavDirections(R.id.action_navigation_profile_screen_to_navigation_game_codes);
  }

  @NonNull
  public static NavDirections actionNavigationProfileScreenToNavigationRecipes() {
    return new ActionOnlyNavDirections(R.id.action_navigation_profile_screen_to_navigation_recipes);
  }

  /**
   * The count is required here, and callers can replace it afterwards with setArgNotificationCount
   * on the returned object.
   */
  @NonNull
  public static ActionNavigationProfileScreenToNavigationNotifications actionNavigationProfileScreenToNavigationNotifications(
      int argNotificationCount) {
    return new ActionNavigationProfileScreenToNavigationNotifications(argNotificationCount);
  }

  /**
   * Holds the count in an untyped map under "arg_notification_count", the same key string written
   * into the outgoing Bundle, so a reader must use that exact name.
   */
  public static class ActionNavigationProfileScreenToNavigationNotifications implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionNavigationProfileScreenToNavigationNotifications(int argNotificationCount) {
      // Stored boxed as an Integer; later reads unbox it with an int cast.
      this.arguments.put("arg_notification_count", argNotificationCount);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionNavigationProfileScreenToNavigationNotifications setArgNotificationCount(
        int argNotificationCount) {
      // Replaces the count in place and returns this same object, so a chained call changes the
      // action already created rather than a copy.
      this.arguments.put("arg_notification_count", argNotificationCount);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The private constructor always sets the key and nothing removes it, so this branch always
      // runs and the count is always packed.
      if (arguments.containsKey("arg_notification_count")) {
        int argNotificationCount = (int) arguments.get("arg_notification_count");
        __result.putInt("arg_notification_count", argNotificationCount);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // A fixed action id; equals and hashCode include it together with the count.
      return R.id.action_navigation_profile_screen_to_navigation_notifications;
    }

    @SuppressWarnings("unchecked")
    public int getArgNotificationCount() {
      return (int) arguments.get("arg_notification_count");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavigationProfileScreenToNavigationNotifications that = (ActionNavigationProfileScreenToNavigationNotifications) object;
      if (arguments.containsKey("arg_notification_count") != that.arguments.containsKey("arg_notification_count")) {
        return false;
      }
      if (getArgNotificationCount() != that.getArgNotificationCount()) {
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
      // Combines the count, then the action id: a count of 3 gives 31 * (31 + 3) = 1054, and the
      // action id is added to that.
      result = 31 * result + getArgNotificationCount();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The action id appears in parentheses and the count in braces.
      return "ActionNavigationProfileScreenToNavigationNotifications(actionId=" + getActionId() + "){"
          + "argNotificationCount=" + getArgNotificationCount()
          + "}";
    }
  }
}
