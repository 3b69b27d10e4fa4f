/*
 * Shows the details of the order given by the navigation argument argOrderId as a list in
 * DetailsOrderAdapter and lets the user act on it. Load states from the view model go to
 * handleDetailsOrderResult. It fills the adapter, marks which rows may swipe, and starts or stops
 * a one-minute reload loop depending on the order status. Row taps arrive as DetailsOrderActions,
 * and onDetailsOrderActions turns them into view-model calls, sheets, dialogs or launched
 * activities, whose LoadingState values the handle methods map to progress, dialogs or the shared
 * error handler. Results from the review and payment screens, the permission request and a
 * fragment result carrying a receipt Uri all lead back to a reload or a message.
 */
package by.brimedex.edostavka.ui.my_orders.details_order

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.R
import by.brimedex.edostavka.custom_views.RecyclerTouchListener
import by.brimedex.edostavka.custom_views.add_basket.AddBasketButtonCallback
import by.brimedex.edostavka.databinding.FragmentDetailsOrderBinding
import by.brimedex.edostavka.extensions.errorHandleError
import by.brimedex.edostavka.extensions.showDialog
import by.brimedex.edostavka.extensions.showProgress
import by.brimedex.edostavka.extensions.showToast
import by.brimedex.edostavka.interfaces.AddProductInOrderResultCallback
import by.brimedex.edostavka.interfaces.Confirmation18YearsOldCallback
import by.brimedex.edostavka.interfaces.KillOrderGroupEditDialogCallback
import by.brimedex.edostavka.model.ErrorModelListItem
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.action.DetailsOrderActions
import by.brimedex.edostavka.model.enums.OrderStatus
import by.brimedex.edostavka.model.network.analytics.ProductAnalyticsItem
import by.brimedex.edostavka.model.network.order.AddReviewOrderSuccessModel
import by.brimedex.edostavka.model.network.order.DetailsOrderResponse
import by.brimedex.edostavka.model.network.order.FullDetailsOrderModel
import by.brimedex.edostavka.model.network.order.StartToEditOrderResponse
import by.brimedex.edostavka.ui.add_review_order.ReviewOrderActivity
import by.brimedex.edostavka.ui.bottom_sheet.add_product_in_order.AddProductInOrderResultFragment
import by.brimedex.edostavka.ui.bottom_sheet.add_review_order_succesfull.AddReviewOrderSuccessFullResultFragment
import by.brimedex.edostavka.ui.bottom_sheet.add_review_product.AddReviewProductResultFragment
import by.brimedex.edostavka.ui.bottom_sheet.add_review_product.OnFeedbackSendCallback
import by.brimedex.edostavka.ui.bottom_sheet.history_payment_order.HistoryPaymentOrderResultFragment
import by.brimedex.edostavka.ui.bottom_sheet.suggests_product.SuggestsProductResultFragment
import by.brimedex.edostavka.ui.checkout_order.card.CardActivity
import by.brimedex.edostavka.ui.dialog.EditOrderSuccessDialogFragment
import by.brimedex.edostavka.ui.dialog.adult.Confirmation18YearsOldDialogFragment
import by.brimedex.edostavka.ui.dialog.kill_order_group_edit.KillOrderGroupEditDialogFragment
import by.brimedex.edostavka.ui.my_orders.details_order.adapter.DetailsOrderAdapter
import by.brimedex.edostavka.ui.my_orders.details_order.adapter.DetailsOrderListItem
import by.brimedex.edostavka.ui.my_orders.details_order.check.adapter.OrderCheckListItem
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Marked as a Hilt entry point so the viewModels delegate below can build an injected
 * DetailsOrderViewModel. The layout id given to the superclass is the view that binding binds to.
 */
