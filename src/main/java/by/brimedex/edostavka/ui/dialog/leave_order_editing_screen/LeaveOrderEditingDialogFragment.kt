/*
 * Shows a non-cancelable dialog with two buttons: one only closes it, the other ends order editing
 * through the view model and reports back. The "return to checkout" click collects the flow from
 * stopToEditOrder, and handleStopToEditOrderResult updates the button for each LoadingState. On
 * Success it notifies the caller, then dismisses. On Error it re-enables the button and passes the
 * cause to errorHandleError. The caller's callback is handed over only through show() and is kept
 * in memory alone.
 */
package by.brimedex.edostavka.ui.dialog.leave_order_editing_screen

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
import by.brimedex.edostavka.databinding.DialogLeaveOrderEditingBinding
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

@AndroidEntryPoint(DialogFragment::class)
class LeaveOrderEditingDialogFragment : Hilt_LeaveOrderEditingDialogFragment() {

    private lateinit var binding: DialogLeaveOrderEditingBinding
    private val viewModel: LeaveOrderEditingViewModel by viewModels()
    /**
     * Set only by show() and not written to the saved state, so it is null after the fragment is
     * recreated.
     */
    private var reserveOfGoodsHasExpiredCallback: ReserveOfGoodsHasExpiredCallback? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogLeaveOrderEditingBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        // Binds the button's progress drawable to the view lifecycle; showProgressCenter below is
        // used on this same button.
        viewLifecycleOwner.bindProgressButton(binding.returnToCheckoutButton)
    }

    private fun setListeners() {
        binding.performAnActionButton.setOnClickListener {
            dismiss()
        }

        binding.returnToCheckoutButton.setOnClickListener {
            // Collection runs in the view's scope, so it stops when the view is destroyed; each
            // click starts a new collection.
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.stopToEditOrder().collect {
                    handleStopToEditOrderResult(it)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The window exists only once the dialog is created, which is why the background and width
        // are applied here rather than in onCreateView.
        dialog?.window?.let { window ->
            window.setDialogBackground(
                resources,
                WIDTH_DIALOG_PIXELS_PERCENT
            )
        }
    }

    private fun handleStopToEditOrderResult(result: LoadingState<Any>) {
        when (result) {
            is LoadingState.Loading -> {
                // Blocks further taps while the request runs, so repeated clicks do not start
                // parallel collections.
                binding.returnToCheckoutButton.setClickableButton(false)
                binding.returnToCheckoutButton.showProgressCenter(
                    ContextCompat.getColor(requireContext(), R.color.dark_text_color)
                )
            }

            is LoadingState.Success -> {
                // Replaces the spinner with the original button label.
                binding.returnToCheckoutButton.closeProgressCenter(
                    getString(R.string.return_to_checkout)
                )
                // The caller is notified before dismissing, while this fragment is still attached.
                // After recreation the field is null; the host sheet then closes itself, as the
                // callers' callbacks do.
                reserveOfGoodsHasExpiredCallback?.returnToBasket()
                    ?: (parentFragment as? DialogFragment)?.dismiss()
                dismiss()
            }

            is LoadingState.Error -> {
                // Makes the button tappable again so the user can retry after a failure.
                binding.returnToCheckoutButton.setClickableButton(true)
                binding.returnToCheckoutButton.closeProgressCenter(
                    getString(R.string.return_to_checkout)
                )
                // An empty lambda is passed, so nothing extra happens here once the shared error
                // handling finishes.
                childFragmentManager.errorHandleError(
                    activity,
                    binding.root.context,
                    result.cause,
                    viewModel.userPreferencesRepository,
                    viewModel.appDispatchers,
                    null,
                    {}
                )
            }

            else -> {}
        }
    }

    companion object {
        private const val TAG: String = "LeaveOrderEditingDialogFragment"
        /**
         * Passed to setDialogBackground as a fraction, 0.8 meaning 80 percent.
         */
        private const val WIDTH_DIALOG_PIXELS_PERCENT = 0.8

        fun show(
            fragmentManager: FragmentManager,
            reserveOfGoodsHasExpiredCallback: ReserveOfGoodsHasExpiredCallback
        ) {
            val dialogFragment = LeaveOrderEditingDialogFragment()
            // With cancelable off, back press and outside taps do not close the dialog, so the
            // user has to choose a button.
            dialogFragment.isCancelable = false
            dialogFragment.reserveOfGoodsHasExpiredCallback = reserveOfGoodsHasExpiredCallback
            dialogFragment.show(fragmentManager, TAG)
        }
    }
}
