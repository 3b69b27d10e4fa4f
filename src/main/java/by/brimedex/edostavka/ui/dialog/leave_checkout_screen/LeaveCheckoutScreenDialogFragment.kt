/*
 * Shows a dialog that cannot be cancelled by back press or outside tap, so it closes only through
 * its two buttons. One button just dismisses it. The other collects the view model's
 * removePreOrder flow and maps each LoadingState onto that button's progress spinner and
 * clickability. On Success it calls the caller's callback, or falls back to the activity's back
 * dispatcher, and then dismisses. Callers open it through the companion show, which sets the
 * non-cancelable flag and the callback before the fragment is added.
 */
package by.brimedex.edostavka.ui.dialog.leave_checkout_screen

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
import by.brimedex.edostavka.databinding.DialogLeaveCheckoutScreenBinding
import by.brimedex.edostavka.extensions.closeProgressCenter
import by.brimedex.edostavka.extensions.errorHandleError
import by.brimedex.edostavka.extensions.setClickableButton
import by.brimedex.edostavka.extensions.setDialogBackground
import by.brimedex.edostavka.extensions.showProgressCenter
import by.brimedex.edostavka.interfaces.ReserveOfGoodsHasExpiredCallback
import by.brimedex.edostavka.model.LoadingState
import com.github.razir.progressbutton.bindProgressButton
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The annotation names DialogFragment as the real base, and Hilt generates the Hilt_ superclass
 * this class extends.
 */
@AndroidEntryPoint(DialogFragment::class)
class LeaveCheckoutScreenDialogFragment: Hilt_LeaveCheckoutScreenDialogFragment() {

    /**
     * Assigned in onCreateView, so every use in listeners and result handling assumes the view
     * exists.
     */
    private lateinit var binding: DialogLeaveCheckoutScreenBinding
    /**
     * Held in a plain field, not in arguments, so a fragment recreated by the system has it null
     * and Success then dispatches back on the host activity itself, as the caller's callback does.
     */
    private var reserveOfGoodsHasExpiredCallback: ReserveOfGoodsHasExpiredCallback? = null
    /**
     * Scoped to this fragment, so it survives configuration changes while the dialog stays open.
     */
    private val viewModel by viewModels<LeaveCheckoutScreenViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogLeaveCheckoutScreenBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        // Registers the button with the progress-button library before any Loading state draws
        // progress on it.
        bindProgressButton(binding.returnToCheckoutButton)
    }

    private fun setListeners() {
        with(binding){
            performAnActionButton.setOnClickListener {
                // Closes the dialog without touching the preorder.
                dismiss()
            }
            returnToCheckoutButton.setOnClickListener {
                // Collection is tied to the view lifecycle and stops when the view is destroyed. A
                // new collection starts on each tap, and the Loading state disabling the button is
                // what prevents overlapping calls.
                viewLifecycleOwner.lifecycleScope.launch {
                    viewModel.removePreOrder().collect { result ->
                        handleRemovePreorderResult(result)
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The window is null until the dialog exists, so styling happens in onStart rather than
        // onCreateView.
        dialog?.window?.let { window ->
            window.setDialogBackground(
                resources,
                WIDTH_DIALOG_PIXELS_PERCENT
            )
        }
    }

    private fun handleRemovePreorderResult(result: LoadingState<Any?>) {
        when(result){
            is LoadingState.Error -> {
                // Re-enables the button and restores its title so the user can retry after a
                // failure.
                binding.returnToCheckoutButton.setClickableButton(true)
                binding.returnToCheckoutButton.closeProgressCenter(
                    titleButton = getString(R.string.return_to_checkout)
                )
                // Error handling runs through the view model's repository and dispatchers, with no
                // extra action after it finishes.
                childFragmentManager.errorHandleError(
                    activity,
                    binding.root.context,
                    result.cause,
                    viewModel.userPreferencesRepository,
                    viewModel.appDispatchers,
                    null
                ) {}
            }
            is LoadingState.Loading -> {
                // Blocks further taps while the removal request is in flight.
                binding.returnToCheckoutButton.setClickableButton(false)
                binding.returnToCheckoutButton.showProgressCenter(
                    colorRes = ContextCompat.getColor(
                        requireContext(),
                        R.color.cancel_button_text_color
                    )
                )
            }
            is LoadingState.Success -> {
                binding.returnToCheckoutButton.closeProgressCenter(
                    titleButton = getString(R.string.return_to_checkout)
                )
                // The back-press fallback runs when no callback is held, for example after the
                // system recreates the fragment.
                reserveOfGoodsHasExpiredCallback?.returnToBasket()
                    ?: activity?.onBackPressedDispatcher?.onBackPressed()
                dismiss()
            }
        }
    }

    companion object {
        private const val TAG = "LeaveCheckoutScreenDialogFragment"
        /**
         * Fraction of the screen width handed to setDialogBackground.
         */
        private const val WIDTH_DIALOG_PIXELS_PERCENT = 0.8

        fun show(
            fragmentManager: FragmentManager,
            reserveOfGoodsHasExpiredCallback: ReserveOfGoodsHasExpiredCallback,
        ) {
            LeaveCheckoutScreenDialogFragment().apply {
                // Turns off back press and outside taps as ways to close, so only the two buttons
                // can end the dialog.
                isCancelable = false
                this.reserveOfGoodsHasExpiredCallback = reserveOfGoodsHasExpiredCallback
            }.show(
                fragmentManager,
                TAG
            )
        }
    }
}
