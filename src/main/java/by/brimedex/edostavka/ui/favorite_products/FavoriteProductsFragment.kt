/*
 * Shows the user's favorite products in a two-column grid with a row of filter tags, an in-stock
 * switch and bottom sheets that edit the filters. Calls to viewModel.loadData or updateData feed
 * favoriteProductsResult, which FilterResultCollector passes to handleFilterResult to redraw the
 * list, tags, subtitle and empty or error views. onTagActions opens a sheet or changes
 * viewModel.filterModel directly, and every path ends in updateListingAfterChangeFilter. Product
 * taps reach onProductActions, where favorite toggles and basket adds are collected per request by
 * their own collectors. A local broadcast triggers a reload, but only while the view exists,
 * because the receiver is registered in onViewCreated and removed in onDestroyView.
 */
package by.brimedex.edostavka.ui.favorite_products

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.R
import by.brimedex.edostavka.custom_views.CollapsingToolbarLayoutWithScrimListener
import by.brimedex.edostavka.custom_views.add_basket.AddBasketButtonCallback
import by.brimedex.edostavka.databinding.FragmentFavoriteProductsBinding
import by.brimedex.edostavka.extensions.errorHandleError
import by.brimedex.edostavka.extensions.isEmpty
import by.brimedex.edostavka.extensions.showDialog
import by.brimedex.edostavka.interfaces.BottomSheetFilterCallback
import by.brimedex.edostavka.interfaces.ChooseActionCallback
import by.brimedex.edostavka.interfaces.ChooseFilterMultiSelectCallback
import by.brimedex.edostavka.interfaces.ChooseFilterResultCallback
import by.brimedex.edostavka.interfaces.ChooseFilterSelectCallback
import by.brimedex.edostavka.interfaces.ChooseFilterWeightCallback
import by.brimedex.edostavka.interfaces.ChooseSelectFilterRatingCallback
import by.brimedex.edostavka.interfaces.Confirmation18YearsOldCallback
import by.brimedex.edostavka.interfaces.SortProductsCallback
import by.brimedex.edostavka.model.ErrorModelListItem
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.action.ProductActions
import by.brimedex.edostavka.model.action.TagActions
import by.brimedex.edostavka.model.enums.FilterLoadingState
import by.brimedex.edostavka.model.enums.FilterQueryType
import by.brimedex.edostavka.model.network.HeaderResponse
import by.brimedex.edostavka.model.network.basket.BasketResponse
import by.brimedex.edostavka.model.network.favorite.FullFavoriteListingModel
import by.brimedex.edostavka.model.network.filter.ChooseSelectFilterModel
import by.brimedex.edostavka.model.network.listing.ActionModel
import by.brimedex.edostavka.model.network.listing.FullFilterBottomSheetModel
import by.brimedex.edostavka.model.network.listing.PriceModel
import by.brimedex.edostavka.model.network.listing.SortModel
import by.brimedex.edostavka.model.network.listing.TagFilterBannerListItem
import by.brimedex.edostavka.ui.bottom_sheet.details_product.DetailsProductResultFragment
import by.brimedex.edostavka.ui.bottom_sheet.filter.choose_action.ChooseActionResultFragment
import by.brimedex.edostavka.ui.bottom_sheet.filter.choose_filter.ChooseFilterResultFragment
import by.brimedex.edostavka.ui.bottom_sheet.filter.choose_filter_check_box.ChooseSelectFilterCheckBoxResultFragment
import by.brimedex.edostavka.ui.bottom_sheet.filter.choose_rating.ChooseSelectFilterRatingResultFragment
import by.brimedex.edostavka.ui.bottom_sheet.filter.choose_select.ChooseSelectFilterResultFragment
import by.brimedex.edostavka.ui.bottom_sheet.filter.choose_single.ChooseSingleFilterResultFragment
import by.brimedex.edostavka.ui.bottom_sheet.filter.choose_weight.ChooseSelectFilterWeightResultFragment
import by.brimedex.edostavka.ui.bottom_sheet.filter.sort_products.SortProductsResultFragment
import by.brimedex.edostavka.ui.bottom_sheet.suggests_product.SuggestsProductResultFragment
import by.brimedex.edostavka.ui.dialog.adult.Confirmation18YearsOldDialogFragment
import by.brimedex.edostavka.ui.listing.adapter.ListingAdapter
import by.brimedex.edostavka.ui.listing.tag_filter_adapter.TagFilterAdapter
import by.brimedex.edostavka.ui.listing.view_pager.OnDataReceivedListener
import by.brimedex.edostavka.utils.devider.GridSpacingListingItemDecoration
import by.brimedex.edostavka.utils.devider.Space
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Hilt injects this fragment through the Hilt_FavoriteProductsFragment base class, which also
 * receives the layout id.
 */
