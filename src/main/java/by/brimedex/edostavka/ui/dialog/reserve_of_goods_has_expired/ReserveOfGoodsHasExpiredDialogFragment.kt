/*
 * Shows a dialog saying a goods reserve has expired, with one button that closes it and returns
 * the user to the basket. The companion show method builds the fragment, stores the callback in a
 * field and adds it under a fixed tag. After that, onCreateView inflates the binding,
 * onViewCreated wires the button, and onStart sizes the window.
 */
package by.brimedex.edostavka.ui.dialog.reserve_of_goods_has_expired

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import by.brimedex.edostavka.databinding.DialogReserveOfProductsHasExpiredBinding
import by.brimedex.edostavka.extensions.setDialogBackground
import by.brimedex.edostavka.interfaces.ReserveOfGoodsHasExpiredCallback
import by.brimedex.edostavka.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(DialogFragment::class)
class ReserveOfGoodsHasExpiredDialogFragment : Hilt_ReserveOfGoodsHasExpiredDialogFragment() {

    private lateinit var binding: DialogReserveOfProductsHasExpiredBinding
    /**
     * Set only by show before the dialog is added, and never written into arguments.
     */
    private var reserveOfGoodsHasExpiredCallback: ReserveOfGoodsHasExpiredCallback? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogReserveOfProductsHasExpiredBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
    }

    private fun setListeners() {
        binding.returnToBasketButton.setOnClickListener {
            // The dialog is dismissed before the callback or activity fallback runs.
            dismiss()
            // After recreation the field is null; the host activity then does what every caller does.
            reserveOfGoodsHasExpiredCallback?.returnToBasket()
                ?: activity?.let { if (it is MainActivity) it.openBasketTab() else it.finish() }
        }
    }

    override fun onStart() {
        super.onStart()

        // The dialog window exists only once the dialog is built, so styling waits until onStart.
        dialog?.window?.let { window ->
            window.setDialogBackground(resources, WIDTH_DIALOG_PIXELS_PERCENT)
        }
    }

    companion object {
        private const val TAG = "ReserveOfGoodsHasExpiredDialogFragment"
        private const val WIDTH_DIALOG_PIXELS_PERCENT = 0.8

        fun show(
            fragmentManager: FragmentManager,
            reserveOfGoodsHasExpiredCallback: ReserveOfGoodsHasExpiredCallback
        ) {
            // Committing after state is saved would throw, so the dialog is skipped and the
            // callback never fires.
            if (!fragmentManager.isStateSaved) {
                val dialog = ReserveOfGoodsHasExpiredDialogFragment()
                // Back presses and outside taps cannot close it, so the button is the only way
                // out.
                dialog.isCancelable = false
                dialog.reserveOfGoodsHasExpiredCallback = reserveOfGoodsHasExpiredCallback
                dialog.show(fragmentManager, TAG)
            }
        }
    }
}
