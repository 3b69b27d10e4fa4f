/*
 * Shows a confirmation dialog whose confirm button starts a view-model request to stop the order
 * for editing and reacts to each loading state it emits. The button shows a spinner and is locked
 * while loading. On success the dialog closes and the caller's callback opens editing. On error
 * the button is restored and the error goes to a shared handler. Cancel only dismisses.
 */
package by.brimedex.edostavka.ui.dialog.kill_order_group_edit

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
import by.brimedex.edostavka.databinding.DialogKillOrderGroupEditBinding
import by.brimedex.edostavka.extensions.closeProgressCenter
import by.brimedex.edostavka.extensions.errorHandleError
import by.brimedex.edostavka.extensions.setClickableButton
import by.brimedex.edostavka.extensions.setDialogBackground
import by.brimedex.edostavka.extensions.showProgressCenter
import by.brimedex.edostavka.interfaces.KillOrderGroupEditDialogCallback
import by.brimedex.edostavka.model.LoadingState
import com.github.razir.progressbutton.bindProgressButton
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(DialogFragment::class)
class KillOrderGroupEditDialogFragment : Hilt_KillOrderGroupEditDialogFragment() {
    private lateinit var binding: DialogKillOrderGroupEditBinding
    private val viewModel: KillOrderGroupEditViewModel by viewModels()
    /**
     * Set only by the companion show function and kept only in this field, not in arguments; when
     * it is null, success just dismisses.
     */
    private var killOrderGroupEditDialogCallback: KillOrderGroupEditDialogCallback? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The root is not attached to the container, because the dialog places it itself.
        binding = DialogKillOrderGroupEditBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        // Binds the button to this fragment's lifecycle so the later showProgressCenter and
        // closeProgressCenter calls can swap its content; it must run before the first click.
        bindProgressButton(binding.startAddingButton)
    }

    private fun setListeners() {
        binding.startAddingButton.setOnClickListener {
            // The view lifecycle scope cancels the collection when the view is destroyed, such as
            // after dismiss. Each click starts a new collection.
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.stopToEditOrder().collect { result ->
                    handleStopToEditOrderResult(result)
                }
            }
        }
        binding.cancelButton.setOnClickListener {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            // Runs in onStart because the dialog window exists by then; 0.80 sizes the dialog to
            // 80 percent of the width.
            setDialogBackground(resources, WIDTH_DIALOG_PIXELS_PERCENT)
        }
    }

    private fun handleStopToEditOrderResult(result: LoadingState<Any>) {
        if (result is LoadingState.Loading) {
            // Locking the button stops repeated clicks from launching parallel requests while one
            // is loading.
            binding.startAddingButton.setClickableButton(false)
            binding.startAddingButton.showProgressCenter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.cancel_button_text_color
                )
            )
        } else if (result is LoadingState.Success) {
            // Restores the label, then dismisses before invoking the callback.
            binding.startAddingButton.closeProgressCenter(getString(R.string.start_adding))
            dismiss()
            killOrderGroupEditDialogCallback?.openEditOrder()
        } else if (result is LoadingState.Error) {
            // Unlocks the button so the user can retry.
            binding.startAddingButton.setClickableButton(true)
            binding.startAddingButton.closeProgressCenter(getString(R.string.start_adding))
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
    }

    companion object {
        private const val WIDTH_DIALOG_PIXELS_PERCENT = 0.80
        private const val TAG = "KillOrderGroupEditDialogFragment"

        fun show(
            fragmentManager: FragmentManager,
            killOrderGroupEditDialogCallback: KillOrderGroupEditDialogCallback
        ) {
            val dialogFragment = KillOrderGroupEditDialogFragment().apply {
                this.killOrderGroupEditDialogCallback = killOrderGroupEditDialogCallback
            }
            // TAG is the fragment-manager tag for this dialog instance.
            dialogFragment.show(fragmentManager, TAG)
        }
    }
}
