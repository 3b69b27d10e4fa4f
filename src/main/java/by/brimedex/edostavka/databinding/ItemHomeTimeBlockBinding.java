/*
 * Wraps the item_home_time_block layout, a LinearLayout with a title, an image, hour, minute and
 * second texts each paired with its own title TextView, and an inner LinearLayout named
 * untilTheEndOfThePromotionLayout. inflate builds the tree and forwards it to bind. bind looks up
 * the nine children one after another in field order and returns a binding only when every one is
 * found. The first missing id ends the search and is reported by resource name in a
 * NullPointerException.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;

/**
 * Binding for item_home_time_block.
 */
public final class ItemHomeTimeBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hour;

  @NonNull
  public final TextView hourTitle;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView minute;

  @NonNull
  public final TextView minutesTitle;

  @NonNull
  public final TextView second;

  @NonNull
  public final TextView secondsTitle;

  @NonNull
  public final TextView title;

  /**
   * Typed as a LinearLayout, and bind assigns whatever view carries this id to that type, so a
   * view of another class would fail with a ClassCastException.
   */
  @NonNull
  public final LinearLayout untilTheEndOfThePromotionLayout;

  private ItemHomeTimeBlockBinding(@NonNull LinearLayout rootView, @NonNull TextView hour,
      @NonNull TextView hourTitle, @NonNull ImageView imageView, @NonNull TextView minute,
      @NonNull TextView minutesTitle, @NonNull TextView second, @NonNull TextView secondsTitle,
      @NonNull TextView title, @NonNull LinearLayout untilTheEndOfThePromotionLayout) {
    this.rootView = rootView;
    this.hour = hour;
    this.hourTitle = hourTitle;
    this.imageView = imageView;
    this.minute = minute;
    this.minutesTitle = minutesTitle;
    this.second = second;
    this.secondsTitle = secondsTitle;
    this.title = title;
    this.untilTheEndOfThePromotionLayout = untilTheEndOfThePromotionLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTimeBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTimeBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root. The optional attaching
    // happens next with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_time_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTimeBlockBinding bind(@NonNull View rootView) {
    int id;
    // The nine lookups run in field order, each storing its id first. For example, if hour through
    // second are present but secondsTitle is not, the break fires after six successes and the
    // message names secondsTitle.
    missingId: {
      id = R.id.hour;
      TextView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.hourTitle;
      TextView hourTitle = ViewBindings.findChildViewById(rootView, id);
      if (hourTitle == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.minute;
      TextView minute = ViewBindings.findChildViewById(rootView, id);
      if (minute == null) {
        break missingId;
      }

      id = R.id.minutesTitle;
      TextView minutesTitle = ViewBindings.findChildViewById(rootView, id);
      if (minutesTitle == null) {
        break missingId;
      }

      id = R.id.second;
      TextView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.secondsTitle;
      TextView secondsTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondsTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.untilTheEndOfThePromotionLayout;
      LinearLayout untilTheEndOfThePromotionLayout = ViewBindings.findChildViewById(rootView, id);
      if (untilTheEndOfThePromotionLayout == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root cast then requires a LinearLayout.
      return new ItemHomeTimeBlockBinding((LinearLayout) rootView, hour, hourTitle, imageView,
          minute, minutesTitle, second, secondsTitle, title, untilTheEndOfThePromotionLayout);
    }
    // getResourceName converts the int in id to a name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
