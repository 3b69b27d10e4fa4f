/*
 * Shows an order's money transaction history as a list in a bottom-sheet dialog. Callers go
 * through show in the companion, which stores the list in the fragment arguments and shows the
 * dialog under a fixed tag. When the view is built, the dialog gets its container background and
 * the layout is inflated. After that, the RecyclerView is set up first, and only then is the list
 * read back from the arguments and handed to the adapter.
 */
package by.brimedex.edostavka.ui.bottom_sheet.history_payment_order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.BottomHistoryPaymentOrderBinding
import by.brimedex.edostavka.extensions.initBottomSheetInternal
import by.brimedex.edostavka.model.network.order.DetailsOrderResponse
import by.brimedex.edostavka.ui.bottom_sheet.history_payment_order.adapter.HistoryPaymentOrderAdapter
import by.brimedex.edostavka.utils.devider.DividerItemDecorator
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class HistoryPaymentOrderResultFragment : Hilt_HistoryPaymentOrderResultFragment() {

    private var _binding: BottomHistoryPaymentOrderBinding? = null
    private val viewModel: HistoryPaymentOrderResultViewModel by viewModels()
    /**
     * Non-null access to the view binding, which is only valid after onCreateView has assigned it;
     * any earlier access throws on the !!.
     */
    private val binding get(): BottomHistoryPaymentOrderBinding = _binding!!
    private val historyPaymentOrderAdapter = HistoryPaymentOrderAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.initBottomSheetInternal(R.drawable.bottomsheet_container_background)
        _binding = BottomHistoryPaymentOrderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is attached before any data is handed to it; with no arguments, no data is
        // passed to the adapter at all.
        initializeRecyclerView()
        arguments?.let { bundle ->
            val items = bundle.getParcelableArrayList<DetailsOrderResponse.MoneyTransactionsHistoryModel>(ARG_HISTORY_PAYMENTS)
            // Precondition: the arguments carry the list under this key, which show puts there; if
            // the list is missing, the !! throws.
            historyPaymentOrderAdapter.updateData(items!!)
        }
    }

    private fun initializeRecyclerView() {
        binding.recyclerView.apply {
            adapter = historyPaymentOrderAdapter
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(DividerItemDecorator(
                ContextCompat.getDrawable(requireContext(), R.drawable.devider)
            ))
        }
    }


    companion object {
        /**
         * The dialog is added to the fragment manager under this tag.
         */
        private const val TAG = "HistoryPaymentOrderResultFragment"
        private const val ARG_HISTORY_PAYMENTS = "arg_history_payments"

        fun show(fragmentManager: FragmentManager, items: List<DetailsOrderResponse.MoneyTransactionsHistoryModel>) {
            HistoryPaymentOrderResultFragment().apply {
                arguments = bundleOf(
                    ARG_HISTORY_PAYMENTS to items
                )
            }.show(fragmentManager, TAG)
        }
    }
}
