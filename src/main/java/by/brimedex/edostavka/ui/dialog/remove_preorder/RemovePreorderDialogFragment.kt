/*
 * Shows a non-cancelable dialog that asks for confirmation before removing a preorder. Tapping the
 * action button collects the view model's removal flow and moves the button through loading, error
 * and success states. Success dismisses the dialog and then notifies the caller through the
 * callback given to show. The return button dismisses the dialog and asks the caller to open
 * checkout. The callback is stored only in a field that show sets, so the dialog is meant to be
 * opened through show.
 */
package by.brimedex.edostavka.ui.dialog.remove_preorder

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
import by.brimedex.edostavka.databinding.DialogRemovePreorderBinding
import by.brimedex.edostavka.extensions.closeProgressCenter
import by.brimedex.edostavka.extensions.errorHandleError
import by.brimedex.edostavka.extensions.setClickableButton
import by.brimedex.edostavka.extensions.setDialogBackground
import by.brimedex.edostavka.extensions.showProgressCenter
import by.brimedex.edostavka.interfaces.RemovePreorderCallback
import by.brimedex.edostavka.model.LoadingState

import com.github.razir.progressbutton.bindProgressButton

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

@AndroidEntryPoint(DialogFragment::class)
class RemovePreorderDialogFragment : Hilt_RemovePreorderDialogFragment() {

    private val viewModel: RemovePreorderViewModel by viewModels()

    private lateinit var binding: DialogRemovePreorderBinding

    /**
     * Null until show sets it. Every use is a safe call, so without a callback the dialog still
     * closes but no one is notified.
     */
    private var removePreorderCallback: RemovePreorderCallback? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogRemovePreorderBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        // Prepares the action button for the centered progress indicator that the Loading branch
        // later shows on it.
        bindProgressButton(binding.performAnActionButton)
    }

    private fun setListeners() {
        with(binding) {
            performAnActionButton.setOnClickListener {
                // Tied to the view lifecycle, so collection stops if the dialog's view is
                // destroyed during the request. Each tap starts its own collection of a new flow.
                viewLifecycleOwner.lifecycleScope.launch {
                    viewModel.removePreOrder().collect {
                        handleRemovePreorderResult(it)
                    }
                }
            }
            returnToCheckoutButton.setOnClickListener {
                // The dialog is dismissed first and only then does the caller act, the same order
                // as on success.
                this@RemovePreorderDialogFragment.dismiss()
                removePreorderCallback?.openCheckoutScreen()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Applied on every start, with 0.8 as the width factor passed along with the resources.
        dialog?.window?.setDialogBackground(resources, WIDTH_DIALOG_PIXELS_PERCENT)
    }

    private fun handleRemovePreorderResult(loadingState: LoadingState<Any>) {
        when (loadingState) {
            is LoadingState.Error -> {
                // Passing true undoes the false set during Loading, so the user can retry after a
                // failure.
                binding.performAnActionButton.setClickableButton(true)
                with(binding.performAnActionButton) {
                    closeProgressCenter(getString(R.string.remove_preorder_dialog_perform_an_action))
                }

                // Reports the error through the shared handler. No error view is bound and the
                // trailing lambda does nothing, so the dialog stays open for another attempt.
                childFragmentManager.errorHandleError(
                    activity = activity,
                    context = binding.root.context,
                    errorModelListItem = loadingState.cause,
                    userPreferencesRepository = viewModel.userPreferencesRepository,
                    appDispatchers = viewModel.appDispatchers,
                    viewErrorBinding = null,
                ) {
                }
            }

            is LoadingState.Loading -> {
                // Passing false while the request runs stops further taps from starting parallel
                // collections. The progress indicator uses the cancel text color.
                binding.performAnActionButton.setClickableButton(false)
                binding.performAnActionButton.showProgressCenter(
                    ContextCompat.getColor(requireContext(), R.color.cancel_button_text_color)
                )
            }

            is LoadingState.Success -> {
                with(binding.performAnActionButton) {
                    // Puts the action label back in place of the progress indicator before the
                    // dialog closes.
                    closeProgressCenter(getString(R.string.remove_preorder_dialog_perform_an_action))
                }
                this@RemovePreorderDialogFragment.dismiss()
                removePreorderCallback?.removePreorder()
            }
        }
    }

    companion object {

        private const val TAG = "RemovePreorderDialogFragment"
        private const val WIDTH_DIALOG_PIXELS_PERCENT = 0.8

        fun show(
            fragmentManager: FragmentManager,
            removePreorderCallback: RemovePreorderCallback,
        ) {
            val dialogFragment = RemovePreorderDialogFragment()
            // Back presses and outside taps cannot close the dialog, so only its two buttons end
            // it.
            dialogFragment.isCancelable = false
            // Kept across recreation with its callback, which resumes the request waiting for it.
            dialogFragment.retainInstance = true
            // Set before show, so the field is filled before either button can be tapped.
            dialogFragment.removePreorderCallback = removePreorderCallback
            dialogFragment.show(
                fragmentManager,
                TAG
            )
        }
    }

}
