/*
 * Binds the popup_order_details layout: a FrameLayout root with two TextViews whose ids are
 * downloadReceiptButton and paymentHistoryButton. bind resolves them in that order and returns the
 * binding, or throws NullPointerException naming the first one not found. Both inflate overloads
 * end in bind.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;

@SuppressWarnings("AlternativeThis")
public final class PopupOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView downloadReceiptButton;

  @NonNull
  public final TextView paymentHistoryButton;

  private PopupOrderDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull TextView downloadReceiptButton, @NonNull TextView paymentHistoryButton) {
    this.rootView = rootView;
    this.downloadReceiptButton = downloadReceiptButton;
    this.paymentHistoryButton = paymentHistoryButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached and added only on request, so parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.popup_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupOrderDetailsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name
    int id;
    // Example: if downloadReceiptButton resolves but paymentHistoryButton does not, id is left at
    // R.id.paymentHistoryButton and the exception names that id.
    missingId: {
      id = R.id.downloadReceiptButton;
      TextView downloadReceiptButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadReceiptButton == null) {
        break missingId;
      }

      id = R.id.paymentHistoryButton;
      TextView paymentHistoryButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentHistoryButton == null) {
        break missingId;
      }

      // Both children were found, so the constructor receives non-null views; the root cast
      // requires a FrameLayout root.
      return new PopupOrderDetailsBinding((FrameLayout) rootView, downloadReceiptButton,
          paymentHistoryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