@AndroidEntryPoint(Fragment::class)
class FavoriteProductsFragment : Hilt_FavoriteProductsFragment(R.layout.fragment_favorite_products) {

    /**
     * The view model is scoped to this fragment, so it and its filterModel survive view recreation
     * but not removal of the fragment.
     */
    val viewModel: FavoriteProductsViewModel by viewModels()
    /**
     * The binding is tied to the view, so it may only be read between onViewCreated and
     * onDestroyView, the window in which every listener, receiver and collector below runs.
     */
    val binding: FragmentFavoriteProductsBinding by viewBinding(FragmentFavoriteProductsBinding::bind)

    /**
     * Built on first use, from initializeRecyclerView. "Favorites" is the same list name that
     * onProductActions sends with basket additions.
     */
    val listingAdapter: ListingAdapter by lazy {
        ListingAdapter(
            ProductActionsListener(),
            ResetFiltersAction(),
            true,
            "Favorites",
            null,
        )
    }
    private val tagFilterAdapter: TagFilterAdapter by lazy {
        TagFilterAdapter(TagActionsHandler(this))
    }
    /**
     * Reloads with the switch's current state. Reading binding here is only valid because the
     * receiver is unregistered in onDestroyView.
     */
    private val receiverUpdateFavorite = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            viewModel.loadData(binding.switchOnlyStock.isChecked)
        }
    }
    /**
     * Stays null until the full filter sheet is opened in onTagActions, so status updates from
     * handleFilterResult are skipped before then. It is never cleared, and
     * BottomSheetStatusCallback drops updates once the sheet is hidden.
     */
    private var bottomSheetFilterCallback: BottomSheetFilterCallback? = null

    /**
     * Assigned from outside this class; the scrim listener in setListeners is the only caller
     * here.
     */
    var onDataReceivedListener: OnDataReceivedListener? = null


    /**
     * Views, adapters and listeners are set up before the first load and before collection starts,
     * so results always find their adapters attached.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setListeners()

        setNavigation()

        initializeRecyclerView()

        initializeFilterRecyclerView()

        // The first request uses the switch's state, which also holds after the view is recreated.
        viewModel.loadData(binding.switchOnlyStock.isChecked)

        // Both collections use the view lifecycle scope, so they stop in onDestroyView and never
        // touch a stale binding.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.favoriteProductsResult.collect(FilterResultCollector())
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getBasketState().collect(BasketProductsCollector())
        }

        // The action string must match the one the sender broadcasts. Registration must stay
        // paired with the unregister call in onDestroyView, or the receiver outlives the view.
        LocalBroadcastManager
            .getInstance(requireContext())
            .registerReceiver(receiverUpdateFavorite, IntentFilter("receiver_update_favorite"))
    }

    /**
     * Runs after onViewCreated, so on first display the data is requested twice. Afterwards it
     * refreshes the list each time the screen comes back into view.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadData(binding.switchOnlyStock.isChecked)
    }

    /**
     * requireContext is still valid here, because the fragment stays attached while its view is
     * destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        LocalBroadcastManager
            .getInstance(requireContext())
            .unregisterReceiver(receiverUpdateFavorite)
    }

    private fun setListeners() {
        // The retry button on the error view repeats the load with the current switch state.
        binding.viewErrorInclude.errorResolveButton.setOnClickListener {
            viewModel.loadData(binding.switchOnlyStock.isChecked)
        }

        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.loadData(binding.switchOnlyStock.isChecked)
        }
        // Pull-to-refresh works only when the app bar is fully expanded (offset 0). Any collapse,
        // such as offset -40, disables it, so a downward drag expands the bar instead of
        // refreshing.
        binding.appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            binding.swipeRefreshLayout.isEnabled = (verticalOffset == 0)
        })

        // When the tag is true the change was made in code, so no load is started, because
        // ResetFiltersAction already reloads. A user tap reloads with the new checked value.
        binding.switchOnlyStock.setOnCheckedChangeListener { compoundButton, checked ->
            if (compoundButton.tag != true) viewModel.loadData(checked)
        }
        // Passes the opposite of the scrim state: while the scrim is shown, the listener receives
        // false.
        binding.collapsingToolbarLayout.setScrimListener(object :
            CollapsingToolbarLayoutWithScrimListener.ScrimListener {
            override fun onScrimShown(isShown: Boolean) {
                onDataReceivedListener?.onDataReceived(!isShown)
            }
        })
    }

    private fun setNavigation() {
        val navController = findNavController()
        // Building from the whole graph makes the graph's start destination the top-level screen
        // for the toolbar's up button. The fallback returns false, so an unhandled navigate-up
        // does nothing more.
        val appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()
        binding.toolbar.setupWithNavController(navController, appBarConfiguration)
        binding.toolbar.inflateMenu(R.menu.menu_search)
        // The search menu item is added here, because the toolbar is set up in code and not
        // through an options menu.
        binding.toolbar.menu.findItem(R.id.action_search)
            .setOnMenuItemClickListener {
                findNavController().navigate(
                    FavoriteProductsFragmentDirections.actionNavigationFavoriteScreenToNavigationSearch()
                )
                // Returning true marks the click as consumed.
                true
            }
    }

    private fun initializeFilterRecyclerView() {
        binding.filterRecyclerView.adapter = tagFilterAdapter
        // One horizontal row that cannot be scrolled, so the tags stay in a fixed strip.
        binding.filterRecyclerView.layoutManager =
            FilterLayoutManager(binding.root.context)
        binding.filterRecyclerView.addItemDecoration(
            Space(resources.getDimensionPixelSize(R.dimen.half_half_default_margin)),
        )
    }

    private fun initializeRecyclerView() {
        // The grid has MAX_SPAN_COUNT columns. GridSpanSizeLookup makes non-product rows span the
        // full width.
        binding.recyclerView.layoutManager = GridLayoutManager(
            binding.recyclerView.context,
            MAX_SPAN_COUNT
        ).apply {
            spanSizeLookup = GridSpanSizeLookup(binding.recyclerView)
        }
        binding.recyclerView.adapter = listingAdapter
        // The decoration receives the same span count as the layout manager, so spacing matches
        // the columns.
        binding.recyclerView.addItemDecoration(
            GridSpacingListingItemDecoration(
                MAX_SPAN_COUNT,
                binding.recyclerView.resources.getDimensionPixelSize(R.dimen.default_margin),
                binding.recyclerView.resources.getDimensionPixelSize(R.dimen.default_one_and_half_margin),
            )
        )
    }

    /**
     * Renders one loading state. Only Success fills the adapters. Error and Loading change
     * visibility and report to the open filter sheet, if there is one, with a goods count of 0.
     */
    fun handleFilterResult(result: LoadingState<FullFavoriteListingModel>) {
        when (result) {
            is LoadingState.Error -> {
                binding.viewProgressInclude.loadingContainer.isVisible = false
                binding.swipeRefreshLayout.isRefreshing = false
                binding.emptyFavorite.isVisible = false
                // Error display and recovery are delegated to the shared extension, which gets the
                // error include view and an empty retry lambda. Retrying from this path therefore
                // goes through errorResolveButton in setListeners.
                childFragmentManager.errorHandleError(
                    activity,
                    binding.root.context,
                    result.cause,
                    viewModel.userPreferencesRepository,
                    viewModel.appDispatchers,
                    binding.viewErrorInclude,
                    {}
                )
                bottomSheetFilterCallback?.updateStatus(0, FilterLoadingState.ERROR)
            }

            is LoadingState.Loading -> {
                // During a pull-to-refresh the old list stays on screen under the swipe spinner.
                // Otherwise the full-screen progress replaces the list and the empty view.
                if (!binding.swipeRefreshLayout.isRefreshing) {
                    binding.viewProgressInclude.loadingContainer.isVisible = true
                    binding.recyclerView.isVisible = false
                    binding.emptyFavorite.isVisible = false
                }
                binding.viewErrorInclude.errorView.isVisible = false

                bottomSheetFilterCallback?.updateStatus(0, FilterLoadingState.LOADING)
            }

            is LoadingState.Success -> {
                // The product list and the tag strip are both replaced from the same response, so
                // they always describe the same filter state.
                listingAdapter.updateData(result.data.items)
                tagFilterAdapter.submitList(result.data.filterTagItems)
                // The switch is shown only after the first successful load.
                binding.switchOnlyStock.isVisible = true
                binding.viewProgressInclude.loadingContainer.isVisible = false
                // This is immediately overridden three lines below, so the list's final visibility
                // depends only on isEmptyProducts.
                binding.recyclerView.isVisible = true
                binding.swipeRefreshLayout.isRefreshing = false
                // When there are no products, the app bar is hidden too, leaving only the empty
                // view.
                binding.appbar.isVisible = !result.data.isEmptyProducts
                binding.recyclerView.isVisible = !result.data.isEmptyProducts
                binding.emptyFavorite.isVisible = result.data.isEmptyProducts
                // Every successful load, including a refresh or a filter change, scrolls back to
                // the top.
                binding.recyclerView.smoothScrollToPosition(
                    0
                )
                // The open filter sheet receives the goods count of the new filter model, so its
                // count updates while it stays open.
                bottomSheetFilterCallback?.updateStatus(result.data.fullFilterBottomSheetModel.goodsCount, FilterLoadingState.SUCCESS)
                // The amount is both the plural selector and the format argument, so 3 picks the
                // plural form for 3 and inserts 3. An amount the imported isEmpty extension treats
                // as empty clears the subtitle.
                binding.toolbar.subtitle = if (result.data.productsAmount.isEmpty()) null else
                    resources.getQuantityString(R.plurals.goods_size_format, result.data.productsAmount, result.data.productsAmount)
            }
        }
    }

    /**
     * Handles a tag tap. Each branch opens a sheet whose callback writes into
     * viewModel.filterModel, or changes filterModel directly. Every change ends in
     * updateListingAfterChangeFilter, which re-requests the list.
     */
    fun onTagActions(tagActions: TagActions) {
        when (tagActions) {
            is TagActions.OpenAction -> {
                // Only the list is new: the ActionModel objects are shared, so the selection flag
                // set below also shows on the models held by tagActions.
                val actions = arrayListOf<ActionModel>()
                actions.addAll(tagActions.actions)
                // Only the first action with a matching id is marked. If none matches, the sheet
                // opens with nothing selected.
                actions.firstOrNull { it.id == tagActions.actionId }?.isSelected = true
                ChooseActionResultFragment.show(
                    childFragmentManager,
                    actions,
                    false,
                    object : ChooseActionCallback {
                        override fun chooseAction(action: ActionModel) {
                            viewModel.filterModel.actionId = action.id
                            updateListingAfterChangeFilter()
                        }
                    })
            }

            is TagActions.OpenSort -> {
                val sorts = arrayListOf<SortModel>()
                sorts.addAll(tagActions.sorts)
                val sortId = tagActions.sortId
                // The sort matching sortId is marked. If sortId is null or matches nothing, the
                // default sort is marked instead. For example, sortId null with sorts [A default,
                // B] marks A only.
                sorts.forEach {
                    it.isSelectedUser = sortId != null && it.id == sortId
                }
                if (sorts.none { it.isSelectedUser }) sorts.firstOrNull { it.isDefault }?.isSelectedUser = true
                SortProductsResultFragment.show(childFragmentManager, sorts, object :
                    SortProductsCallback {
                    override fun updateScreen(sortModel: SortModel) {
                        viewModel.filterModel.sortCategoryId = sortModel.id
                        updateListingAfterChangeFilter()
                    }
                })
            }

            is TagActions.DeleteSort -> {
                // Removing the sort tag clears the sort id and reloads.
                viewModel.filterModel.sortCategoryId = null
                updateListingAfterChangeFilter()
            }

            is TagActions.OpenRating -> {
                // The sheet opens at the current minimum rating, and the chosen value replaces it
                // in filterModel.
                ChooseSelectFilterRatingResultFragment.show(
                    childFragmentManager,
                    tagActions.title,
                    tagActions.productRatingMin,
                    false,
                    false,
                    object : ChooseSelectFilterRatingCallback {
                        override fun changeRating(productRatingMin: Int) {
                            viewModel.filterModel.productRatingMin = productRatingMin
                            updateListingAfterChangeFilter()
                        }
                    },
                )
            }

            is TagActions.OpenPrice -> {
                // PriceFilterCallback keeps tagActions, because how the result is stored depends
                // on its filterQueryType and propertyId.
                ChooseSelectFilterWeightResultFragment.show(
                    childFragmentManager,
                    tagActions.filterQueryType,
                    tagActions.propertyId,
                    tagActions.title,
                    tagActions.priceModel,
                    tagActions.tempPriceModel,
                    false,
                    false,
                    PriceFilterCallback(tagActions),
                )
            }

            is TagActions.OpenFilter -> {
                // The full filter sheet is built from the last successful result. If the last
                // state is Loading or Error, the tap does nothing.
                val result = viewModel.favoriteProductsResult.value
                if (result is LoadingState.Success) {
                    // show returns the sheet unattached. It is then shown with a tag and wrapped
                    // as bottomSheetFilterCallback, so later loads push goods counts into it.
                    val fragment = ChooseFilterResultFragment.show(
                        result.data.fullFilterBottomSheetModel,
                        result.data.categoryId,
                        object : ChooseFilterResultCallback {
                            override fun updateFilter(
                                fullFilterBottomSheetModel: FullFilterBottomSheetModel,
                            ) {
                                // Copies brands, countries, price, price range, weight prices,
                                // action and minimum rating from the sheet into filterModel, then
                                // reloads once.
                                viewModel.filterModel.trademarksIds = fullFilterBottomSheetModel.brandIds
                                viewModel.filterModel.countryOfManufactureIds = fullFilterBottomSheetModel.countryOfManufactureIds
                                viewModel.filterModel.price = fullFilterBottomSheetModel.filters.price
                                viewModel.filterModel.tempPrice =
                                    fullFilterBottomSheetModel.priceFilter.price
                                viewModel.filterModel.weightPrices =
                                    fullFilterBottomSheetModel.priceFilter.weightPrices
                                viewModel.filterModel.actionId =
                                    fullFilterBottomSheetModel.priceFilter.actionId
                                viewModel.filterModel.productRatingMin =
                                    fullFilterBottomSheetModel.priceFilter.productRatingMin
                                updateListingAfterChangeFilter()
                            }
                        })
                    fragment.show(childFragmentManager, "ChooseFilterResultFragment")
                    bottomSheetFilterCallback = BottomSheetStatusCallback(fragment)
                }
            }

            is TagActions.OpenBrand -> {

            }

            is TagActions.OpenCountries -> when (tagActions.filterQueryType) {
                // LIST and BOOLEAN properties open different sheets but store the choice the same
                // way through viewModel.selectedItem. Other query types are ignored.
                FilterQueryType.LIST -> {
                    ChooseSelectFilterResultFragment.show(
                        childFragmentManager,
                        tagActions.propertyId,
                        tagActions.title,
                        tagActions.filterQueryType,
                        tagActions.items,
                        false,
                        false,
                        object : ChooseFilterSelectCallback {
                            override fun choose(id: Long) {
                                viewModel.selectedItem(
                                    id,
                                    tagActions.filterQueryType,
                                    tagActions.propertyId,
                                )
                                updateListingAfterChangeFilter()
                            }
                        },
                    )
                }

                FilterQueryType.BOOLEAN -> {
                    ChooseSingleFilterResultFragment.show(
                        childFragmentManager,
                        tagActions.propertyId,
                        tagActions.title,
                        tagActions.filterQueryType,
                        tagActions.items,
                        false,
                        false,
                        object : ChooseFilterSelectCallback {
                            override fun choose(id: Long) {
                                viewModel.selectedItem(
                                    id,
                                    tagActions.filterQueryType,
                                    tagActions.propertyId,
                                )
                                updateListingAfterChangeFilter()
                            }
                        },
                    )
                }

                else -> {}
            }

            is TagActions.OpenCategoryListing -> {
            }

            is TagActions.OpenCategories -> {
                // One checkbox item per category, checked when its id is already in categoryIds.
                val items = arrayListOf<ChooseSelectFilterModel>()
                tagActions.actions.forEach {
                    items.add(
                        ChooseSelectFilterModel(
                            it.id,
                            it.name,
                            tagActions.categoryIds.contains(it.id)
                        )
                    )
                }
                // Multiple categories can be chosen. The whole chosen id list is handed to
                // viewModel.selectedItems.
                ChooseSelectFilterCheckBoxResultFragment.show(
                    childFragmentManager,
                    getString(R.string.category),
                    true,
                    false,
                    0L,
                    FilterQueryType.MULTI_SELECT_LIST,
                    items,
                    object : ChooseFilterMultiSelectCallback {
                        override fun choose(parameters: List<Long>) {
                            viewModel.selectedItems(parameters)
                            updateListingAfterChangeFilter()
                        }
                    },
                )
            }

            is TagActions.DeleteTag -> {
                // Each kind of removed tag resets its field in filterModel to its cleared value:
                // -1 for single ids, an empty string, empty lists, a zero rating, a 0–0 price
                // range, or removal of the property's entry from the weightPrices map.
                when (val filterModel = tagActions.filterModel) {
                    is TagFilterBannerListItem.ActionItem -> {
                        viewModel.filterModel.actionId = -1
                    }

                    is TagFilterBannerListItem.BannerItem -> {
                        viewModel.filterModel.tagAlias = ""
                    }

                    is TagFilterBannerListItem.BrandItem -> {
                        viewModel.filterModel.trademarksIds = emptyList()
                    }

                    is TagFilterBannerListItem.CountriesItem -> {
                        when (filterModel.filterQueryType) {
                            FilterQueryType.COUNTRY -> {
                                viewModel.filterModel.countryOfManufactureIds = emptyList()
                            }

                            FilterQueryType.MULTI_SELECT_LIST -> {
                                // weightPrices is keyed by property id, so removing the key drops
                                // that single property filter and leaves the others.
                                viewModel.filterModel.weightPrices.remove(filterModel.propertyId)
                            }

                            else -> {}
                        }
                    }

                    is TagFilterBannerListItem.PriceItem -> {
                        when (filterModel.filterQueryType) {
                            FilterQueryType.PRICE -> {
                                // Only a PRICE tag clears the range here. Other query types leave
                                // filterModel unchanged before the reload.
                                viewModel.filterModel.tempPrice = PriceModel(0F, 0F)
                            }

                            else -> {}
                        }
                    }

                    is TagFilterBannerListItem.RatingItem -> {
                        viewModel.filterModel.productRatingMin = 0
                    }

                    is TagFilterBannerListItem.SelectItem -> {
                        when (filterModel.filterQueryType) {
                            FilterQueryType.BOOLEAN -> {
                                viewModel.filterModel.weightPrices.remove(filterModel.propertyId)
                            }

                            FilterQueryType.LIST -> {
                                viewModel.filterModel.weightPrices.remove(filterModel.propertyId)
                            }

                            else -> {}
                        }
                    }

                    is TagFilterBannerListItem.ClearCategories -> {
                        viewModel.filterModel.categoriesIds = emptyList()
                    }

                    is TagFilterBannerListItem.ClearCategoryListingId -> {
                        viewModel.filterModel.categoryListId = -1
                    }
                }
                // A single reload covers every kind of tag removal.
                updateListingAfterChangeFilter()
            }
        }
    }

    /**
     * Handles a product card action from ListingAdapter through ProductActionsListener.
     */
    fun onProductActions(productActions: ProductActions) {
        when (productActions) {
            is ProductActions.OpenProduct -> {
                DetailsProductResultFragment.show(
                    childFragmentManager,
                    productActions.productModel.productId,
                    productActions.index,
                    productActions.categoryName,
                    productActions.categoryId,
                )
            }

            is ProductActions.AddProduct -> {
                // Category and list id fields are sent empty. A missing brand becomes "", and a
                // missing price becomes the string "0.0".
                addProduct(
                    productId = productActions.productId,
                    quantityInBasket = productActions.quantityInBasket,
                    itemBrand = productActions.productModel.legalInfo?.trademarkName ?: "",
                    itemCategory = "",
                    itemCategory2 = "",
                    itemCategory3 = "",
                    itemListId = "",
                    itemListName = "Favorites",
                    itemName = productActions.productModel.productName,
                    price = (productActions.productModel.price?.price ?: 0.0).toString(),
                    restContractorPartyId = productActions.restContractorPartyId,
                    addBasketButtonCallback = productActions.addBasketButtonCallback,
                )
            }

            is ProductActions.ChangeFavorite -> {
                // Asks for the opposite of the current favorite flag. ProductActionsCollector
                // handles this request's result, including the reverse path on error.
                viewLifecycleOwner.lifecycleScope.launch {
                    viewModel.changeFavoriteProduct(
                        productActions.productModel.productId,
                        !productActions.productModel.isFavorite,
                    ).collect(ProductActionsCollector(productActions))
                }
                // Logged right away, before the request's result is known. Here a missing price
                // becomes the string "null".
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
                    productActions.productModel.price?.price.toString(),
                )
            }

            is ProductActions.OpenConfirmation18YearsOld -> {
                // After the user confirms, the adapter refreshes its adult state.
                openConfirmation18YearsOldDialog {
                    listingAdapter.updateIsAdult()
                }
            }

            is ProductActions.OpenBanner -> {

            }

            is ProductActions.OpenSuggestProduct -> {
                SuggestsProductResultFragment.show(
                    childFragmentManager,
                    productActions.productModel
                )
            }
        }
    }

    /**
     * isFavorite is the requested new state, and position and productId tell the adapter which
     * card to change. On Success the subtitle shows the server's favorite count. On Error the
     * button image is set by the requested state and, for a message error, a dialog is shown.
     * Loading is ignored.
     */
    fun handleChangeFavoriteResult(
        result: LoadingState<HeaderResponse>,
        isFavorite: Boolean,
        position: Int,
        productId: Long,
        imageButton: ImageButton
    ) {
        when (result) {
            is LoadingState.Success -> {
                binding.toolbar.subtitle =
                    resources.getQuantityString(R.plurals.goods_size_format, result.data.inFavorite, result.data.inFavorite)
                listingAdapter.updateFavorite(
                    isFavorite,
                    position,
                    productId
                )
                // When the last card is gone and no filter is on, the empty view replaces the
                // grid. With a filter on, the grid and app bar stay visible.
                if (listingAdapter.items.size.isEmpty()) {
                    (viewModel.favoriteProductsResult.value as? LoadingState.Success)?.data?.let { data ->
                        if (!data.isFilterTurnOn) {
                            binding.appbar.isVisible = false
                            binding.recyclerView.isVisible = false
                            binding.emptyFavorite.isVisible = true
                        }
                    }
                }
            }

            is LoadingState.Error -> {
                imageButton.setImageResource(if (isFavorite) R.drawable.ic_favorite_no_products else R.drawable.ic_favorite_products)
                when (result.cause) {
                    is ErrorModelListItem.MessageItem -> {
                        context?.showDialog(result.cause.message)
                    }

                    else -> {

                    }
                }
            }

            else -> {}
        }
    }

    /**
     * The callback runs only when the user confirms. Cancel does nothing.
     */
    private fun openConfirmation18YearsOldDialog(callback: () -> Unit) {
        Confirmation18YearsOldDialogFragment.show(childFragmentManager, ConfirmationCallback(callback))
    }

    /**
     * Starts a basket change in the view lifecycle scope. AddProductCollector gets every argument
     * so it can repeat the same request on retry.
     */
    fun addProduct(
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
        addBasketButtonCallback: AddBasketButtonCallback,
    ) {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.changeProductQuantity(
                productId,
                quantityInBasket,
                itemBrand,
                itemCategory,
                itemCategory2,
                itemCategory3,
                itemListId,
                itemListName,
                itemName,
                price,
                restContractorPartyId,
            )
                .collect(
                    AddProductCollector(
                        addBasketButtonCallback,
                        quantityInBasket,
                        productId,
                        itemBrand,
                        itemCategory,
                        itemCategory2,
                        itemCategory3,
                        itemListId,
                        itemListName,
                        itemName,
                        price,
                        restContractorPartyId
                    )
                )
        }
    }

    /**
     * Re-requests the list with the current filterModel and switch state. The callback refreshes
     * the tag strip from the response's headerTags.
     */
    fun updateListingAfterChangeFilter() {
        viewModel.updateData({ tagFilterAdapter.submitList(it.headerTags) }, binding.switchOnlyStock.isChecked)
    }

    /**
     * Maps the states of one basket request onto its button: Loading shows progress, Success
     * reports the new quantity, and Error reverts the button and shows the shared error handling.
     */
    inner class AddProductCollector(
        private val callback: AddBasketButtonCallback,
        private val quantityInBasket: Float,
        private val productId: Long,
        private val itemBrand: String,
        private val itemCategory: String,
        private val itemCategory2: String,
        private val itemCategory3: String,
        private val itemListId: String,
        private val itemListName: String,
        private val itemName: String,
        private val price: String,
        private val restContractorPartyId: Long
    ) : FlowCollector<LoadingState<BasketResponse>> {
        override suspend fun emit(value: LoadingState<BasketResponse>) {
            if (value is LoadingState.Loading) {
                callback.updateProgress()
            } else if (value is LoadingState.Success) {
                callback.successfully(quantityInBasket)
            } else if (value is LoadingState.Error) {
                callback.unsuccessfully()
                childFragmentManager.errorHandleError(
                    activity,
                    binding.root.context,
                    value.cause,
                    viewModel.userPreferencesRepository,
                    viewModel.appDispatchers, null
                ) {
                    // The retry reloads the list and then repeats addProduct with the same
                    // arguments, which starts a new request with a new collector.
                    viewModel.loadData(binding.switchOnlyStock.isChecked)
                    addProduct(
                        productId, quantityInBasket,
                        itemBrand, itemCategory, itemCategory2, itemCategory3,
                        itemListId, itemListName, itemName, price, restContractorPartyId, callback
                    )
                }
            }
        }
    }

    /**
     * The tag must be set before isChecked changes, because the switch listener fires at once. It
     * is cleared afterwards so user taps reload again. The result is one reload, not two.
     */
    private inner class ResetFiltersAction : () -> Unit {
        override fun invoke() {
            // The tag marks a programmatic change of the switch
            binding.switchOnlyStock.tag = true
            binding.switchOnlyStock.isChecked = false
            viewModel.resetFilters()
            updateListingAfterChangeFilter()
            binding.switchOnlyStock.tag = false
        }
    }

    /**
     * Passed to ListingAdapter as its product action callback.
     */
    private inner class ProductActionsListener : (ProductActions) -> Unit {
        override fun invoke(p1: ProductActions) {
            onProductActions(p1)
        }
    }

    /**
     * Used only for ChangeFavorite. Any other action would fail the cast with a
     * ClassCastException. The second argument is the requested new favorite state.
     */
    private inner class ProductActionsCollector(
        private val productActions: ProductActions
    ) : FlowCollector<LoadingState<HeaderResponse>> {
        override suspend fun emit(value: LoadingState<HeaderResponse>) {
            handleChangeFavoriteResult(
                value,
                !(productActions as ProductActions.ChangeFavorite).productModel.isFavorite,
                productActions.position, productActions.productModel.productId,
                productActions.imageButton
            )
        }
    }

    private inner class PriceFilterCallback(
        private val tagActions: TagActions.OpenPrice
    ) : ChooseFilterWeightCallback {
        /**
         * PRICE stores both the price and the chosen range. RANGE and NUMBER change the min and
         * max of the property's existing weightPrices entry, and nothing is stored if there is no
         * entry. The list reloads in every case.
         */
        override fun choose(priceMode: PriceModel, tempPriceModel: PriceModel) {
            if (tagActions.filterQueryType == FilterQueryType.PRICE) {
                viewModel.filterModel.price = priceMode
                viewModel.filterModel.tempPrice = tempPriceModel
            } else if (tagActions.filterQueryType == FilterQueryType.RANGE ||
                tagActions.filterQueryType == FilterQueryType.NUMBER
            ) {
                val model = viewModel.filterModel.weightPrices[tagActions.propertyId]
                if (model != null) {
                    model.filterParamModel.propertyValueMin = tempPriceModel.priceMin
                    model.filterParamModel.propertyValueMax = tempPriceModel.priceMax
                }
            }
            updateListingAfterChangeFilter()
        }
    }

    /**
     * Forwards status only while the sheet is visible, so updates after dismissal are dropped.
     */
    private class BottomSheetStatusCallback(
        private val bottomSheetModel: ChooseFilterResultFragment
    ) : BottomSheetFilterCallback {
        override fun updateStatus(goodsCount: Int, filterLoadingState: FilterLoadingState) {
            if (bottomSheetModel.isVisible) {
                bottomSheetModel.updateData(goodsCount, filterLoadingState)
            }
        }
    }

    /**
     * Sends every emitted state of favoriteProductsResult to handleFilterResult.
     */
    private inner class FilterResultCollector : FlowCollector<LoadingState<FullFavoriteListingModel>> {
        override suspend fun emit(value: LoadingState<FullFavoriteListingModel>) {
            handleFilterResult(value)
        }
    }

    /**
     * Only successful basket states reach the adapter. Loading and errors leave the cards' basket
     * data as it was.
     */
    private inner class BasketProductsCollector : FlowCollector<LoadingState<BasketResponse>> {
        override suspend fun emit(value: LoadingState<BasketResponse>) {
            if (value is LoadingState.Success) {
                listingAdapter.updateBasketProducts(value.data.availableProducts)
            }
        }
    }

    private object HandleFilterResultAction : () -> Unit {
        override fun invoke() {}
    }

    /**
     * Adapts a plain lambda to the dialog's callback interface.
     */
    private class ConfirmationCallback(
        private val callback: () -> Unit
    ) : Confirmation18YearsOldCallback {
        override fun sure() {
            callback()
        }

        override fun cancel() {}
    }

    /**
     * A one-row horizontal grid that never scrolls, so the tags stay within the visible strip.
     */
    private class FilterLayoutManager(
        context: Context
    ) : GridLayoutManager(context, 1, RecyclerView.HORIZONTAL, false) {
        override fun canScrollHorizontally(): Boolean {
            return false
        }
    }

    /**
     * View types are layout ids. Product items take one of the two columns, and headers, banners
     * and unknown types take both. With no adapter the type falls back to 1, which matches none of
     * the layouts and gives a span of 2.
     */
    private class GridSpanSizeLookup(
        private val recyclerView: RecyclerView
    ) : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            var itemViewType = recyclerView.adapter?.getItemViewType(position)
            if (itemViewType == null) {
                itemViewType = 1
            }
            return when (itemViewType) {
                R.layout.item_category_header -> 2
                R.layout.item_product -> 1
                R.layout.item_listing_banner -> 2
                else -> 2
            }
        }
    }

    companion object {
        const val ITEM_SPAN_COUNT = 1
        /**
         * The column count shared by the grid layout manager and its spacing decoration.
         */
        const val MAX_SPAN_COUNT = 2
        const val TAG_FILTER_MAX_COUNT = 1
    }
}
