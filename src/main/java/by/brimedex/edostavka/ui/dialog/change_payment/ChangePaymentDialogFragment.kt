/*
 * Shows a confirmation dialog that, on "yes", clears all certificates of a pre-order through the
 * view model, then refreshes that pre-order and closes. The pre-order identifiers go from show
 * into fragment arguments, and onCreate copies them onto the view model. Tapping yes collects a
 * flow whose loading, success and error states drive the button's spinner and clickability.
 * Success starts a second flow, and the dialog closes once that one ends. The no button simply
 * dismisses.
 */
package by.brimedex.edostavka.ui.dialog.change_payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.DialogChangePaymentBinding
import by.brimedex.edostavka.extensions.closeProgressCenter
import by.brimedex.edostavka.extensions.errorHandleError
import by.brimedex.edostavka.extensions.setClickableButton
import by.brimedex.edostavka.extensions.setDialogBackground
import by.brimedex.edostavka.extensions.showProgressCenter
import by.brimedex.edostavka.model.LoadingState
import com.github.razir.progressbutton.bindProgressButton
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(DialogFragment::class)
class ChangePaymentDialogFragment : Hilt_ChangePaymentDialogFragment() {

    companion object {
        private const val TAG = "ChangePaymentDialogFragment"
        /**
         * Passed to setDialogBackground in onStart with the resources to size the dialog window.
         */
        private const val WIDTH_DIALOG_PIXELS_PERCENT = 0.8

        fun show(
            fragmentManager: FragmentManager,
            argPreorderGroupGuid: String,
            argPreorderHeadId: String
        ) {
            ChangePaymentDialogFragment().apply {
                // These keys must match the ones read in onCreate; arguments are restored when the
                // fragment is recreated.
                arguments = bundleOf(
                    "argPreorderGroupGuid" to argPreorderGroupGuid,
                    "argPreorderHeadId" to argPreorderHeadId
                )
            }.show(fragmentManager, TAG)
        }
    }

    private val viewModel: ChangePaymentViewModel by viewModels()
    private lateinit var binding: DialogChangePaymentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing key yields an empty string, not null. This runs on every onCreate,
            // including recreation, so the view model's fields are rewritten each time.
            viewModel.argPreorderGroupGuid = it.getString("argPreorderGroupGuid", "")
            viewModel.argPreorderHeadId = it.getString("argPreorderHeadId", "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit, so touching it before this point throws.
        binding = DialogChangePaymentBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        // Registers the button with the progress-button library, which is needed before
        // showProgressCenter is called on it.
        bindProgressButton(binding.yesButton)
    }

    private fun setListeners() {
        binding.yesButton.setOnClickListener {
            // Collection is tied to the view lifecycle, so it stops if the dialog's view is
            // destroyed mid-request.
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.clearAllCertificates().collect {
                    handleClearAllCertificatesResult(it)
                }
            }
        }
        binding.noButton.setOnClickListener {
            this.dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setDialogBackground(resources, WIDTH_DIALOG_PIXELS_PERCENT)
    }

    private fun handleClearAllCertificatesResult(result: LoadingState<*>) {
        when (result) {
            is LoadingState.Loading -> {
                // Disabling the button on Loading keeps repeated taps from launching another
                // clear. It is re-enabled only on Error, because success ends in dismiss.
                binding.yesButton.setClickableButton(false)
                binding.yesButton.showProgressCenter(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.cancel_button_text_color
                    )
                )
            }
            is LoadingState.Success -> {
                // Refresh the pre-order once the certificates are cleared, then close the dialog
                viewLifecycleOwner.lifecycleScope.launch {
                    // Intermediate states are ignored. An Error from the refresh closes the dialog
                    // exactly like Success, with no error shown.
                    viewModel.updatePreOrder()
                        .collect {
                            when (it) {
                                is LoadingState.Error, is LoadingState.Success -> {
                                    binding.yesButton.closeProgressCenter(titleButton = getString(R.string.yes))
                                    dismiss()
                                }
                                else -> {}
                            }
                        }
                }
            }
            is LoadingState.Error -> {
                binding.yesButton.setClickableButton(true)
                binding.yesButton.closeProgressCenter(titleButton = getString(R.string.yes))
                // Shows the failure using the view model's preferences repository and dispatchers,
                // and the dialog stays open so the user can retry.
                childFragmentManager.errorHandleError(activity, binding.root.context, result.cause, viewModel.userPreferencesRepository, viewModel.appDispatchers, null) {}
            }
            else -> {}
        }
    }
}
