/*
 * Shows one brand's product listing as a RecyclerView of home-style blocks, with a toolbar,
 * pull-to-refresh and overlays for loading, errors, an empty result and adult confirmation.
 * onCreate seeds the ViewModel's filterModel from the navigation arguments. onViewCreated
 * subscribes to the listing and basket flows and then calls loadData, and handleFilterResult turns
 * each Loading, Success or Error state into view visibility and adapter updates. Adapter events
 * arrive in onHomeActions, onProductActions and onTagActions; the tag handlers open bottom sheets
 * whose callbacks edit viewModel.filterModel and then call updateListingAfterChangeFilter.
 * viewModel.isFilterLoader decides whether a load is shown full-screen or inside the adapter, and
 * handleDeepLinkUrl turns banner and button links into activities, sheets or navigation.
 */
package by.brimedex.edostavka.ui.brand.details

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import by.brimedex.edostavka.R
import by.brimedex.edostavka.custom_views.add_basket.AddBasketButtonCallback
import by.brimedex.edostavka.databinding.FragmentBrandBinding
import by.brimedex.edostavka.extensions.closeProgressCenter
import by.brimedex.edostavka.extensions.errorHandleError
import by.brimedex.edostavka.extensions.getMaxHeightOfView
import by.brimedex.edostavka.extensions.getScreenWidth
import by.brimedex.edostavka.extensions.getInnerLinkActions
import by.brimedex.edostavka.extensions.intentRequireView
import by.brimedex.edostavka.extensions.setClickableButton
import by.brimedex.edostavka.extensions.showDialog
import by.brimedex.edostavka.extensions.showProgressCenter
import by.brimedex.edostavka.interfaces.AddTemporaryAddressCallback
import by.brimedex.edostavka.interfaces.BottomSheetFilterCallback
import by.brimedex.edostavka.interfaces.ChooseActionCallback
import by.brimedex.edostavka.interfaces.ChooseFilterMultiSelectCallback
import by.brimedex.edostavka.interfaces.ChooseFilterResultCallback
import by.brimedex.edostavka.interfaces.ChooseFilterSelectCallback
import by.brimedex.edostavka.interfaces.ChooseFilterWeightCallback
import by.brimedex.edostavka.interfaces.ChooseSelectFilterRatingCallback
import by.brimedex.edostavka.interfaces.Confirmation18YearsOldCallback
import by.brimedex.edostavka.interfaces.SelectedAddressCallback
import by.brimedex.edostavka.interfaces.SortProductsCallback
import by.brimedex.edostavka.interfaces.UpdateMainScreenCallback
import by.brimedex.edostavka.model.ErrorModelListItem
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.action.HomeActions
import by.brimedex.edostavka.model.action.InnerLinkActions
import by.brimedex.edostavka.model.action.ProductActions
import by.brimedex.edostavka.model.action.TagActions
import by.brimedex.edostavka.model.enums.FilterLoadingState
import by.brimedex.edostavka.model.enums.FilterQueryType
import by.brimedex.edostavka.model.network.LinkFilterListingModel
import by.brimedex.edostavka.model.network.action.TypeActionListItem
import by.brimedex.edostavka.model.network.brand.FullBrandModel
import by.brimedex.edostavka.model.network.filter.ChooseSelectFilterModel
import by.brimedex.edostavka.model.network.home.ActionUrlModel
import by.brimedex.edostavka.model.network.listing.ActionModel
import by.brimedex.edostavka.model.network.listing.FullFilterBottomSheetModel
import by.brimedex.edostavka.model.network.listing.PriceModel
import by.brimedex.edostavka.model.network.listing.SortModel
import by.brimedex.edostavka.model.network.listing.TagFilterBannerListItem
import by.brimedex.edostavka.ui.action.ActionActivity
import by.brimedex.edostavka.ui.bottom_sheet.add_temporary_address.AddTemporaryAddressResultFragment
import by.brimedex.edostavka.ui.bottom_sheet.details_product.DetailsProductResultFragment
import by.brimedex.edostavka.ui.bottom_sheet.details_recipe.DetailsRecipeResultFragment
import by.brimedex.edostavka.ui.bottom_sheet.filter.choose_action.ChooseActionResultFragment
import by.brimedex.edostavka.ui.bottom_sheet.filter.choose_filter.ChooseFilterResultFragment
import by.brimedex.edostavka.ui.bottom_sheet.filter.choose_filter_check_box.ChooseSelectFilterCheckBoxResultFragment
import by.brimedex.edostavka.ui.bottom_sheet.filter.choose_rating.ChooseSelectFilterRatingResultFragment
import by.brimedex.edostavka.ui.bottom_sheet.filter.choose_select.ChooseSelectFilterResultFragment
import by.brimedex.edostavka.ui.bottom_sheet.filter.choose_single.ChooseSingleFilterResultFragment
import by.brimedex.edostavka.ui.bottom_sheet.filter.choose_weight.ChooseSelectFilterWeightResultFragment
import by.brimedex.edostavka.ui.bottom_sheet.filter.sort_products.SortProductsResultFragment
import by.brimedex.edostavka.ui.bottom_sheet.ingredient_list.ShoppingListResultFragment
import by.brimedex.edostavka.ui.bottom_sheet.my_recipients.MyRecipientsResultFragment
import by.brimedex.edostavka.ui.bottom_sheet.suggests_product.SuggestsProductResultFragment
import by.brimedex.edostavka.ui.dialog.adult.Confirmation18YearsOldDialogFragment
import by.brimedex.edostavka.ui.home.adapter.HomeAdapter
import by.brimedex.edostavka.ui.home.adapter.HomeCategoryCatalogType
import by.brimedex.edostavka.ui.home.adapter.HomeFilterTagHolder
import by.brimedex.edostavka.ui.main.MainActivity
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt-injected fragment that also implements UpdateMainScreenCallback, so its host can ask it to
 * reload through updateScreen. Most of its state lives in BrandViewModel: filterModel is the query
 * that every filter sheet edits, and isFilterLoader marks whether the running load was started by
 * a filter change.
 */
