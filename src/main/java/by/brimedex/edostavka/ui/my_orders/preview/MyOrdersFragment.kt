package by.brimedex.edostavka.ui.my_orders.preview

import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.VisibleForTesting
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.FragmentMyOrdersBinding
import by.brimedex.edostavka.extensions.errorHandleError
import by.brimedex.edostavka.extensions.getContentErrorWithYankProcessing
import by.brimedex.edostavka.extensions.isNotEmpty
import by.brimedex.edostavka.extensions.setShapeAppearanceModel
import by.brimedex.edostavka.extensions.showProgress
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.action.MyOrdersActions
import by.brimedex.edostavka.model.enums.TagOrderType
import by.brimedex.edostavka.model.network.order.MyOrdersShortModel
import by.brimedex.edostavka.model.network.order.TagOrderModel
import by.brimedex.edostavka.ui.checkout_order.card.CardActivity
import by.brimedex.edostavka.ui.my_orders.preview.adapter.MyOrdersAdapter
import by.brimedex.edostavka.ui.my_orders.preview.order_tag_adapter.TagOrderAdapter
import by.brimedex.edostavka.utils.post_load_adapter.BaseLoadStateAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Displays a list of the user current orders.
 */
@AndroidEntryPoint(Fragment::class)
class MyOrdersFragment : Hilt_MyOrdersFragment(R.layout.fragment_my_orders) {

    /**
     * State management.
     */
    private val viewModel: MyOrdersViewModel by viewModels()

    /**
     * View binding for accessing the UI elements in the XML file.
     */
    private val binding: FragmentMyOrdersBinding by viewBinding()

    /**
     * A contract that specifies that the activity starts with a result.
     */
    private val paymentForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    /**
     * A complex data type adapter that allows it to be used inside [RecyclerView].
     */
    private val myOrdersAdapter = MyOrdersAdapter(::handleOnMyOrdersActions)

    /**
     * A complex data type adapter that allows it to be used inside [RecyclerView].
     * Indicates the current status of orders in the list.
     */
    private val tagOrderAdapter = TagOrderAdapter {
        // submitData suspends, so it runs in a coroutine tied to the view lifecycle. Emptying the
        // list first keeps the previous filter's orders from showing while the new filter loads.
        viewLifecycleOwner.lifecycleScope.launch {
            myOrdersAdapter.submitData(PagingData.empty())
        }
        // Only the filter type is passed on. The new paged list then arrives through myOrdersFlow.
        viewModel.setFilterQuery(it.type)
    }


    /**
     * Sets up the screen, starts loading the order counts and observes the orders list.
     *
     * @param view a UI element that is displayed on the screen.
     * @param savedInstanceState previously saved state, if any.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setListeners()
        initializeOrdersRecyclerView()
        initializeTagOrdersRecyclerView()
        setNavigation()

        // Order counts are loaded separately from the paged list and only feed the tag row.
        viewModel.loadData {
            setOrderCount(it)
        }

        // Flows start last, so the adapter is already attached and the listeners are set when the
        // first data and load states arrive.
        initFlows()
    }

    /**
     * Observing information about current orders.
     */
    private fun initFlows() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // collectLatest cancels the pending submitData when a newer PagingData arrives.
            // Without it, the first submitData would suspend indefinitely and block later lists.
            viewModel.myOrdersFlow.collectLatest {
                myOrdersAdapter.submitData(it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // Every load-state change updates the error, empty, progress and swipe indicators
            // together.
            myOrdersAdapter.loadStateFlow.collectLatest {
                setLoadStateFlow(it)
            }
        }
    }

