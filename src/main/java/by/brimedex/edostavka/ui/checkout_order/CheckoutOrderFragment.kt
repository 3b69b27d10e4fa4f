/*
 * Drives the checkout screen for a preorder: it loads the order, shows it as a list with a bottom
 * bar holding the total and the order button, and turns list actions into sheets, dialogs or
 * view-model requests. Every request returns a flow of LoadingState values that one of the handle
 * methods maps onto progress, error or data views. The view model keeps the shared state: the
 * latest checkout result, the preorder head id taken from the first order, and the order id kept
 * while card payment runs. The order button creates the order, which may then go on to online
 * payment and the card screen. Any path that ends in success goes through finishOrder, which
 * returns the order id to the calling activity and closes it.
 */
package by.brimedex.edostavka.ui.checkout_order

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import by.brimedex.edostavka.R
import by.brimedex.edostavka.custom_views.add_basket.AddBasketButtonCallback
import by.brimedex.edostavka.databinding.FragmentCheckoutOrderBinding
import by.brimedex.edostavka.extensions.errorHandleError
import by.brimedex.edostavka.extensions.getDateStringFormat
import by.brimedex.edostavka.extensions.setClickableButton
import by.brimedex.edostavka.extensions.setShapeAppearanceModel
import by.brimedex.edostavka.extensions.showDialog
import by.brimedex.edostavka.extensions.showProgress
import by.brimedex.edostavka.interfaces.CertificateOrderCallback
import by.brimedex.edostavka.interfaces.RemovePreorderCallback
import by.brimedex.edostavka.interfaces.ReserveOfGoodsHasExpiredCallback
import by.brimedex.edostavka.interfaces.SelectedPaymentsCallback
import by.brimedex.edostavka.interfaces.TextInputLayoutCallback
import by.brimedex.edostavka.model.ErrorModelListItem
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.action.CheckoutOrderActions
import by.brimedex.edostavka.model.enums.DeliveryTimeType
import by.brimedex.edostavka.model.enums.WhatToDoNavigationType
import by.brimedex.edostavka.model.network.analytics.ProductAnalyticsItem
import by.brimedex.edostavka.model.network.basket.checkout.FullCheckoutOrderModel
import by.brimedex.edostavka.model.network.certificate.ClearAllCertificateRequest
import by.brimedex.edostavka.model.network.order.AddPreorderProductRequest
import by.brimedex.edostavka.model.network.order.DeliverySlotRequest
import by.brimedex.edostavka.model.network.preorder.CreateOrderRequest
import by.brimedex.edostavka.model.network.preorder.CreateOrderResponse
import by.brimedex.edostavka.model.network.preorder.OnlinePaymentResponse
import by.brimedex.edostavka.model.network.promo_code.AddPromoCodeRequest
import by.brimedex.edostavka.model.network.promo_code.DeletePromoCodeRequest
import by.brimedex.edostavka.ui.bottom_sheet.certificate_order.CertificateOrderResultFragment
import by.brimedex.edostavka.ui.bottom_sheet.choose_delivery_time.ChooseDeliveryTimeResultFragment
import by.brimedex.edostavka.ui.bottom_sheet.details_product.DetailsProductResultFragment
import by.brimedex.edostavka.ui.bottom_sheet.preorder.preorder_action_product.PreorderActionProductResultFragment
import by.brimedex.edostavka.ui.bottom_sheet.preorder.preorder_details.PreorderDetailsResultFragment
import by.brimedex.edostavka.ui.bottom_sheet.preorder.preorder_payments.PreorderPaymentsResultFragment
import by.brimedex.edostavka.ui.checkout_order.adapter.CheckoutOrderAdapter
import by.brimedex.edostavka.ui.checkout_order.adapter.CheckoutOrderListItem
import by.brimedex.edostavka.ui.checkout_order.card.CardActivity
import by.brimedex.edostavka.ui.dialog.no_slots_availbale.NoSlotsAvailableDialogFragment
import by.brimedex.edostavka.ui.dialog.reserve_of_goods_has_expired.ReserveOfGoodsHasExpiredDialogFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt entry point; the screen's layout id is passed to the generated base class, which inflates
 * it, so the binding below binds to an existing view instead of inflating one.
 */
@AndroidEntryPoint(Fragment::class)
class CheckoutOrderFragment : Hilt_CheckoutOrderFragment(R.layout.fragment_checkout_order) {

