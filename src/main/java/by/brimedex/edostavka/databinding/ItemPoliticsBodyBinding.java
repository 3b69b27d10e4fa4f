/*
 * Wraps a layout that is a single TextView. The root and the body field are the same view, so bind
 * needs no child lookup.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import by.brimedex.edostavka.R;

public final class ItemPoliticsBodyBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView body;

  private ItemPoliticsBodyBinding(@NonNull TextView rootView, @NonNull TextView body) {
    this.rootView = rootView;
    this.body = body;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPoliticsBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPoliticsBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_politics_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPoliticsBodyBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the cast below without error and give a binding
    // whose fields are null. The check throws at once instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView body = (TextView) rootView;

    return new ItemPoliticsBodyBinding((TextView) rootView, body);
  }
}
