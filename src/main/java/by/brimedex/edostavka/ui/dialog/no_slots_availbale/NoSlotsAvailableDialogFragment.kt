/*
 * Shows a non-cancelable dialog with one action button that removes a preorder through
 * RemovePreorderViewModel. A tap collects the view model's flow in the view lifecycle scope, and
 * each LoadingState is turned into button state. Loading disables the button and shows a spinner.
 * Success dismisses the dialog and runs the callback set by show. Error restores the button and
 * may show a message dialog.
 */
package by.brimedex.edostavka.ui.dialog.no_slots_availbale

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
import by.brimedex.edostavka.databinding.DialogNoSlotsAvailableBinding
import by.brimedex.edostavka.extensions.closeProgressCenter
import by.brimedex.edostavka.extensions.setClickableButton
import by.brimedex.edostavka.extensions.setDialogBackground
import by.brimedex.edostavka.extensions.showDialog
import by.brimedex.edostavka.extensions.showProgressCenter
import by.brimedex.edostavka.interfaces.RemovePreorderCallback
import by.brimedex.edostavka.model.ErrorModelListItem
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.ui.dialog.remove_preorder.RemovePreorderViewModel
import com.github.razir.progressbutton.bindProgressButton
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(DialogFragment::class)
class NoSlotsAvailableDialogFragment : Hilt_NoSlotsAvailableDialogFragment() {
    private lateinit var binding: DialogNoSlotsAvailableBinding
    /**
     * Assigned only inside show; it is held on the instance, not in the fragment arguments.
     */
    private var removePreorderCallback: RemovePreorderCallback? = null

    /**
     * Scoped to this fragment, so the view model lives only as long as the dialog fragment does.
     */
    private val viewModel:RemovePreorderViewModel by viewModels()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and no parent container.
        binding = DialogNoSlotsAvailableBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        // Registers the button for progress drawables; showProgressCenter and closeProgressCenter
        // in handleRemovePreorderResult rely on this.
        bindProgressButton(binding.performAnActionButton)
    }

    private fun setListeners(){

        binding.performAnActionButton.setOnClickListener {
            // Each tap starts a new collection, cancelled when the view is destroyed; the Loading
            // state disables the button to block repeat taps.
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.removePreOrder().collect{
                    handleRemovePreorderResult(it)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists by onStart, so the background and the 0.8 width fraction are
        // applied here.
        dialog?.window?.apply {
            setDialogBackground(
                resources,
                WIDTH_DIALOG_PIXELS_PERCENT
            )
        }
    }

    private fun handleRemovePreorderResult(result: LoadingState<out Any>) {
        when (result) {
            is LoadingState.Loading -> {
                // Disabled while the request runs; the spinner uses the cancel button text colour.
                binding.performAnActionButton.setClickableButton(false)
                binding.performAnActionButton.showProgressCenter(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.cancel_button_text_color
                    )
                )
            }
            is LoadingState.Success -> {
                // Restores the label text before dismissing, replacing the spinner.
                binding.performAnActionButton.closeProgressCenter(getString(R.string.remove_preorder_dialog_perform_an_action))
                dismiss()
                // After recreation the field is null; the host activity is then finished, as the caller does.
                removePreorderCallback?.removePreorder() ?: activity?.finish()
            }
            is LoadingState.Error -> {
                // Re-enabled so the user can try the removal again.
                binding.performAnActionButton.setClickableButton(true)
                binding.performAnActionButton.closeProgressCenter(getString(R.string.remove_preorder_dialog_perform_an_action))
                // Only these two cause types show a message; any other cause just resets the
                // button silently.
                if (result.cause is ErrorModelListItem.MessageItem) {
                    this@NoSlotsAvailableDialogFragment.context?.showDialog(result.cause.message)
                } else if (result.cause is ErrorModelListItem.ValidateMessagesItem) {
                    this@NoSlotsAvailableDialogFragment.context?.showDialog(result.cause.message)
                }
            }
        }
    }

    companion object {
        private const val TAG = "NoSlotsAvailableDialogFragment"
        private const val WIDTH_DIALOG_PIXELS_PERCENT = 0.8

        fun show(
            fragmentManager: FragmentManager,
            removePreorderCallback: RemovePreorderCallback
        ) =
            NoSlotsAvailableDialogFragment().apply {
                // Back presses and outside taps do not close the dialog.
                isCancelable = false
                this.removePreorderCallback = removePreorderCallback
            }.show(fragmentManager, TAG)
    }
}
