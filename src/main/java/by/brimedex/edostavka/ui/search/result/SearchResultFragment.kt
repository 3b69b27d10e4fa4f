/*
 * Shows the product results for one search query, with a filter tag strip, related-search chips
 * and basket and favourite actions. The query comes from the arguments and goes into the view
 * model. The view model's searchResultResult flow feeds handleFilterResult, which fills the
 * product grid, the filter strip and the chips. Each filter tag opens a bottom sheet; its callback
 * writes into viewModel.filterModel and then calls updateListingAfterChangeFilter. Picking a
 * related search replaces the query, resets filterModel to a new FilterModel and reloads. Product
 * actions go through onProductActions and the collector classes, which report back through the
 * internal handle methods.
 */
package by.brimedex.edostavka.ui.search.result

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageButton
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.R
import by.brimedex.edostavka.custom_views.CollapsingToolbarLayoutWithScrimListener
import by.brimedex.edostavka.custom_views.OnTapChipClickCallBack
import by.brimedex.edostavka.custom_views.add_basket.AddBasketButtonCallback
import by.brimedex.edostavka.databinding.FragmentSearchResultBinding
import by.brimedex.edostavka.extensions.closeProgressCenter
import by.brimedex.edostavka.extensions.errorHandleError
import by.brimedex.edostavka.extensions.loadImage
import by.brimedex.edostavka.extensions.setClickableButton
import by.brimedex.edostavka.extensions.showDialog
import by.brimedex.edostavka.extensions.showProgressCenter
import by.brimedex.edostavka.interfaces.BottomSheetFilterCallback
import by.brimedex.edostavka.interfaces.ChooseActionCallback
import by.brimedex.edostavka.interfaces.ChooseFilterMultiSelectCallback
import by.brimedex.edostavka.interfaces.ChooseFilterResultCallback
import by.brimedex.edostavka.interfaces.ChooseFilterSelectCallback
import by.brimedex.edostavka.interfaces.ChooseSelectFilterRatingCallback
import by.brimedex.edostavka.interfaces.SortProductsCallback
import by.brimedex.edostavka.model.ErrorModelListItem
import by.brimedex.edostavka.model.FilterModel
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.action.ProductActions
import by.brimedex.edostavka.model.action.TagActions
import by.brimedex.edostavka.model.enums.FilterLoadingState
import by.brimedex.edostavka.model.enums.FilterQueryType
import by.brimedex.edostavka.model.enums.SearchCallback
import by.brimedex.edostavka.model.network.listing.ActionModel
import by.brimedex.edostavka.model.network.listing.FullFilterBottomSheetModel
import by.brimedex.edostavka.model.network.listing.PriceModel
import by.brimedex.edostavka.model.network.listing.SortModel
import by.brimedex.edostavka.model.network.listing.TagFilterBannerListItem
import by.brimedex.edostavka.model.network.search.FilterSearchResultModel
import by.brimedex.edostavka.model.network.search.TapModel
import by.brimedex.edostavka.ui.bottom_sheet.details_product.DetailsProductResultFragment
import by.brimedex.edostavka.ui.bottom_sheet.filter.choose_action.ChooseActionResultFragment
import by.brimedex.edostavka.ui.bottom_sheet.filter.choose_category.ChooseSelectFilterCategoryResultFragment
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
import by.brimedex.edostavka.ui.search.result.tap_adapter.TapInSearchAdapter
import by.brimedex.edostavka.utils.devider.GridSpacingListingItemDecoration
import by.brimedex.edostavka.utils.devider.Space
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.abs
import kotlinx.coroutines.launch

/**
 * Hilt_SearchResultFragment is the Hilt base class that does the injection; the layout id is
 * passed on to Fragment's layout constructor, so no onCreateView is needed.
 */
@AndroidEntryPoint(Fragment::class)
class SearchResultFragment : Hilt_SearchResultFragment(R.layout.fragment_search_result) {

    /**
     * Set only by newInstance and not kept in the arguments, so it is null on any instance made
     * another way; every use goes through a safe call.
     */
    private var searchCallback: SearchCallback? = null
    /**
     * Stays null until a full filter sheet is opened from TagActions.OpenFilter. After that,
     * handleFilterResult reports the loading state and goods count of each load to it.
     */
    private var bottomSheetFilterCallback: BottomSheetFilterCallback? = null

