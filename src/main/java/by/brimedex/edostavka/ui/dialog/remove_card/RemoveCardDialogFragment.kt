/*
 * A confirmation dialog for deleting a saved payment card. show() builds the dialog and puts the
 * card in its arguments. onCreate copies the card into the view model, and onViewCreated fills in
 * the text and sets up the buttons. Tapping remove collects the view model's removal flow, and
 * each LoadingState it emits updates the remove button. Success notifies the callback and closes
 * the dialog; an error re-enables the button and passes the cause to the shared error handler.
 */
package by.brimedex.edostavka.ui.dialog.remove_card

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
import by.brimedex.edostavka.databinding.DialogRemoveCardBinding
import by.brimedex.edostavka.extensions.closeProgressCenter
import by.brimedex.edostavka.extensions.errorHandleError
import by.brimedex.edostavka.extensions.setClickableButton
import by.brimedex.edostavka.extensions.setDialogBackground
import by.brimedex.edostavka.extensions.showProgressCenter
import by.brimedex.edostavka.interfaces.RemoveCardCallback
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.PaymentModel
import com.github.razir.progressbutton.bindProgressButton
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(DialogFragment::class)
class RemoveCardDialogFragment : Hilt_RemoveCardDialogFragment() {

    private lateinit var binding: DialogRemoveCardBinding

    val viewModel: RemoveCardViewModel by viewModels()
    /**
     * Only show() sets this. When it is null, a successful removal just dismisses the dialog.
     */
    private var removeCardCallback: RemoveCardCallback? = null

    companion object {
        private const val TAG = "RemoveCardDialogFragment"
        private const val ARG_PAYMENT_MODEL = "arg_payment_model"
        /**
         * Passed to setDialogBackground in onStart to size the dialog window.
         */
        private const val WIDTH_DIALOG_PIXELS_PERCENT = 0.8

        fun show(
            fragmentManager: FragmentManager,
            paymentModel: PaymentModel,
            removeCardCallback: RemoveCardCallback
        ) {
            val dialog = RemoveCardDialogFragment()
            dialog.removeCardCallback = removeCardCallback
            // The card goes into the arguments Bundle, and onCreate reads it back with
            // getParcelable.
            dialog.arguments = bundleOf(ARG_PAYMENT_MODEL to paymentModel)
            dialog.show(fragmentManager, TAG)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Precondition: the arguments must hold the card, or the !! throws. onViewCreated
            // reads paymentModel.name, so this must run first.
            viewModel.paymentModel = it.getParcelable(ARG_PAYMENT_MODEL)!!
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogRemoveCardBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        // Registers the button with the progress-button library so the later showProgressCenter
        // and closeProgressCenter calls can draw on it.
        bindProgressButton(binding.removeButton)
        binding.description.text =
            getString(R.string.remove_card_description_format, viewModel.paymentModel.name)
    }

    private fun setListeners() {
        binding.removeButton.setOnClickListener {
            // The collection runs in the view's lifecycle scope and is cancelled when the view is
            // destroyed. Each tap starts a new collection, so the Loading branch disables the
            // button to block repeat taps.
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.removePayment()
                    .collect { handleRemoveCardResult(it) }
            }
        }
        binding.noButton.setOnClickListener {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // The dialog window only exists once the dialog has been created, so its size and
        // background are applied here, not in onCreateView.
        dialog?.window?.setDialogBackground(resources, WIDTH_DIALOG_PIXELS_PERCENT)
    }

    fun handleRemoveCardResult(result: LoadingState<*>) {
        when (result) {
            is LoadingState.Loading -> {
                binding.removeButton.setClickableButton(false)
                binding.removeButton.showProgressCenter(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.cancel_button_text_color
                    )
                )
            }
            is LoadingState.Success -> {
                // Puts the button label back before the callback runs and the dialog closes.
                binding.removeButton.closeProgressCenter(getString(R.string.remove))
                removeCardCallback?.removeCard()
                dismiss()
            }
            is LoadingState.Error -> {
                // The button is made clickable again so the user can retry after the error is
                // shown.
                binding.removeButton.setClickableButton(true)
                binding.removeButton.closeProgressCenter(getString(R.string.remove))
                // Hands the failure cause to the shared error handler, together with the view
                // model's preferences repository and dispatchers. The trailing lambda is left
                // empty.
                childFragmentManager.errorHandleError(
                    activity,
                    binding.root.context,
                    result.cause,
                    viewModel.userPreferencesRepository,
                    viewModel.appDispatchers,
                    null
                ) {}
            }
        }
    }
}