@AndroidEntryPoint(Fragment::class)
class DetailsOrderFragment :
    Hilt_DetailsOrderFragment(R.layout.fragment_details_order) {

    companion object {
        /**
         * Delay between polling reloads in milliseconds: 60000 ms is one minute.
         */
        private const val ONE_MINUTE = 60000L
    }

    /**
     * Polling coroutine started by reloadOrder. It is kept so a new loop can cancel the old one
     * and a delivered or cancelled order can stop it. It runs in the view's lifecycle scope, so it
     * also ends when the view is destroyed.
     */
    private var job: Job? = null

    /**
     * Scoped to the fragment, not to the view, so its state outlives a recreated view. Its
     * detailsOrderResult also exposes a current value that handleDownloadReceipt and
     * handleDetailsOrderResult read directly.
     */
    internal val viewModel by viewModels<DetailsOrderViewModel>()
    /**
     * Valid only between view creation and destruction; every use here is inside view callbacks or
     * the view's lifecycle scope.
     */
    internal val binding by viewBinding(FragmentDetailsOrderBinding::bind)
    /**
     * Supplies argOrderId for every request on this screen, and argOrderNumber, which is passed on
     * to the check screen.
     */
    internal val args by navArgs<DetailsOrderFragmentArgs>()

    /**
     * Created once per fragment instance, not per view, so the same adapter is reattached in
     * initializeRecyclerView after the view is recreated. Every row action goes through
     * onDetailsOrderActions.
     */
    internal val detailsOrderAdapter = DetailsOrderAdapter(
        onClickDetailsOrderActions = { actions: DetailsOrderActions ->
            onDetailsOrderActions(actions)
        }
    )

    /**
     * Receives the return from ReviewOrderActivity, launched for EstimateOrder. Only RESULT_OK
     * triggers the updates; any other result code leaves the screen as it is.
     */
    private val estimateOrderForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Marks the order as rated in the adapter at once, then reloads so the server's
                // data replaces the local change.
                detailsOrderAdapter.updateIsOrderEstimate()
                viewModel.loadData(args.argOrderId)
                // The success model comes back as a parcelable extra under this key and is handed
                // to the success bottom sheet.
                val data: AddReviewOrderSuccessModel? =
                    result.data?.getParcelableExtra("arg_add_review_order_success")
                AddReviewOrderSuccessFullResultFragment.show(
                    childFragmentManager,
                    data!!
                )
            }
        }

    /**
     * Receives the return from CardActivity, launched for RepeatPayment. The result code is not
     * checked, so the order reloads whether the payment finished or was abandoned.
     */
    private val paymentForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // after payment close
            viewModel.loadData(args.argOrderId)
        }

    /**
     * Used only on versions below TIRAMISU, where checkPermissionDownloadReceipt asks for both
     * storage permissions before a receipt download.
     */
    private val requestGalleryPermission =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            if (permissions.isEmpty() || permissions.all { it.value }) {
                handleDownloadReceipt()
            } else {
                context?.showToast(
                    getString(R.string.permission_denied)
                )
            }
        }

    /**
     * Built in onViewCreated for each new view, because it holds that view's list and refresh
     * layout; a view the fragment gets back from the back stack is a new one.
     */
    private lateinit var touchListener: RecyclerTouchListener

    /**
     * Needs binding, so it can only run once the view exists. It gets the current view's list and
     * refresh layout, which is why a new instance is made for each view.
     */
    private fun newTouchListener() =
        RecyclerTouchListener(
            requireActivity(),
            binding.recyclerView,
            binding.swipeRefreshLayout
        ).apply {
            // Rows react to swipes only
            setClickable(object : RecyclerTouchListener.OnRowClickListener {
                override fun onRowClicked(position: Int) {
                }

                override fun onIndependentViewClicked(independentViewID: Int, position: Int) {
                }
            })
            // Registers favoriteProductButton as the option view and cardView with menuRow as the
            // swipeable pair; the swipe callback ignores both of its arguments.
            setSwipeOptionViews(R.id.favoriteProductButton)
                .setSwipeable(
                    R.id.cardView,
                    R.id.menuRow
                ) { _, _ -> }
        }

    /**
     * Sets up the view in a fixed order: listeners, toolbar, list, touch listener, then the
     * collectors and the first load. The adapter must already be attached and touchListener built
     * before any state reaches handleDetailsOrderResult.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        setNavigation()
        initializeRecyclerView()
        // Must come before the collectors below. A Success already held by the view model can
        // reach handleDetailsOrderResult as soon as collection starts, and that method calls
        // setUnSwipeableRows on touchListener.
        touchListener = newTouchListener()

        // Each collector runs in the view's lifecycle scope, so it stops when the view is
        // destroyed and is started again in the next onViewCreated.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.detailsOrderResult.collect { handleDetailsOrderResult(it) }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Receives the receipt data requested by handleDownloadReceipt; handleOrderCheck opens
            // the check screen with it.
            viewModel.orderCheckResult.collect { handleOrderCheck(it) }
        }

        // Only basket errors are acted on here; Loading and Success basket states are ignored. No
        // error view is passed, so the shared handler has no inline error layout to show.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getBasketState().collect { basketState ->
                if (basketState is LoadingState.Error) {
                    childFragmentManager.errorHandleError(
                        activity = activity,
                        context = binding.root.context,
                        errorModelListItem = basketState.cause,
                        userPreferencesRepository = viewModel.userPreferencesRepository,
                        appDispatchers = viewModel.appDispatchers,
                        viewErrorBinding = null,
                        changeAddress = {}
                    )
                }
            }
        }

        // A fragment that sets a result under REQUEST_KEY on the same fragment manager sends a Uri
        // under ARG_URI. A non-null Uri means the receipt was saved and a snackbar offers to open
        // it. A null Uri shows the failure toast.
        setFragmentResultListener("REQUEST_KEY") { _, bundle ->
            val data = bundle.getParcelable<Uri>("ARG_URI")
            if (data != null) {
                Snackbar.make(
                    view,
                    getString(R.string.receipt_downloaded),
                    Snackbar.LENGTH_LONG
                ).setActionTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.action_text_color
                    )
                ).setAction(
                    getString(R.string.look)
                ) {
                    // From Q on, the file is opened as a PDF. Any failure to start a viewer, such
                    // as no app handling the type, is caught and shown as a toast.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        try {
                            val intent = Intent(Intent.ACTION_VIEW).apply {
                                setDataAndType(data, "application/pdf")
                                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                            }
                            context?.startActivity(intent)
                        } catch (e: Exception) {
                            context?.showToast(
                                getString(R.string.no_app_found_to_open_the_file)
                            )
                        }
                    } else {
                        // Below Q the type is left open, read and write grants and a new-task flag
                        // are added, and the intent is checked against the package manager before
                        // it starts. The catch still covers failures while starting it.
                        try {

                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.setDataAndType(data, "*/*")
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                            // Проверяем, существует ли приложение, которое может обработать намерение
                            if (intent.resolveActivity(requireContext().packageManager) != null) {
                                this.startActivity(intent)
                            } else {
                                context?.showToast(
                                    getString(R.string.no_app_found_to_open_the_file)
                                )
                            }
                        } catch (e: Exception) {
                            context?.showToast(
                                getString(R.string.no_app_found_to_open_the_file)
                            )
                        }
                    }
                }.show()
            } else {
                context?.showToast(getString(R.string.receipt_downloaded_failure))
            }
        }

        // First load. It runs on every view creation, including a return from the back stack, so
        // the list is requested again each time the screen is shown.
        viewModel.loadData(args.argOrderId)
    }

    /**
     * The listener is added only while the fragment is resumed and removed in onPause, so each add
     * is paired with a remove and the same listener is never added twice.
     */
    override fun onResume() {
        super.onResume()
        binding.recyclerView
            .addOnItemTouchListener(touchListener)
    }

    override fun onPause() {
        super.onPause()
        binding.recyclerView
            .removeOnItemTouchListener(touchListener)
    }

    /**
     * The error view's retry button and pull-to-refresh both reload the same order through
     * loadData.
     */
    private fun setListeners() {
        binding.viewErrorInclude.errorResolveButton.setOnClickListener {
            viewModel.loadData(args.argOrderId)
        }
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.loadData(args.argOrderId)
        }
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int
            ) {
                super.onScrollStateChanged(recyclerView, newState)
                // Pull-to-refresh is turned off while the user drags the list and back on once
                // scrolling stops, so a drag inside the list does not start a refresh. The
                // settling state leaves the current setting unchanged.
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        binding.swipeRefreshLayout.isEnabled = true
                    }

                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        binding.swipeRefreshLayout.isEnabled = false
                    }

                    else -> {}
                }
            }
        })
    }

    /**
     * Connects the toolbar's up button to the nav graph, with no drawer layout. The fallback
     * listener returns false, so when navigating up fails nothing extra is done.
     */
    private fun setNavigation() {
        val navController = findNavController()
        val appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()
        binding.toolbar.setupWithNavController(navController, appBarConfiguration)
        // Set after setupWithNavController, so this icon replaces the one the setup applied for
        // the current destination.
        binding.toolbar.setNavigationIcon(R.drawable.ic_back)
    }

    private fun initializeRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = detailsOrderAdapter
    }

    /**
     * Restarts polling. Any running loop is cancelled first, so repeated Success states never
     * stack loops. The loop waits a full minute before its first reload, and isActive ends it once
     * it is cancelled or the view's scope closes.
     */
    private fun reloadOrder() {
        job?.cancel()
        job = viewLifecycleOwner.lifecycleScope.launch {
            while (isActive) {
                delay(ONE_MINUTE)
                viewModel.reloadOrder(args.argOrderId)
            }
        }
    }

    /**
     * Maps the order's load state onto the screen. Loading shows the full-screen progress and
     * hides the error view only when the user has not pulled to refresh, so the two indicators
     * never show together. Success and Error both hide the progress and stop refreshing.
     */
    internal fun handleDetailsOrderResult(loadingState: LoadingState<FullDetailsOrderModel>) {
        if (loadingState is LoadingState.Loading) {
            if (!binding.swipeRefreshLayout.isRefreshing) {
                binding.viewProgressInclude.loadingContainer.visibility = View.VISIBLE
                binding.viewErrorInclude.errorView.visibility = View.GONE
            }
        } else if (loadingState is LoadingState.Success) {
            binding.viewProgressInclude.loadingContainer.visibility = View.GONE
            binding.swipeRefreshLayout.isRefreshing = false
            // Collects the positions of every row that is not a product. For example, items
            // [header, product, product, footer] give [0, 3], so only rows 1 and 2 can be swiped.
            val unSwipeableList: MutableList<Int> =
                loadingState.data.items.mapIndexedNotNull { index, item ->
                    if (item !is DetailsOrderListItem.ProductItem) index
                    else null
                }.toMutableList()

            touchListener.setUnSwipeableRows(unSwipeableList)

            // Swipe positions and adapter data come from the same items list in the same step, so
            // the positions match the rows the adapter shows.
            detailsOrderAdapter.updateData(loadingState.data.items)

            // Any status other than DELIVERED or CANCEL keeps the one-minute polling running;
            // reaching either stops and clears it. Each Success received here restarts the loop,
            // so the minute is counted from the latest load.
            if (OrderStatus.geOrderStatus(loadingState.data.orderModel.orderStatusId) !=
                OrderStatus.DELIVERED && OrderStatus
                    .geOrderStatus(loadingState.data.orderModel.orderStatusId)
                != OrderStatus.CANCEL
            ) {
                reloadOrder()
            } else {
                job?.cancel()
                job = null
            }

            // Reads the view model's current value rather than loadingState. The more menu is
            // hidden when the order has no payment history and is not delivered. Nothing here
            // shows it again, so once hidden it stays hidden on this toolbar.
            if ((viewModel.detailsOrderResult.value as? LoadingState.Success<FullDetailsOrderModel>)
                    ?.data
                    ?.orderModel
                    ?.moneyTransactionsHistory.isNullOrEmpty() &&
                (viewModel.detailsOrderResult.value as? LoadingState.Success<FullDetailsOrderModel>)
                    ?.data
                    ?.orderModel
                    ?.orderStatusId?.let { OrderStatus.geOrderStatus(it) } != OrderStatus.DELIVERED
            ) {
                binding.toolbar.menu.findItem(R.id.action_more)
                    ?.isVisible = false
            }
        } else if (loadingState is LoadingState.Error) {
            binding.viewProgressInclude.loadingContainer.visibility = View.GONE
            binding.swipeRefreshLayout.isRefreshing = false
            // Passes the error layout so the shared handler can show it, together with the retry
            // button wired in setListeners.
            childFragmentManager.errorHandleError(
                activity = activity,
                context = binding.root.context,
                errorModelListItem = loadingState.cause,
                userPreferencesRepository = viewModel.userPreferencesRepository,
                appDispatchers = viewModel.appDispatchers,
                viewErrorBinding = binding.viewErrorInclude,
                changeAddress = {}
            )
        }
    }

    /**
     * Handles each row action. Actions that need an order use args.argOrderId rather than data
     * from the row, so every action targets the order this screen was opened for.
     */
    private fun onDetailsOrderActions(detailsOrderActions: DetailsOrderActions) {
        when (detailsOrderActions) {
            is DetailsOrderActions.AddProduct -> {
                // Analytics fields the row does not carry are sent as empty strings, and the list
                // name is fixed to History. The price is the product price converted to text.
                addProduct(
                    productId = detailsOrderActions.productId,
                    quantityInBasket = detailsOrderActions.quantityInBasket,
                    itemBrand = detailsOrderActions.productModel.tradeMark,
                    itemCategory = "",
                    itemCategory2 = "",
                    itemCategory3 = "",
                    itemListId = "",
                    itemListName = "History",
                    itemName = detailsOrderActions.productModel.productName,
                    price = detailsOrderActions.productModel.productPrice.toString(),
                    restContractorPartyId = detailsOrderActions.restContractorPartyId,
                    addBasketButtonCallback = detailsOrderActions.addBasketButtonCallback
                )
            }

            is DetailsOrderActions.AddProductsInOrder -> {
                // Starting an edit is a server call. Its states go to handleStartToEditOrder,
                // which opens the add-products sheet on success.
                viewLifecycleOwner.lifecycleScope.launch {
                    viewModel.startToEditOrder(args.argOrderId).collect {
                        handleStartToEditOrder(it)
                    }
                }
            }

            is DetailsOrderActions.CancelOrder -> {
                // The refund analytics event is sent in the same step that launches the cancel
                // request, with the row's products, not from handleCancelOrder.
                cancelOrder(args.argOrderId)
                viewModel.logRefund(
                    orderId = args.argOrderId,
                    list = getProductsAnalyticsItems(detailsOrderActions.products)
                )
            }

            is DetailsOrderActions.ChangeFavorite -> {
                viewLifecycleOwner.lifecycleScope.launch {
                    // The requested state is the inverse of the row's current flag. The same
                    // inverted value goes to the result handler, so the icons match what was
                    // requested.
                    viewModel.changeFavoriteGoods(
                        goodsId = detailsOrderActions.productModel.productId,
                        isFavorite = !detailsOrderActions.productModel.isFavorite
                    ).collect {
                        handleChangeFavoriteResult(
                            it,
                            !detailsOrderActions.productModel.isFavorite,
                            detailsOrderActions.productModel.productId,
                            detailsOrderActions.imageButton,
                            detailsOrderActions.favoriteIcon
                        )
                    }
                }
            }

            is DetailsOrderActions.DownloadReceipt -> {
                // Goes through the permission check first; the download itself starts in
                // handleDownloadReceipt.
                checkPermissionDownloadReceipt()
            }

            is DetailsOrderActions.EstimateOrder -> {
                // The review screen's result comes back through estimateOrderForResult.
                estimateOrderForResult.launch(
                    ReviewOrderActivity.newInstance(requireContext(), args.argOrderId)
                )
            }

            is DetailsOrderActions.EstimateProduct -> {
                // Opens the product review sheet with a starting rating of 0. Once feedback is
                // sent, the adapter's rating for that product is updated in place without
                // reloading the order.
                AddReviewProductResultFragment.show(
                    childFragmentManager,
                    args.argOrderId,
                    detailsOrderActions.productId,
                    0f, object : OnFeedbackSendCallback {
                        override fun feedbackIsSend(rating: Float) {
                            detailsOrderAdapter.updateRatingInProduct(
                                rating = rating,
                                productId = detailsOrderActions.productId
                            )
                        }
                    }
                )
            }

            is DetailsOrderActions.OpenConfirmation18YearsOld -> {
                // The adapter's adult flag changes only when the user confirms; cancel leaves it
                // unchanged.
                openConfirmation18YearsOldDialog {
                    detailsOrderAdapter.updateIsAdult()
                }
            }

            is DetailsOrderActions.OpenSuggestProduct -> {
                // Passes the row's product model to the suggestions sheet; nothing on this screen
                // changes afterwards.
                SuggestsProductResultFragment.show(
                    childFragmentManager,
                    detailsOrderActions.productModel
                )
            }

            is DetailsOrderActions.OpenPaymentHistory -> {
                // Shows the transaction history carried by the action itself, not the history read
                // from the view model.
                HistoryPaymentOrderResultFragment.show(
                    fragmentManager = childFragmentManager,
                    detailsOrderActions.moneyTransactionsHistory
                )
            }

            is DetailsOrderActions.RepeatOrder -> {
                // Repeats the order this screen shows; the result states go to handleRepeatOrder.
                repeatOrder(args.argOrderId)
            }

            is DetailsOrderActions.RepeatPayment -> {
                // Opens the payment url from the row in CardActivity; paymentForResult reloads the
                // order when that screen returns.
                paymentForResult.launch(
                    CardActivity.newInstance(
                        context,
                        detailsOrderActions.url
                    )
                )
            }
        }
    }

    /**
     * From TIRAMISU on, the download starts without asking for storage permissions. On older
     * versions both storage permissions are requested first, and requestGalleryPermission
     * continues.
     */
    private fun checkPermissionDownloadReceipt() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            handleDownloadReceipt()
        } else {
            requestGalleryPermission.launch(
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            )
        }
    }

    /**
     * Uses the order that is already loaded, so without a Success state nothing happens and no
     * message is shown. The loaded order's id and contact phone go to loadCheckData, whose result
     * reaches handleOrderCheck through the orderCheckResult collector.
     */
    private fun handleDownloadReceipt() {
        val state = viewModel.detailsOrderResult.value
        if (state is LoadingState.Success) {
            state.data.let {
                viewModel.loadCheckData(
                    orderId = it.orderModel.orderId,
                    phone = it.orderModel.contactDetails.phone
                )
            }
        }
    }

    /**
     * Collected in the view's lifecycle scope, so leaving the screen stops collecting the result.
     */
    private fun repeatOrder(orderId: Long) {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.repeatOrder(orderId).collect {
                handleRepeatOrder(it)
            }
        }
    }

    /**
     * The collection is tied to the view's scope in the same way as repeatOrder.
     */
    private fun cancelOrder(orderId: Long) {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.cancelOrder(orderId).collect {
                handleCancelOrder(it)
            }
        }
    }

    /**
     * Shows the activity's progress for Loading and hides it for every other state. On Success
     * nothing else changes here and the order is not reloaded. Errors carrying a message show it
     * in a dialog; all other errors are dropped.
     */
    internal fun handleCancelOrder(loadingState: LoadingState<*>) {
        if (loadingState is LoadingState.Loading) {
            activity?.showProgress(true)
        } else if (loadingState is LoadingState.Success) {
            activity?.showProgress(false)
        } else if (loadingState is LoadingState.Error) {
            activity?.showProgress(false)
            when (val error = loadingState.cause) {
                is ErrorModelListItem.MessageItem -> {
                    context?.showDialog(error.message)
                }

                is ErrorModelListItem.ValidateMessagesItem -> {
                    context?.showDialog(error.message)
                }

                else -> {}
            }
        }
    }

    /**
     * Same state handling as handleCancelOrder: progress while loading, a message dialog for
     * MessageItem and ValidateMessagesItem errors, and other errors ignored.
     */
    internal fun handleRepeatOrder(loadingState: LoadingState<*>) {
        if (loadingState is LoadingState.Loading) {
            activity?.showProgress(true)
        } else if (loadingState is LoadingState.Success) {
            activity?.showProgress(false)
        } else if (loadingState is LoadingState.Error) {
            activity?.showProgress(false)
            when (val error = loadingState.cause) {
                is ErrorModelListItem.MessageItem -> {
                    context?.showDialog(error.message)
                }

                is ErrorModelListItem.ValidateMessagesItem -> {
                    context?.showDialog(error.message)
                }

                else -> {}
            }
        }
    }

    /**
     * Handles both the first attempt and the retry from the kill-edit dialog, because the retry
     * collects its states into this same method.
     */
    internal fun handleStartToEditOrder(loadingState: LoadingState<StartToEditOrderResponse>) {
        if (loadingState is LoadingState.Loading) {
            activity?.showProgress(true)
        } else if (loadingState is LoadingState.Success) {
            activity?.showProgress(false)
            // On Success the adapter's edit state is updated before the add-products sheet opens
            // with the returned response.
            detailsOrderAdapter.updateOrderGroupEditAbility()
            AddProductInOrderResultFragment.show(
                fragmentManager = childFragmentManager,
                orderId = args.argOrderId,
                startToEditOrderResponse = loadingState.data,
                addProductInOrderResultCallback = object :
                    AddProductInOrderResultCallback {
                    // Editing is finished, so the order is reloaded and the success dialog is
                    // shown. updateDetailsOrder below reloads without the dialog.
                    override fun completeEditOrder() {
                        viewModel.loadData(args.argOrderId)
                        EditOrderSuccessDialogFragment.show(
                            childFragmentManager
                        )
                    }

                    override fun updateDetailsOrder() {
                        viewModel.loadData(args.argOrderId)
                    }
                }
            )
        } else if (loadingState is LoadingState.Error) {
            activity?.showProgress(false)
            // KillOrderGroupEditYankee opens a dialog whose openEditOrder starts startToEditOrder
            // again and feeds the new states back into this method. Messages from MessageItem and
            // ValidateMessagesItem are shown in a dialog; any other error is ignored.
            when (val error = loadingState.cause) {
                is ErrorModelListItem.OpenGoOrderGroupEdit -> {
                    // Here we skip this error
                }

                is ErrorModelListItem.KillOrderGroupEditYankee -> {
                    KillOrderGroupEditDialogFragment.show(
                        childFragmentManager,
                        object : KillOrderGroupEditDialogCallback {
                            override fun openEditOrder() {
                                viewLifecycleOwner.lifecycleScope.launch {
                                    viewModel.startToEditOrder(args.argOrderId).collect {
                                        handleStartToEditOrder(it)
                                    }
                                }
                            }
                        }
                    )
                }

                is ErrorModelListItem.MessageItem -> {
                    context?.showDialog(error.message)
                }

                is ErrorModelListItem.ValidateMessagesItem -> {
                    context?.showDialog(error.message)
                }

                else -> {}
            }
        }
    }

    /**
     * On Success the check rows go to the check screen as an array, together with the order id and
     * order number from the arguments. Loading and errors are shown on the activity's progress and
     * in dialogs.
     */
    internal fun handleOrderCheck(loadingState: LoadingState<List<OrderCheckListItem>>) {
        if (loadingState is LoadingState.Loading) {
            activity?.showProgress(true)
        } else if (loadingState is LoadingState.Success) {
            activity?.showProgress(false)
            findNavController()
                .navigate(
                    DetailsOrderFragmentDirections
                        .actionNavigationDetailsOrderToNavigationOrderCheck(
                            loadingState.data.toTypedArray(),
                            args.argOrderId,
                            args.argOrderNumber
                        )
                )
        } else if (loadingState is LoadingState.Error) {
            activity?.showProgress(false)
            // Error cases match handleStartToEditOrder, including the kill-edit dialog. That
            // dialog's retry starts order editing again rather than reloading the check.
            when (val error = loadingState.cause) {
                is ErrorModelListItem.OpenGoOrderGroupEdit -> {
                    // Here we skip this error
                }

                is ErrorModelListItem.KillOrderGroupEditYankee -> {
                    KillOrderGroupEditDialogFragment.show(
                        childFragmentManager,
                        object : KillOrderGroupEditDialogCallback {
                            override fun openEditOrder() {
                                viewLifecycleOwner.lifecycleScope.launch {
                                    viewModel.startToEditOrder(args.argOrderId).collect {
                                        handleStartToEditOrder(it)
                                    }
                                }
                            }
                        }
                    )
                }

                is ErrorModelListItem.MessageItem -> {
                    context?.showDialog(error.message)
                }

                is ErrorModelListItem.ValidateMessagesItem -> {
                    context?.showDialog(error.message)
                }

                else -> {}
            }
        }
    }

    /**
     * On Success the adapter's data and the row's own views are both updated. imageButton gets the
     * liked or unliked drawable, and favoriteIcon shows only when the product is now a favorite.
     * On Error the views keep their old state and the shared handler takes over.
     */
    internal fun handleChangeFavoriteResult(
        loadingState: LoadingState<*>,
        newFavoriteStatus: Boolean,
        productId: Long,
        imageButton: ImageView,
        favoriteIcon: ImageView
    ) {
        if (loadingState is LoadingState.Loading) {
            activity?.showProgress(true)
        } else if (loadingState is LoadingState.Success) {
            activity?.showProgress(false)
            detailsOrderAdapter.updateFavorite(newFavoriteStatus, productId)
            imageButton.setImageResource(
                if (newFavoriteStatus) {
                    R.drawable.ic_like
                } else {
                    R.drawable.ic_favorite_tab
                }
            )
            favoriteIcon.visibility = if (newFavoriteStatus) {
                View.VISIBLE
            } else {
                View.GONE
            }
        } else if (loadingState is LoadingState.Error) {
            activity?.showProgress(false)

            childFragmentManager.errorHandleError(
                activity = activity,
                context = binding.root.context,
                errorModelListItem = loadingState.cause,
                userPreferencesRepository = viewModel.userPreferencesRepository,
                appDispatchers = viewModel.appDispatchers,
                viewErrorBinding = null,
                changeAddress = {}
            )
        }
    }

    /**
     * Wraps the dialog's callback so callers pass only the action to run on confirmation; cancel
     * has no effect.
     */
    private fun openConfirmation18YearsOldDialog(callback: () -> Unit) {
        Confirmation18YearsOldDialogFragment.show(
            childFragmentManager,
            object : Confirmation18YearsOldCallback {
                override fun sure() {
                    callback()
                }
                override fun cancel() {}
            }
        )
    }

    /**
     * Sends a basket quantity change along with its analytics fields. Only Error states are
     * handled here; Loading and Success are not acted on. addBasketButtonCallback is not used by
     * the request and is only carried into the retry call.
     */
    internal fun addProduct(
        productId: Long,
        quantityInBasket: Float,
        itemBrand: String,
        itemCategory: String,
        itemCategory2: String,
        itemCategory3: String,
        itemListId: String,
        itemListName: String,
        itemName: String,
        price: String,
        restContractorPartyId: Long,
        addBasketButtonCallback: AddBasketButtonCallback
    ) {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.changeProductQuantity(
                productId = productId,
                quantityInBasket = quantityInBasket,
                itemBrand = itemBrand,
                itemCategory = itemCategory,
                itemCategory2 = itemCategory2,
                itemCategory3 = itemCategory3,
                itemListId = itemListId,
                itemListName = itemListName,
                itemName = itemName,
                price = price,
                restContractorPartyId = restContractorPartyId
            ).collect { result ->
                if (result is LoadingState.Error) {
                    // Retry the same change after the error is resolved
                    childFragmentManager.errorHandleError(
                        activity = activity,
                        context = binding.root.context,
                        errorModelListItem = result.cause,
                        userPreferencesRepository = viewModel.userPreferencesRepository,
                        appDispatchers = viewModel.appDispatchers,
                        viewErrorBinding = null,
                        changeAddress = {
                            addProduct(
                                productId = productId,
                                quantityInBasket = quantityInBasket,
                                itemBrand = itemBrand,
                                itemCategory = itemCategory,
                                itemCategory2 = itemCategory2,
                                itemCategory3 = itemCategory3,
                                itemListId = itemListId,
                                itemListName = itemListName,
                                itemName = itemName,
                                price = price,
                                restContractorPartyId = restContractorPartyId,
                                addBasketButtonCallback = addBasketButtonCallback
                            )
                        }
                    )
                }
            }
        }
    }

    /**
     * Builds one analytics item per ordered product, keeping their order. A missing trademark
     * becomes an empty string. If valueResult or its inner value is null, the price text is null,
     * because toString is called on a nullable value.
     */
    private fun getProductsAnalyticsItems(
        products: List<DetailsOrderResponse.ProductModel>
    ): List<ProductAnalyticsItem> {
        return products.fold(mutableListOf<ProductAnalyticsItem>()) { acc, product ->
            acc.add(
                ProductAnalyticsItem(
                    "",
                    itemBrand = product.legalInfo?.trademarkName ?: "",
                    itemCategory = "",
                    itemCategory2 = "",
                    itemCategory3 = "",
                    itemId = product.productId.toString(),
                    itemListId = "",
                    itemListName = "",
                    itemName = product.productName,
                    quantity = product.quantityInfo.quantityInOrder.toString(),
                    price = product.valueResult?.valueResult.toString()
                )
            )
            // The fold returns the same mutable list it started with, so the result is that list
            // with every product's item appended.
            acc
        }
    }
}
