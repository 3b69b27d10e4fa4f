/*
 * Shows a non-cancelable dialog asking the user to confirm being 18 or older, and reports the
 * choice through a callback handed to the companion show(). Pressing yes collects the view model's
 * update flow in the view lifecycle scope, and each emitted LoadingState drives the yes button.
 * Loading locks the button and shows a spinner. Success calls sure() and dismisses. Error unlocks
 * the button and may show a message. Pressing no calls cancel() and dismisses without contacting
 * the view model.
 */
package by.brimedex.edostavka.ui.dialog.adult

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
import by.brimedex.edostavka.databinding.DialogConfirmation18YearsOldBinding
import by.brimedex.edostavka.extensions.closeProgressCenter
import by.brimedex.edostavka.extensions.setClickableButton
import by.brimedex.edostavka.extensions.setDialogBackground
import by.brimedex.edostavka.extensions.showDialog
import by.brimedex.edostavka.extensions.showProgressCenter
import by.brimedex.edostavka.interfaces.Confirmation18YearsOldCallback
import by.brimedex.edostavka.model.ErrorModelListItem
import by.brimedex.edostavka.model.LoadingState
import com.github.razir.progressbutton.bindProgressButton
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(DialogFragment::class)
class Confirmation18YearsOldDialogFragment : Hilt_Confirmation18YearsOldDialogFragment() {

    private lateinit var binding: DialogConfirmation18YearsOldBinding
    /**
     * Assigned only inside show(); if the fragment is created any other way it stays null and the
     * safe calls below do nothing.
     */
    private var confirmation18YearsOldCallback: Confirmation18YearsOldCallback? = null

    private val viewModel: Confirmation18YearsOldViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater rather than the passed one and without a
        // parent; binding must be set here because every later method reads it.
        binding = DialogConfirmation18YearsOldBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        // Registers the yes button for the progress library; this runs before any click, so
        // showProgressCenter is never reached on an unbound button.
        bindProgressButton(binding.yesButton)
    }

    private fun setListeners() {
        binding.yesButton.setOnClickListener {
            // Each click starts a new collection that pauses while the view is below STARTED and
            // is cancelled when the view is destroyed; the Loading branch disables the button so
            // repeated clicks don't start overlapping requests.
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                viewModel.updateIsAdult().collect { handleUpdateIsAdultResult(it) }
            }
        }
        binding.noButton.setOnClickListener {
            confirmation18YearsOldCallback?.cancel()
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // Sizes the dialog's window each time the dialog starts, with width factor 0.8.
        dialog?.window?.setDialogBackground(resources, WIDTH_DIALOG_PIXELS_PERCENT)
    }

    /**
     * Maps each emitted state onto the yes button, so the button's label and clickability always
     * reflect the latest emission.
     */
    private fun handleUpdateIsAdultResult(result: LoadingState<out Any>) {
        when (result) {
            is LoadingState.Loading -> {
                binding.yesButton.setClickableButton(false)
                binding.yesButton.showProgressCenter(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.cancel_button_text_color
                    )
                )
            }
            is LoadingState.Success -> {
                // Restores the button label before notifying the caller and closing the dialog.
                binding.yesButton.closeProgressCenter(getString(R.string.i_have_18))
                confirmation18YearsOldCallback?.sure()
                dismiss()
            }
            is LoadingState.Error -> {
                // Re-enables the button so the user can retry after a failure.
                binding.yesButton.setClickableButton(true)
                binding.yesButton.closeProgressCenter(getString(R.string.i_have_18))
                // Only message-carrying causes are shown to the user; any other cause just resets
                // the button silently.
                when (val t = result.cause) {
                    is ErrorModelListItem.MessageItem -> {
                        context?.showDialog(t.message)
                    }
                    else -> Unit
                }
            }
        }
    }

    companion object {
        private const val TAG = "Confirmation18YearsOldDialogFragment"
        private const val WIDTH_DIALOG_PIXELS_PERCENT = 0.8

        fun show(
            fragmentManager: FragmentManager,
            confirmation18YearsOldCallback: Confirmation18YearsOldCallback
        ) {
            with(Confirmation18YearsOldDialogFragment()) {
                this.confirmation18YearsOldCallback = confirmation18YearsOldCallback
                // Back presses and outside touches cannot close the dialog, so only the two
                // buttons end it.
                isCancelable = false
                show(fragmentManager, TAG)
            }
        }
    }
}
