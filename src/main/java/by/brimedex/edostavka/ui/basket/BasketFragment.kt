/*
 * Runs the basket screen: it collects the basket state held by BasketViewModel, renders it through
 * a lazily built BasketAdapter, and turns the adapter's BasketActions and ProductActions callbacks
 * into view model flows. Most actions launch a coroutine in the view lifecycle scope and pass each
 * LoadingState emission to a handle method. That method toggles the progress overlay, updates
 * views or the adapter, and hands errors to errorHandleError. Refresh, repeat-last-order and
 * preorder coroutines are kept in Job fields, so a new request cancels the previous one. Checkout,
 * login and browser screens start through activity result launchers, and their results trigger
 * navigation or basket reloads.
 */
package by.brimedex.edostavka.ui.basket

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import by.brimedex.edostavka.R
import by.brimedex.edostavka.custom_views.RecyclerTouchListener
import by.brimedex.edostavka.custom_views.add_basket.AddBasketButtonCallback
import by.brimedex.edostavka.databinding.FragmentBasketBinding
import by.brimedex.edostavka.extensions.errorHandleError
import by.brimedex.edostavka.extensions.getInnerLinkActions
import by.brimedex.edostavka.extensions.getScreenWidth
import by.brimedex.edostavka.extensions.intentRequireView
import by.brimedex.edostavka.extensions.isEmpty
import by.brimedex.edostavka.extensions.setShapeAppearanceModel
import by.brimedex.edostavka.extensions.showProgress
import by.brimedex.edostavka.interfaces.ChoosePackageScreenDialogCallback
import by.brimedex.edostavka.interfaces.Confirmation18YearsOldCallback
import by.brimedex.edostavka.interfaces.SelectedAddressCallback
import by.brimedex.edostavka.interfaces.UpdateScreenCallback
import by.brimedex.edostavka.model.ErrorModelListItem
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.action.BasketActions
import by.brimedex.edostavka.model.action.InnerLinkActions
import by.brimedex.edostavka.model.action.ProductActions
import by.brimedex.edostavka.model.network.action.TypeActionListItem
import by.brimedex.edostavka.model.network.analytics.ProductAnalyticsItem
import by.brimedex.edostavka.model.network.basket.BasketResponse
import by.brimedex.edostavka.model.network.basket.FullBasketModel
import by.brimedex.edostavka.model.network.basket.checkout.PreOrderResponse
import by.brimedex.edostavka.ui.basket.adapter.BasketAdapter
import by.brimedex.edostavka.ui.basket.adapter.BasketListItem
import by.brimedex.edostavka.ui.bottom_sheet.card_e_plus.CardEPlusResultFragment
import by.brimedex.edostavka.ui.bottom_sheet.details_product.DetailsProductResultFragment
import by.brimedex.edostavka.ui.bottom_sheet.my_recipients.MyRecipientsResultFragment
import by.brimedex.edostavka.ui.bottom_sheet.suggests_product.SuggestsProductResultFragment
import by.brimedex.edostavka.ui.checkout_order.CheckoutOrderActivity
import by.brimedex.edostavka.ui.dialog.adult.Confirmation18YearsOldDialogFragment
import by.brimedex.edostavka.ui.dialog.choose_package.ChoosePackageScreenDialogFragment
import by.brimedex.edostavka.ui.dialog.clear_basket.ClearBasketDialogFragment
import by.brimedex.edostavka.ui.login.LoginActivity
import by.brimedex.edostavka.ui.main.MainActivity
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * BasketFragment
 * Corzina page fragment
 */
@AndroidEntryPoint(Fragment::class)
class BasketFragment : Hilt_BasketFragment(R.layout.fragment_basket) {

    /**
     * Scoped to this fragment by Hilt. Its basketResult state is read by the collector in
     * onViewCreated, and also directly through value in onResume and createPreOrder.
     */
    internal val viewModel: BasketViewModel by viewModels()
    internal val binding: FragmentBasketBinding by viewBinding(FragmentBasketBinding::bind)

    /**
     * Rebuilt on each onViewCreated. handleBasketResult and the ChangeUnSwipeableRows action call
     * setUnSwipeableRows on it, and those calls are skipped while it is null.
     */
    private var touchListener: RecyclerTouchListener? = null
    /**
     * Keeps the touch listener from being registered twice on the RecyclerView. It is set after
     * addOnItemTouchListener and cleared in onDestroyView after removal.
     */
    private var isTouchListenerAdded: Boolean = false
    /**
     * Holds the current full-basket refresh. handleUpdateFullBasket cancels it before starting
     * another, so two refreshes never feed handleBasketResult at once.
     */
    private var jobUpdate: Job? = null
    /**
     * Holds the repeatLastOrder collection. It is cancelled before each new tap, and
     * handleRepeatLastResult cancels it once a Success or Error arrives, which ends the
     * collection.
     */
    private var jobRepeatLastOrder: Job? = null
    /**
     * Holds the preorder creation in progress. It is replaced on each request and cancelled in
     * onPause, so leaving the screen stops the collection.
     */
    private var jobCreatePreorder: Job? = null

