/*
 * A bottom sheet that lists the payment options for a preorder, lets the user pick or delete one,
 * and submits the chosen option. show() packs the subtype id and the two preorder strings into the
 * arguments, and onCreate copies them into the view model. onViewCreated starts collecting the
 * payments flow and calls loadData(); the loading states drive the spinner, the error view and the
 * adapter contents. Picking a row stores it in paymentModel and enables the choose button, which
 * collects choosePreorderPayment; on success the callback gets the payment name and the sheet
 * closes.
 */
package by.brimedex.edostavka.ui.bottom_sheet.preorder.preorder_payments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.BottomPreorderPaymentsBinding
import by.brimedex.edostavka.extensions.closeProgressCenter
import by.brimedex.edostavka.extensions.errorHandleError
import by.brimedex.edostavka.extensions.initBottomSheetInternal
import by.brimedex.edostavka.extensions.setClickableButton
import by.brimedex.edostavka.extensions.showProgressCenter
import by.brimedex.edostavka.interfaces.RemoveCardCallback
import by.brimedex.edostavka.interfaces.SelectedPaymentsCallback
import by.brimedex.edostavka.model.ErrorModelListItem
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.enums.WhatToDoNavigationType
import by.brimedex.edostavka.model.network.PaymentModel
import by.brimedex.edostavka.model.network.basket.checkout.PreOrderResponse
import by.brimedex.edostavka.ui.bottom_sheet.preorder.preorder_payments.adapter.PreorderPaymentsAdapter
import by.brimedex.edostavka.ui.dialog.change_payment.ChangePaymentDialogFragment
import by.brimedex.edostavka.ui.dialog.remove_card.RemoveCardDialogFragment
import com.github.razir.progressbutton.bindProgressButton
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class PreorderPaymentsResultFragment : Hilt_PreorderPaymentsResultFragment() {
    private var _binding: BottomPreorderPaymentsBinding? = null
    /**
     * Throws if read outside the window from onCreateView to onDestroyView, while _binding is
     * null.
     */
    private val binding: BottomPreorderPaymentsBinding get() = _binding!!

    private val viewModel: PreorderPaymentsResultViewModel by viewModels()

    /**
     * Set only by show() and not kept in the arguments bundle; the success handler calls it
     * through ?. so a null value just skips the notification.
     */
    private var selectedPaymentsCallback: SelectedPaymentsCallback? = null
    /**
     * The current selection: null until a row is tapped, and reset to null when that same item is
     * deleted. The choose button's enabled state follows it.
     */
    var paymentModel: PaymentModel? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments bundle the view model keeps its own defaults; missing string keys fall
        // back to an empty string.
        arguments?.let {
            // getLong yields 0 when the key is absent.
            viewModel.paymentSubtypeId = it.getLong(ARG_PAYMENT_SUBTYPE_ID)
            viewModel.argPreorderGroupGuid = it.getString("argPreorderGroupGuid", "")
            viewModel.argPreorderHeadId = it.getString("argPreorderHeadId", "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Styles the dialog's bottom sheet container before the content view is inflated.
        dialog?.initBottomSheetInternal(R.drawable.bottomsheet_container_background)
        _binding = BottomPreorderPaymentsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no views after they are destroyed; any later
        // binding access would throw.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        initializeRecyclerView()

        // Tied to the view lifecycle, so collection stops when the view is destroyed and handlers
        // never reach a null binding. The collector is launched before loadData() is called.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.preorderPaymentsResult.collect {
                handlePreorderPaymentsResult(it)
            }

        }
        viewModel.loadData()
        // Registers the button with the progress-button library so showProgressCenter and
        // closeProgressCenter can draw on it.
        bindProgressButton(binding.choosePaymentOptionButton)

    }

    //region: RecyclerView init / callbacks


    private fun initializeRecyclerView() {
        binding.addressRecyclerView.apply {
            adapter = preorderPaymentsAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }


    /**
     * Created with the fragment, before any view exists. The first lambda handles selection, the
     * second handles deletion; both touch binding, so they rely on rows only being tapped while
     * the view is alive.
     */
    private val preorderPaymentsAdapter = PreorderPaymentsAdapter({
        paymentModel = it
        binding.choosePaymentOptionButton.isEnabled = true
    }, {
        handleDeletePayment(it)
    })


    private fun setListeners() {
        // The retry button on the inline error view reloads the whole list.
        binding.errorViewInclude.errorResolveButton.setOnClickListener {
            viewModel.loadData()
        }
        binding.choosePaymentOptionButton.setOnClickListener {
            // A click with nothing selected does nothing. Each click starts a new collection, so
            // the Loading branch makes the button unclickable to block repeat submissions.
            if (paymentModel != null) viewLifecycleOwner.lifecycleScope.launch {
                viewModel.choosePreorderPayment(
                    paymentModel!!.paymentSubtypeId, paymentModel!!.clientToken
                ).collect {
                    handleChoosePreorderPaymentResult(it)
                }
            }
        }

    }

    //region: Load/Change handle methods

    private fun handlePreorderPaymentsResult(result: LoadingState<List<PaymentModel>>) {
        // Loading hides any old error. Success hides the spinner and replaces the adapter data.
        // Error hides the spinner and passes errorViewInclude so the handler can show the failure
        // inline; the empty trailing lambda gives it nothing extra to run.
        when (result) {
            is LoadingState.Loading -> {
                binding.progressViewInclude.loadingContainer.visibility =
                    View.VISIBLE
                binding.errorViewInclude.errorView.visibility = View.GONE
            }
            is LoadingState.Success -> {
                binding.progressViewInclude.loadingContainer.visibility =
                    View.GONE
                preorderPaymentsAdapter.updateData(result.data)
            }
            is LoadingState.Error -> {
                binding.progressViewInclude.loadingContainer.visibility =
                    View.GONE
                childFragmentManager.errorHandleError(
                    activity, binding.root.context, result.cause,
                    viewModel.userPreferencesRepository, viewModel.appDispatchers, binding.errorViewInclude
                ) {

                }
            }
        }
    }

    /**
     * Every terminal state restores the button's clickability and its "choose" label before acting
     * on the result.
     */
    private fun handleChoosePreorderPaymentResult(result: LoadingState<PreOrderResponse>) {
        when (result) {
            is LoadingState.Loading -> {
                binding.choosePaymentOptionButton.setClickableButton(false)
                binding.choosePaymentOptionButton.showProgressCenter()
            }
            is LoadingState.Success -> {
                binding.choosePaymentOptionButton.setClickableButton(true)
                binding.choosePaymentOptionButton.closeProgressCenter(getString(R.string.choose))
                // Sends the chosen payment's name, or an empty string if the selection was cleared
                // in the meantime.
                selectedPaymentsCallback?.changePayment(
                    paymentModel?.name ?: ""
                )
                // Dismissed only after the callback has been notified.
                this@PreorderPaymentsResultFragment.dismiss()
            }
            is LoadingState.Error -> {
                binding.choosePaymentOptionButton.setClickableButton(true)
                binding.choosePaymentOptionButton.closeProgressCenter(getString(R.string.choose))
                when (result.cause) {
                    is ErrorModelListItem.ValidateMessagesItem -> {
                        // Only this navigation type opens ChangePaymentDialogFragment with the
                        // group guid and head id. Every other validation message, like any other
                        // error, goes to the generic handler with a null error view, so no inline
                        // error layout is used.
                        if (result.cause.navigation == WhatToDoNavigationType.FULL_COUPON_YANKEE) {
                            ChangePaymentDialogFragment.show(
                                childFragmentManager,
                                viewModel.argPreorderGroupGuid,
                                viewModel.argPreorderHeadId
                            )
                        } else {
                            childFragmentManager.errorHandleError(
                                activity, binding.root.context, result.cause,
                                viewModel.userPreferencesRepository, viewModel.appDispatchers,
                                null
                            ) {

                            }
                        }
                    }
                    else -> {
                        childFragmentManager.errorHandleError(
                            activity, binding.root.context, result.cause,
                            viewModel.userPreferencesRepository, viewModel.appDispatchers, null
                        ) {

                        }
                    }
                }

            }
        }
    }


    //region: delete / change callbacks

    private fun handleDeletePayment(paymentModel: PaymentModel) {
        // The item is removed only when the confirmation dialog calls removeCard(). If the removed
        // item equals the current selection (by ==), the selection is cleared and the button
        // disabled, so a deleted payment cannot be submitted.
        RemoveCardDialogFragment.show(childFragmentManager, paymentModel, object : RemoveCardCallback {
            override fun removeCard() {
                preorderPaymentsAdapter.removeItem(paymentModel)
                if (this@PreorderPaymentsResultFragment.paymentModel == paymentModel) {
                    this@PreorderPaymentsResultFragment.paymentModel = null
                    binding.choosePaymentOptionButton.isEnabled = false
                }
            }

        })
    }
    //endregion

    companion object {

        /**
         * Shared by show() and onCreate. The other two keys are written as literals in both places
         * and must stay identical.
         */
        private const val ARG_PAYMENT_SUBTYPE_ID: String = "arg_payment_subtype_id"

        private const val TAG: String = "PreorderPaymentsResultFragment"
        /**
         * Builds the arguments, attaches the callback directly to the new instance, and shows it
         * under TAG.
         */
        fun show(
            fragmentManager: FragmentManager,
            argPaymentSubtypeId: Long,
            argPreorderGroupGuid: String,
            argPreorderHeadId: String,
            selectedPaymentsCallback: SelectedPaymentsCallback
        ) {
            val preorderPaymentsResultFragment = PreorderPaymentsResultFragment().apply {
                arguments = bundleOf(
                    ARG_PAYMENT_SUBTYPE_ID to argPaymentSubtypeId,
                    "argPreorderGroupGuid" to argPreorderGroupGuid,
                    "argPreorderHeadId" to argPreorderHeadId
                )
                this.selectedPaymentsCallback = selectedPaymentsCallback
            }

            preorderPaymentsResultFragment.show(fragmentManager, TAG)
        }
    }

}