    /**
     * Scoped to this fragment, so the checkout state and the stored ids survive configuration
     * changes while the view and binding are recreated.
     */
    internal val viewModel: CheckoutOrderViewModel by viewModels()
    internal val binding by viewBinding(FragmentCheckoutOrderBinding::bind)
    /**
     * The navigation arguments supply the preorder group guid that every request on this screen
     * sends, plus the flag that picks the first load.
     */
    internal val args: CheckoutOrderFragmentArgs by navArgs()

    /**
     * Created lazily on first use, in initializeRecyclerView; every click or event raised by a
     * list row goes to handleCheckoutOrderActions.
     */
    private val checkoutOrderAdapter: CheckoutOrderAdapter by lazy {
        CheckoutOrderAdapter(::handleCheckoutOrderActions)
    }

    /**
     * The order matters: listeners and the adapter are set up before collection starts, so the
     * first Success can fill the list, and only then is the first load requested.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        initializeRecyclerView()
        // Collecting in the view lifecycle scope stops when the view is destroyed and starts again
        // when it is recreated, so a state the view model already holds is shown again.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.checkoutOrderResult.collect { handleCheckoutOrderResult(it) }
        }
        // Rounds only the two upper corners of the bottom panel, by a double default margin, and
        // fills it white; the first two arguments are null.
        binding.linearLayoutBottom.setShapeAppearanceModel(
            null,
            null,
            R.dimen.default_margin_double,
            R.dimen.default_margin_double,
            R.color.white
        )
        // A preorder that has already been created is refreshed by its group guid; otherwise the
        // full loading path runs.
        if (args.argIsCreatedOrder) {
            viewModel.updatePreorder(args.argPreorderGroupGuid)
        } else {
            viewModel.loadData()
        }
    }


    /**
     * Retrying after an error and pull-to-refresh both use the same guid-based refresh as a
     * created order, never loadData.
     */
    private fun setListeners() {
        binding.viewErrorInclude.errorResolveButton.setOnClickListener {
            viewModel.updatePreorder(args.argPreorderGroupGuid)
        }
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.updatePreorder(args.argPreorderGroupGuid)
        }
        binding.makeRequestButton.setOnClickListener {
            viewLifecycleOwner.lifecycleScope.launch {
                // The head id comes from the last setData; it is converted to text for the
                // request, and the result is handled by handleCreateOrderResult.
                viewModel.createOrder(CreateOrderRequest(args.argPreorderGroupGuid, viewModel.preorderHeadId.toString()))
                    .collect { handleCreateOrderResult(it) }
            }
        }
    }

    /**
     * Handles the main screen state: the full-screen loader and error view for the first load, the
     * swipe spinner for refreshes, and the bottom panel only once there is data to order.
     */
    internal fun handleCheckoutOrderResult(result: LoadingState<FullCheckoutOrderModel>) {
        when (result) {
            is LoadingState.Loading -> {
                // While pull-to-refresh shows its own spinner, the full-screen loader is not shown
                // and the bottom panel stays visible, so a refresh does not blank the screen.
                if (!binding.swipeRefreshLayout.isRefreshing) {
                    binding.viewProgressInclude.loadingContainer.visibility = View.VISIBLE
                    binding.linearLayoutBottom.visibility = View.GONE
                }
                binding.viewErrorInclude.errorView.visibility = View.GONE
            }
            is LoadingState.Success -> {
                binding.viewProgressInclude.loadingContainer.visibility = View.GONE
                binding.viewErrorInclude.errorView.visibility = View.GONE
                binding.swipeRefreshLayout.isRefreshing = false
                // Only the first order decides whether delivery slots exist; an empty orders list
                // gives null, which counts as no slots.
                val availableDeliveryTime =
                    result.data.preOrderResponse.orders.firstOrNull()?.availableDeliveryTime
                if (availableDeliveryTime.isNullOrEmpty()) {
                    // With no slots the data is not shown and the bottom panel is not made
                    // visible; the only way out the dialog offers here is removePreorder, which
                    // closes the whole activity.
                    NoSlotsAvailableDialogFragment.show(
                        childFragmentManager,
                        object : RemovePreorderCallback {
                            override fun removePreorder() {
                                activity?.finish()
                            }

                            override fun openCheckoutScreen() {

                            }
                        }
                    )
                } else {
                    // The bottom panel appears only after setData, so the button and total it
                    // shows are already filled in.
                    setData(result.data)
                    binding.linearLayoutBottom.visibility = View.VISIBLE
                }
            }
            is LoadingState.Error -> {
                binding.viewProgressInclude.loadingContainer.visibility = View.GONE
                binding.swipeRefreshLayout.isRefreshing = false
                binding.linearLayoutBottom.visibility = View.GONE
                // The shared handler gets the in-layout error view, and its address-change action
                // reloads with loadData rather than the guid refresh.
                childFragmentManager.errorHandleError(
                    activity = activity,
                    context = binding.root.context,
                    errorModelListItem = result.cause,
                    userPreferencesRepository = viewModel.userPreferencesRepository,
                    appDispatchers = viewModel.appDispatchers,
                    viewErrorBinding = binding.viewErrorInclude,
                    changeAddress = {
                        viewModel.loadData()
                    }
                )
            }
        }
    }

    /**
     * Fills the bottom panel from the first order and hands the whole item list to the adapter;
     * with no orders only the list is updated and the old head id stays.
     */
    private fun setData(
        fullCheckoutOrderModel: FullCheckoutOrderModel
    ) {
        // Inside this block the name fullCheckoutOrderModel refers to the first order, not to the
        // model passed in.
        fullCheckoutOrderModel.preOrderResponse.orders.firstOrNull()?.let { fullCheckoutOrderModel ->
            binding.makeRequestButton.setClickableButton(fullCheckoutOrderModel.orderButton.orderButtonAvailable)
            binding.makeRequestButton.text = fullCheckoutOrderModel.orderButton.orderButtonText
            binding.totalSum.text = binding.root.context.getString(
                R.string.price_format,
                fullCheckoutOrderModel.valueResult.valueResult
            )
            // Kept in the view model because every later request on this screen, from slot changes
            // to promo codes and the order itself, sends this id as text.
            viewModel.preorderHeadId = fullCheckoutOrderModel.preorderHeadId
        }
        checkoutOrderAdapter.updateData(fullCheckoutOrderModel.items)
    }

    private fun initializeRecyclerView() {
        binding.recyclerView.adapter = checkoutOrderAdapter
        // A vertical linear list that uses the fragment's context.
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
    }

    /**
     * Maps each action raised by a list row to a bottom sheet, a dialog or a view-model request;
     * requests whose answer is a new checkout model are handled by handleUpdateCheckoutResult.
     */
    internal fun handleCheckoutOrderActions(checkoutOrderActions: CheckoutOrderActions) {
        when (checkoutOrderActions) {
            is CheckoutOrderActions.OpenDetailsProducts -> {
                PreorderDetailsResultFragment.show(
                    fragmentManager = childFragmentManager,
                    argTitle = checkoutOrderActions.deliveryTime,
                    argPreorderGroupGuid = args.argPreorderGroupGuid,
                    argPreorderHeadId = viewModel.preorderHeadId.toString()
                )
            }
            is CheckoutOrderActions.OpenActionGoodsAvailable -> {
                PreorderActionProductResultFragment.show(
                    fragmentManager = childFragmentManager,
                    argPreorderGroupGuid = args.argPreorderGroupGuid,
                    argPreorderHeadId = viewModel.preorderHeadId.toString()
                )

            }
            is CheckoutOrderActions.ShowReserveEndYankee -> {
                // Showing a dialog after the fragment manager has saved its state throws an
                // IllegalStateException, so the dialog is skipped when the fragment is detached or
                // its state is saved.
                if (isAdded && !childFragmentManager.isStateSaved) {
                    ReserveOfGoodsHasExpiredDialogFragment.show(
                        fragmentManager = childFragmentManager,
                        reserveOfGoodsHasExpiredCallback = object : ReserveOfGoodsHasExpiredCallback {
                            override fun returnToBasket() {
                                activity?.finish()
                            }
                        }
                    )
                }
            }
            is CheckoutOrderActions.OpenAllDeliverySlots -> {
                ChooseDeliveryTimeResultFragment.show(
                    fragmentManager = childFragmentManager,
                    slotId = checkoutOrderActions.currentSlotId,
                    expressPrice = checkoutOrderActions.expressDeliveryPrice,
                    argPreorderGroupGuid = args.argPreorderGroupGuid,
                    argPreorderHeadId = viewModel.preorderHeadId.toString(),
                    isOpenExpressDelivery = checkoutOrderActions.isOpenExpressDelivery
                )
            }
            is CheckoutOrderActions.ChooseDeliverySlot -> {
                // The slot change runs in the view lifecycle scope, so it is cancelled if the view
                // is destroyed before the flow completes.
                viewLifecycleOwner.lifecycleScope.launch {
                    viewModel.setDeliverySlot(
                        deliverySlotRequest = DeliverySlotRequest(
                            preorderGroupGuid = args.argPreorderGroupGuid,
                            preorderHeadId = viewModel.preorderHeadId.toString(),
                            deliverySlotId = checkoutOrderActions.availableSlotModel.deliverySlotId
                        ),
                        availableSlotModel = checkoutOrderActions.availableSlotModel.apply {
                            // apply changes the slot object carried by the action itself, setting
                            // its delivery type to the express id before it is passed on.
                            deliveryType = DeliveryTimeType.EXPRESS.id
                        }
                    ).collect { handleUpdateCheckoutResult(it) }
                }
            }
            is CheckoutOrderActions.OpenSampling -> {
                PreorderActionProductResultFragment.show(
                    fragmentManager = childFragmentManager,
                    argPreorderGroupGuid = args.argPreorderGroupGuid,
                    argPreorderHeadId = viewModel.preorderHeadId.toString()
                )
            }
            is CheckoutOrderActions.OpenPayment -> {
                // A null client token is replaced by -1L before it is passed to the payment sheet
                // as the payment subtype id.
                val clientToken = checkoutOrderActions.clientToken ?: -1L
                PreorderPaymentsResultFragment.show(
                    fragmentManager = childFragmentManager,
                    argPaymentSubtypeId = clientToken,
                    argPreorderGroupGuid = args.argPreorderGroupGuid,
                    argPreorderHeadId = viewModel.preorderHeadId.toString(),
                    selectedPaymentsCallback = object : SelectedPaymentsCallback {
                        override fun changePayment(paymentType: String) {
                            // Each payment type the user picks in the sheet is logged to analytics
                            // together with the current product list.
                            logAddPaymentType(paymentType)
                        }
                    }
                )
            }
            is CheckoutOrderActions.AddProduct -> {
                // The basket button callback goes along with the request so that button can show
                // the outcome.
                addProduct(
                    productId = checkoutOrderActions.productId,
                    quantityInPreorder = checkoutOrderActions.quantityInBasket,
                    restContractorPartyId = checkoutOrderActions.restContractorPartyId,
                    marketingType = checkoutOrderActions.marketingType,
                    discountGroupId = checkoutOrderActions.discountGroupId,
                    addBasketButtonCallback = checkoutOrderActions.addBasketButtonCallback
                )
            }
            is CheckoutOrderActions.OpenConfirmation18YearsOld -> {
            }
            is CheckoutOrderActions.OpenProduct -> {
                // Opens product details using only the product id.
                DetailsProductResultFragment.show(
                    fragmentManager = childFragmentManager,
                    goodsId = checkoutOrderActions.productModel.productId
                )
            }
            is CheckoutOrderActions.OpenCertificate -> {
                CertificateOrderResultFragment.show(
                    fragmentManager = childFragmentManager,
                    argPreorderGroupGuid = args.argPreorderGroupGuid,
                    argPreorderHeadId = viewModel.preorderHeadId.toString(),
                    certificateOrderCallback = object : CertificateOrderCallback {
                        // When the certificate sheet reports a change, the screen refreshes by
                        // guid to show new totals.
                        override fun updateScreen() {
                            viewModel.updatePreorder(args.argPreorderGroupGuid)
                        }
                    }
                )
            }
            is CheckoutOrderActions.ClearAllCoupons -> {
                viewLifecycleOwner.lifecycleScope.launch {
                    viewModel.clearAllCertificates(
                        ClearAllCertificateRequest(
                            preorderGroupGuid = args.argPreorderGroupGuid,
                            preorderHeadId = viewModel.preorderHeadId.toString()
                        )
                    ).collect { handleUpdateCheckoutResult(it) }
                }
            }
            is CheckoutOrderActions.DeletePromoCode -> {
                // Promo code add and delete both report their progress through the text input
                // callback instead of the screen-wide progress.
                deletePromoCode(checkoutOrderActions.textInputLayoutCallback)
            }
            is CheckoutOrderActions.AddPromoCode -> {
                addPromoCode(checkoutOrderActions.promoCode, checkoutOrderActions.textInputLayoutCallback)
            }
            is CheckoutOrderActions.LogShippingInfo -> {
                // The reload starts first; analytics then reads whatever state is current, which
                // is still the previous Success unless the new state has already replaced it. The
                // shipping time is the date as yyyy-MM-dd, the letter T, the time as HH:mm, and
                // the express status appended with no separator.
                viewModel.loadData()
                viewModel.logAddShippingInfo(
                    shippingTime = "${checkoutOrderActions.date.getDateStringFormat("yyyy-MM-dd")}T${checkoutOrderActions.time.getDateStringFormat("HH:mm")}${checkoutOrderActions.expressStatus}",
                    listOfProductAnalyticsItem = getProductsAnalyticsItems()
                )
            }
        }
    }

    /**
     * Runs only when the latest screen state is a Success; in any other state nothing is sent and
     * the callback is never called.
     */
    private fun addPromoCode(promoCode: String, textInputLayoutCallback: TextInputLayoutCallback) {
        val data = (viewModel.checkoutOrderResult.value as? LoadingState.Success)
        if (data != null) {
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.addPromoCode(
                    AddPromoCodeRequest(
                        preorderGroupGuid = args.argPreorderGroupGuid,
                        preorderHeadId = data.data.preOrderResponse.orders.first().preorderHeadId.toString(),
                        promocode = promoCode
                    )
                ).collect { handleAddPromoCodeResult(it, textInputLayoutCallback) }
            }
        }
    }

    /**
     * Same rule as addPromoCode: the delete is sent only while the screen holds a successful
     * result.
     */
    private fun deletePromoCode(textInputLayoutCallback: TextInputLayoutCallback) {
        val data = (viewModel.checkoutOrderResult.value as? LoadingState.Success)
        if (data != null) {
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.deletePromoCode(
                    DeletePromoCodeRequest(
                        preorderGroupGuid = args.argPreorderGroupGuid,
                        preorderHeadId = data.data.preOrderResponse.orders.first().preorderHeadId.toString()
                    )
                ).collect { handleDeletePromoCodeResult(it, textInputLayoutCallback) }
            }
        }
    }

    /**
     * Errors that carry a message are shown inline in the input; any other error first clears the
     * inline error with null and then goes to the shared handler, with no error view and no
     * address-change action.
     */
    internal fun handleDeletePromoCodeResult(
        result: LoadingState<Any>,
        textInputLayoutCallback: TextInputLayoutCallback
    ) {
        when (result) {
            is LoadingState.Loading -> {
                textInputLayoutCallback.loading()
            }
            is LoadingState.Success -> {
                textInputLayoutCallback.success()
            }
            is LoadingState.Error -> {
                val cause = result.cause
                if (cause is ErrorModelListItem.MessageItem) {
                    textInputLayoutCallback.error(cause.message)
                } else if (cause is ErrorModelListItem.ValidateMessagesItem) {
                    textInputLayoutCallback.error(cause.message)
                } else {
                    textInputLayoutCallback.error(null)
                    childFragmentManager.errorHandleError(
                        activity = activity,
                        context = binding.root.context,
                        errorModelListItem = cause,
                        userPreferencesRepository = viewModel.userPreferencesRepository,
                        appDispatchers = viewModel.appDispatchers,
                        viewErrorBinding = null,
                        changeAddress = {}
                    )
                }
            }
        }
    }

    /**
     * Result of creating the order: the activity-level progress covers the request, and on success
     * the server's whatToDo id chooses what happens next.
     */
    internal fun handleCreateOrderResult(result: LoadingState<CreateOrderResponse>) {
        when (result) {
            is LoadingState.Loading -> {
                activity?.showProgress(true)
            }
            is LoadingState.Success -> {
                activity?.showProgress(false)
                // A whatToDo id that matches none of the four branches only hides the progress;
                // the user stays on the screen.
                when (result.data.whatToDo) {
                    WhatToDoNavigationType.GO_THANK_YOU_PAGE_YANKEE.id -> {
                        finishOrder(result.data.orderId)
                    }
                    WhatToDoNavigationType.SHOW_POP_UP_YANKEE.id -> {
                        // The server's error description is shown in a dialog and the user stays
                        // on checkout.
                        context?.showDialog(result.data.errorDescription)
                    }
                    WhatToDoNavigationType.GO_BASKET_YANKEE.id -> {
                        activity?.finish()
                    }
                    WhatToDoNavigationType.DO_PAYMENT_TYPE_INFO_YANKEE.id -> {
                        // Online payment is requested for the new order id, which is passed along
                        // so the result handler can still finish that order.
                        viewLifecycleOwner.lifecycleScope.launch {
                            viewModel.createOnlinePayment(result.data.orderId)
                                .collect { handleCreateOnlinePaymentResult(it, result.data.orderId) }
                        }
                    }
                }
            }
            is LoadingState.Error -> {
                activity?.showProgress(false)
                childFragmentManager.errorHandleError(
                    activity = activity,
                    context = binding.root.context,
                    errorModelListItem = result.cause,
                    userPreferencesRepository = viewModel.userPreferencesRepository,
                    appDispatchers = viewModel.appDispatchers,
                    viewErrorBinding = null,
                    changeAddress = {
                        viewModel.loadData()
                    }
                )
            }
        }
    }

    /**
     * The orderId argument is the id of the order just created; it is needed both when no payment
     * page is returned and after the card screen closes.
     */
    internal fun handleCreateOnlinePaymentResult(result: LoadingState<OnlinePaymentResponse>, orderId: Long) {
        when (result) {
            is LoadingState.Loading -> {
                activity?.showProgress(true)
            }
            is LoadingState.Success -> {
                activity?.showProgress(false)
                // A null or blank url means there is nothing to pay on a page, so the order is
                // finished at once.
                if (result.data.url.isNullOrBlank()) {
                    finishOrder(orderId)
                } else {
                    // Stored in the view model before launching, because the activity-result
                    // callback gets no order id and reads it from there, even after the fragment
                    // has been recreated.
                    viewModel.orderGroupId = orderId
                    paymentForResult.launch(
                        CardActivity.newInstance(
                            context = context,
                            redirectUrl = result.data.url
                        )
                    )
                }
            }
            is LoadingState.Error -> {
                activity?.showProgress(false)
                childFragmentManager.errorHandleError(
                    activity = activity,
                    context = binding.root.context,
                    errorModelListItem = result.cause,
                    userPreferencesRepository = viewModel.userPreferencesRepository,
                    appDispatchers = viewModel.appDispatchers,
                    viewErrorBinding = null,
                    changeAddress = {
                        viewModel.loadData()
                    }
                )
            }
        }
    }

    /**
     * Precondition: the current screen state must be a Success, because both the purchase value
     * and the analytics items are read from it.
     */
    private fun finishOrder(orderId: Long) {
        // The local basket is cleared before the result is set and the activity closes.
        viewModel.clearBasketLocale()
        activity?.let {
            val data = Intent()
            data.putExtra("arg_order_group_id", orderId)
            // The result must be set before finish, so the caller receives RESULT_OK with the
            // order id under the arg_order_group_id extra.
            it.setResult(Activity.RESULT_OK, data)
        }
        val items = getProductsAnalyticsItems()
        val checkoutOrder = (viewModel.checkoutOrderResult.value as LoadingState.Success).data
        viewModel.logPurchase(
            listOfProductAnalyticsItem = items,
            value = checkoutOrder.preOrderResponse.let { preOrderResponse ->
                preOrderResponse.orders.firstOrNull()?.let { order ->
                    order.valueResult.valueResult
                } ?: 0f
            },
            transactionId = orderId.toString(),
            coupon = viewModel.promocode
        )
        activity?.finish()
    }


    // The order is finished whatever the payment screen returns.
    private val paymentForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Registered in a property initializer, so it happens during fragment creation, before the
        // fragment starts, which the activity result API requires.
        finishOrder(viewModel.orderGroupId)
    }

    /**
     * Follows the same split as handleDeletePromoCodeResult: errors that carry a message go to the
     * input, anything else to the shared handler.
     */
    internal fun handleAddPromoCodeResult(
        result: LoadingState<Any>,
        textInputLayoutCallback: TextInputLayoutCallback
    ) {
        when (result) {
            is LoadingState.Loading -> {
                textInputLayoutCallback.loading()
            }
            is LoadingState.Success -> {
                textInputLayoutCallback.success()
            }
            is LoadingState.Error -> {
                val cause = result.cause
                if (cause is ErrorModelListItem.MessageItem) {
                    textInputLayoutCallback.error(cause.message)
                } else if (cause is ErrorModelListItem.ValidateMessagesItem) {
                    textInputLayoutCallback.error(cause.message)
                } else {
                    textInputLayoutCallback.error(null)
                    childFragmentManager.errorHandleError(
                        activity = activity,
                        context = binding.root.context,
                        errorModelListItem = cause,
                        userPreferencesRepository = viewModel.userPreferencesRepository,
                        appDispatchers = viewModel.appDispatchers,
                        viewErrorBinding = null,
                        changeAddress = {}
                    )
                }
            }
        }
    }

    /**
     * Handles requests that return a new checkout model; it uses the activity-level progress
     * instead of the in-layout loader, and on Success it calls setData directly without the
     * empty-slot check.
     */
    internal fun handleUpdateCheckoutResult(result: LoadingState<FullCheckoutOrderModel>) {
        when (result) {
            is LoadingState.Loading -> {
                activity?.showProgress(true)
            }
            is LoadingState.Success -> {
                activity?.showProgress(false)
                setData(result.data)
            }
            is LoadingState.Error -> {
                activity?.showProgress(false)
                // The address-change action reloads through loadData, the same as in the other
                // order-flow handlers.
                childFragmentManager.errorHandleError(
                    activity = activity,
                    context = binding.root.context,
                    errorModelListItem = result.cause,
                    userPreferencesRepository = viewModel.userPreferencesRepository,
                    appDispatchers = viewModel.appDispatchers,
                    viewErrorBinding = null,
                    changeAddress = {
                        viewModel.loadData()
                    }
                )
            }
        }
    }


    /**
     * Sends the new quantity for one product in this preorder; the quantity is a Float, so
     * fractional amounts pass through unchanged.
     */
    internal fun addProduct(
        productId: Long,
        quantityInPreorder: Float,
        restContractorPartyId: Long,
        marketingType: Long,
        discountGroupId: Long,
        addBasketButtonCallback: AddBasketButtonCallback
    ) {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.updatePreorderProductQuantity(
                AddPreorderProductRequest(
                    preorderGroupGuid = args.argPreorderGroupGuid,
                    preorderHeadId = viewModel.preorderHeadId.toString(),
                    quantityInPreorder = quantityInPreorder,
                    marketingType = marketingType,
                    discountGroupId = discountGroupId,
                    productId = productId,
                    restContractorPartyId = restContractorPartyId
                )
            ).collect(
                CheckoutOrderFragmentAddProductCollector<Any>(
                    addBasketButtonCallback,
                    quantityInPreorder,
                    this@CheckoutOrderFragment,
                    productId,
                    restContractorPartyId,
                    marketingType,
                    discountGroupId
                )
            )
        }
    }


    /**
     * Called only from the payment sheet's callback.
     */
    private fun logAddPaymentType(paymentType: String) {
        viewModel.logAddPaymentInfo(
            paymentType,
            listOfProductAnalyticsItem = getProductsAnalyticsItems()
        )
    }


    /**
     * Precondition: the current screen state must be a Success. Only the first products section in
     * the list is used; if the list has no products section the result is an empty list.
     */
    private fun getProductsAnalyticsItems(): List<ProductAnalyticsItem> {
        val checkoutOrder = (viewModel.checkoutOrderResult.value as LoadingState.Success).data
        val productsItem =
            checkoutOrder.items.filterIsInstance<CheckoutOrderListItem.ProductsItem>()
                .firstOrNull()
        return if (productsItem != null) {
            // Each product becomes one analytics item carrying its trademark name (empty text when
            // legal info is null), its id, its name, and its quantity and value as text; the
            // remaining fields are empty text.
            return productsItem.products.map { preorderProductModel ->
                ProductAnalyticsItem(
                    "",
                    preorderProductModel.legalInfo?.trademarkName ?: "",
                    "",
                    "",
                    "",
                    preorderProductModel.productId.toString(),
                    "",
                    "",
                    preorderProductModel.productName,
                    preorderProductModel.quantityInPreorder.toString(),
                    preorderProductModel.valueResult.valueResult.toString()
                )
            }
        } else {
            listOf()
        }
    }
}