    /**
     * Update loading status in Swipe Refresh Layout.
     *
     * @param loadState loading status.
     */
    @VisibleForTesting
    internal fun setLoadStateFlow(loadState: CombinedLoadStates) {
        setErrorView(loadState)

        // This stops the pull-to-refresh spinner once the refresh has finished, whether it
        // succeeded or failed.
        if (binding.swipeRefreshLayout.isRefreshing && loadState.refresh !is LoadState.Loading) {
            binding.swipeRefreshLayout.isRefreshing = false
        }
        // The empty view appears only after a refresh has completed with no items. During loading
        // or on error, the list stays visible instead.
        val isVisibleEmpty =
            loadState.refresh is LoadState.NotLoading && myOrdersAdapter.isEmptyItems()
        binding.emptyView.isVisible = isVisibleEmpty
        binding.recyclerView.isVisible = !isVisibleEmpty
        // The full-screen progress appears only on a load with an empty list. It is suppressed
        // during a swipe refresh, so two spinners never show at once.
        binding.viewProgressInclude.loadingContainer.isVisible = isProgressViewVisible(loadState)
    }

    /**
     * Setting up listeners.
     */
    private fun setListeners() {
        binding.viewErrorInclude.errorResolveButton.setOnClickListener {
            myOrdersAdapter.retry()
        }

        binding.swipeRefreshLayout.setOnRefreshListener {
            myOrdersAdapter.refresh()
        }

        // Pull-to-refresh is allowed only when the first item is fully visible. Otherwise a
        // downward drag mid-list would refresh instead of scrolling.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // This cast relies on the LinearLayoutManager set in initializeOrdersRecyclerView.
                // An empty list gives a position of -1, which disables refresh.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                binding.swipeRefreshLayout.isEnabled =
                    layoutManager.findFirstCompletelyVisibleItemPosition() == 0
            }
        })
    }

    /**
     * Initialization of RecyclerView for current orders.
     */
    private fun initializeOrdersRecyclerView() {
        with(binding.recyclerView) {
            // The footer shows the append load state for the next page. The refresh state is
            // handled by setLoadStateFlow.
            this.adapter = myOrdersAdapter.withLoadStateFooter(
                BaseLoadStateAdapter(
                    adapter = myOrdersAdapter,
                    resourceProvider = viewModel.resourceProvider
                )
            )
            layoutManager = LinearLayoutManager(context)
        }
    }

    /**
     * Initializing RecyclerView, which will store order tags.
     */
    private fun initializeTagOrdersRecyclerView() {
        binding.tagsRecyclerView.setShapeAppearanceModel(
            R.dimen.corner_size,
            R.dimen.corner_size,
            null,
            null,
            R.color.white
        )
        binding.tagsRecyclerView.adapter = tagOrderAdapter
        // These placeholder tags have zero counts, with only ALL_ORDERS selected. setOrderCount
        // fills in the real counts once loadData returns.
        tagOrderAdapter.updateData(
            listOf(
                TagOrderModel(
                    TagOrderType.ALL_ORDERS,
                    0,
                    true
                ),
                TagOrderModel(
                    TagOrderType.PROGRESS_ORDERS,
                    0,
                    false
                ),
                TagOrderModel(
                    TagOrderType.DELIVERED_ORDERS,
                    0,
                    false
                ),
                TagOrderModel(
                    TagOrderType.CANCELED_ORDERS,
                    0,
                    false
                ),
            )
        )
    }

    /**
     * If the selected list is empty, then for the user we will show a progress bar indicating that the data is loading.
     *
     * @param loadState loading status.
     */
    private fun isProgressViewVisible(loadState: CombinedLoadStates): Boolean {
        return loadState.refresh is LoadState.Loading
                && myOrdersAdapter.isEmptyItems()
                && !binding.swipeRefreshLayout.isRefreshing
    }

    /**
     * In case of an error during the operation, we will inform the user about it (via showing a dialog box or by using a custom [View]).
     *
     * @param loadState loading status.
     */
    private fun setErrorView(loadState: CombinedLoadStates) {
        // Only refresh errors are handled here. Append errors are shown by the load-state footer.
        if (loadState.refresh is LoadState.Error) {
            childFragmentManager.errorHandleError(
                activity = activity,
                context = binding.root.context,
                errorModelListItem = (loadState.refresh as LoadState.Error).error.getContentErrorWithYankProcessing(
                    viewModel.resourceProvider
                ),
                userPreferencesRepository = viewModel.userPreferencesRepository,
                appDispatchers = viewModel.appDispatchers,
                viewErrorBinding = binding.viewErrorInclude,
            ) {}
        } else {
            // The inline error view is hidden again once a later refresh is no longer in error.
            binding.viewErrorInclude.errorView.visibility = View.GONE
        }
    }

    /**
     * Setting screen navigation.
     */
    private fun setNavigation() {
        val navController = findNavController()
        // There is no drawer, and navigating up from the start destination does nothing further.
        val appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()

        binding.toolbar.setupWithNavController(
            navController,
            appBarConfiguration,
        )

        // This is set after setupWithNavController, which assigns its own navigation icon, so this
        // icon replaces it.
        binding.toolbar.setNavigationIcon(R.drawable.ic_back)
    }

    /**
     * Updating the number of current orders.
     *
     * @param myOrdersShortModel information about orders.
     */
    private fun setOrderCount(myOrdersShortModel: MyOrdersShortModel) {
        tagOrderAdapter.updateMyOrdersShortModel(myOrdersShortModel)
        // The tag row is shown only when allOrderCount passes isNotEmpty.
        binding.tagsRecyclerView.isVisible = myOrdersShortModel.allOrderCount.isNotEmpty()
    }

    /**
     * Handles an order action: opening the order details, repeating the payment or repeating the order.
     *
     * @param myOrdersActions action type.
     */
    private fun handleOnMyOrdersActions(myOrdersActions: MyOrdersActions) {
        // For RepeatPayment, the action's url is passed as redirectUrl. The activity result callback
        // is empty, so the payment outcome is ignored here.
        when (myOrdersActions) {
            is MyOrdersActions.OpenDetailsOrder -> findNavController().navigate(
                MyOrdersFragmentDirections.actionNavigationMyOrdersToNavigationDetailsOrder(
                    myOrdersActions.newsShortModel.orderId,
                    getString(
                        R.string.order_number_format,
                        myOrdersActions.newsShortModel.orderId
                    )
                )
            )
            is MyOrdersActions.RepeatPayment -> paymentForResult.launch(
                CardActivity.newInstance(
                    context = context,
                    redirectUrl = myOrdersActions.url
                )
            )
            is MyOrdersActions.RepeatOrder -> repeatOrder(myOrdersActions.orderId)
        }
    }

    /**
     * Collect the current status of the order repetition operation.
     *
     * @param orderId order ID for order repeat operation.
     */
    private fun repeatOrder(orderId: Long) {
        // Collection is bound to the view lifecycle and stops if the view is destroyed
        // mid-operation.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.repeatOrder(orderId).collect { handleRepeatOrder(it) }
        }
    }

    /**
     * Handles the current status of the order repetition operation.
     *
     * @param loadingState loading status.
     */
    @VisibleForTesting
    internal fun handleRepeatOrder(loadingState: LoadingState<*>) {
        // activity may be null once the fragment is detached. In that case the progress overlay is
        // simply not touched.
        when (loadingState) {
            is LoadingState.Loading -> activity?.let {
                showProgress(it, true)
            }
            is LoadingState.Success -> activity?.let {
                showProgress(it, false)
            }
            is LoadingState.Error -> {
                // Progress is hidden before the error is reported, so the error handling is not
                // shown behind the overlay.
                activity?.let {
                    showProgress(it, false)
                }
                // parentView is null here, unlike setErrorView, which passes the inline error
                // layout.
                childFragmentManager.errorHandleError(
                    activity = activity,
                    context = binding.root.context,
                    errorModelListItem = loadingState.cause,
                    userPreferencesRepository = viewModel.userPreferencesRepository,
                    appDispatchers = viewModel.appDispatchers,
                    viewErrorBinding = null,
                ) {}
            }
        }
    }

}