@AndroidEntryPoint(Fragment::class)
class BrandFragment : Hilt_BrandFragment(R.layout.fragment_brand), UpdateMainScreenCallback {

    /**
     * Scoped to this fragment, so the ViewModel and its filterModel outlive view recreation and
     * configuration changes for as long as the fragment exists.
     */
    internal val viewModel: BrandViewModel by viewModels()
    /**
     * Tied to the view lifecycle by the viewBinding delegate; read it only while the fragment has
     * a view.
     */
    internal val binding by viewBinding(FragmentBrandBinding::bind)

    /**
     * Built on first access, which happens in initializeHomeRecyclerView, because the constructor
     * reads binding and therefore needs the view. The widths are fractions of the screen width
     * (full, 42 % and 65 %), and 0 is used when the fragment has no activity. The adapter then
     * outlives each view, which is why onDestroyView detaches it from the RecyclerView.
     */
    internal val homeAdapter: HomeAdapter by lazy {
        // The fourth argument gives getMaxHeightOfView 42 % of the screen width minus
        // image_product_margin. The fifth is 45 % of the width minus default_margin_four. Both are
        // truncated by toInt: for a 1080 px screen and a 40 px margin, (1080 - 40) * 0.42 = 436.8,
        // so 436 is passed. The three action handlers and BrandFragmentResetFiltersAction send
        // adapter events back into this fragment.
        HomeAdapter(
            activity?.getScreenWidth(1.0) ?: 0,
            activity?.getScreenWidth(0.42) ?: 0,
            activity?.getScreenWidth(0.65) ?: 0,
            binding.root.context.getMaxHeightOfView(
                (((activity?.getScreenWidth(1.0) ?: 0) - binding.root.resources.getDimensionPixelOffset(R.dimen.image_product_margin)) * 0.42).toInt()
            ),
            (((activity?.getScreenWidth(1.0) ?: 0) - binding.root.context.resources.getDimensionPixelSize(
                R.dimen.default_margin_four
            )) * 0.45).toInt(),
            this::onHomeActions,
            this::onProductActions,
            this::onTagActions,
            BrandFragmentResetFiltersAction(this)
        )
    }

    /**
     * Comes from the navigation graph. It supplies argBrandName for the first toolbar title, plus
     * argBrandId and argTrademarkAlias, which onCreate copies into the filter.
     */
    private val args: BrandFragmentArgs by navArgs()

    /**
     * Assigned only when the full filter sheet is opened from TagActions.OpenFilter. After that,
     * handleFilterResult reports each reload to it: 0 with LOADING, goodsCount with SUCCESS and 0
     * with ERROR. While it is null those reports are skipped.
     */
    private var bottomSheetFilterCallback: BottomSheetFilterCallback? = null

    /**
     * Order matters here: listeners and the RecyclerView are set up before the flows are
     * collected, and loadData runs last so that its emissions find a ready view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setListeners()
        initializeHomeRecyclerView()
        setNavigation()
        // The collection is bound to viewLifecycleOwner, so it stops when the view is destroyed
        // and starts again with the next view. brandListingResult holds a current value (read in
        // OpenFilter), so a new collector first gets the latest state, which redraws a recreated
        // view before the reload finishes.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.brandListingResult.collect { result ->
                handleFilterResult(result)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Every basket state with data updates the quantities in the list.
            viewModel.getBasketState().collect(BrandFragmentBasketCollector(this@BrandFragment))
        }
        // Every onViewCreated starts a fresh load, including when the fragment returns from the
        // back stack, on top of any state the collector just replayed.
        viewModel.loadData()
    }

    override fun onDestroyView() {
        // Detaching releases the old RecyclerView. The lazy adapter is kept and attached to the
        // next view in initializeHomeRecyclerView.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    /**
     * Called by the host through UpdateMainScreenCallback; it reloads with filterModel as it
     * stands.
     */
    override fun updateScreen() {
        viewModel.loadData()
    }

