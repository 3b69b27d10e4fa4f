/*
 * Binds the certificate screen layout, with its number input, list and toolbar, to typed fields.
 * inflate creates the view tree and hands its root to bind. bind finds the four children by id in
 * order and throws for the first one absent, so the private constructor only ever receives found
 * views.
 */
package by.brimedex.edostavka.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.brimedex.edostavka.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentCertificateBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it gets to LinearLayout, so another root type fails
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText numberCertificateInputEditText;

  @NonNull
  public final TextInputLayout numberCertificateInputLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentCertificateBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText numberCertificateInputEditText,
      @NonNull TextInputLayout numberCertificateInputLayout, @NonNull RecyclerView recyclerView,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.numberCertificateInputEditText = numberCertificateInputEditText;
    this.numberCertificateInputLayout = numberCertificateInputLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view the layout root, which bind needs, while a
    // given parent still provides layout params. Attaching is done afterwards with addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCertificateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // id is set before every lookup, so on a break it names the missing view. If only the toolbar
    // is absent, three lookups succeed and id ends as R.id.toolbar.
    missingId: {
      id = R.id.numberCertificateInputEditText;
      TextInputEditText numberCertificateInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (numberCertificateInputEditText == null) {
        break missingId;
      }

      id = R.id.numberCertificateInputLayout;
      TextInputLayout numberCertificateInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (numberCertificateInputLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentCertificateBinding((LinearLayout) rootView, numberCertificateInputEditText,
          numberCertificateInputLayout, recyclerView, toolbar);
    }
    // Only reached by a break; the id becomes a resource name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