    /**
     * Order matters here: listeners, the adapter and the toolbar menu are set up before the
     * collector starts. loadData is called last, once the basketResult collector is already
     * running.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setListeners()
        initializeRecyclerView()
        setNavigation()
        // The click callbacks below have empty bodies. What this listener actually receives are
        // the ids of the swipe option buttons and of the swipeable card and menu row views.
        touchListener = RecyclerTouchListener(requireActivity(), binding.recyclerView, binding.swipeRefreshLayout).apply {
            setClickable(object : RecyclerTouchListener.OnRowClickListener {
                override fun onRowClicked(position: Int) {
                }

                override fun onIndependentViewClicked(independentViewID: Int, position: Int) {
                }
            })
            setSwipeOptionViews(
                R.id.favoriteProductButton,
                R.id.deleteProductButton
            )
                .setSwipeable(
                    R.id.cardView,
                    R.id.menuRow,
                    object : RecyclerTouchListener.OnSwipeOptionsClickListener {
                        override fun onSwipeOptionClicked(viewID: Int, position: Int) {
                        }
                    }
                )
        }

        // The flag stops the listener from being attached a second time while a previous
        // registration is still in place.
        touchListener?.let {
            if (!isTouchListenerAdded) {
                binding.recyclerView.addOnItemTouchListener(it)
                isTouchListenerAdded = true
            }
        }

        // Collected in the view lifecycle scope, so collection ends when the view is destroyed and
        // starts again with the next onViewCreated.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.basketResult.collect { handleBasketResult(it) }
        }

        binding.linearLayoutBottom.setShapeAppearanceModel(
            null,
            null,
            R.dimen.default_margin_double,
            R.dimen.default_margin_double,
            R.color.white
        )

        // Its result is not collected here. The screen reacts only through the basketResult
        // collector above.
        viewModel.loadData()
    }

    /**
     * Refreshes basket data each time the screen resumes. If a Success state is currently held, it
     * also logs a view-cart analytics event built from availableProducts. Only brand, id, name,
     * quantity and price are filled; the category, list and uid fields are sent as empty strings.
     * Nothing is logged while the state is Loading or Error.
     */
    override fun onResume() {
        super.onResume()

        updateBasketData()

        if (viewModel.basketResult.value is LoadingState.Success) {
            val productArrayList = ArrayList<ProductAnalyticsItem>()
            for (el in (viewModel.basketResult.value as (LoadingState.Success<FullBasketModel>)).data.basket.availableProducts) {

                productArrayList.add(
                    ProductAnalyticsItem(itemCategory = "",
                        itemCategory2 = "",
                        itemCategory3 = "",
                        uid = "",
                        itemBrand = el.legalInfo?.trademarkName ?: "",
                        itemId = el.productId.toString(),
                        itemListName = "",
                        itemListId = "",
                        itemName = el.productName,
                        quantity = el.quantityInfo.quantityInBasket.toString(),
                        price = el.valueResult?.price.toString())

                )
            }

            viewModel.logViewCart(productArrayList)


        }

    }

    /**
     * Cancels any preorder creation in flight and hides the activity progress overlay. Without
     * this, the overlay shown by the Loading emission in handleCreatePreorderResult would stay
     * visible.
     */
    override fun onPause() {
        super.onPause()

        jobCreatePreorder?.cancel()
        activity?.showProgress(false)
    }

