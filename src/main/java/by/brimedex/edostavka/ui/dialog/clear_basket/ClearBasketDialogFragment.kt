/*
 * Shows a confirmation dialog for emptying the basket. The remove button collects the view model's
 * clearing flow, and each loading state it emits drives the button: Loading disables it and shows
 * a spinner, Success restores the label and dismisses, and Error re-enables it and passes the
 * cause to the shared error handler. The no button only dismisses, and callers open the dialog
 * through the companion's show.
 */
package by.brimedex.edostavka.ui.dialog.clear_basket

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.DialogClearBasketBinding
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
class ClearBasketDialogFragment: Hilt_ClearBasketDialogFragment() {
    private lateinit var binding: DialogClearBasketBinding
    private val viewModel: ClearBasketViewModel by viewModels()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Assigns binding before returning its root, so onViewCreated and the click listeners can
        // use it; this inflates with no parent view.
        return DialogClearBasketBinding.inflate(layoutInflater).also { binding = it }.run { root }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        // Registers the remove button with the progress-button library, which the spinner shown
        // during Loading depends on.
        bindProgressButton(binding.removeButton)
    }

    private fun setListeners() {
        binding.removeButton.setOnClickListener {
            // Collecting in the view lifecycle scope cancels the request when the view is
            // destroyed, for example after dismiss. Each tap starts a new collection, and Loading
            // disables the button to block repeated taps.
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.clearBasket().collect { handleUpdateIsAdultResult(it) }
            }
        }
        binding.noButton.setOnClickListener {
            dismiss()
        }
    }
    override fun onStart() {
        super.onStart()
        // Styles the window in onStart, when the dialog's window exists. It passes 0.80 as the
        // width value.
        dialog?.window?.let { window -> window.setDialogBackground(resources, WIDTH_DIALOG_PIXELS_PERCENT) }
    }

    private fun handleUpdateIsAdultResult(result: LoadingState<out Any>) {
        when (result) {
            is LoadingState.Loading -> {
                binding.removeButton.setClickableButton(false)
                binding.removeButton.showProgressCenter(ContextCompat.getColor(requireContext(),R.color.cancel_button_text_color))
            }
            is LoadingState.Success -> {
                // Restores the button label before dismissing.
                binding.removeButton.closeProgressCenter(getString((R.string.remove)))
                dismiss()
            }
            is LoadingState.Error -> {
                binding.removeButton.setClickableButton(true)
                binding.removeButton.closeProgressCenter(getString((R.string.remove)))
                // Passes the view model's repository and dispatchers to the handler, with null and
                // an empty callback, so no follow-up action runs after the error.
                childFragmentManager.errorHandleError(activity, binding.root.context, result.cause,viewModel.userPreferencesRepository, viewModel.appDispatchers, null) {}
            }
        }
    }
    companion object {
        private const val TAG = "ClearBasketDialogFragment"
        private const val WIDTH_DIALOG_PIXELS_PERCENT = 0.80
        /**
         * Uses TAG as the fragment manager tag for the dialog.
         */
        fun show(fragmentManager: FragmentManager,) {
            ClearBasketDialogFragment().show(fragmentManager, TAG)
        }
    }
}
