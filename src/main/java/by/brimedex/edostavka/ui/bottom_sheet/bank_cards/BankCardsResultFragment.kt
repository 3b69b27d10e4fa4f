/*
 * Shows a bottom sheet listing the user's saved bank cards, which BankCardsResultViewModel loads.
 * onViewCreated wires the retry button and the list, starts collecting the view model's
 * bankCardsResult flow, and then calls loadData. Each LoadingState from that flow sets which of
 * the progress, error, empty-title and list views are visible. A card's delete action opens
 * RemoveCardDialogFragment, and that dialog's callback removes the card from the adapter. The
 * error view's button calls loadData again.
 */
package by.brimedex.edostavka.ui.bottom_sheet.bank_cards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.BottomBankCardsBinding
import by.brimedex.edostavka.extensions.errorHandleError
import by.brimedex.edostavka.extensions.initBottomSheetInternal
import by.brimedex.edostavka.interfaces.RemoveCardCallback
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.PaymentModel
import by.brimedex.edostavka.model.network.PreviouslyUsedClientTokensModel
import by.brimedex.edostavka.ui.bottom_sheet.bank_cards.adapter.BankCardsAdapter
import by.brimedex.edostavka.ui.dialog.remove_card.RemoveCardDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class BankCardsResultFragment : Hilt_BankCardsResultFragment() {
    companion object {
        /**
         * Each call builds a new instance and shows it under the fixed TAG.
         */
        fun show(
            fragmentManager: FragmentManager,
        ) =
            BankCardsResultFragment().show(
                fragmentManager,
                TAG
            )
        private const val TAG = "BankCardsResultFragment"
    }

    /**
     * The !! makes any access throw while _binding is null, so binding may only be used after
     * onCreateView has set it.
     */
    private val binding get() = _binding!!
    private var _binding: BottomBankCardsBinding? = null
    private val viewModel: BankCardsResultViewModel by viewModels()
    /**
     * The adapter is built once per fragment instance, and its onclick hands the tapped model to
     * handleDeletePayment.
     */
    private val bankCardsAdapter = BankCardsAdapter(
        onclick = { handleDeletePayment(it) },
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The dialog can be null here, so the bottom sheet background is applied only when it
        // exists, before the layout is inflated.
        dialog?.apply {
            initBottomSheetInternal(R.drawable.bottomsheet_container_background)
        }
        _binding = BottomBankCardsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListener()
        initializeRecyclerView()
        // Collection runs in viewLifecycleOwner's scope, so it is cancelled when the view is
        // destroyed and handleBankCardsResult does not reach binding after that.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.bankCardsResult.collect {
                handleBankCardsResult(it)
            }
        }
        viewModel.loadData()
    }

    private fun initializeRecyclerView() = with(binding) {
        recyclerView.adapter = bankCardsAdapter
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
    }

    private fun setListener() = with(binding) {
        // Retry calls the same loadData used for the first load.
        errorViewInclude.errorResolveButton.setOnClickListener {
            viewModel.loadData()
        }
    }

    private fun handleDeletePayment(
        model: PreviouslyUsedClientTokensModel,
    ) {
        // The dialog takes a PaymentModel, so one is built from the saved token with isDelete set
        // to true and isSelected set to false.
        RemoveCardDialogFragment.show(
            childFragmentManager,
            PaymentModel(
                clientToken = model.clientToken,
                name = model.cardNumber,
                isDelete = true, paymentSubtypeId = null,
                isSelected = false, image = model.image,
            ),
            object : RemoveCardCallback {
                override fun removeCard() {
                    // Only the adapter's list is changed here; this callback does not touch the
                    // view model.
                    bankCardsAdapter.removeItem(model)
                }
            },
        )
    }

    /**
     * Each branch sets the visibility of the progress, empty-title and list views itself, so the
     * newest state decides what they show.
     */
    fun handleBankCardsResult(result: LoadingState<List<PreviouslyUsedClientTokensModel>>) {
        when (result) {
            is LoadingState.Loading -> binding.apply {
                progressViewInclude.loadingContainer.visibility = View.VISIBLE
                errorViewInclude.errorView.visibility = View.GONE
                bankCardsTitleEmpty.visibility = View.GONE
                recyclerView.visibility = View.GONE
            }

            is LoadingState.Success -> binding.apply {
                progressViewInclude.loadingContainer.visibility = View.GONE
                // The adapter gets the list even when it is empty. The isEmpty checks then choose
                // between list and empty title: zero items hides recyclerView and shows
                // bankCardsTitleEmpty, and three items do the opposite.
                bankCardsAdapter.updateData(result.data)
                recyclerView.visibility = if(result.data.isEmpty()) View.GONE else View.VISIBLE
                bankCardsTitleEmpty.visibility = if(result.data.isEmpty()) View.VISIBLE else View.GONE
            }

            is LoadingState.Error -> binding.apply {
                progressViewInclude.loadingContainer.visibility = View.GONE
                bankCardsTitleEmpty.visibility = View.GONE
                recyclerView.visibility = View.GONE
                // Error display is handed to errorHandleError with errorViewInclude and the view
                // model's repository and dispatchers. The trailing lambda is empty, so nothing
                // else runs here.
                childFragmentManager.errorHandleError(
                    activity = activity,
                    context = root.context,
                    errorModelListItem = result.cause,
                    userPreferencesRepository = viewModel.userPreferencesRepository,
                    appDispatchers = viewModel.appDispatchers,
                    viewErrorBinding = errorViewInclude
                ) {}
            }
        }
    }
}
