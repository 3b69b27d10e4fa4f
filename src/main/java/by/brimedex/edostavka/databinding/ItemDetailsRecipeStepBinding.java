/*
 * Gives typed access to the item_details_recipe_step layout: a FrameLayout root with a
 * LinearLayout container and one list. It has the same view types and ids as the ingredient
 * binding. The inflate overloads build the tree and call bind, which constructs the binding only
 * when both children are present.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;

/**
 * Binding for R.layout.item_details_recipe_step: the cooking steps of a recipe.
 */
public final class ItemDetailsRecipeStepBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Required container; bind stops with an exception if the layout lacks it.
   */
  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final RecyclerView recyclerView;

  private ItemDetailsRecipeStepBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout contentView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailsRecipeStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailsRecipeStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the FrameLayout root instead of parent; parent only supplies layout
    // parameters unless attachToParent is true, which then requires it to be non-null.
    View root = inflater.inflate(R.layout.item_details_recipe_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailsRecipeStepBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup leaves this block with id set to that child, so contentView is
    // reported before recyclerView if both are absent.
    missingId: {
      id = R.id.contentView;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Runs only after both lookups succeed; the root must be a FrameLayout, or the cast throws
      // ClassCastException.
      return new ItemDetailsRecipeStepBinding((FrameLayout) rootView, contentView, recyclerView);
    }
    // Maps the missing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
