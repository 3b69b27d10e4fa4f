/*
 * Inflates or wraps the fragment_input_sms layout and exposes a one-time-code input, two text
 * views, two buttons and a binding for an included error card as final fields. Both inflate
 * overloads end in bind, which looks up each view by id in a fixed order, binds the error card as
 * soon as its root is found, and then builds the instance. Any missing view stops the lookups and
 * throws NullPointerException with that view's resource name.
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
import by.brimedex.edostavka.custom_views.OtpEditText;

import com.google.android.material.button.MaterialButton;

public final class FragmentInputSmsBinding implements ViewBinding {
    /**
     * The view bind received, cast to LinearLayout and returned by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final OtpEditText codeInputEditText;

    @NonNull
    public final TextView codeSentToNumber;

    @NonNull
    public final MaterialButton comeInButton;

    /**
     * Binding over the included error card layout; its inner views are reached through this
     * object.
     */
    @NonNull
    public final ErrorCardViewBinding errorCardViewInclude;

    @NonNull
    public final TextView errorTitle;

    @NonNull
    public final MaterialButton resendCodeButton;

    /**
     * Private, so instances come only from bind after each argument has been checked for null.
     */
    private FragmentInputSmsBinding(@NonNull LinearLayout rootView, @NonNull OtpEditText codeInputEditText,
            @NonNull TextView codeSentToNumber, @NonNull MaterialButton comeInButton,
            @NonNull ErrorCardViewBinding errorCardViewInclude, @NonNull TextView errorTitle,
            @NonNull MaterialButton resendCodeButton) {
        this.rootView = rootView;
        this.codeInputEditText = codeInputEditText;
        this.codeSentToNumber = codeSentToNumber;
        this.comeInButton = comeInButton;
        this.errorCardViewInclude = errorCardViewInclude;
        this.errorTitle = errorTitle;
        this.resendCodeButton = resendCodeButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentInputSmsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInputSmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent yields layout params that fit the container, and attach false returns
        // the inflated root; the optional attach below needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_input_sms, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInputSmsBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup, so a break leaves it naming the missing view and the
        // code after the block reports it.
        missingId: {
            id = R.id.codeInputEditText;
            OtpEditText codeInputEditText = ViewBindings.findChildViewById(rootView, id);
            if (codeInputEditText == null) {
                break missingId;
            }

            id = R.id.codeSentToNumber;
            TextView codeSentToNumber = ViewBindings.findChildViewById(rootView, id);
            if (codeSentToNumber == null) {
                break missingId;
            }

            id = R.id.comeInButton;
            MaterialButton comeInButton = ViewBindings.findChildViewById(rootView, id);
            if (comeInButton == null) {
                break missingId;
            }

            id = R.id.errorCardViewInclude;
            View errorCardViewInclude = ViewBindings.findChildViewById(rootView, id);
            if (errorCardViewInclude == null) {
                break missingId;
            }
            // The error card is bound as soon as its root is found, before errorTitle and
            // resendCodeButton are checked, so ErrorCardViewBinding.bind runs even when a later
            // view is missing.
            ErrorCardViewBinding binding_errorCardViewInclude = ErrorCardViewBinding.bind(errorCardViewInclude);

            id = R.id.errorTitle;
            TextView errorTitle = ViewBindings.findChildViewById(rootView, id);
            if (errorTitle == null) {
                break missingId;
            }

            id = R.id.resendCodeButton;
            MaterialButton resendCodeButton = ViewBindings.findChildViewById(rootView, id);
            if (resendCodeButton == null) {
                break missingId;
            }

            // The cast needs a LinearLayout root; another type throws ClassCastException once all
            // lookups have passed.
            return new FragmentInputSmsBinding((LinearLayout) rootView, codeInputEditText, codeSentToNumber,
                    comeInButton, binding_errorCardViewInclude, errorTitle, resendCodeButton);
        }
        // Converts the failing id into a name such as package:id/errorTitle so the exception names
        // the view instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
