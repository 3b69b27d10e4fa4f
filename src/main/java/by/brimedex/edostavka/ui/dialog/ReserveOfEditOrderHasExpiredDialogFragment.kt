/*
 * Shows a notice that cannot be cancelled, with one button that leads back to the basket. show
 * builds the instance, turns off cancelling, stores the callback and adds it under a fixed tag.
 * The view is inflated and the button wired after creation, and onStart sizes the window. Pressing
 * the button dismisses this dialog first, then either calls returnToBasket or dismisses the parent
 * DialogFragment.
 */
package by.brimedex.edostavka.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import by.brimedex.edostavka.databinding.DialogReserveOfEditOrderHasExpiredBinding
import by.brimedex.edostavka.extensions.setDialogBackground
import by.brimedex.edostavka.interfaces.ReserveOfGoodsHasExpiredCallback
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(DialogFragment::class)
class ReserveOfEditOrderHasExpiredDialogFragment : Hilt_ReserveOfEditOrderHasExpiredDialogFragment() {

    /**
     * Plain field, not arguments: after recreation it is null, so the host sheet is closed instead.
     */
    private var reserveOfGoodsHasExpiredCallback: ReserveOfGoodsHasExpiredCallback? = null

    companion object {
        private const val WIDTH_DIALOG_PIXELS_PERCENT = 0.8

        private const val TAG = "ReserveOfEditOrderHasExpiredDialogFragment"

        fun show(
            fragmentManager: FragmentManager,
            reserveOfGoodsHasExpiredCallback: ReserveOfGoodsHasExpiredCallback
        ) {
            val bottomSheetDialog = ReserveOfEditOrderHasExpiredDialogFragment()
            // Back presses and outside touches cannot close it, so the button is the way out and
            // its handler decides what happens next.
            bottomSheetDialog.isCancelable = false
            bottomSheetDialog.reserveOfGoodsHasExpiredCallback = reserveOfGoodsHasExpiredCallback
            bottomSheetDialog.show(
                fragmentManager,
                TAG
            )
        }
    }

    private lateinit var binding: DialogReserveOfEditOrderHasExpiredBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogReserveOfEditOrderHasExpiredBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
    }

    private fun setListeners() {
        binding.returnToOrderButton.setOnClickListener {
            // Both the callback and parentFragment are read before dismiss, while this fragment is
            // still attached to its host.
            val callback = reserveOfGoodsHasExpiredCallback
            // After recreation the field is null; the host sheet then closes itself, as its callback does.
            val hostSheet = parentFragment as? DialogFragment
            dismiss()
            // If the parent is absent or not a DialogFragment and no callback is set, only this
            // dialog closes.
            if (callback != null) callback.returnToBasket() else hostSheet?.dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // Same sizing as the success dialog; it is skipped when the dialog or its window is null.
        dialog?.window?.let {
            it.setDialogBackground(resources, WIDTH_DIALOG_PIXELS_PERCENT)
        }
    }
}
