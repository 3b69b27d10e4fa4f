/*
 * Binds the views of the bottom_details_news layout into one object with a final field per view.
 * The layout is a FrameLayout root with a close button, a content ConstraintLayout, image, name,
 * date and info texts, a scroll view, a bottom bar, a shadow view, and included error and progress
 * layouts. inflate builds the layout and passes its root to bind. bind reuses the root for one
 * field and looks up the others in a fixed order, throwing at the first missing id so no field is
 * left null.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Only inflate and bind create instances, since the constructor is private.
 */
public final class BottomDetailsNewsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton closeActionButton;

  /**
   * Never looked up. bind assigns the root itself here, so this field and getRoot() return the
   * same FrameLayout.
   */
  @NonNull
  public final FrameLayout contentView;

  /**
   * The ConstraintLayout found under R.id.contentView, while the field named contentView holds the
   * root.
   */
  @NonNull
  public final ConstraintLayout contentView1;

  @NonNull
  public final TextView date;

  /**
   * A nested binding wrapping the included error layout, not the raw included View.
   */
  @NonNull
  public final ViewErrorBinding errorViewInclude;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final TextView info;

  @NonNull
  public final LinearLayout linearLayoutBottom;

  @NonNull
  public final TextView name;

  @NonNull
  public final ProgressViewBinding progressViewInclude;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final View shadow;

  /**
   * Only assigns fields. All presence checks are done in bind.
   */
  private BottomDetailsNewsBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton closeActionButton, @NonNull FrameLayout contentView,
      @NonNull ConstraintLayout contentView1, @NonNull TextView date,
      @NonNull ViewErrorBinding errorViewInclude, @NonNull ShapeableImageView imageView,
      @NonNull TextView info, @NonNull LinearLayout linearLayoutBottom, @NonNull TextView name,
      @NonNull ProgressViewBinding progressViewInclude, @NonNull ScrollView scrollView,
      @NonNull View shadow) {
    this.rootView = rootView;
    this.closeActionButton = closeActionButton;
    this.contentView = contentView;
    this.contentView1 = contentView1;
    this.date = date;
    this.errorViewInclude = errorViewInclude;
    this.imageView = imageView;
    this.info = info;
    this.linearLayoutBottom = linearLayoutBottom;
    this.name = name;
    this.progressViewInclude = progressViewInclude;
    this.scrollView = scrollView;
    this.shadow = shadow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDetailsNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDetailsNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself, which is what bind expects.
    // Attaching, when asked, is left to addView.
    View root = inflater.inflate(R.layout.bottom_details_news, parent, false);
    // parent must not be null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns only when all eleven looked-up children exist and the root is a FrameLayout.
   */
  @NonNull
  public static BottomDetailsNewsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    // Lookups run in this order, so if closeActionButton and shadow are both absent, the break
    // happens at closeActionButton and that id is reported.
    missingId: {
      id = R.id.closeActionButton;
      MaterialButton closeActionButton = ViewBindings.findChildViewById(rootView, id);
      if (closeActionButton == null) {
        break missingId;
      }

      // This step runs after the closeActionButton lookup and can only fail by ClassCastException,
      // when the root is not a FrameLayout.
      FrameLayout contentView = (FrameLayout) rootView;

      id = R.id.contentView;
      ConstraintLayout contentView1 = ViewBindings.findChildViewById(rootView, id);
      if (contentView1 == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.errorViewInclude;
      View errorViewInclude = ViewBindings.findChildViewById(rootView, id);
      if (errorViewInclude == null) {
        break missingId;
      }
      // The include is first found as a View under this layout, then ViewErrorBinding.bind binds
      // its contents.
      ViewErrorBinding binding_errorViewInclude = ViewErrorBinding.bind(errorViewInclude);

      id = R.id.imageView;
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.linearLayoutBottom;
      LinearLayout linearLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBottom == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.progressViewInclude;
      View progressViewInclude = ViewBindings.findChildViewById(rootView, id);
      if (progressViewInclude == null) {
        break missingId;
      }
      // Same two steps as the error include: presence is checked under the root, then
      // ProgressViewBinding.bind wraps it.
      ProgressViewBinding binding_progressViewInclude = ProgressViewBinding.bind(progressViewInclude);

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      return new BottomDetailsNewsBinding((FrameLayout) rootView, closeActionButton, contentView,
          contentView1, date, binding_errorViewInclude, imageView, info, linearLayoutBottom, name,
          binding_progressViewInclude, scrollView, shadow);
    }
    // id holds the last id looked up, which is the missing one, and its resource name is placed in
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