    /**
     * Set from outside. It is told whether the collapsing toolbar's scrim is hidden, through the
     * scrim listener in setListeners.
     */
    var onDataReceivedListener: OnDataReceivedListener? = null

    /**
     * Bound to the fragment's view, so it is used only between onViewCreated and onDestroyView.
     * For that reason, pending updTags runs are removed in onDestroyView.
     */
    internal val binding: FragmentSearchResultBinding by viewBinding(FragmentSearchResultBinding::bind)

    /**
     * Scoped to this fragment. It holds searchQuery and filterModel, which the click handlers and
     * sheet callbacks change before reloading.
     */
    internal val viewModel: SearchResultViewModel by viewModels()

    /**
     * Lazy, so the handlers get a fully built fragment; it is first created in
     * initializeRecyclerView. The "Search" label matches the itemListName sent by addProduct.
     */
    internal val listingAdapter: ListingAdapter by lazy {
        ListingAdapter(
            ProductActionsHandler(this),
            ResetFiltersAction(this),
            false,
            "Search",
            null
        )
    }

    /**
     * Adapter for the horizontal filter strip. It is filled from result.data.filterTagItems on
     * each load and from headerTags in updateListingAfterChangeFilter.
     */
    private val tagFilterAdapter: TagFilterAdapter by lazy {
        TagFilterAdapter(
            SearchResultTagActionsListener(this)
        )
    }

    /**
     * Built when the fragment is constructed, but the lambda touches binding only when a related
     * search is tapped. A tap hides the banner, the filter strip and the tag strip, because they
     * belong to the old query. It drops all filters, stores the new query in the view model and in
     * the arguments, so that onCreate reads it again if the fragment is recreated. It tells
     * searchCallback about the new text and reloads.
     */
    private val tapInSearchAdapter = TapInSearchAdapter { tapModel ->
        binding.bannerImage.isVisible = false
        binding.filterRecyclerView.isVisible = false
        binding.tagHorizontalRecyclerView.isVisible = false
        viewModel.filterModel = FilterModel()
        viewModel.searchQuery = tapModel.relatedSearch
        arguments?.putString(ARG_QUERY, tapModel.relatedSearch)
        searchCallback?.searchField(tapModel.relatedSearch, false)
        viewModel.loadData()
    }

    /**
     * Main-looper handler that only posts the delayed updTags chip refresh; it is cleared in
     * onDestroyView.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Latest related-search list. updateChipGroup replaces its contents, and updTags reads it
     * later, so updTags always sees the newest list.
     */
    private val chipGroupList = mutableListOf<TapModel>()

    /**
     * Run by the handler 500 ms after the last updateChipGroup call. It hands a non-empty list to
     * the chip group; otherwise it only calls update().
     */
    private val updTags = Runnable {
        if (chipGroupList.isNotEmpty()) {
            binding.verticalChipGroup.setChips(chipGroupList)
        } else {
            binding.verticalChipGroup.update()
        }
    }

