/*
 * Binds the bottom_bank_cards layout to four fields: a text view, a recycler view, and the
 * bindings of two included layouts. inflate inflates the layout without attaching it, adds it to
 * the parent on request, and calls bind. bind looks the views up in field order and throws
 * NullPointerException for the first id it cannot find.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;

public final class BottomBankCardsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bankCardsTitleEmpty;

  /**
   * Holds the ViewErrorBinding made from the included view, not the raw view; progressViewInclude
   * likewise holds a ProgressViewBinding.
   */
  @NonNull
  public final ViewErrorBinding errorViewInclude;

  @NonNull
  public final ProgressViewBinding progressViewInclude;

  @NonNull
  public final RecyclerView recyclerView;

  private BottomBankCardsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bankCardsTitleEmpty, @NonNull ViewErrorBinding errorViewInclude,
      @NonNull ProgressViewBinding progressViewInclude, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.bankCardsTitleEmpty = bankCardsTitleEmpty;
    this.errorViewInclude = errorViewInclude;
    this.progressViewInclude = progressViewInclude;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomBankCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomBankCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. attachToParent true requires a non-null parent,
    // since the next step calls addView on it.
    View root = inflater.inflate(R.layout.bottom_bank_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomBankCardsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.bankCardsTitleEmpty;
      TextView bankCardsTitleEmpty = ViewBindings.findChildViewById(rootView, id);
      if (bankCardsTitleEmpty == null) {
        break missingId;
      }

      id = R.id.errorViewInclude;
      View errorViewInclude = ViewBindings.findChildViewById(rootView, id);
      if (errorViewInclude == null) {
        break missingId;
      }
      // Wraps the included view in its binding right away, so the constructor receives bindings,
      // not raw views.
      ViewErrorBinding binding_errorViewInclude = ViewErrorBinding.bind(errorViewInclude);

      id = R.id.progressViewInclude;
      View progressViewInclude = ViewBindings.findChildViewById(rootView, id);
      if (progressViewInclude == null) {
        break missingId;
      }
      ProgressViewBinding binding_progressViewInclude = ProgressViewBinding.bind(progressViewInclude);

      // Checked after both includes, so if recyclerView and an include are both absent, the error
      // names the include.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Requires the root itself to be a LinearLayout; any other class throws ClassCastException
      // here.
      return new BottomBankCardsBinding((LinearLayout) rootView, bankCardsTitleEmpty,
          binding_errorViewInclude, binding_progressViewInclude, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