    /**
     * Detaches the touch listener from the RecyclerView that is going away. Resetting the flag
     * lets the next onViewCreated attach its new listener.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        touchListener?.let {
            if (isTouchListenerAdded) {
                binding.recyclerView.removeOnItemTouchListener(it)
                isTouchListenerAdded = false
            }
        }
    }

    /**
     * Collects updateBasketData with an empty collector, so this fragment does not handle the
     * emitted values directly. It is used on resume and after a successful login.
     */
    private fun updateBasketData() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.updateBasketData().collect()
        }
    }

    /**
     * Wires the error retry button and pull-to-refresh to the same full refresh. The request
     * button starts preorder creation, and the repeat-last-order button starts a cancellable job.
     */
    private fun setListeners() {
        binding.viewErrorInclude.errorResolveButton.setOnClickListener {
            handleUpdateFullBasket()
        }

        binding.swipeRefreshLayout.setOnRefreshListener {
            handleUpdateFullBasket()
        }

        binding.makeRequestButton.setOnClickListener {
            createPreOrder()
        }

        binding.resetLastOrderButton.setOnClickListener {
            // Cancelling first means repeated taps leave only the latest repeat request being
            // collected.
            jobRepeatLastOrder?.cancel()
            jobRepeatLastOrder = viewLifecycleOwner.lifecycleScope.launch {
                viewModel.repeatLastOrder().collect { handleRepeatLastResult(it) }
            }
        }

        binding.stockButton.setOnClickListener {
            findNavController().navigate(BasketFragmentDirections.actionNavigationBasketScreenToNavigationActions())
        }

        // Tells SwipeRefreshLayout that the list can still scroll up whenever its vertical offset
        // is not zero, so a pull refreshes only when the list is at the top. Example: an offset of
        // 0 returns false and the pull refreshes; an offset of 120 returns true and the gesture
        // scrolls the list instead.
        binding.swipeRefreshLayout.setOnChildScrollUpCallback { _, _ ->
            binding.recyclerView.computeVerticalScrollOffset() != 0
        }
    }

    /**
     * Unlike loadData, this routes the updateFullBasket flow straight into handleBasketResult. Its
     * Loading, Success and Error states therefore drive the same progress, error and list updates.
     * The previous job is cancelled first, so only the newest refresh updates the screen.
     */
    private fun handleUpdateFullBasket() {
        jobUpdate?.cancel()
        jobUpdate = viewLifecycleOwner.lifecycleScope.launch {
            viewModel.updateFullBasket().collect { handleBasketResult(it) }
        }
    }

    /**
     * Does nothing unless the held basket state is Success. When headerResponse.needPacket equals
     * NEED_SHOW_DIALOG_WITH_PACKAGE, the packaging dialog is shown and the preorder starts only
     * from its callback; otherwise the preorder starts at once. In both branches the
     * begin-checkout event is logged immediately, before the dialog is answered or any preorder
     * result arrives.
     */
    private fun createPreOrder() {
        (viewModel.basketResult.value as? LoadingState.Success<FullBasketModel>)?.let { success ->
            if (success.data.headerResponse.needPacket == NEED_SHOW_DIALOG_WITH_PACKAGE) {
                ChoosePackageScreenDialogFragment.show(
                    childFragmentManager,
                    object : ChoosePackageScreenDialogCallback {
                        // The choice is saved first: collect() on updateIsNeedPacket suspends
                        // until that flow completes, and only then is createPreOrder collected. A
                        // needPacket of 1 sends true; any other value sends false.
                        override fun onClick(needPacket: Int) {
                            jobCreatePreorder?.cancel()
                            jobCreatePreorder = viewLifecycleOwner.lifecycleScope.launch {
                                viewModel.updateIsNeedPacket(needPacket == 1).collect()
                                viewModel.createPreOrder().collect { handleCreatePreorderResult(it) }
                            }
                        }
                    }
                )
            } else {
                // Uses the same cancel-and-replace step as the dialog branch, so a double tap
                // leaves only one preorder collection running.
                jobCreatePreorder?.cancel()
                jobCreatePreorder = viewLifecycleOwner.lifecycleScope.launch {
                    viewModel.createPreOrder().collect { handleCreatePreorderResult(it) }
                }
            }


            // Built from the same availableProducts fields as the view-cart event in onResume,
            // with the same empty category, list and uid fields.
            val productArrayList = ArrayList<ProductAnalyticsItem>()
            for (el in (viewModel.basketResult.value as (LoadingState.Success<FullBasketModel>)).data.basket.availableProducts) {

                productArrayList.add(
                    ProductAnalyticsItem(itemCategory = "",
                        itemCategory2 = "",
                        itemCategory3 = "",
                        uid = "",
                        itemBrand = el.legalInfo?.trademarkName ?: "",
                        itemId = el.productId.toString(),
                        itemListName = "",
                        itemListId = "",
                        itemName = el.productName,
                        quantity = el.quantityInfo.quantityInBasket.toString(),
                        price = el.valueResult?.price.toString())

                )
            }

            viewModel.logBeginCheckout(productArrayList)
        }
    }

    /**
     * Single handler for basket state, fed by the basketResult collector and by each full refresh.
     * Loading shows the full-screen progress only when pull-to-refresh is not already spinning, so
     * two indicators never appear together. Success and Error both stop the refresh spinner.
     */
    internal fun handleBasketResult(result: LoadingState<FullBasketModel>) {
        when (result) {
            is LoadingState.Loading -> {
                if (!binding.swipeRefreshLayout.isRefreshing) {
                    binding.viewProgressInclude.loadingContainer.isVisible = true
                }
                binding.viewErrorInclude.errorView.isVisible = false
            }
            is LoadingState.Success -> {
                binding.viewProgressInclude.loadingContainer.isVisible = false
                binding.viewErrorInclude.errorView.isVisible = false
                binding.swipeRefreshLayout.isRefreshing = false

                // Marks every row that is not a ProductItem or NotAvailableProductItem as
                // unswipeable. takeUnless yields null for product rows, and mapIndexedNotNull
                // drops those nulls. Example: items ordered as a header, two products, an
                // unavailable product and a footer give indices 0 and 4.
                touchListener?.setUnSwipeableRows(result.data.items.mapIndexedNotNull { index, basketListItem ->
                    index.takeUnless {
                        basketListItem is BasketListItem.ProductItem || basketListItem is BasketListItem.NotAvailableProductItem
                    }
                })

                setDate(result.data)
            }
            is LoadingState.Error -> {
                binding.viewProgressInclude.loadingContainer.isVisible = false
                binding.swipeRefreshLayout.isRefreshing = false

                // Unlike most error paths here, this one passes the screen's error include to the
                // handler. That include's resolve button retries the full refresh.
                childFragmentManager.errorHandleError(
                    activity = activity,
                    context = binding.root.context,
                    errorModelListItem = result.cause,
                    userPreferencesRepository = viewModel.userPreferencesRepository,
                    appDispatchers = viewModel.appDispatchers,
                    viewErrorBinding = binding.viewErrorInclude,
                    changeAddress = {}
                )
            }
        }
    }


    /**
     * Connects the toolbar to the NavController, building AppBarConfiguration from the whole graph
     * so its start destination counts as top level. The fallback returns false, so navigate-up
     * goes no further than the controller. The menu is inflated on each new view, and its
     * clear-basket item opens ClearBasketDialogFragment.
     */
    private fun setNavigation() {
        val navController = findNavController()
        val appBarConfiguration = AppBarConfiguration(navController.graph, fallbackOnNavigateUpListener = { false })
        binding.toolbar.setupWithNavController(navController, appBarConfiguration)

        binding.toolbar.inflateMenu(R.menu.menu_basket)
        binding.toolbar.menu.findItem(R.id.action_search).setOnMenuItemClickListener {
            findNavController().navigate(BasketFragmentDirections.actionNavigationBasketScreenToNavigationSearch())
            true
        }
        binding.toolbar.menu.findItem(R.id.action_clear_basket).setOnMenuItemClickListener {
            ClearBasketDialogFragment.show(childFragmentManager)
            true
        }
    }


    /**
     * Registered as a property initializer, so the launcher exists before the fragment starts, as
     * registerForActivityResult requires. On RESULT_OK it reads ARG_ORDER_GROUP_ID with -1 as the
     * default; missing data or a missing extra both yield -1, and nothing happens. Example: an
     * extra of 42 opens order 42 through openDetailsOrderTab, but only when the host activity is a
     * MainActivity.
     */
    private val checkoutOrderForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                if ((result.data?.getLongExtra(ARG_ORDER_GROUP_ID, -1) ?: -1L) != -1L) {
                    (activity as? MainActivity)?.openDetailsOrderTab(result.data?.getLongExtra(ARG_ORDER_GROUP_ID, -1)!!)
                }
            }
        }

    /**
     * Launched by the OpenLogin action. A RESULT_OK return reloads basket data; any other result
     * leaves the screen unchanged.
     */
    private val loginForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                updateBasketData()
            }
        }

    /**
     * The lazy basketAdapter is created on first access and kept for the fragment's whole life, so
     * later view recreations reattach the same instance.
     */
    private fun initializeRecyclerView() {
        binding.apply {
            recyclerView.adapter = basketAdapter
            recyclerView.layoutManager = LinearLayoutManager(context)
        }
    }


    /**
     * Pushes a Success basket into the views. The empty-state and list visibility come from the
     * basket's own empty checks, and the list is also hidden when there are no items to show. The
     * clear-basket menu item and the bottom bar depend only on availableProducts, so a basket
     * holding only unavailable products hides both. The count uses plurals with productsAmount as
     * both quantity and argument, and the total shows basketWithDeliverySumm.
     */
    private fun setDate(fullBasketModel: FullBasketModel) {
        setSubtitle(fullBasketModel.basket.productsAmount)

        binding.emptyBasket.isVisible = fullBasketModel.basket.getBasketIsEmpty()
        binding.recyclerView.isVisible = fullBasketModel.basket.getBasketIsNotEmpty() && fullBasketModel.items.isNotEmpty()

        binding.resetLastOrderButton.isVisible = fullBasketModel.headerResponse.isResetLastOrderButtonVisible

        basketAdapter.updateData(fullBasketModel.items)

        binding.toolbar.menu.findItem(R.id.action_clear_basket)?.isVisible =
            fullBasketModel.basket.availableProducts.isNotEmpty()
        binding.linearLayoutBottom.isVisible = fullBasketModel.basket.availableProducts.isNotEmpty()

        binding.productSize.text = resources.getQuantityString(
            R.plurals.goods_size_format, fullBasketModel.basket.productsAmount, fullBasketModel.basket.productsAmount
        )

        binding.totalSum.text = binding.root.context.getString(R.string.price_format_without_dot, fullBasketModel.basket.basketWithDeliverySumm)
    }


    /**
     * Clears the subtitle when productsAmount.isEmpty() is true. Otherwise it shows the same
     * plural count used for productSize.
     */
    private fun setSubtitle(productsAmount: Int) {
        binding.toolbar.subtitle = if (productsAmount.isEmpty()) {
            null
        } else {
            resources.getQuantityString(R.plurals.goods_size_format, productsAmount, productsAmount)
        }
    }

    /**
     * Dispatches every BasketActions emitted by the adapter. Most branches launch an untracked
     * coroutine in the view lifecycle scope, which ends with the view. Only the full refresh and
     * preorder paths go through the tracked Job fields.
     */
    internal fun handleBasketActions(basketActions: BasketActions) {
        when (basketActions) {
            is BasketActions.RestoreBasket -> {
                restoreBasket()
            }
            is BasketActions.AddProduct -> {
                // The analytics strings are passed positionally as itemBrand through itemListName.
                // A missing price becomes the string 0.0.
                addProduct(basketActions.productId,
                    basketActions.quantityInBasket,
                    basketActions.productModel.productId.toString(),
                    "",
                    "",
                    "",
                    "",
                    "",
                    basketActions.productModel.productName,
                    basketActions.productModel.valueResult?.price?.toString() ?: 0.0.toString(),
                    basketActions.restContractorPartyId,
                    basketActions.isBackOnSaleProduct,
                    basketActions.addBasketButtonCallback
                )
            }
            is BasketActions.OpenProduct -> {
                DetailsProductResultFragment.show(childFragmentManager, basketActions.productId)
            }
            is BasketActions.DeleteProduct -> {
                // Removal is a quantity change to 0 with isBackOnSaleProduct set to false.
                // Progress and errors go through handleClearBasketResult, which does not refresh
                // the list itself.
                viewLifecycleOwner.lifecycleScope.launch {
                    viewModel.changeProductQuantity(basketActions.productId, 0F,
                        basketActions.productModel.productId.toString(), "", "", "", "", "",
                        basketActions.productModel.productName, basketActions.productModel.valueResult?.price?.toString() ?: 0.0.toString(), basketActions.restContractorPartyId, false).collect { handleClearBasketResult(it) }
                }
            }
            is BasketActions.ClearBasketUnavailableProducts -> {
                viewLifecycleOwner.lifecycleScope.launch {
                    viewModel.clearBasketUnavailableProducts().collect { handleClearBasketResult(it) }
                }
            }
            is BasketActions.ClearBasketBackOnSailProducts -> {
                viewLifecycleOwner.lifecycleScope.launch {
                    viewModel.clearBasketBackOnSailProducts().collect { handleClearBasketResult(it) }
                }
            }
            is BasketActions.ChangeAddressAndRecipient -> {
                // Signed-in users pick a recipient in the bottom sheet, and switching the address
                // there triggers a full refresh. Other users get LoginActivity through
                // startActivity, so unlike OpenLogin no result comes back to reload the basket.
                if (basketActions.isAuthUser) {
                    MyRecipientsResultFragment.show(childFragmentManager, object : SelectedAddressCallback {
                        override fun addressSwitching() {
                            handleUpdateFullBasket()
                        }
                    })
                } else {
                    startActivity(LoginActivity.newInstance(context))
                }
            }
            is BasketActions.MakeRequest -> {
                createPreOrder()
            }
            is BasketActions.OpenSimilarProduct -> {
                SuggestsProductResultFragment.show(childFragmentManager, basketActions.productShortForSuggestModel)
            }
            is BasketActions.ChangeUnSwipeableRows -> {
                // Replaces the unswipeable rows computed in handleBasketResult with ids supplied
                // by the adapter.
                touchListener?.setUnSwipeableRows(basketActions.ids)
            }
            is BasketActions.ChangeFavorite -> {
                viewLifecycleOwner.lifecycleScope.launch {
                    // Requests the opposite of the model's current isFavorite. The same negated
                    // value goes to the result handler, so the icons and the adapter follow the
                    // request.
                    viewModel.changeFavoriteGoods(basketActions.productModel.productId, !basketActions.productModel.isFavorite)
                        .collect {
                            handleChangeFavoriteResult(
                                it,
                                !basketActions.productModel.isFavorite,
                                basketActions.productModel.productId,
                                basketActions.imageButton,
                                basketActions.favoriteIcon
                            )
                        }
                }
            }
            is BasketActions.ChangeIsNeedPackage -> {
                viewLifecycleOwner.lifecycleScope.launch {
                    // The requested value is passed along so handleUpdateIsNeedPacket can apply it
                    // on success or flip it back on error.
                    viewModel.updateIsNeedPacket(basketActions.isNeedPackage)
                        .collect { handleUpdateIsNeedPacket(it, basketActions.isNeedPackage) }
                }
            }
            is BasketActions.OpenUrl -> {
                activity?.intentRequireView(basketActions.url)
            }
            is BasketActions.OpenActionUrl -> {
                // Only links that resolve to InnerLinkActions.ActionItem navigate; any other
                // resolved type is ignored. The alias is wrapped in an UncertainActionItem, and
                // the listing filter is set on the directions before navigating.
                basketActions.action.url.getInnerLinkActions(basketActions.action.params).let { innerLinkActions ->
                    if(innerLinkActions is InnerLinkActions.ActionItem) {
                        findNavController().navigate(
                            BasketFragmentDirections.actionNavigationBasketScreenToNavigationBlueTreeAction(
                                "",
                                TypeActionListItem.UncertainActionItem(innerLinkActions.alias)
                            ).apply {
                                setArgLinkFilterListing(innerLinkActions.linkFilterListingModel)
                            }
                        )
                    }
                }
            }
            is BasketActions.OpenCardEPlus -> {
                // Any update reported by the card sheet reloads the whole basket.
                CardEPlusResultFragment.show(childFragmentManager, object : UpdateScreenCallback {
                    override fun updateScreen() {
                        handleUpdateFullBasket()
                    }
                })
            }
            is BasketActions.OpenLogin -> {
                loginForResult.launch(LoginActivity.newInstance(context))
            }
            is BasketActions.OpenGoodLuckToBoot -> {
                // Opened through browserLauncher rather than startActivity, so returning from the
                // page triggers a refresh.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.good_luck_to_boot_url)))
                browserLauncher.launch(intent)
            }
        }
    }

    /**
     * Ignores the result code: any return from the launched activity reloads the full basket. It
     * is declared below its use, which works because all property initializers run during
     * construction, before any action can arrive.
     */
    private val browserLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            handleUpdateFullBasket()
        }

    /**
     * A successful restore is followed by a full refresh, so the restored contents reach the list.
     * Errors are reported without the inline error view.
     */
    internal fun handleRestoreBasketResult(result: LoadingState<BasketResponse>) {
        when (result) {
            is LoadingState.Loading -> {
                activity?.showProgress(true)
            }
            is LoadingState.Success -> {
                activity?.showProgress(false)
                handleUpdateFullBasket()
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
                    changeAddress = {}
                )
            }
        }
    }

    /**
     * Cancelling the job on Success and on Error stops the collection after the first terminal
     * state. Success only hides the progress and does not refresh the basket here.
     */
    internal fun handleRepeatLastResult(result: LoadingState<*>) {
        when (result) {
            is LoadingState.Loading -> {
                activity?.showProgress(true)
            }
            is LoadingState.Success -> {
                activity?.showProgress(false)
                jobRepeatLastOrder?.cancel()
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
                    changeAddress = {}
                )
                jobRepeatLastOrder?.cancel()
            }
        }
    }

    /**
     * Shared by both adapter action types. The callback reports the outcome to the add-to-basket
     * control: successfully receives the requested quantity, and unsuccessfully fires on error.
     * Loading is ignored, so quantity changes show no progress overlay.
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
        isBackOnSaleProduct: Boolean,
        addBasketButtonCallback: AddBasketButtonCallback?
    ) {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.changeProductQuantity(productId, quantityInBasket, itemBrand, itemCategory, itemCategory2, itemCategory3, itemListId, itemListName, itemName, price, restContractorPartyId, isBackOnSaleProduct)
                .collect { result ->
                    when (result) {
                        is LoadingState.Loading -> Unit
                        is LoadingState.Success -> addBasketButtonCallback?.successfully(quantityInBasket)
                        is LoadingState.Error -> {
                            // The control learns of the failure before the error is shown. Each
                            // retry is a fresh call of this method, so it can fail and offer retry
                            // again.
                            addBasketButtonCallback?.unsuccessfully()
                            // Retrying repeats the same quantity change
                            childFragmentManager.errorHandleError(
                                activity = activity,
                                context = binding.root.context,
                                errorModelListItem = result.cause,
                                userPreferencesRepository = viewModel.userPreferencesRepository,
                                appDispatchers = viewModel.appDispatchers,
                                viewErrorBinding = null,
                                changeAddress = {
                                    addProduct(productId, quantityInBasket, itemBrand, itemCategory, itemCategory2, itemCategory3, itemListId, itemListName, itemName, price, restContractorPartyId, isBackOnSaleProduct, addBasketButtonCallback)
                                }
                            )
                        }
                    }
                }
        }
    }

    /**
     * Handles actions from product rows inside the basket list. OpenBanner has an empty branch, so
     * banner taps do nothing here.
     */
    internal fun onProductActions(productActions: ProductActions) {
        when (productActions) {
            is ProductActions.OpenProduct -> {
                DetailsProductResultFragment.show(
                    fragmentManager = childFragmentManager,
                    goodsId = productActions.productModel.productId,
                    index = productActions.index,
                    categoryName = productActions.categoryName,
                    categoryId = productActions.categoryId
                )
            }
            is ProductActions.OpenBanner -> {

            }
            is ProductActions.AddProduct -> {
                // Product rows pass false for isBackOnSaleProduct and take the price from
                // productModel.price instead of valueResult.
                addProduct(productActions.productId,
                    productActions.quantityInBasket,
                    productActions.productModel.productId.toString(),
                    "",
                    "",
                    "",
                    "",
                    "",
                    productActions.productModel.productName,
                    productActions.productModel.price?.price?.toString() ?: 0.0.toString(),
                    productActions.restContractorPartyId,
                    false,
                    productActions.addBasketButtonCallback
                )
            }
            is ProductActions.OpenSuggestProduct -> {
                SuggestsProductResultFragment.show(childFragmentManager, productActions.productModel)
            }
            is ProductActions.ChangeFavorite -> {
                viewLifecycleOwner.lifecycleScope.launch {
                    viewModel.changeFavoriteGoods(productActions.productModel.productId, !productActions.productModel.isFavorite)
                        .collect {
                            handleChangeFavoriteHorizontalResult(
                                it,
                                !productActions.productModel.isFavorite,
                                productActions.productModel.productId,
                                productActions.imageButton
                            )
                        }
                }

                // Called outside the coroutine, so the favourite event is logged right away. It is
                // logged before the request result arrives, for both adding and removing.
                viewModel.logAddToFavourite(
                    productActions.productModel.productId,
                    productActions.productModel.quantityInfo.quantityInBasket,
                    productActions.productModel.legalInfo?.trademarkName ?: "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    productActions.productModel.productName,
                    productActions.productModel.price?.price.toString()
                )
            }
            is ProductActions.OpenConfirmation18YearsOld -> {
                // Only confirming the dialog marks the adapter as adult; cancelling does nothing.
                openConfirmation18YearsOldDialog {
                    basketAdapter.updateIsAdult()
                }
            }
        }
    }

    /**
     * Routes both adapter callback types back into this fragment. The width comes from
     * getScreenWidth with WIDTH_PIXELS_PERCENT, or is 0 when no activity is attached at creation.
     * Stable ids are switched on inside apply, before the adapter is attached, because
     * RecyclerView rejects that change once observers are registered.
     */
    internal val basketAdapter: BasketAdapter by lazy {
        BasketAdapter(
            onBasketActions = { handleBasketActions(it) },
            onProductActions = { onProductActions(it) },
            widthPixels = activity?.getScreenWidth(WIDTH_PIXELS_PERCENT) ?: 0
        ).apply {
            setHasStableIds(true)
        }
    }

    /**
     * Loading shows nothing, while Success hides the progress overlay and updates the adapter. On
     * error, the button's icon is set from the requested state: a requested true gives
     * ic_favorite_no_products, and false gives ic_favorite_products.
     */
    internal fun handleChangeFavoriteHorizontalResult(result: LoadingState<*>, isFavorite: Boolean, productId: Long, imageButton: ImageButton) {
        when (result) {
            is LoadingState.Loading -> Unit
            is LoadingState.Success -> {
                activity?.showProgress(false)
                basketAdapter.updateFavorite(isFavorite, productId)
            }
            is LoadingState.Error -> {
                imageButton.setImageResource(
                    if (isFavorite) R.drawable.ic_favorite_no_products
                    else R.drawable.ic_favorite_products
                )

                childFragmentManager.errorHandleError(
                    activity = activity,
                    context = binding.root.context,
                    errorModelListItem = result.cause,
                    userPreferencesRepository = viewModel.userPreferencesRepository,
                    appDispatchers = viewModel.appDispatchers,
                    viewErrorBinding = null,
                    changeAddress = {}
                )
            }
        }
    }

    /**
     * On Success the adapter, the toggle button and the separate favorite indicator all move to
     * the requested state. True gives ic_like and a visible indicator; false gives ic_favorite_tab
     * and hides the indicator. Errors leave both icons as they were.
     */
    internal fun handleChangeFavoriteResult(result: LoadingState<*>, isFavorite: Boolean, productId: Long, imageButton: ImageView, favoriteIcon: ImageView) {
        when (result) {
            is LoadingState.Loading -> {
                activity?.showProgress(true)
            }
            is LoadingState.Success -> {
                activity?.showProgress(false)
                basketAdapter.updateFavorite(isFavorite, productId)
                imageButton.setImageResource(
                    if (isFavorite) R.drawable.ic_like
                    else R.drawable.ic_favorite_tab
                )
                favoriteIcon.isVisible = isFavorite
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
                    changeAddress = {}
                )
            }
        }
    }

    /**
     * Shared by deletion and both clear actions. It only drives the progress overlay and error
     * reporting and triggers no refresh itself.
     */
    internal fun handleClearBasketResult(result: LoadingState<*>) {
        when (result) {
            is LoadingState.Loading -> {
                activity?.showProgress(true)
            }
            is LoadingState.Success -> {
                activity?.showProgress(false)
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
                    changeAddress = {}
                )
            }
        }
    }

    /**
     * Wraps the age dialog so callers supply only the confirm action.
     */
    private fun openConfirmation18YearsOldDialog(callback: () -> Unit) {
        Confirmation18YearsOldDialogFragment.show(childFragmentManager, object : Confirmation18YearsOldCallback {
            override fun sure() {
                callback()
            }
            override fun cancel() {}
        })
    }

    /**
     * Success opens checkout with the preorder group guid through checkoutOrderForResult, so a
     * returned order id can open the order tab. A BasketUpdateItem error is not shown; basket data
     * is refreshed instead. Other errors get the inline error view.
     */
    internal fun handleCreatePreorderResult(result: LoadingState<PreOrderResponse>) {
        when (result) {
            is LoadingState.Loading -> {
                activity?.showProgress(true)
            }
            is LoadingState.Success -> {
                activity?.showProgress(false)
                checkoutOrderForResult.launch(CheckoutOrderActivity.newInstance(context, result.data.preorderGroupGuid, false))
            }
            is LoadingState.Error -> {
                activity?.showProgress(false)

                if (result.cause is ErrorModelListItem.BasketUpdateItem) {
                    viewLifecycleOwner.lifecycleScope.launch {
                        viewModel.updateBasketData().collect()
                    }
                } else {
                    childFragmentManager.errorHandleError(
                        activity = activity,
                        context = binding.root.context,
                        errorModelListItem = result.cause,
                        userPreferencesRepository = viewModel.userPreferencesRepository,
                        appDispatchers = viewModel.appDispatchers,
                        viewErrorBinding = binding.viewErrorInclude,
                        changeAddress = {}
                    )
                }
            }
        }
    }

    /**
     * Success applies the requested packaging flag to the adapter, and Error applies its opposite.
     * Example: a request for true that fails sets the adapter to false.
     */
    internal fun handleUpdateIsNeedPacket(result: LoadingState<BasketResponse>, isNeedPacket: Boolean) {
        when (result) {
            is LoadingState.Loading -> Unit
            is LoadingState.Success -> {
                basketAdapter.updateIsNeedPackage(isNeedPacket)
            }
            is LoadingState.Error -> {
                basketAdapter.updateIsNeedPackage(!isNeedPacket)

                childFragmentManager.errorHandleError(
                    activity = activity,
                    context = binding.root.context,
                    errorModelListItem = result.cause,
                    userPreferencesRepository = viewModel.userPreferencesRepository,
                    appDispatchers = viewModel.appDispatchers,
                    viewErrorBinding = null,
                    changeAddress = {}
                )
            }
        }
    }

    /**
     * Started by the RestoreBasket action. handleRestoreBasketResult refreshes the list once the
     * restore succeeds.
     */
    private fun restoreBasket() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.restoreBasket().collect { handleRestoreBasketResult(it) }
        }
    }

    companion object {
        /**
         * The percentage passed to getScreenWidth when the adapter is built.
         */
        private const val WIDTH_PIXELS_PERCENT: Double = 1.0
        /**
         * The extra key that checkoutOrderForResult reads the order group id from. If it is
         * absent, the value is -1 and no navigation happens.
         */
        const val ARG_ORDER_GROUP_ID: String = "arg_order_group_id"
        /**
         * The value of headerResponse.needPacket for which createPreOrder asks the packaging
         * question first.
         */
        private const val NEED_SHOW_DIALOG_WITH_PACKAGE: Int = 2
    }
}
