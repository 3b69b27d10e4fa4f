/*
 * Gives typed access to the item_details_recipe_header layout: a FrameLayout root with an image, a
 * close image, several TextViews, two LinearLayouts and one list. Both inflate overloads build the
 * tree and call bind. bind looks up all ten children in a fixed order and constructs the binding
 * only when every one is found. The first absent child ends the search with a NullPointerException
 * naming its id, so no instance ever holds a null field.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding for R.layout.item_details_recipe_header: picture, name, time, portions and energy values of a recipe.
 */
public final class ItemDetailsRecipeHeaderBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a FrameLayout because bind casts to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as a plain ImageView, so any ImageView subclass with this id satisfies bind.
   */
  @NonNull
  public final ImageView closeActionButton;

  /**
   * A container inside the root; its own children are separate fields, not reached through it.
   */
  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final TextView description;

  @NonNull
  public final RecyclerView energyValueRecyclerView;

  /**
   * Unlike closeActionButton, this must be a ShapeableImageView or a subclass, because bind
   * assigns the lookup result to that type.
   */
  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView per100GramsTitle;

  @NonNull
  public final TextView portion;

  @NonNull
  public final LinearLayout portionLayout;

  @NonNull
  public final TextView time;

  private ItemDetailsRecipeHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView closeActionButton, @NonNull LinearLayout contentView,
      @NonNull TextView description, @NonNull RecyclerView energyValueRecyclerView,
      @NonNull ShapeableImageView imageView, @NonNull TextView name,
      @NonNull TextView per100GramsTitle, @NonNull TextView portion,
      @NonNull LinearLayout portionLayout, @NonNull TextView time) {
    this.rootView = rootView;
    this.closeActionButton = closeActionButton;
    this.contentView = contentView;
    this.description = description;
    this.energyValueRecyclerView = energyValueRecyclerView;
    this.imageView = imageView;
    this.name = name;
    this.per100GramsTitle = per100GramsTitle;
    this.portion = portion;
    this.portionLayout = portionLayout;
    this.time = time;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailsRecipeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailsRecipeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflate makes the call return the layout's FrameLayout root; parent, if
    // present, supplies layout parameters, and attachToParent true needs a non-null parent for the
    // addView that follows.
    View root = inflater.inflate(R.layout.item_details_recipe_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailsRecipeHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each of the ten lookups breaks out on null with id left at that child's id, so the first
    // missing view in the order written is the one reported.
    missingId: {
      id = R.id.closeActionButton;
      ImageView closeActionButton = ViewBindings.findChildViewById(rootView, id);
      if (closeActionButton == null) {
        break missingId;
      }

      id = R.id.contentView;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.energyValueRecyclerView;
      RecyclerView energyValueRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (energyValueRecyclerView == null) {
        break missingId;
      }

      id = R.id.imageView;
      // Because the lookup is generic, assigning its result to ShapeableImageView casts it, and a
      // view of another class with this id throws ClassCastException rather than breaking out.
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.per100GramsTitle;
      TextView per100GramsTitle = ViewBindings.findChildViewById(rootView, id);
      if (per100GramsTitle == null) {
        break missingId;
      }

      id = R.id.portion;
      TextView portion = ViewBindings.findChildViewById(rootView, id);
      if (portion == null) {
        break missingId;
      }

      id = R.id.portionLayout;
      LinearLayout portionLayout = ViewBindings.findChildViewById(rootView, id);
      if (portionLayout == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Reached only when all ten children were found; the root cast needs a FrameLayout.
      return new ItemDetailsRecipeHeaderBinding((FrameLayout) rootView, closeActionButton,
          contentView, description, energyValueRecyclerView, imageView, name, per100GramsTitle,
          portion, portionLayout, time);
    }
    // Builds the message from the resource name of the failing id, for example
    // by.brimedex.edostavka:id/time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