    /**
     * viewModels() resolves lazily, so the view model can be used here before any view exists. A
     * missing query key gives an empty string; with no arguments at all, searchQuery keeps the
     * view model's own value.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            viewModel.searchQuery = it.getString(ARG_QUERY, "")
        }
    }

    /**
     * Listeners and adapters are attached before loadData and before collection starts, so the
     * first emitted state finds the list ready. loadData runs every time a view is created,
     * including when returning from the back stack. Both collections use the view lifecycle scope,
     * so they stop when the view is destroyed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        initializeRecyclerView()
        initializeFilterRecyclerView()
        setNavigation()
        viewModel.loadData()
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.searchResultResult.collect(FilterResultCollector(this@SearchResultFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getBasketState().collect(BasketResultCollector(this@SearchResultFragment))
        }
        // The chip group is limited to two rows, with the show_more text as the label for the
        // rest.
        binding.verticalChipGroup.apply {
            setMaxRow(2)
            setShowText(getString(by.brimedex.edostavka.R.string.show_more))
        }
    }

    /**
     * The app-bar configuration is built from the whole navigation graph with no drawer, and
     * navigate-up fallback returns false. The navigation click listener set after
     * setupWithNavController replaces the one that setup installed. As a result, the back icon
     * only calls searchCallback.isSearchResult(false) and does not navigate up.
     */
    private fun setNavigation() {
        val navHostController = findNavController()
        val appBarConfiguration = AppBarConfiguration
            .Builder(navHostController.graph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()

        binding.toolbar.apply {
            setupWithNavController(navHostController, appBarConfiguration)
            setTitle(R.string.searching_results)
            setNavigationIcon(R.drawable.ic_back)
            setNavigationOnClickListener {
                searchCallback?.isSearchResult(false)
            }
        }
    }

    /**
     * Passing null removes every pending callback and message, so updTags cannot touch the binding
     * once the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Wires retry, pull-to-refresh, app-bar offset, adult confirmation, scrim and chip listeners;
     * all reloads go through viewModel.loadData.
     */
    private fun setListeners() {
        binding.viewErrorInclude.errorResolveButton.setOnClickListener {
            viewModel.loadData()
        }
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.loadData()
        }
        binding.apply {
            // The offset is 0 when the app bar is fully expanded and falls to -totalScrollRange
            // when it is collapsed. Pull-to-refresh works only when fully expanded. The tag strip
            // shows once the bar is within 5 px of collapsed. Example: with a range of 300, an
            // offset of -296 gives 296 >= 295, so the strip is visible; -290 hides it.
            appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, i ->
                swipeRefreshLayout.isEnabled = i == 0
                tagHorizontalRecyclerView.isVisible = abs(i) >= appBarLayout.totalScrollRange - 5
            })
        }
        binding.viewConfirm18YearsInclude.apply {
            // launchWhenStarted pauses collectUpdateIsAdult while the view lifecycle is below
            // STARTED. Each tap starts another collection.
            iHaveButton.setOnClickListener {
                viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                    collectUpdateIsAdult(this@SearchResultFragment)
                }
            }
            // Declining only hides the overlay on this screen; nothing is sent to the view model.
            noButton.setOnClickListener {
                viewConfirm18Container.isVisible = false
            }
        }
        // The listener receives !shown, so it is told true while the scrim is hidden and false
        // once it appears.
        binding.collapsingToolbarLayout.setScrimListener(
            object : CollapsingToolbarLayoutWithScrimListener.ScrimListener {
                override fun onScrimShown(shown: Boolean) {
                    onDataReceivedListener?.onDataReceived(data = !shown)
                }
            }
        )
        // Same reset-and-reload as tapInSearchAdapter's lambda. Here the chip group is emptied
        // instead of the tag strip being hidden; the next result refills it through
        // updateChipGroup.
        binding.verticalChipGroup.setOnChipClickCallBack(object : OnTapChipClickCallBack {
            override fun onChipClick(tapModel: TapModel, position: Int) {
                binding.bannerImage.isVisible = false
                binding.filterRecyclerView.isVisible = false
                binding.verticalChipGroup.setChips(emptyList())
                viewModel.filterModel = FilterModel()
                viewModel.searchQuery = tapModel.relatedSearch
                arguments?.putString(ARG_QUERY, tapModel.relatedSearch)
                searchCallback?.searchField(tapModel.relatedSearch, false)
                viewModel.loadData()
            }
        })
    }

    /**
     * A GridLayoutManager with one span and horizontal orientation lays the filter tags out as a
     * single scrolling row, spaced by half the default margin.
     */
    private fun initializeFilterRecyclerView() {
        binding.apply {
            filterRecyclerView.adapter = tagFilterAdapter
            filterRecyclerView.layoutManager = GridLayoutManager(
                root.context,
                1,
                RecyclerView.HORIZONTAL,
                false
            )
            filterRecyclerView.addItemDecoration(
                Space(resources.getDimensionPixelSize(R.dimen.half_default_margin))
            )
        }
    }

    /**
     * The tag strip gets only its adapter here. The product grid uses two columns, with the span
     * of each item decided by ListingSpanSizeLookup. The first argument of
     * GridSpacingListingItemDecoration must stay equal to that column count of 2.
     */
    private fun initializeRecyclerView() {
        binding.tagHorizontalRecyclerView.adapter = tapInSearchAdapter

        val recyclerView = binding.recyclerView
        recyclerView.apply {
            val gridLayoutManager = GridLayoutManager(context, 2)
            gridLayoutManager.spanSizeLookup =
                ListingSpanSizeLookup(this)
            layoutManager = gridLayoutManager
            adapter = listingAdapter
            addItemDecoration(
                GridSpacingListingItemDecoration(
                    2,
                    resources.getDimensionPixelSize(R.dimen.default_margin),
                    resources.getDimensionPixelSize(R.dimen.default_one_and_half_margin)
                )
            )
        }
    }

    /**
     * Handles one state of the search flow. Loading hides the list and the error view. Success
     * fills every adapter and restores the list. Error stops both progress indicators and hands
     * the cause to errorHandleError with the screen's error layout. Each state is also forwarded
     * to bottomSheetFilterCallback when a filter sheet has been opened.
     */
    internal fun handleFilterResult(result: LoadingState<FilterSearchResultModel>) {
        if (result is LoadingState.Loading) {
            // During a pull-to-refresh the swipe spinner is already showing, so the centered
            // progress view is not added on top of it.
            if (!binding.swipeRefreshLayout.isRefreshing) {
                binding.viewProgressInclude.loadingContainer.isVisible = true
            }
            binding.viewErrorInclude.errorView.isVisible = false
            binding.recyclerView.isVisible = false
            // While loading, an open filter sheet gets a goods count of 0 and the LOADING state.
            bottomSheetFilterCallback?.updateStatus(
                goodsCount = 0,
                filterLoadingState = FilterLoadingState.LOADING
            )
        } else if (result is LoadingState.Success) {
            // The adult overlay shows only when the listing is marked adult and the user has not
            // confirmed their age; any other result hides it.
            binding.viewConfirm18YearsInclude.viewConfirm18Container.isVisible =
                result.data.listingResponse.listing.isAdult && !result.data.isAdultUser

            listingAdapter.updateData(result.data.items)
            tagFilterAdapter.submitList(result.data.filterTagItems)
            updateChipGroup(result.data.taps)

            binding.viewProgressInclude.loadingContainer.isVisible = false
            binding.recyclerView.isVisible = true
            binding.swipeRefreshLayout.isRefreshing = false
            // A new result set replaces the list, so the grid scrolls back to the first item.
            binding.recyclerView.smoothScrollToPosition(0)

            // A null banner hides the image, and loadImage is then given a null URL.
            val banner = result.data.listingResponse.categoryBanner
            binding.bannerImage.apply {
                isVisible = banner != null
            }
            binding.bannerImage.loadImage(banner?.imageMobile)

            // The goods count comes from the full filter model, so an open filter sheet can show
            // how many products match.
            bottomSheetFilterCallback?.updateStatus(
                goodsCount = result.data.fullFilterBottomSheetModel.goodsCount,
                filterLoadingState = FilterLoadingState.SUCCESS
            )
        } else if (result is LoadingState.Error) {
            binding.viewProgressInclude.loadingContainer.isVisible = false
            binding.swipeRefreshLayout.isRefreshing = false
            // The recycler view stays hidden from the Loading branch. The retry lambda is empty
            // because retry goes through errorResolveButton in setListeners.
            childFragmentManager.errorHandleError(
                activity,
                binding.root.context,
                result.cause,
                viewModel.userPreferencesRepository,
                viewModel.appDispatchers,
                binding.viewErrorInclude
            ) {

            }
            bottomSheetFilterCallback?.updateStatus(
                goodsCount = 0,
                filterLoadingState = FilterLoadingState.ERROR
            )
        }
    }

    /**
     * The tag strip adapter is updated at once. The chip group waits for a 500 ms debounce:
     * removeCallbacks drops a pending run before a new one is posted. Example: results at 0 ms and
     * 200 ms give one chip update at 700 ms, with the second list.
     */
    private fun updateChipGroup(tagList: List<TapModel>) {
        chipGroupList.clear()
        chipGroupList.addAll(tagList)
        tapInSearchAdapter.updateData(data = chipGroupList)
        handler.removeCallbacks(updTags)
        handler.postDelayed(updTags, 500)
    }

    /**
     * Dispatches a filter-strip action. Each open action shows a bottom sheet in
     * childFragmentManager. Its callback writes one part of viewModel.filterModel and calls
     * updateListingAfterChangeFilter. Delete actions reset one part and refresh the same way.
     */
    internal fun onTagActions(tagActions: TagActions) {
        if (tagActions is TagActions.OpenAction) {
            // The new list holds the same ActionModel objects as tagActions.actions, so isSelected
            // is set on those shared objects. If no id matches, no action is marked.
            val actionsList = mutableListOf<ActionModel>()
            actionsList.addAll(tagActions.actions)
            actionsList.firstOrNull { it.id == tagActions.actionId }?.isSelected = true
            ChooseActionResultFragment.show(
                fragmentManager = childFragmentManager,
                argActions = actionsList,
                isFullScreen = false,
                chooseActionCallback = object : ChooseActionCallback {
                    override fun chooseAction(action: ActionModel) {
                        viewModel.filterModel.actionId = action.id
                        updateListingAfterChangeFilter()
                    }
                }
            )
        } else if (tagActions is TagActions.OpenSort) {
            val sortList = mutableListOf<SortModel>()
            sortList.addAll(tagActions.sorts)
            // Each sort is marked only if its id equals tagActions.sortId. If none matches, for
            // example because sortId is null, the default sort is marked. Example: ids 1, 2 and 3
            // with 3 as default and sortId 7 gives 3 selected.
            sortList.forEach {
                it.isSelectedUser = it.id == tagActions.sortId
            }
            if (sortList.none { it.isSelectedUser }) {
                sortList.firstOrNull { it.isDefault }?.isSelectedUser = true
            }
            SortProductsResultFragment.show(
                childFragmentManager,
                sortList,
                object : SortProductsCallback {
                    override fun updateScreen(sortModel: SortModel) {
                        viewModel.filterModel.sortCategoryId = sortModel.id
                        updateListingAfterChangeFilter()
                    }
                })
        } else if (tagActions is TagActions.DeleteSort) {
            // A null sort id clears the sort, and the refresh runs with no sort.
            viewModel.filterModel.sortCategoryId = null
            updateListingAfterChangeFilter()
        } else if (tagActions is TagActions.OpenRating) {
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
                })
        } else if (tagActions is TagActions.OpenPrice) {
            // The price sheet's result is handled by PriceFilterCallback, which gets the tag
            // action and this fragment.
            ChooseSelectFilterWeightResultFragment.show(
                fragmentManager = childFragmentManager,
                filterQueryType = tagActions.filterQueryType,
                propertyId = tagActions.propertyId,
                title = tagActions.title,
                priceModel = tagActions.priceModel,
                tempPriceModel = tagActions.tempPriceModel,
                isFullScreen = false,
                isShowBackButton = false,
                chooseFilterWeightCallback = PriceFilterCallback(tagActions, this)
            )
        } else if (tagActions is TagActions.OpenCategoryListing) {
            // The current category's name, or an empty string when the id is not in the list, is
            // logged before the sheet opens.
            val name = tagActions.categories.find { it.id == tagActions.categoryId }?.name ?: ""
            viewModel.logSearchSelect(
                CATEGORY_ELEMENT_TYPE,
                name
            )
            ChooseSelectFilterCategoryResultFragment.show(
                fragmentManager = childFragmentManager,
                chooseSelectFilterModels = tagActions.categories,
                currentCategoryId = tagActions.categoryId,
                chooseFilterSelectCallback = object : ChooseFilterSelectCallback {
                    override fun choose(id: Long) {
                        viewModel.filterModel.categoryListId = id
                        updateListingAfterChangeFilter()
                    }

                })
        } else if (tagActions is TagActions.OpenFilter) {
            // The full filter sheet opens only while the latest state is Success, because it is
            // built from that result's fullFilterBottomSheetModel and categoryId. In any other
            // state, tapping does nothing.
            val loadingState = viewModel.searchResultResult.value
            if (loadingState is LoadingState.Success) {
                val bottomSheet = ChooseFilterResultFragment.show(
                    loadingState.data.fullFilterBottomSheetModel,
                    loadingState.data.categoryId,
                    object : ChooseFilterResultCallback {
                        // Copies brands, countries, price, temporary price, weight prices, action
                        // and minimum rating from the sheet into filterModel. categoryListId,
                        // sortCategoryId and tagAlias are left unchanged. price comes from filters
                        // while tempPrice comes from priceFilter.
                        override fun updateFilter(
                            fullFilterBottomSheetModel: FullFilterBottomSheetModel
                        ) {
                            viewModel.filterModel.trademarksIds =
                                fullFilterBottomSheetModel.brandIds
                            viewModel.filterModel.countryOfManufactureIds =
                                fullFilterBottomSheetModel.countryOfManufactureIds
                            viewModel.filterModel.price =
                                fullFilterBottomSheetModel.filters.price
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
                // The sheet is shown with its tag and kept as the status target, so later loads
                // update its goods count and loading state.
                bottomSheet.show(childFragmentManager, "ChooseFilterResultFragment")
                bottomSheetFilterCallback = FilterStatusCallback(bottomSheet)
            }

        } else if (tagActions is TagActions.OpenBrand) {
            val title = getString(by.brimedex.edostavka.R.string.brand)
            // Brands use property id 0 and the BRAND type, both in the sheet and in
            // viewModel.selectedItems.
            ChooseSelectFilterCheckBoxResultFragment.show(
                childFragmentManager,
                title = title,
                isFullScreen = true,
                isShowBackButton = false,
                propertyId = 0L,
                filterQueryType = FilterQueryType.BRAND,
                chooseSelectFilterModels = tagActions.items,
                chooseFilterMultiSelectCallback = object : ChooseFilterMultiSelectCallback {
                    override fun choose(ids: List<Long>) {
                        viewModel.selectedItems(ids, FilterQueryType.BRAND, 0L)
                        updateListingAfterChangeFilter()
                    }
                })
        } else if (tagActions is TagActions.OpenCountries) {
            viewModel.logSearchSelect(
                CATEGORY_ELEMENT_TYPE,
                tagActions.title
            )
            // The sheet depends on the query type: LIST shows a single-select list, BOOLEAN shows
            // a single-choice sheet, and every other type shows the full-screen multi-select
            // checkbox sheet.
            when (tagActions.filterQueryType) {
                FilterQueryType.LIST -> {
                    ChooseSelectFilterResultFragment.show(
                        childFragmentManager,
                        tagActions.propertyId,
                        tagActions.title,
                        tagActions.filterQueryType,
                        tagActions.items,
                        isFullScreen = false,
                        isShowBackButton = false,
                        chooseFilterSelectCallback = object : ChooseFilterSelectCallback {
                            override fun choose(id: Long) {
                                viewModel.selectedItem(
                                    id,
                                    tagActions.filterQueryType,
                                    tagActions.propertyId
                                )
                                updateListingAfterChangeFilter()
                            }
                        })
                }

                FilterQueryType.BOOLEAN -> {
                    ChooseSingleFilterResultFragment.show(
                        childFragmentManager,
                        tagActions.propertyId,
                        tagActions.title,
                        tagActions.filterQueryType,
                        tagActions.items,
                        isFullScreen = false,
                        isShowBackButton = false,
                        chooseFilterSelectCallback = object : ChooseFilterSelectCallback {
                            override fun choose(id: Long) {
                                viewModel.selectedItem(
                                    id,
                                    tagActions.filterQueryType,
                                    tagActions.propertyId
                                )
                                updateListingAfterChangeFilter()
                            }
                        })
                }

                else -> {
                    ChooseSelectFilterCheckBoxResultFragment.show(
                        childFragmentManager,
                        title = tagActions.title,
                        isFullScreen = true,
                        isShowBackButton = false,
                        propertyId = tagActions.propertyId,
                        filterQueryType = tagActions.filterQueryType,
                        chooseSelectFilterModels = tagActions.items,
                        chooseFilterMultiSelectCallback = object : ChooseFilterMultiSelectCallback {
                            override fun choose(ids: List<Long>) {
                                viewModel.selectedItems(
                                    ids,
                                    tagActions.filterQueryType,
                                    tagActions.propertyId
                                )
                                updateListingAfterChangeFilter()
                            }
                        })
                }
            }
        } else if (tagActions is TagActions.DeleteTag) {
            // Resets the filter named by the removed tag: an empty alias, -1 for category list and
            // action ids, 0 for rating, empty lists, or a zero price range. weightPrices loses the
            // entry for that propertyId. A CountriesItem, SelectItem or PriceItem whose type
            // matches no branch clears nothing, but the refresh after the when still runs.
            when (val filterModel = tagActions.filterModel) {
                is TagFilterBannerListItem.BannerItem -> {
                    viewModel.filterModel.tagAlias = ""
                }

                is TagFilterBannerListItem.ClearCategories -> {

                }

                is TagFilterBannerListItem.ClearCategoryListingId -> {
                    viewModel.filterModel.categoryListId = -1L
                }

                is TagFilterBannerListItem.ActionItem -> {
                    viewModel.filterModel.actionId = -1
                }

                is TagFilterBannerListItem.BrandItem -> {
                    viewModel.filterModel.trademarksIds = emptyList()
                }

                is TagFilterBannerListItem.RatingItem -> {
                    viewModel.filterModel.productRatingMin = 0
                }

                is TagFilterBannerListItem.CountriesItem -> {
                    if (filterModel.filterQueryType == FilterQueryType.MULTI_SELECT_LIST) {
                        viewModel.filterModel.weightPrices.remove(filterModel.propertyId)
                    } else if (filterModel.filterQueryType == FilterQueryType.COUNTRY) {
                        viewModel.filterModel.countryOfManufactureIds = emptyList()
                    }
                }

                is TagFilterBannerListItem.SelectItem -> {
                    if (filterModel.filterQueryType == FilterQueryType.LIST || filterModel.filterQueryType == FilterQueryType.BOOLEAN) {
                        viewModel.filterModel.weightPrices.remove(filterModel.propertyId)
                    }
                }

                is TagFilterBannerListItem.PriceItem -> {
                    if (filterModel.filterQueryType == FilterQueryType.PRICE) {
                        viewModel.filterModel.tempPrice = PriceModel(0.00f, 0.00f)
                    }
                }
            }
            updateListingAfterChangeFilter()
        }
    }

    /**
     * Dispatches a product-card action: open details, add to basket, open suggestions, toggle
     * favourite or confirm age.
     */
    internal fun onProductActions(productActions: ProductActions) {
        if (productActions is ProductActions.OpenProduct) {
            // Opening a product logs its name with the product element type before the details
            // sheet is shown.
            viewModel.logSearchSelect(
                PRODUCT_ELEMENT_TYPE,
                productActions.productModel.productName
            )
            DetailsProductResultFragment.show(
                childFragmentManager,
                productActions.productModel.productId,
                productActions.index,
                productActions.categoryName,
                productActions.categoryId
            )
        } else if (productActions is ProductActions.OpenBanner) {

        } else if (productActions is ProductActions.AddProduct) {
            // Search results have no category or list id, so those fields are empty strings. A
            // missing price is sent as "0.0".
            addProduct(
                productId = productActions.productId,
                quantityInBasket = productActions.quantityInBasket,
                itemBrand = productActions.productModel.legalInfo?.trademarkName.orEmpty(),
                itemCategory = "",
                itemCategory2 = "",
                itemCategory3 = "",
                itemListId = "",
                itemListName = "Search",
                itemName = productActions.productModel.productName,
                price = (productActions.productModel.price?.price ?: 0.0).toString(),
                restContractorPartyId = productActions.restContractorPartyId,
                addBasketButtonCallback = productActions.addBasketButtonCallback
            )
        } else if (productActions is ProductActions.OpenSuggestProduct) {
            SuggestsProductResultFragment.show(
                childFragmentManager,
                productActions.productModel
            )
        } else if (productActions is ProductActions.ChangeFavorite) {
            // Asks for the opposite of the current favourite flag; ChangeFavoriteCollector passes
            // the outcome to handleChangeFavoriteResult.
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.changeFavoriteGoods(
                    productActions.productModel.productId,
                    !productActions.productModel.isFavorite
                ).collect(ChangeFavoriteCollector(this@SearchResultFragment, productActions))
            }
            // The favourite event is logged right after the request is launched, without waiting
            // for its result and in either direction of the toggle.
            viewModel.logAddToFavourite(
                productActions.productModel.productId,
                productActions.productModel.quantityInfo.quantityInBasket,
                productActions.productModel.legalInfo?.trademarkName.orEmpty(),
                "",
                "",
                "",
                "",
                "",
                productActions.productModel.productName,
                productActions.productModel.price?.price.toString()
            )
        } else if (productActions is ProductActions.OpenConfirmation18YearsOld) {
            // After the user confirms in the dialog, the adapter is told to refresh its adult
            // state.
            openConfirmation18YearsOldDialog {
                listingAdapter.updateIsAdult()
            }
        }
    }

    /**
     * isFavorite is the value handed over by ChangeFavoriteCollector. On error the icon is set by it:
     * false shows ic_favorite_products, true shows ic_favorite_no_products.
     */
    internal fun handleChangeFavoriteResult(
        result: LoadingState<*>,
        isFavorite: Boolean,
        position: Int,
        productId: Long,
        imageButton: ImageButton
    ) {
        // Loading needs no change. Success updates the adapter at the given position. Error sets
        // the icon back by isFavorite and reports the cause with no inline error layout.
        if (result is LoadingState.Loading) {

        } else if (result is LoadingState.Success) {
            listingAdapter.updateFavorite(
                isFavorite = isFavorite,
                position = position,
                productId = productId
            )
        } else if (result is LoadingState.Error) {
            imageButton.setImageResource(
                if (isFavorite.not()) {
                    R.drawable.ic_favorite_products
                } else {
                    R.drawable.ic_favorite_no_products
                }
            )
            childFragmentManager.errorHandleError(
                activity,
                binding.root.context,
                result.cause,
                viewModel.userPreferencesRepository,
                viewModel.appDispatchers,
                null
            ) {

            }
        }
    }

    /**
     * Wraps the lambda in AdultConfirmationCallback so the dialog can run it once the age is
     * confirmed.
     */
    private fun openConfirmation18YearsOldDialog(callback: () -> Unit) {
        Confirmation18YearsOldDialogFragment.show(
            childFragmentManager,
            AdultConfirmationCallback(
                callback = callback
            )
        )
    }

    /**
     * Internal, so code outside this class in the module can start an add-to-basket. The
     * collection runs in the view lifecycle scope. AddProductCollector gets every argument again,
     * along with the button callback and this fragment.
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
            )
                .collect(
                    AddProductCollector(
                        addBasketButtonCallback,
                        quantityInBasket,
                        this@SearchResultFragment,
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
     * Goes through viewModel.updateData instead of loadData. The only view work here is showing
     * the returned headerTags in the filter strip.
     */
    internal fun updateListingAfterChangeFilter() {
        viewModel.updateData {
            tagFilterAdapter.submitList(it.headerTags)
        }
    }

    internal fun handleUpdateIsAdultResult(result: LoadingState<*>) {
        if (result is LoadingState.Loading) {
            binding.viewConfirm18YearsInclude.iHaveButton.setClickableButton(false)
            binding.viewConfirm18YearsInclude.iHaveButton.showProgressCenter()
        } else if (result is LoadingState.Success) {
            binding.viewConfirm18YearsInclude.iHaveButton.closeProgressCenter(getString(by.brimedex.edostavka.R.string.i_have_18))
            binding.viewConfirm18YearsInclude.viewConfirm18Container.isVisible = false
        } else if (result is LoadingState.Error) {
            binding.viewConfirm18YearsInclude.iHaveButton.setClickableButton(true)
            binding.viewConfirm18YearsInclude.iHaveButton.closeProgressCenter(getString(by.brimedex.edostavka.R.string.i_have_18))
            when (val errorCause = result.cause) {
                is ErrorModelListItem.MessageItem -> {
                    context?.showDialog(errorCause.message)
                }

                is ErrorModelListItem.ValidateMessagesItem -> {
                    context?.showDialog(errorCause.message)
                }

                else -> {

                }
            }
        }
    }

    /**
     * The element-type constants are passed as the first argument of viewModel.logSearchSelect.
     */
    companion object {
        private const val TAG_ELEMENT_TYPE = "Тег"
        private const val CATEGORY_ELEMENT_TYPE = "Категория"
        private const val PRODUCT_ELEMENT_TYPE = "Товар"

        /**
         * Key for the query in the arguments bundle. onCreate reads it, and the related-search
         * handlers rewrite it.
         */
        private const val ARG_QUERY = "arg_query"

        /**
         * Factory that stores the query in the arguments. searchCallback is set only on this
         * instance and is not kept in the bundle.
         */
        fun newInstance(argQuery: String, searchCallback: SearchCallback) =
            SearchResultFragment().apply {
                arguments = bundleOf(
                    ARG_QUERY to argQuery
                )
                this.searchCallback = searchCallback
            }
    }
}
