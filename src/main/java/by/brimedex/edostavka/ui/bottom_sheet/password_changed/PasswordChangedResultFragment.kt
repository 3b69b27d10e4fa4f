/*
 * Shows a bottom sheet reporting a password change that the user cannot dismiss by back press or
 * outside tap, so its one button is the only exit. The companion show function builds the
 * fragment, stores the caller's callback in a field and adds it under a fixed tag. onCreateView
 * styles the dialog and inflates the binding, onViewCreated wires the button, and onDestroyView
 * releases the binding. The callback is not saved in arguments, so a fragment the system recreates
 * has none and the button only dismisses.
 */
package by.brimedex.edostavka.ui.bottom_sheet.password_changed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.BottomPasswordChangedBinding
import by.brimedex.edostavka.extensions.initBottomSheetInternal
import by.brimedex.edostavka.interfaces.PasswordChangedResultCallback

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class PasswordChangedResultFragment : Hilt_PasswordChangedResultFragment() {

    //region Properties
    private var _binding: BottomPasswordChangedBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only use it while the view
     * exists.
     */
    private val binding get() = _binding!!
    private var passwordChangedResultCallback: PasswordChangedResultCallback? = null
    //endregion

    //region Lifecycle callbacks

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The sheet background is applied through the dialog before content is inflated; with no
        // dialog the call is skipped.
        dialog?.initBottomSheetInternal(R.drawable.bottomsheet_container_background)
        // Not attached here because the dialog fragment places the returned root itself.
        _binding = BottomPasswordChangedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListener()
    }

    //endregion

    //region Private methods
    private fun setListener() {
        binding.logInToThisAccountButton.setOnClickListener {
            // Dismisses first, then notifies, so the callback runs with this sheet already on its
            // way out.
            dismiss()
            passwordChangedResultCallback?.close()
        }
    }
    //endregion

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment holding destroyed views.
        _binding = null
    }

    companion object {
        fun show(
            fragmentManager: FragmentManager,
            passwordChangedResultCallback: PasswordChangedResultCallback?
        ) {
            val bottomSheet = PasswordChangedResultFragment().apply {
                // Set before show so the sheet is non-cancelable from the moment it appears.
                isCancelable = false
                this.passwordChangedResultCallback = passwordChangedResultCallback
            }
            bottomSheet.show(fragmentManager, TAG)
        }

        private const val TAG = "PasswordChangedResultFragment"
    }
}