    private fun setListeners() {
        // Retry button of the full-screen error view; it reloads with the current filter.
        // handleFilterResult passes an empty retry lambda to errorHandleError, so this listener is
        // how that view reloads.
        binding.viewErrorInclude.errorResolveButton.setOnClickListener { viewModel.loadData() }
        // While isRefreshing is true, handleFilterResult skips its own loaders and leaves the
        // spinner to SwipeRefreshLayout until Success or Error clears it.
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.loadData()
        }
        // Declining only hides the overlay in this view and sends nothing, so the next Success
        // shows it again while the user is still not marked adult.
        binding.viewConfirm18YearsInclude.noButton.setOnClickListener {
            binding.viewConfirm18YearsInclude.viewConfirm18Container.visibility = View.GONE
        }
        // Accepting asks the server to mark the user as adult, and handleUpdateIsAdultResult shows
        // the progress and outcome. Each tap launches a new collection bound to the view
        // lifecycle, which runs only while the view is started.
        binding.viewConfirm18YearsInclude.iHaveButton.setOnClickListener {
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                viewModel.updateIsAdult()
                    .collect { result ->
                        handleUpdateIsAdultResult(result)
                    }
            }

        }
    }

    /**
     * Connects the toolbar to the NavController, then overrides parts of what
     * setupWithNavController installed.
     */
    private fun setNavigation() {
        val navHostFragment =
            findNavController()
        // Top-level destinations come from the whole graph and there is no drawer. The fallback
        // listener returns false, so a navigate-up that the controller cannot handle does nothing
        // extra.
        val appBarConfiguration =
            AppBarConfiguration.Builder(navHostFragment.graph)
                .setOpenableLayout(null)
                .setFallbackOnNavigateUpListener { false }
                .build()
        binding.toolbar.setupWithNavController(navHostFragment, appBarConfiguration)
        binding.toolbar.inflateMenu(R.menu.menu_search)
        // This is the name passed through navigation; handleFilterResult replaces it with the
        // market title once data arrives.
        binding.toolbar.title = args.argBrandName
        // The "brand" subtitle is added only when there is a non-blank name above it.
        binding.toolbar.takeIf { args.argBrandName.isNotBlank() }?.apply {
            setSubtitle(R.string.brand)
        }
        // Set after setupWithNavController, which picks its own navigation icon, so this back
        // arrow is the one that stays.
        binding.toolbar.setNavigationIcon(R.drawable.ic_back)
        // Opens the search destination; returning true marks the menu click as handled.
        binding.toolbar.menu.findItem(R.id.action_search).setOnMenuItemClickListener {
            val action =
                BrandFragmentDirections.actionNavigationBrandToNavigationSearch()
            findNavController().navigate(action)
            true
        }
        // Replaces the click listener that setupWithNavController installed. It pops this fragment
        // if the back stack allows; when nothing can be popped, it finishes the host activity. The
        // boolean expression's result is discarded.
        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack() || activity?.finish() == null
        }
    }

    private fun initializeHomeRecyclerView() {
        binding.apply {
            recyclerView.adapter = homeAdapter
            recyclerView.layoutManager = LinearLayoutManager(context)
            // Products take half of the row, other blocks use the weight of their catalog type
            val mGridLayoutManager = GridLayoutManager(binding.root.context, MAX_SPAN_COUNT * 3)
            mGridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // The span is looked up for each position from the item's view type, so it
                    // follows the adapter's current data. Non-product types are mapped through
                    // getCategoryCatalogType.
                    return if (homeAdapter.getItemViewType(position) == R.layout.item_product) {
                        HomeCategoryCatalogType.ONE_HALF_SIZE.weight
                    } else {
                        HomeCategoryCatalogType.getCategoryCatalogType(
                            homeAdapter.getItemViewType(
                                position
                            )
                        ).weight
                    }
                }
            }
            // This grid manager is the one the RecyclerView ends up using.
            recyclerView.layoutManager = mGridLayoutManager
        }
    }

    /**
     * Renders one state of the brand listing. In Loading, outside a pull-to-refresh, a normal load
     * shows the full-screen loader and a filter load (isFilterLoader) shows progress inside the
     * adapter. During a pull-to-refresh only the swipe spinner shows. The error and empty views
     * are hidden on every Loading.
     */
    internal fun handleFilterResult(result: LoadingState<FullBrandModel>) {
        when (result) {
            is LoadingState.Loading -> {
                when {
                    !binding.swipeRefreshLayout.isRefreshing && !viewModel.isFilterLoader -> {
                        binding.viewProgressInclude.loadingContainer.visibility = View.VISIBLE
                    }
                    viewModel.isFilterLoader && !binding.swipeRefreshLayout.isRefreshing -> {
                        homeAdapter.setProgressFilter()
                    }
                    !binding.swipeRefreshLayout.isRefreshing -> {
                        binding.recyclerView.visibility = View.GONE
                    }
                }
                binding.viewErrorInclude.errorView.visibility = View.GONE
                binding.emptyBrand.visibility = View.GONE
                // An open filter sheet shows 0 goods and a loading state until the reload ends.
                bottomSheetFilterCallback?.updateStatus(0, FilterLoadingState.LOADING)
            }
            is LoadingState.Success -> {
                // Cleared here and in Error, so the next load shows the full-screen loader unless
                // ReloadScreen sets the flag again.
                viewModel.isFilterLoader = false
                // Falls back to the generic "brand" string when the market title is null.
                binding.toolbar.title = result.data.brandResponse.brand.adminBrand?.marketBrand?.brandMarketTitle
                    ?: getString(R.string.brand)
                binding.toolbar.takeIf { result.data.brandResponse.brand.adminBrand?.marketBrand?.brandMarketTitle?.isNotBlank() == true }?.apply {
                    setSubtitle(R.string.brand)
                }
                // The overlay appears only when the listing is marked adult and isAdultUser is
                // exactly false; a null isAdultUser keeps it hidden.
                binding.viewConfirm18YearsInclude.viewConfirm18Container.visibility =
                    if (result.data.brandResponse.listingData?.isAdult == true && result.data.isAdultUser == false) View.VISIBLE else View.GONE
                binding.viewProgressInclude.loadingContainer.visibility = View.GONE
                binding.swipeRefreshLayout.isRefreshing = false
                // Exactly one of the list and emptyBrand is visible: a brand with no homeItems
                // shows emptyBrand.
                binding.recyclerView.visibility =
                    if (result.data.homeItems.isNotEmpty()) View.VISIBLE else View.GONE
                binding.emptyBrand.visibility =
                    if (result.data.homeItems.isEmpty()) View.VISIBLE else View.GONE

                homeAdapter.updateData(result.data.homeItems)
                // The open filter sheet gets the goods count of the filtered result, so it can
                // show how many items its current choices match.
                bottomSheetFilterCallback?.updateStatus(result.data.fullFilterBottomSheetModel.goodsCount, FilterLoadingState.SUCCESS)
            }
            is LoadingState.Error -> {
                // A filter load keeps the list and shows the error inside the adapter. Any other
                // load shows the shared error view through errorHandleError, whose retry lambda is
                // empty because errorResolveButton already reloads.
                if (viewModel.isFilterLoader) {
                    homeAdapter.setErrorWithFilter(result.cause)
                } else {
                    childFragmentManager.errorHandleError(
                        activity,
                        binding.root.context,
                        result.cause,
                        viewModel.userPreferencesRepository,
                        viewModel.appDispatchers,
                        binding.viewErrorInclude
                    ) { }
                }
                // Whichever path failed, the loader and the refresh spinner stop and the filter
                // mode is cleared, so the next load starts as a normal one.
                binding.viewProgressInclude.loadingContainer.visibility = View.GONE
                binding.swipeRefreshLayout.isRefreshing = false
                binding.emptyBrand.visibility = View.GONE
                viewModel.isFilterLoader = false
                bottomSheetFilterCallback?.updateStatus(0, FilterLoadingState.ERROR)
            }
        }
    }

    /**
     * Opens the sheet for a tapped filter tag, or clears a tag. Each sheet callback writes its
     * choice into viewModel.filterModel and then calls updateListingAfterChangeFilter, which
     * reloads the listing and refreshes the tag row. All sheets are children of this fragment.
     */
    internal fun onTagActions(tagActions: TagActions) {
        when (tagActions) {
            is TagActions.OpenAction -> {
                // Marks the action whose id equals actionId as selected; if no id matches, none is
                // marked.
                val newListAction = arrayListOf<ActionModel>()
                newListAction.addAll(tagActions.actions)
                newListAction.firstOrNull { it.id == tagActions.actionId }?.apply {
                    isSelected = true
                }
                ChooseActionResultFragment.show(
                    childFragmentManager,
                    newListAction,
                    false,
                    object : ChooseActionCallback {
                        override fun chooseAction(action: ActionModel) {
                            viewModel.filterModel.actionId = action.id
                            updateListingAfterChangeFilter()
                        }
                    })
            }
            is TagActions.OpenSort -> {
                val newListSort = arrayListOf<SortModel>()
                newListSort.addAll(tagActions.sorts)
                // Every sort's selection is reset to match sortId. When nothing matches, for
                // example when sortId is null after DeleteSort, the default sort is marked
                // instead. For sorts with ids 1, 2 and 3, where 2 is the default, sort 2 is then
                // shown as chosen.
                newListSort.forEach {
                    it.isSelectedUser = it.id == tagActions.sortId
                }
                if (newListSort.all { !it.isSelectedUser }) {
                    newListSort.firstOrNull { it.isDefault }?.apply {
                        isSelectedUser = true
                    }
                }
                SortProductsResultFragment.show(
                    childFragmentManager,
                    newListSort,
                    object :
                        SortProductsCallback {
                        override fun updateScreen(sortModel: SortModel) {
                            viewModel.filterModel.sortCategoryId = sortModel.id
                            updateListingAfterChangeFilter()
                        }
                    })
            }
            is TagActions.DeleteSort -> {
                // Clears the user's sort, so the next OpenSort preselects the default entry.
                viewModel.filterModel.sortCategoryId = null
                updateListingAfterChangeFilter()
            }
            is TagActions.OpenRating -> {
                // The chosen minimum rating replaces productRatingMin; a later DeleteTag on the
                // rating resets it to 0.
                ChooseSelectFilterRatingResultFragment.show(
                    childFragmentManager,
                    tagActions.title,
                    tagActions.productRatingMin,
                    false,
                    false,
                    object :
                        ChooseSelectFilterRatingCallback {
                        override fun changeRating(productRatingMin: Int) {
                            viewModel.filterModel.productRatingMin = productRatingMin
                            updateListingAfterChangeFilter()
                        }
                    })
            }
            is TagActions.OpenPrice -> {
                // Price uses the weight-range sheet and gets both the applied priceModel and the
                // pending tempPriceModel. BrandFragmentPriceChooser receives the tag and this
                // fragment to apply the result.
                ChooseSelectFilterWeightResultFragment.show(
                    childFragmentManager,
                    tagActions.filterQueryType,
                    tagActions.propertyId,
                    tagActions.title,
                    tagActions.priceModel,
                    tagActions.tempPriceModel,
                    false,
                    false,
                    BrandFragmentPriceChooser(tagActions, this)
                )
            }
            is TagActions.OpenFilter -> {
                // The full filter sheet needs the last loaded filter model and categoryId, so it
                // opens only when the current listing state is Success. A tap during Loading or
                // Error does nothing.
                val state = viewModel.brandListingResult.value
                if (state is LoadingState.Success) {
                    val fragment = ChooseFilterResultFragment.show(
                        fullFilterBottomSheetModel = state.data.fullFilterBottomSheetModel,
                        categoryId = state.data.categoryId,
                        callback = object :
                            ChooseFilterResultCallback {
                            override fun updateFilter(
                                fullFilterBottomSheetModel: FullFilterBottomSheetModel
                            ) {
                                // The sheet returns its whole state, and each field it covers is
                                // copied into filterModel before one reload: brands, countries,
                                // price, pending price, weight prices, action and rating.
                                viewModel.filterModel.trademarksIds =
                                    fullFilterBottomSheetModel.brandIds
                                viewModel.filterModel.countryOfManufactureIds =
                                    fullFilterBottomSheetModel.countryOfManufactureIds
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
                        }
                    )
                    // Kept so that handleFilterResult can report counts and loading state to this
                    // sheet while it is open.
                    fragment.show(childFragmentManager, "ChooseFilterResultFragment")
                    bottomSheetFilterCallback = BrandFragmentFilterStatusCallback(fragment)
                }
            }
            is TagActions.OpenCategories -> {
                // Builds checkbox rows, pre-checking those whose id is already in categoryIds. The
                // sheet is opened with propertyId 0L and the MULTI_SELECT_LIST type.
                val newListCategory = arrayListOf<ChooseSelectFilterModel>()
                tagActions.actions.forEach {
                    newListCategory.add(
                        ChooseSelectFilterModel(
                            it.id,
                            it.name,
                            tagActions.categoryIds.contains(it.id)
                        )
                    )
                }
                ChooseSelectFilterCheckBoxResultFragment.show(
                    childFragmentManager,
                    getString(R.string.category),
                    true,
                    false,
                    0L,
                    FilterQueryType.MULTI_SELECT_LIST,
                    newListCategory,
                    object :
                        ChooseFilterMultiSelectCallback {
                        override fun choose(ids: List<Long>) {
                            viewModel.selectedCategoryItems(ids)
                            updateListingAfterChangeFilter()
                        }
                    }
                )
            }
            is TagActions.OpenCountries -> {
                // The sheet depends on the query type: LIST gets a single-choice list, BOOLEAN a
                // single-choice sheet, and every other type a checkbox list that returns several
                // ids. Single choices go through selectedItem and multiple ones through
                // selectedItems, both keyed by filterQueryType and propertyId.
                when (tagActions.filterQueryType) {
                    FilterQueryType.LIST -> {
                        ChooseSelectFilterResultFragment.show(
                            childFragmentManager,
                            tagActions.propertyId,
                            tagActions.title,
                            tagActions.filterQueryType,
                            tagActions.items,
                            false,
                            false,
                            object :
                                ChooseFilterSelectCallback {
                                override fun choose(id: Long) {
                                    viewModel.selectedItem(
                                        id,
                                        tagActions.filterQueryType,
                                        tagActions.propertyId
                                    )
                                    updateListingAfterChangeFilter()
                                }
                            }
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
                            object :
                                ChooseFilterSelectCallback {
                                override fun choose(id: Long) {
                                    viewModel.selectedItem(
                                        id,
                                        tagActions.filterQueryType,
                                        tagActions.propertyId
                                    )
                                    updateListingAfterChangeFilter()
                                }
                            }
                        )
                    }
                    else -> {
                        ChooseSelectFilterCheckBoxResultFragment.show(
                            childFragmentManager,
                            tagActions.title,
                            true,
                            false,
                            tagActions.propertyId,
                            tagActions.filterQueryType,
                            tagActions.items,
                            object :
                                ChooseFilterMultiSelectCallback {
                                override fun choose(ids: List<Long>) {
                                    viewModel.selectedItems(
                                        ids,
                                        tagActions.filterQueryType,
                                        tagActions.propertyId
                                    )
                                    updateListingAfterChangeFilter()
                                }
                            }
                        )
                    }
                }
            }
            is TagActions.OpenBrand -> {
                // Brands use the checkbox sheet with type BRAND and propertyId 0, and the result
                // goes to selectedItems with the same pair.
                ChooseSelectFilterCheckBoxResultFragment.show(
                    childFragmentManager,
                    getString(R.string.brand),
                    true,
                    false,
                    0L,
                    FilterQueryType.BRAND,
                    tagActions.items,
                    object :
                        ChooseFilterMultiSelectCallback {
                        override fun choose(ids: List<Long>) {
                            viewModel.selectedItems(ids, FilterQueryType.BRAND, 0)
                            updateListingAfterChangeFilter()
                        }
                    }
                )
            }
            is TagActions.OpenCategoryListing -> {

            }
            is TagActions.DeleteTag -> {
                // Each tag type resets its own filter field to a neutral value: an empty alias,
                // empty id lists, -1 for the category listing and the action, 0 for rating, or a
                // 0–0 price. One reload follows in every case.
                when (val filterModel = tagActions.filterModel) {
                    is TagFilterBannerListItem.BannerItem -> viewModel.filterModel.tagAlias = ""
                    is TagFilterBannerListItem.BrandItem -> viewModel.filterModel.trademarksIds =
                        emptyList()
                    is TagFilterBannerListItem.ClearCategories -> viewModel.filterModel.categoriesIds =
                        emptyList()
                    is TagFilterBannerListItem.CountriesItem -> {
                        // For MULTI_SELECT_LIST, the entry under propertyId is removed from
                        // weightPrices. For COUNTRY, all countries are cleared. Any other type
                        // changes nothing but still reloads.
                        if (filterModel.filterQueryType == FilterQueryType.MULTI_SELECT_LIST){
                            viewModel.filterModel.weightPrices.remove(filterModel.propertyId)
                        } else if (filterModel.filterQueryType == FilterQueryType.COUNTRY){
                            viewModel.filterModel.countryOfManufactureIds = emptyList()
                        }
                    }
                    is TagFilterBannerListItem.ClearCategoryListingId -> viewModel.filterModel.categoryListId =
                        -1
                    is TagFilterBannerListItem.PriceItem -> {
                        // Only the pending tempPrice is reset, to 0–0; price stays as it was.
                        if (filterModel.filterQueryType == FilterQueryType.PRICE) {
                            viewModel.filterModel.tempPrice = PriceModel(0.0f, 0.0f)
                        }
                    }
                    is TagFilterBannerListItem.SelectItem -> {
                        // LIST and BOOLEAN choices are also stored in weightPrices under their
                        // propertyId, so removing that key clears them.
                        if (filterModel.filterQueryType == FilterQueryType.LIST || filterModel.filterQueryType == FilterQueryType.BOOLEAN) {
                            viewModel.filterModel.weightPrices.remove(filterModel.propertyId)
                        }
                    }
                    is TagFilterBannerListItem.RatingItem -> viewModel.filterModel.productRatingMin = 0
                    is TagFilterBannerListItem.ActionItem -> viewModel.filterModel.actionId = -1
                }
                updateListingAfterChangeFilter()
            }
        }
    }

    /**
     * Handles product card events from the adapter: details and suggestion sheets, banner links,
     * basket changes, favourites and the adult gate.
     */
    internal fun onProductActions(productActions: ProductActions) {
        when (productActions) {
            is ProductActions.OpenProduct -> {
                // Passes the list index and category along with the product id.
                DetailsProductResultFragment.show(
                    childFragmentManager, productActions.productModel.productId, productActions.index,
                    productActions.categoryName, productActions.categoryId
                )
            }
            is ProductActions.OpenBanner -> {
                productActions.categoryBannerModel.buttonAction?.let { handleDeepLinkUrl(it) }
            }
            is ProductActions.AddProduct -> {
                // Analytics fields this screen does not have are sent as empty strings, the list
                // name is fixed to "SimilarProducts", and a missing price is sent as "0.0".
                addProduct(
                    productActions.productId,
                    productActions.quantityInBasket,
                    productActions.productModel.legalInfo?.trademarkName ?: "",
                    "",
                    "",
                    "",
                    "",
                    "SimilarProducts",
                    productActions.productModel.productName,
                    (productActions.productModel.price?.price ?: 0.0).toString(),
                    productActions.restContractorPartyId,
                    productActions.addBasketButtonCallback
                )
            }
            is ProductActions.OpenSuggestProduct -> {
                SuggestsProductResultFragment.show(childFragmentManager, productActions.productModel)
            }
            is ProductActions.ChangeFavorite -> {
                // Requests the opposite of the current flag, and BrandFragmentFavoriteCollector
                // receives each result together with the action. The request runs in the view
                // scope and stops if the view is destroyed.
                viewLifecycleOwner.lifecycleScope.launch {
                    viewModel.changeFavoriteGoods(
                        productActions.productModel.productId,
                        !productActions.productModel.isFavorite
                    )
                        .collect(BrandFragmentFavoriteCollector(this@BrandFragment, productActions))
                }
                // The favourite event is logged immediately, without waiting for the request's
                // result.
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
                // Once the dialog reports a confirmation, the adapter is told to update its adult
                // state.
                openConfirmation18YearsOldDialog {
                    homeAdapter.updateIsAdult()
                }
            }
        }
    }

    /**
     * Applies the outcome of a favourite toggle. isFavorite is the requested new flag, and Loading
     * has no visible effect.
     */
    internal fun handleChangeFavoriteResult(
        result: LoadingState<Any>,
        isFavorite: Boolean,
        position: Int,
        productId: Long,
        imageButton: ImageButton
    ) {
        when (result) {
            is LoadingState.Loading -> {

            }
            is LoadingState.Success -> {
                // The adapter changes the item at position for productId only after the server
                // confirms.
                homeAdapter.updateFavorite(isFavorite, position, productId)
            }
            is LoadingState.Error -> {
                // On failure the icon goes back to the old state: a failed removal (isFavorite
                // false) restores ic_favorite_products, and a failed add restores
                // ic_favorite_no_products. No error view is passed and the retry lambda is empty.
                imageButton.setImageResource(if (!isFavorite) R.drawable.ic_favorite_products else R.drawable.ic_favorite_no_products)
                childFragmentManager.errorHandleError(
                    activity,
                    binding.root.context,
                    result.cause,
                    viewModel.userPreferencesRepository,
                    viewModel.appDispatchers,
                    null
                ) { }
            }
        }
    }

    private fun openConfirmation18YearsOldDialog(callback: () -> Unit) {
        Confirmation18YearsOldDialogFragment.show(
            childFragmentManager,
            BrandFragmentConfirmationCallback(callback))
    }

    /**
     * Changes the basket quantity and drives the add button's progress. The analytics strings are
     * forwarded as given. On error, unsuccessfully is called on the button callback, and the error
     * handler's retry repeats this call with exactly the same arguments, launching a fresh
     * request.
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
                productId, quantityInBasket,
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
                .collect { result ->
                    when (result) {
                        is LoadingState.Loading -> {
                            // Fires on each Loading, so the button shows progress for the first
                            // attempt and for every retry.
                            addBasketButtonCallback.updateProgress()
                        }
                        is LoadingState.Success -> {
                            // successfully receives the quantity that was requested, not a value
                            // read from the result.
                            addBasketButtonCallback.successfully(quantityInBasket)
                        }
                        is LoadingState.Error -> {
                            addBasketButtonCallback.unsuccessfully()
                            childFragmentManager.errorHandleError(
                                activity,
                                binding.root.context,
                                result.cause,
                                viewModel.userPreferencesRepository,
                                viewModel.appDispatchers,
                                null
                            ) {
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
                        }
                    }
                }
        }
    }

    /**
     * Reloads the listing with the edited filterModel. In the lambda given to updateData, the
     * adapter replaces its tag block and returns that block's position. If a holder is laid out at
     * that position, its inner tag list is refreshed at once; when
     * findViewHolderForAdapterPosition returns null, the direct refresh is skipped.
     */
    internal fun updateListingAfterChangeFilter() {
        viewModel.updateData { filter ->
            val position = homeAdapter.updateFilterTags(filter.headerTags)
            (binding.recyclerView.findViewHolderForAdapterPosition(position) as? HomeFilterTagHolder)?.updateTagFilterAdapter(
                filter.headerTags
            )
        }
    }

    internal fun handleUpdateIsAdultResult(result: LoadingState<Any>) {
        when (result) {
            is LoadingState.Loading -> {
                binding.viewConfirm18YearsInclude.iHaveButton.setClickableButton(false)
                binding.viewConfirm18YearsInclude.iHaveButton.showProgressCenter()
            }
            is LoadingState.Success -> {
                binding.viewConfirm18YearsInclude.iHaveButton.closeProgressCenter(getString(R.string.i_have_18))
                binding.viewConfirm18YearsInclude.viewConfirm18Container.visibility = View.GONE
            }
            is LoadingState.Error -> {
                binding.viewConfirm18YearsInclude.iHaveButton.setClickableButton(true)
                binding.viewConfirm18YearsInclude.iHaveButton.closeProgressCenter(getString(R.string.i_have_18))
                when (result.cause) {
                    is ErrorModelListItem.MessageItem -> {
                        context?.showDialog(result.cause.message)
                    }
                    is ErrorModelListItem.ValidateMessagesItem -> {
                        context?.showDialog(result.cause.message)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Handles block events from HomeAdapter. The order and history events reach MainActivity tabs
     * only when the host is a MainActivity; in any other host the cast gives null and nothing
     * happens.
     */
    internal fun onHomeActions(homeActions: HomeActions) {
        when (homeActions) {
            is HomeActions.OpenNotificationsScreen -> {

            }
            is HomeActions.OpenRecipe -> {
                DetailsRecipeResultFragment.show(childFragmentManager, homeActions.recipeModel.id)
            }
            is HomeActions.OpenOrderDetails -> {
                (activity as? MainActivity)?.openDetailsOrderTab(homeActions.orderId)
            }
            is HomeActions.OpenHistoryOrders -> {
                (activity as? MainActivity)?.openHistoryOrdersTab()
            }
            is HomeActions.OpenMyRecipients -> {
                MyRecipientsResultFragment.show(
                    childFragmentManager,
                    object :
                        SelectedAddressCallback {
                        override fun addressSwitching() {
                        }
                    })
            }
            is HomeActions.OpenBrand -> {
                // Opens another brand in a new BrandActivity by its market title and id, with no
                // trademark alias.
                startActivity(
                    BrandActivity.newInstance(
                        context,
                        homeActions.brandModel.marketBrand.brandMarketTitle,
                        homeActions.brandModel.marketBrand.brandMarketId,
                        null
                    )
                )
            }
            is HomeActions.OpenButtonUrl -> {
                homeActions.actionUrlModel?.let { handleDeepLinkUrl(it) }
            }
            is HomeActions.OpenUrl -> {
                // Hands the raw URL to any app that can view it.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(homeActions.url)))
            }
            is HomeActions.RemoveTimeBlock -> {
                // The adapter drops the time block and returns its index, or -1 when there was
                // none. The notification is posted so that it runs after the current RecyclerView
                // pass instead of during it.
                val index = homeAdapter.removeTimeBlock()
                if (index != -1) {
                    binding.recyclerView.post {
                        homeAdapter.notifyItemRemoved(index)
                    }
                }
            }
            is HomeActions.OpenChangeAddress -> {
                // A user who has a recipient picks from saved recipients; otherwise a temporary
                // address is entered. In both cases a changed address triggers a full reload.
                if (homeActions.currentAddressResponse?.recipient != null) {
                    MyRecipientsResultFragment.show(
                        childFragmentManager,
                        object :
                            SelectedAddressCallback {
                            override fun addressSwitching() {
                                viewModel.loadData()
                            }
                        })
                } else {
                    AddTemporaryAddressResultFragment.show(
                        childFragmentManager,
                        object :
                            AddTemporaryAddressCallback {
                            override fun updateAddress() {
                                viewModel.loadData()
                            }
                        })
                }
            }
            is HomeActions.ReloadScreen -> {
                // Marks the reload as a filter load, so Loading shows progress inside the adapter
                // instead of the full-screen loader.
                viewModel.isFilterLoader = true
                viewModel.loadData()
            }
            is HomeActions.OpenShoppingList -> {
                ShoppingListResultFragment.show(childFragmentManager, homeActions.bannerModel.jsonList)
            }
        }
    }

    /**
     * Loads the categories for categoryId before a listing is opened. Success goes to
     * BrandFragmentListingCollector with the tag alias and link filter, and Loading shows nothing.
     * Error uses the full-screen error view with a retry that repeats this call with the same
     * arguments.
     */
    private fun openListing(categoryId: Long, tagAlias: String, linkFilterListingModel: LinkFilterListingModel?) {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getCategories(categoryId).collect { result ->
                when (result) {
                    is LoadingState.Loading -> {

                    }
                    is LoadingState.Success -> {
                        BrandFragmentListingCollector(
                            this@BrandFragment, tagAlias, linkFilterListingModel, categoryId
                        ).emit(result)
                    }
                    is LoadingState.Error -> {
                        childFragmentManager.errorHandleError(
                            activity,
                            requireContext(),
                            result.cause,
                            viewModel.userPreferencesRepository,
                            viewModel.appDispatchers,
                            binding.viewErrorInclude
                        ) {
                            openListing(categoryId, tagAlias, linkFilterListingModel)
                        }
                    }
                }
            }
        }
    }

    /**
     * Turns a banner or button URL and its params into an InnerLinkActions target and opens it.
     * Action and brand targets start new activities, categories go through openListing, products
     * open the details sheet and recipes navigate within the graph; NotFoundItem does nothing.
     */
    private fun handleDeepLinkUrl(actionUrlModel: ActionUrlModel) {
        val innerLink =
            actionUrlModel.url.getInnerLinkActions(
                actionUrlModel.params
            )
        when (innerLink) {
            is InnerLinkActions.ActionItem -> {
                // A single action is opened by its alias and link filter, with empty strings for
                // the three text arguments.
                startActivity(
                    ActionActivity.newInstance(
                        context,
                        "",
                        "",
                        "",
                        TypeActionListItem.UncertainActionItem(innerLink.alias),
                        innerLink.linkFilterListingModel
                    )
                )
            }
            is InnerLinkActions.ActionsItem -> {
                // The action list opens with an empty alias.
                startActivity(
                    ActionActivity.newInstance(
                        context,
                        "",
                        "",
                        "",
                        TypeActionListItem.UncertainActionItem("")
                    )
                )
            }
            is InnerLinkActions.AllBrandsItem -> {
                // The three brand targets differ only in their arguments. All brands gets id 0 and
                // no alias, an alias link gets id 0 and the alias, and an id link gets the id and
                // no alias. The title is empty in all three.
                startActivity(
                    BrandActivity.newInstance(
                        context,
                        "",
                        0L,
                        null
                    )
                )
            }
            is InnerLinkActions.BrandAliasItem -> {
                startActivity(
                    BrandActivity.newInstance(
                        context,
                        "",
                        0L,
                        innerLink.trademarkAlias
                    )
                )
            }
            is InnerLinkActions.BrandIdItem -> {
                startActivity(
                    BrandActivity.newInstance(
                        context,
                        "",
                        innerLink.trademarkId,
                        null
                    )
                )
            }
            is InnerLinkActions.CategoryItem -> {
                // Category links carry no tag alias, so an empty one is passed.
                openListing(innerLink.id, "", innerLink.linkFilterListingModel)
            }
            is InnerLinkActions.NotFoundItem -> {

            }
            is InnerLinkActions.OrderItem -> {
                (activity as? MainActivity)?.openDetailsOrderTab(innerLink.id)
            }
            is InnerLinkActions.ProductItem -> {
                DetailsProductResultFragment.show(childFragmentManager, innerLink.id)
            }
            is InnerLinkActions.RecipesItem -> {
                findNavController().navigate(
                    BrandFragmentDirections.actionNavigationBrandToNavigationRecipes()
                )
            }
            is InnerLinkActions.WebViewItem -> {
                // Web links are opened through the activity's intentRequireView extension.
                requireActivity().intentRequireView(innerLink.url)
            }
        }
    }

    /**
     * Runs before onViewCreated, so the first loadData already uses the arguments: argBrandId goes
     * into filterModel.categoryId and argTrademarkAlias into trademarkAlias. When the fragment is
     * recreated, onCreate runs again and resets these two fields from the arguments, while other
     * filter choices kept by the ViewModel remain.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.filterModel.categoryId = args.argBrandId
        viewModel.filterModel.trademarkAlias = args.argTrademarkAlias
    }

    companion object {
        /**
         * Multiplied by 3 in initializeHomeRecyclerView to give the grid's span count.
         */
        const val MAX_SPAN_COUNT = 2
        const val TAG_FILTER_MAX_COUNT = 1
    }
}
