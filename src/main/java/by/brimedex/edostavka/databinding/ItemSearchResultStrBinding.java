/*
 * Binds the item_search_result_str layout, whose root is a single TextView. bind does no id
 * lookups: it checks the root for null and reuses it as both the root and the name field.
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

public final class ItemSearchResultStrBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    /**
     * The same TextView as rootView, so setting its text changes the root view.
     */
    @NonNull
    public final TextView name;

    private ItemSearchResultStrBinding(@NonNull TextView rootView, @NonNull TextView name) {
        this.rootView = rootView;
        this.name = name;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchResultStrBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchResultStrBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_search_result_str, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchResultStrBinding bind(@NonNull View rootView) {
        // Even though the parameter is annotated NonNull, a null root is rejected here with a
        // NullPointerException carrying "rootView", so no binding is built around null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a TextView throws ClassCastException.
        TextView name = (TextView) rootView;

        return new ItemSearchResultStrBinding((TextView) rootView, name);
    }
}
