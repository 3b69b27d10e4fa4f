/*
 * Maps the step layout to a holder whose three child references are looked up once in bind and
 * then kept as final fields, so callers reach them without further searches. inflate creates the
 * tree, optionally adds it to parent, and then binds it; bind can also wrap a root inflated
 * elsewhere.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding for R.layout.item_step: number, text and picture of one cooking step.
 */
public final class ItemStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final TextView stepNumber;

  private ItemStepBinding(@NonNull LinearLayout rootView, @NonNull TextView description,
      @NonNull ShapeableImageView imageView, @NonNull TextView stepNumber) {
    this.rootView = rootView;
    this.description = description;
    this.imageView = imageView;
    this.stepNumber = stepNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false regardless of attachToParent, which keeps the return value of
    // inflate pointing at the step's own root.
    View root = inflater.inflate(R.layout.item_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStepBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run as description, imageView, stepNumber; a layout missing imageView and stepNumber
    // fails on imageView.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.imageView;
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.stepNumber;
      TextView stepNumber = ViewBindings.findChildViewById(rootView, id);
      if (stepNumber == null) {
        break missingId;
      }

      // Casting rootView assumes a LinearLayout root; any other type throws ClassCastException.
      return new ItemStepBinding((LinearLayout) rootView, description, imageView, stepNumber);
    }
    // The thrown NullPointerException carries the resource name of the missing ID, for example one
    // ending in id/imageView in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
