/*
 * Shows a confirmation dialog after an order edit succeeds. The companion's show creates a fresh
 * instance and adds it to the given FragmentManager under a fixed tag. onCreateView inflates the
 * binding, onViewCreated wires the single button to dismiss, and onStart sizes the window.
 */
package by.brimedex.edostavka.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import by.brimedex.edostavka.databinding.DialogEditOrderSuccessBinding
import by.brimedex.edostavka.extensions.setDialogBackground
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(DialogFragment::class)
class EditOrderSuccessDialogFragment : Hilt_EditOrderSuccessDialogFragment() {

    /**
     * Assigned in onCreateView; setListeners reads it, which works because onViewCreated runs only
     * after inflation.
     */
    private lateinit var binding: DialogEditOrderSuccessBinding

    companion object {
        /**
         * Handed to setDialogBackground in onStart together with resources.
         */
        private const val WIDTH_DIALOG_PIXELS_PERCENT = 0.8

        private const val TAG = "EditOrderSuccessDialogFragment"

        fun show(fragmentManager: FragmentManager) {
            val bottomSheetDialog = EditOrderSuccessDialogFragment()
            bottomSheetDialog.show(
                fragmentManager,
                TAG
            )
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogEditOrderSuccessBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
    }

    private fun setListeners() {
        binding.greatButton.setOnClickListener {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // The dialog's window is reached only once it is shown, hence onStart; a null dialog or
        // window skips the styling.
        dialog?.window?.let {
            it.setDialogBackground(resources, WIDTH_DIALOG_PIXELS_PERCENT)
        }
    }
}
