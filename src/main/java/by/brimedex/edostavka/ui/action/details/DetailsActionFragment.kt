/*
 * Shows the listing screen for one action, with its product grid, header filter tags, banners and
 * an adult-content confirmation overlay, and sends taps on its items to the matching sheets,
 * screens and deep links. onCreate copies the navigation arguments and any deep-link filter values
 * into the view model. onViewCreated wires the views and starts a load, then renders every state
 * of brandListingResult through handleFilterResult. An action known only by its alias is first
 * fetched by getShowAction, and handleAction then swaps in a concrete TypeActionListItem before
 * loading the listing. Filter sheets write into viewModel.filterModel and call
 * updateListingAfterChangeFilter, while viewModel.isFilterLoader decides whether loading and
 * errors show inside the list or across the whole screen.
 */
package by.brimedex.edostavka.ui.action.details

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.GridLayoutManager
import by.brimedex.edostavka.R
import by.brimedex.edostavka.custom_views.add_basket.AddBasketButtonCallback
import by.brimedex.edostavka.databinding.FragmentBlueTreeActionBinding
import by.brimedex.edostavka.extensions.errorHandleError
import by.brimedex.edostavka.extensions.getInnerLinkActions
import by.brimedex.edostavka.extensions.getMaxHeightOfView
import by.brimedex.edostavka.extensions.getScreenWidth
import by.brimedex.edostavka.extensions.intentRequireView
import by.brimedex.edostavka.extensions.closeProgressCenter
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
import by.brimedex.edostavka.model.ErrorModelListItem
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.action.HomeActions
import by.brimedex.edostavka.model.action.InnerLinkActions
import by.brimedex.edostavka.model.action.ProductActions
import by.brimedex.edostavka.model.action.TagActions
import by.brimedex.edostavka.model.enums.FilterLoadingState
import by.brimedex.edostavka.model.enums.FilterQueryType
import by.brimedex.edostavka.model.network.LinkFilterListingModel
import by.brimedex.edostavka.model.network.action.ActionModel
import by.brimedex.edostavka.model.network.action.TypeActionListItem
import by.brimedex.edostavka.model.network.action.blue_tree.FullBlueTreeActionModel
import by.brimedex.edostavka.model.network.filter.ChooseSelectFilterModel
import by.brimedex.edostavka.model.network.home.ActionUrlModel
import by.brimedex.edostavka.model.network.listing.FullFilterBottomSheetModel
import by.brimedex.edostavka.model.network.listing.PriceModel
import by.brimedex.edostavka.model.network.listing.SortModel
import by.brimedex.edostavka.model.network.listing.TagFilterBannerListItem
import by.brimedex.edostavka.ui.bottom_sheet.add_temporary_address.AddTemporaryAddressResultFragment
import by.brimedex.edostavka.ui.bottom_sheet.details_product.DetailsProductResultFragment
import by.brimedex.edostavka.ui.bottom_sheet.details_recipe.DetailsRecipeResultFragment
import by.brimedex.edostavka.ui.bottom_sheet.filter.choose_action.ChooseActionResultFragment
import by.brimedex.edostavka.ui.bottom_sheet.filter.choose_category.ChooseSelectFilterCategoryResultFragment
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
import by.brimedex.edostavka.ui.brand.details.BrandActivity
import by.brimedex.edostavka.ui.dialog.adult.Confirmation18YearsOldDialogFragment
import by.brimedex.edostavka.ui.home.adapter.HomeAdapter
import by.brimedex.edostavka.ui.home.adapter.HomeCategoryCatalogType
import by.brimedex.edostavka.ui.home.adapter.HomeFilterTagHolder
import by.brimedex.edostavka.ui.main.MainActivity
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Hilt entry point, so the view model and its injected members are ready once the fragment is
 * attached. The content view comes from fragment_blue_tree_action, and binding is bound to that
 * layout.
 */
@AndroidEntryPoint(Fragment::class)
class DetailsActionFragment : Hilt_DetailsActionFragment(R.layout.fragment_blue_tree_action) {

    /**
     * Scoped to this fragment by viewModels(), so filterModel, typeActionListItem and
     * isFilterLoader survive view recreation as long as the fragment itself is kept.
     */
    internal val viewModel: DetailsActionViewModel by viewModels()

    /**
     * Navigation arguments: the action item, its display name and an optional
     * LinkFilterListingModel carrying deep-link filter values. They are read in onCreate and again
     * in handleFilterResult.
     */
    private val args: DetailsActionFragmentArgs by navArgs()

    /**
     * Bound lazily to the fragment's view, so it is usable only between onViewCreated and the
     * view's destruction. Coroutines that touch it are launched in
     * viewLifecycleOwner.lifecycleScope for that reason.
     */
    internal val binding: FragmentBlueTreeActionBinding by viewBinding(FragmentBlueTreeActionBinding::bind)

    /**
     * Set only when the full filter sheet is opened from TagActions.OpenFilter. handleFilterResult
     * then pushes every loading, success and error state, with the goods count, to that sheet.
     */
    private var bottomSheetFilterCallback: BottomSheetFilterCallback? = null
    /**
     * Holds the running getShowAction collection, so a new loadData for an UncertainActionItem can
     * cancel the previous one first.
     */
    private var jobShowAction: Job? = null

    /**
     * Built on first access, which happens in initializeHomeRecyclerView during onViewCreated,
     * when binding and activity are available. The lazy value belongs to the fragment, not the
     * view, so the same adapter and its pixel sizes are reused if the view is rebuilt. Each width
     * falls back to 0 when activity is null.
     */
    internal val homeAdapter by lazy {
        // Product card height example: if the screen is 1080 px wide and image_product_margin is
        // 16 px, (1080 − 16) × 0.42 = 446.88, truncated to 446, is passed to getMaxHeightOfView.
        // Shopping banner height: with default_margin_four at 32 px, (1080 − 32) × 0.45 = 471.6,
        // giving 471. The three action callbacks route adapter events back into this fragment.
        HomeAdapter(
            widthPixels = activity?.getScreenWidth(1.0) ?: 0,
            widthProductPixels = activity?.getScreenWidth(0.42) ?: 0,
            widthNewsPixels = activity?.getScreenWidth(0.65) ?: 0,
            widthProductHeightPixels = binding.root.context.getMaxHeightOfView(
                ((((activity?.getScreenWidth(1.0) ?: 0) -
                        binding.root.resources.getDimensionPixelOffset(R.dimen.image_product_margin)) * 0.42)).toInt()
            ),
            shoppingHeightPixels = (((activity?.getScreenWidth(1.0)
                ?: 0) - binding.root.context.resources.getDimensionPixelSize(R.dimen.default_margin_four)) * 0.45).toInt(),
            onHomeAction = ::onHomeActions,
            onProductActions = ::onProductActions,
            onTagActions = ::onTagActions,
            resetFilter = ResetFiltersAction(this)
        )
    }

    /**
     * Seeds the view model from the navigation arguments before any view exists. Deep-link filter
     * fields are copied only when non-null, so values already in filterModel stay for the fields
     * the link leaves out.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These run on every onCreate, so typeActionListItem and currentActionName are reset to the
        // navigation arguments each time the fragment is created. They must be set before
        // onViewCreated, where setNavigation reads the title.
        args.argTypeActionListItem.let {
            // argTypeActionListItem is read without a null check and always replaces the view
            // model's current item, including one that handleAction had already resolved.
            this.viewModel.typeActionListItem = it
        }
        args.argActionName.let {
            // This value is later replaced in setNavigation by typeActionListItem.title, which
            // runs after onCreate.
            this.viewModel.currentActionName = it
        }
        // Filter parameters passed in through a deep link
        args.argLinkFilterListing?.let { deepLinkFilterParams ->
            deepLinkFilterParams.actionId?.let {
                // Each deep-link field overwrites one filterModel field; the checks that follow
                // apply the same rule.
                viewModel.filterModel.actionId = it
            }
            deepLinkFilterParams.sortId?.let {
                viewModel.filterModel.sortCategoryId = it
            }
            deepLinkFilterParams.categoryListId?.let {
                viewModel.filterModel.categoryListId = it
            }
            deepLinkFilterParams.blueTreeListId?.let {
                // blueTreeListId is applied after categoryListId and writes the same field. When a
                // link carries both, the blue tree id is the one kept.
                viewModel.filterModel.categoryListId = deepLinkFilterParams.blueTreeListId
            }
            deepLinkFilterParams.tagAlias?.let {
                viewModel.filterModel.tagAlias = it
            }
            deepLinkFilterParams.trademarkIds?.let {
                viewModel.filterModel.trademarksIds = it
            }
            deepLinkFilterParams.countryOfManufactureIds?.let {
                viewModel.filterModel.countryOfManufactureIds = it
            }
            deepLinkFilterParams.productRatingMin?.let {
                viewModel.filterModel.productRatingMin = it
            }
            // A price filter is built only when both bounds are present. A link with only
            // priceMin, for example, leaves tempPrice untouched.
            if (deepLinkFilterParams.priceMin != null && deepLinkFilterParams.priceMax != null) {
                viewModel.filterModel.tempPrice =
                    PriceModel(
                        priceMin = deepLinkFilterParams.priceMin,
                        priceMax = deepLinkFilterParams.priceMax
                    )
            }
            deepLinkFilterParams.filters?.let {
                // tempFilters is set to null again after the first successful listing load in
                // handleFilterResult, so these link filters are used for that load only.
                viewModel.filterModel.tempFilters = it
            }
        }
    }

    /**
     * Order matters here. The adapter must be attached before data arrives, and setNavigation must
     * run before loadData so the toolbar shows the argument's title until handleAction replaces
     * it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Click and refresh handlers come first, so the error, refresh and 18+ buttons work as
        // soon as the view exists.
        setListeners()
        initializeHomeRecyclerView()
        setNavigation()
        // Starts the request before the collector below begins. The collector is what turns every
        // listing state into UI.
        loadData()
        // Both collections are tied to the view's lifecycle and are cancelled when the view is
        // destroyed, so no callback touches a dead binding.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.brandListingResult.collect {
                handleFilterResult(it)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Basket changes are passed to BasketProductsCollector with a reference to this
            // fragment, for as long as the view lives.
            viewModel.getBasketState().collect(BasketProductsCollector(this@DetailsActionFragment))
        }
    }

    /**
     * The error retry button and pull-to-refresh both call loadData, so both follow the same
     * alias-or-listing path.
     */
    private fun setListeners() {
        binding.viewErrorInclude.errorResolveButton.setOnClickListener {
            loadData()
        }
        binding.swipeRefreshLayout.setOnRefreshListener {
            loadData()
        }
        binding.viewConfirm18YearsInclude.noButton.setOnClickListener {
            // Declining only hides the overlay on this screen. No request is sent, and the overlay
            // can show again on the next successful load.
            binding.viewConfirm18YearsInclude.viewConfirm18Container.isVisible = false
        }
        binding.viewConfirm18YearsInclude.iHaveButton.setOnClickListener {
            // Each tap starts a new collection of updateIsAdult. launchWhenStarted pauses it while
            // the fragment is below STARTED, and handleUpdateIsAdultResult disables the button
            // during Loading so it cannot be tapped again.
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                viewModel.updateIsAdult().collect {
                    handleUpdateIsAdultResult(it)
                }
            }
        }
    }

    /**
     * Picks between two loading paths. An UncertainActionItem has only an alias, so the action is
     * fetched first. Any other item type goes straight to viewModel.loadData, whose states arrive
     * through brandListingResult.
     */
    internal fun loadData() {
        if (viewModel.typeActionListItem is TypeActionListItem.UncertainActionItem) {
            // Cancels a previous lookup, so a quick retry or refresh leaves only one getShowAction
            // collection writing to the screen.
            jobShowAction?.cancel()
            jobShowAction = viewLifecycleOwner.lifecycleScope.launch {
                viewModel.getShowAction(
                    alias = (viewModel.typeActionListItem as TypeActionListItem.UncertainActionItem).alias
                ).collect {
                    // Loading states are ignored in this path. On success, handleAction replaces
                    // the uncertain item with a concrete one, so later calls to loadData take the
                    // else branch.
                    if (it is LoadingState.Success) {
                        handleAction(it.data)
                    } else if (it is LoadingState.Error) {
                        childFragmentManager.errorHandleError(
                            activity = activity,
                            errorModelListItem = it.cause,
                            userPreferencesRepository = viewModel.userPreferencesRepository,
                            appDispatchers = viewModel.appDispatchers,
                            context = binding.root.context,
                            viewErrorBinding = binding.viewErrorInclude,
                            changeAddress = {}
                        )
                        // The listing collector never sees this failure, so the progress overlay
                        // and refresh spinner are cleared here.
                        binding.viewProgressInclude.loadingContainer.isVisible = false
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                }
            }
        } else {
            viewModel.loadData()
        }
    }

    /**
     * Turns a fetched ActionModel into a concrete TypeActionListItem and reloads. The toolbar
     * title and currentActionName always follow action.title. A contentOptions value that no
     * branch matches changes only the title and loads nothing.
     */
    internal fun handleAction(action: ActionModel) {
        this.viewModel.currentActionName = action.title
        binding.toolbar.title = viewModel.currentActionName
        when {
            // Value 3 builds a ConstructorItem that uses action.url as its actionId.
            action.contentOptions == 3 -> {
                this.viewModel.typeActionListItem =
                    TypeActionListItem.ConstructorItem(actionId = action.url, title = action.title)
                viewModel.loadData()
            }
            action.contentOptions == 2 -> {
                // Value 2 builds a BlueTreeAItem, with the blue tree id passed as text.
                this.viewModel.typeActionListItem = TypeActionListItem.BlueTreeAItem(
                    blueTreeListId = action.idBlueTree.toString(),
                    actionUrl = action.url,
                    title = action.title
                )
                viewModel.loadData()
            }
            // For value 4 the choice of item type depends only on whether idBlueTree is null.
            action.contentOptions == 4 && action.idBlueTree != null -> {
                // For 4, the item's type comes from action.type and its title from the action's
                // title.
                this.viewModel.typeActionListItem = TypeActionListItem.BlueThreeLocalPropertyItem(
                    type = action.type,
                    actionUrl = action.url,
                    blueTreeListId = action.idBlueTree.toString(),
                    title = action.title
                )
                viewModel.loadData()
            }
            action.contentOptions == 4 && action.idBlueTree == null -> {
                // Same as the case above but with no blue tree id, giving a LocalPropertyItem.
                this.viewModel.typeActionListItem = TypeActionListItem.LocalPropertyItem(
                    type = action.type,
                    actionUrl = action.url,
                    title = action.title
                )
                viewModel.loadData()
            }
            action.contentOptions == 1 -> {
                // Value 1 loads no listing. The spinners are stopped first, because no listing
                // state will arrive to clear them, and then action.link is followed as a deep link
                // with null params.
                binding.viewProgressInclude.loadingContainer.isVisible = false
                binding.swipeRefreshLayout.isRefreshing = false
                handleDeepLinkUrl(
                    ActionUrlModel(
                        url = action.link,
                        params = null
                    )
                )
            }
        }
    }

    /**
     * Hooks the toolbar to the NavController, then replaces its icon and click listener. These
     * must come after setupWithNavController, or that call would put its own back in place.
     */
    private fun setNavigation() {
        val navController = findNavController()
        // Built from the whole graph, so only the graph's start destination counts as top level.
        val appBarConfiguration = AppBarConfiguration(navController.graph)
        binding.toolbar.setupWithNavController(navController, appBarConfiguration)
        binding.toolbar.title = viewModel.typeActionListItem.title
        // Overwrites the argActionName value set in onCreate. For the self-navigation in
        // handleDeepLinkUrl that value is an empty string, while the item still carries a title.
        viewModel.currentActionName = viewModel.typeActionListItem.title
        binding.toolbar.setNavigationIcon(R.drawable.ic_back)
        binding.toolbar.setNavigationOnClickListener {
            // popBackStack returns false when there is nothing to pop, for example when this
            // screen is the only entry. The hosting activity is then finished, so back still
            // leaves the screen.
            if (!findNavController().popBackStack()) {
                activity?.finish()
            }
        }
    }

    /**
     * Uses a 6-span grid in which each item's span size comes from its view type. View types are
     * layout resource ids, so they can be looked up in HomeCategoryCatalogType. Each weight must
     * lie between 1 and 6, or GridLayoutManager throws when laying out that item.
     */
    private fun initializeHomeRecyclerView() {
        binding.recyclerView.adapter = homeAdapter
        val manager = GridLayoutManager(binding.root.context, 6).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return when (homeAdapter.getItemViewType(position)) {
                        // Product cards are matched by layout id and take the ONE_HALF_SIZE
                        // weight. Every other view type uses the weight of its catalog type.
                        R.layout.item_product -> HomeCategoryCatalogType.ONE_HALF_SIZE.weight
                        else -> HomeCategoryCatalogType.getCategoryCatalogType(
                            id = homeAdapter.getItemViewType(
                                position
                            )
                        ).weight
                    }
                }
            }
        }
        binding.recyclerView.layoutManager = manager
    }

    /**
     * Renders one listing state. isFilterLoader and the refresh spinner decide where progress and
     * errors appear: full screen, inside the adapter's filter area, or only in the spinner. Every
     * state is also reported to the open filter sheet, if there is one.
     */
    internal fun handleFilterResult(filterResult: LoadingState<FullBlueTreeActionModel>) {
        when (filterResult) {
            is LoadingState.Loading -> {
                // First load or retry: full-screen progress. Load after a filter change
                // (isFilterLoader): progress inside the list. During pull-to-refresh only the
                // swipe spinner shows.
                if (!binding.swipeRefreshLayout.isRefreshing && !viewModel.isFilterLoader) {
                    binding.viewProgressInclude.loadingContainer.isVisible = true
                } else if (viewModel.isFilterLoader && !binding.swipeRefreshLayout.isRefreshing) {
                    homeAdapter.setProgressFilter()
                } else if (!binding.swipeRefreshLayout.isRefreshing) {
                    binding.recyclerView.isVisible = false
                }
                binding.viewErrorInclude.errorView.isVisible = false
                // The sheet gets 0 goods while loading and the real count only on success.
                bottomSheetFilterCallback?.updateStatus(
                    goodsCount = 0,
                    filterLoadingState = FilterLoadingState.LOADING
                )
            }
            is LoadingState.Success -> {
                // Reset before rendering, so the next load without ReloadScreen counts as a normal
                // one again.
                viewModel.isFilterLoader = false
                // Checks the original navigation argument, not the view model's current item. An
                // action that came in as an UncertainActionItem therefore never shows the 18+
                // overlay, even after handleAction has resolved it.
                if (args.argTypeActionListItem !is TypeActionListItem.ConstructorItem &&
                    args.argTypeActionListItem !is TypeActionListItem.UncertainActionItem
                ) {
                    // The overlay shows only when the listing is marked adult and the user is not.
                    // For example, isAdult = true and isAdultUser = false shows it; any other pair
                    // hides it.
                    binding.viewConfirm18YearsInclude.viewConfirm18Container.isVisible =
                        filterResult.data.actionListingResponse.listingData.isAdult && !filterResult.data.isAdultUser
                }
                binding.viewProgressInclude.loadingContainer.isVisible = false
                binding.recyclerView.isVisible = true
                binding.swipeRefreshLayout.isRefreshing = false
                viewModel.filterModel.tempFilters = null
                // This overrides the line above, so the list ends up hidden when there are no home
                // items to show.
                binding.recyclerView.isVisible = filterResult.data.homeItems.isNotEmpty()
                // An empty list is still passed to the adapter, so stale rows are cleared.
                homeAdapter.updateData(filterResult.data.homeItems)
                bottomSheetFilterCallback?.updateStatus(
                    goodsCount = filterResult.data.fullFilterBottomSheetModel.goodsCount,
                    filterLoadingState = FilterLoadingState.SUCCESS
                )
            }
            is LoadingState.Error -> {
                // Errors after a filter change are shown inside the list and leave the loaded
                // content in place. Other errors go to the shared handler with the full-screen
                // error view.
                if (viewModel.isFilterLoader) {
                    homeAdapter.setErrorWithFilter(filterResult.cause)
                } else {
                    childFragmentManager.errorHandleError(
                        activity = activity,
                        errorModelListItem = filterResult.cause,
                        userPreferencesRepository = viewModel.userPreferencesRepository,
                        appDispatchers = viewModel.appDispatchers,
                        context = binding.root.context,
                        viewErrorBinding = binding.viewErrorInclude,
                        changeAddress = {}
                    )
                }
                binding.viewProgressInclude.loadingContainer.isVisible = false
                binding.swipeRefreshLayout.isRefreshing = false
                // Cleared on error as well, so the next retry shows full-screen progress again.
                viewModel.isFilterLoader = false
                bottomSheetFilterCallback?.updateStatus(
                    goodsCount = 0,
                    filterLoadingState = FilterLoadingState.ERROR
                )
            }
        }
    }

    /**
     * Handles taps on the header filter tags. Each branch either changes viewModel.filterModel
     * directly or opens a bottom sheet whose callback does. In both cases the change ends in
     * updateListingAfterChangeFilter, which reloads the listing.
     */
    internal fun onTagActions(tagActions: TagActions) {
        when (tagActions) {
            is TagActions.OpenAction -> {
                // The list is new, but its elements are the same objects as in tagActions.actions,
                // so setting isSelected changes those objects too. Only the first action with a
                // matching id is marked. If none match, the sheet opens with nothing selected.
                val actions = mutableListOf<by.brimedex.edostavka.model.network.listing.ActionModel>().apply {
                    addAll(tagActions.actions)
                    firstOrNull { it.id == tagActions.actionId }?.isSelected = true
                }
                ChooseActionResultFragment.show(
                    fragmentManager = childFragmentManager,
                    argActions = actions,
                    isFullScreen = false,
                    chooseActionCallback = object : ChooseActionCallback {
                        override fun chooseAction(action: by.brimedex.edostavka.model.network.listing.ActionModel) {
                            viewModel.filterModel.actionId = action.id
                            updateListingAfterChangeFilter()
                        }
                    }
                )
            }
            is TagActions.OpenSort -> {
                // Marks the user's sort. Example: sortId 5 with sorts 1 and 5 selects 5. A null or
                // unknown sortId matches none, so the default sort is marked instead.
                val sorts = mutableListOf<SortModel>().apply {
                    addAll(tagActions.sorts)
                    this.forEach {
                        it.isSelectedUser = it.id == tagActions.sortId
                    }
                    // Falls back to the first sort flagged isDefault. If there is none, nothing is
                    // marked.
                    if (any { it.isSelectedUser }.not()) {
                        firstOrNull { it.isDefault }?.isSelectedUser = true
                    }
                }
                SortProductsResultFragment.show(
                    fragmentManager = childFragmentManager,
                    argSorts = sorts,
                    sortProductsCallback = object : SortProductsCallback {
                        override fun updateScreen(sort: SortModel) {
                            viewModel.filterModel.sortCategoryId = sort.id
                            updateListingAfterChangeFilter()
                        }
                    }
                )
            }
            is TagActions.DeleteSort -> {
                // A null sort id drops the sort from the next request.
                viewModel.filterModel.sortCategoryId = null
                updateListingAfterChangeFilter()
            }
            is TagActions.OpenRating -> {
                ChooseSelectFilterRatingResultFragment.show(
                    fragmentManager = childFragmentManager,
                    argTitle = tagActions.title,
                    argRating = tagActions.productRatingMin,
                    isFullScreen = false,
                    isShowBackButton = false,
                    chooseSelectFilterRatingCallback = object : ChooseSelectFilterRatingCallback {
                        override fun changeRating(rating: Int) {
                            viewModel.filterModel.productRatingMin = rating
                            updateListingAfterChangeFilter()
                        }
                    }
                )
            }
            is TagActions.OpenPrice -> {
                // The price sheet's result is handled by PriceFilterCallback, which is given this
                // tag action and this fragment.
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
            }
            is TagActions.OpenFilter -> {
                (viewModel.brandListingResult.value as? LoadingState.Success)?.let { loadingState ->
                    val chooseFilterResultFragment = ChooseFilterResultFragment.show(
                        fullFilterBottomSheetModel = loadingState.data.fullFilterBottomSheetModel,
                        categoryId = loadingState.data.categoryId,
                        callback = object : ChooseFilterResultCallback {
                            // Copies every value from the full filter sheet into filterModel in
                            // one step, including price, tempPrice, weightPrices, actionId and
                            // rating, and then reloads once. The sheet opens only when a
                            // successful listing result is held, since it needs that result's
                            // filter model and category id.
                            override fun updateFilter(fullFilterBottomSheetModel: FullFilterBottomSheetModel) {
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
                        }
                    )
                    // The call above only builds the sheet with its callback; this call shows it
                    // under the given tag.
                    chooseFilterResultFragment.show(
                        childFragmentManager,
                        "ChooseFilterResultFragment"
                    )
                    // Forwards loading state of the listing to the open filter sheet
                    bottomSheetFilterCallback = BottomSheetUpdateCallback(chooseFilterResultFragment)
                }
            }
            is TagActions.OpenBrand -> {
                // Brand is a multi-select sheet that uses propertyId 0 and the BRAND query type;
                // the same pair is passed to selectedItems.
                ChooseSelectFilterCheckBoxResultFragment.show(
                    fragmentManager = childFragmentManager,
                    title = getString(R.string.brand),
                    isFullScreen = true,
                    isShowBackButton = false,
                    propertyId = 0,
                    filterQueryType = FilterQueryType.BRAND,
                    chooseSelectFilterModels = tagActions.items,
                    chooseFilterMultiSelectCallback = object : ChooseFilterMultiSelectCallback {
                        override fun choose(ids: List<Long>) {
                            viewModel.selectedItems(ids, FilterQueryType.BRAND, 0)
                            updateListingAfterChangeFilter()
                        }
                    }
                )
            }
            is TagActions.OpenCountries -> {
                // The sheet type follows the filter's query type: LIST opens a single-choice list,
                // BOOLEAN opens a single-value sheet, and every other type opens a full-screen
                // checkbox list.
                when (tagActions.filterQueryType) {
                    FilterQueryType.LIST -> {
                        ChooseSelectFilterResultFragment.show(
                            fragmentManager = childFragmentManager,
                            propertyId = tagActions.propertyId,
                            title = tagActions.title,
                            filterQueryType = tagActions.filterQueryType,
                            isFullScreen = false,
                            isShowBackButton = false,
                            chooseSelectFilterModels = tagActions.items,
                            chooseFilterSelectCallback = object : ChooseFilterSelectCallback {
                                override fun choose(id: Long) {
                                    // For single-choice sheets, one id with its type and property
                                    // goes to selectedItem before the reload.
                                    viewModel.selectedItem(
                                        id = id,
                                        filterQueryType = tagActions.filterQueryType,
                                        propertyId = tagActions.propertyId
                                    )
                                    updateListingAfterChangeFilter()
                                }
                            }
                        )
                    }
                    FilterQueryType.BOOLEAN -> {
                        ChooseSingleFilterResultFragment.show(
                            fragmentManager = childFragmentManager,
                            propertyId = tagActions.propertyId,
                            title = tagActions.title,
                            filterQueryType = tagActions.filterQueryType,
                            isFullScreen = false,
                            isShowBackButton = false,
                            chooseSelectFilterModels = tagActions.items,
                            chooseFilterSelectCallback = object : ChooseFilterSelectCallback {
                                override fun choose(id: Long) {
                                    viewModel.selectedItem(
                                        id = id,
                                        filterQueryType = tagActions.filterQueryType,
                                        propertyId = tagActions.propertyId
                                    )
                                    updateListingAfterChangeFilter()
                                }
                            }
                        )
                    }
                    else -> {
                        ChooseSelectFilterCheckBoxResultFragment.show(
                            fragmentManager = childFragmentManager,
                            title = tagActions.title,
                            isFullScreen = true,
                            isShowBackButton = false,
                            propertyId = tagActions.propertyId,
                            filterQueryType = tagActions.filterQueryType,
                            chooseSelectFilterModels = tagActions.items,
                            chooseFilterMultiSelectCallback = object : ChooseFilterMultiSelectCallback {
                                override fun choose(ids: List<Long>) {
                                    // For multi-select sheets, all chosen ids are passed with the
                                    // tag's query type and property id.
                                    viewModel.selectedItems(ids, tagActions.filterQueryType, tagActions.propertyId)
                                    updateListingAfterChangeFilter()
                                }
                            }
                        )
                    }
                }
            }
            is TagActions.OpenCategoryListing -> {
                ChooseSelectFilterCategoryResultFragment.show(
                    fragmentManager = childFragmentManager,
                    chooseSelectFilterModels = tagActions.categories,
                    currentCategoryId = tagActions.categoryId,
                    chooseFilterSelectCallback = object : ChooseFilterSelectCallback {
                        override fun choose(id: Long) {
                            // Selecting a category changes only categoryListId; the other filters
                            // stay as they are.
                            viewModel.filterModel.categoryListId = id
                            updateListingAfterChangeFilter()
                        }
                    }
                )
            }
            is TagActions.OpenCategories -> {
                // Builds checkbox models from the tag's actions and pre-checks those whose id is
                // already in categoryIds.
                val actions = mutableListOf<ChooseSelectFilterModel>().apply {
                    tagActions.actions.forEach {
                        this.add(
                            ChooseSelectFilterModel(
                                id = it.id,
                                name = it.name,
                                isSelected = tagActions.categoryIds.contains(it.id)
                            )
                        )
                    }
                }
                ChooseSelectFilterCheckBoxResultFragment.show(
                    fragmentManager = childFragmentManager,
                    title = getString(R.string.category),
                    isFullScreen = true,
                    isShowBackButton = false,
                    propertyId = 0,
                    filterQueryType = FilterQueryType.MULTI_SELECT_LIST,
                    chooseSelectFilterModels = actions,
                    chooseFilterMultiSelectCallback = object : ChooseFilterMultiSelectCallback {
                        override fun choose(ids: List<Long>) {
                            // Category choices have their own view-model method,
                            // selectedCategoryItems, rather than selectedItems.
                            viewModel.selectedCategoryItems(ids)
                            updateListingAfterChangeFilter()
                        }
                    }
                )
            }
            is TagActions.DeleteTag -> {
                // Each kind of removable tag resets only its own filter field, using the value
                // shown: "" for tagAlias, -1 for actionId and categoryListId, 0 for rating, empty
                // lists for ids. The reload after the when runs for every tag kind, even when
                // nothing was changed.
                when (tagActions.filterModel) {
                    is TagFilterBannerListItem.BannerItem -> {
                        viewModel.filterModel.tagAlias = ""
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
                    is TagFilterBannerListItem.ClearCategories -> {
                        viewModel.filterModel.categoriesIds = emptyList()
                    }
                    is TagFilterBannerListItem.ClearCategoryListingId -> {
                        viewModel.filterModel.categoryListId = -1
                    }
                    is TagFilterBannerListItem.CountriesItem -> {
                        when {
                            // Multi-select property tags drop their property's entry from
                            // weightPrices. Country tags clear the whole country list. Any other
                            // query type changes nothing.
                            tagActions.filterModel.filterQueryType == FilterQueryType.MULTI_SELECT_LIST -> {
                                viewModel.filterModel.weightPrices.remove(tagActions.filterModel.propertyId)
                            }
                            tagActions.filterModel.filterQueryType == FilterQueryType.COUNTRY -> {
                                viewModel.filterModel.countryOfManufactureIds = emptyList()
                            }
                        }
                    }
                    is TagFilterBannerListItem.SelectItem -> {
                        // Only LIST and BOOLEAN select tags remove their property entry; other
                        // types leave weightPrices unchanged.
                        if (tagActions.filterModel.filterQueryType == FilterQueryType.LIST ||
                            tagActions.filterModel.filterQueryType == FilterQueryType.BOOLEAN
                        ) {
                            viewModel.filterModel.weightPrices.remove(tagActions.filterModel.propertyId)
                        }
                    }
                    is TagFilterBannerListItem.PriceItem -> {
                        if (tagActions.filterModel.filterQueryType == FilterQueryType.PRICE) {
                            // Clearing the price writes a 0 to 0 range into tempPrice instead of
                            // null.
                            viewModel.filterModel.tempPrice =
                                PriceModel(
                                    priceMin = 0.0f,
                                    priceMax = 0.0f
                                )
                        }
                    }
                }
                updateListingAfterChangeFilter()
            }
        }
    }

    /**
     * Handles taps on product cards and banners: opens sheets, follows banner links, changes the
     * basket or favourites, or asks for age confirmation.
     */
    internal fun onProductActions(productActions: ProductActions) {
        when (productActions) {
            is ProductActions.OpenProduct -> {
                DetailsProductResultFragment.show(
                    childFragmentManager,
                    productActions.productModel.productId,
                    productActions.index,
                    productActions.categoryName,
                    productActions.categoryId
                )
            }
            is ProductActions.OpenBanner -> {
                // A banner with no buttonAction does nothing.
                productActions.categoryBannerModel.buttonAction?.let {
                    handleDeepLinkUrl(it)
                }
            }
            is ProductActions.AddProduct -> {
                // The category fields are fixed to "undefined", and the list name is the current
                // action name. price is the model's price as text, or "0.0" when it is missing.
                this.addProduct(
                    productId = productActions.productId,
                    quantityInBasket = productActions.quantityInBasket,
                    itemBrand = productActions.productModel.legalInfo?.trademarkName ?: "",
                    itemCategory = "undefined",
                    itemCategory2 = "undefined",
                    itemCategory3 = "undefined",
                    itemListId = "",
                    itemListName = viewModel.currentActionName,
                    itemName = "",
                    price = (productActions.productModel.price?.price ?: 0.0).toString(),
                    restContractorPartyId = productActions.restContractorPartyId,
                    addBasketButtonCallback = productActions.addBasketButtonCallback
                )
            }
            is ProductActions.OpenSuggestProduct -> {
                SuggestsProductResultFragment.show(
                    fragmentManager = childFragmentManager,
                    productListingModel = productActions.productModel
                )
            }
            is ProductActions.ChangeFavorite -> {
                // The favourite request and the log call both start here, so the log is written
                // before the request's result is known.
                this.changeFavorite(productActions)
                // Unlike AddProduct, a missing price is passed here as the text "null" rather than
                // "0.0", and the category and list fields are empty strings.
                viewModel.logAddToFavourite(
                    productId = productActions.productModel.productId,
                    quantityInBasket = productActions.productModel.quantityInfo.quantityInBasket,
                    itemBrand = productActions.productModel.legalInfo?.trademarkName ?: "",
                    itemCategory = "",
                    itemCategory2 = "",
                    itemCategory3 = "",
                    itemListId = "",
                    itemListName = "",
                    itemName = productActions.productModel.productName,
                    price = productActions.productModel.price?.price.toString()
                )
            }
            is ProductActions.OpenConfirmation18YearsOld -> {
                openConfirmation18YearsOldDialog {
                    // After the user confirms, the adapter is told to refresh the items that
                    // depend on the adult flag.
                    homeAdapter.updateIsAdult()
                }
            }
        }
    }

    /**
     * Asks for the opposite of the model's current favourite state. repeatRequest calls this
     * method again with the same action, so a retry sends the request again.
     */
    internal fun changeFavorite(productActions: ProductActions.ChangeFavorite) {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.changeFavoriteGoods(
                goodsId = productActions.productModel.productId,
                isFavorite = !productActions.productModel.isFavorite
            ).collect {
                handleChangeFavoriteResult(
                    result = it,
                    isFavorite = !productActions.productModel.isFavorite,
                    position = productActions.position,
                    productId = productActions.productModel.productId,
                    image = productActions.imageButton,
                    repeatRequest = { changeFavorite(productActions) }
                )
            }
        }
    }

    /**
     * Applies the result of a favourite toggle, where isFavorite is the state that was asked for.
     * On success the adapter row at position is updated. On failure the button's icon is set back.
     */
    internal fun handleChangeFavoriteResult(
        result: LoadingState<Any>,
        isFavorite: Boolean,
        position: Int,
        productId: Long,
        image: ImageButton,
        repeatRequest: () -> Unit
    ) {
        when (result) {
            is LoadingState.Loading -> {
            }
            is LoadingState.Success -> {
                homeAdapter.updateFavorite(isFavorite, position, productId)
            }
            is LoadingState.Error -> {
                // Example: a failed attempt to add (isFavorite = true) sets
                // ic_favorite_no_products, and a failed removal sets ic_favorite_products.
                image.setImageResource(
                    if (isFavorite.not()) R.drawable.ic_favorite_products
                    else R.drawable.ic_favorite_no_products
                )
                // No error view is passed, so the error is not shown full screen. repeatRequest is
                // passed as changeAddress, so when the error handler runs that action the toggle
                // is sent again.
                childFragmentManager.errorHandleError(
                    activity = activity,
                    context = binding.root.context,
                    errorModelListItem = result.cause,
                    userPreferencesRepository = viewModel.userPreferencesRepository,
                    appDispatchers = viewModel.appDispatchers,
                    viewErrorBinding = null,
                    changeAddress = {
                        repeatRequest()
                    }
                )
            }
        }
    }

    /**
     * The dialog gets the callback through Confirmation18YearsOldSureCallback.
     */
    private fun openConfirmation18YearsOldDialog(callback: () -> Unit) {
        Confirmation18YearsOldDialogFragment.show(
            childFragmentManager,
            Confirmation18YearsOldSureCallback(callback)
        )
    }

    /**
     * Sends a basket quantity change and reports the result to the card's button through
     * addBasketButtonCallback. The list and item fields are passed on unchanged to
     * changeProductQuantity.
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
                when (result) {
                    is LoadingState.Loading -> {
                    }
                    is LoadingState.Success -> {
                        // The button is given the quantity that was requested.
                        addBasketButtonCallback.successfully(quantityInBasket)
                    }
                    is LoadingState.Error -> {
                        addBasketButtonCallback.unsuccessfully()
                        // The retry action calls addProduct again with exactly the same arguments,
                        // so the same quantity and the same button callback are used.
                        childFragmentManager.errorHandleError(
                            activity = activity,
                            context = binding.root.context,
                            errorModelListItem = result.cause,
                            userPreferencesRepository = viewModel.userPreferencesRepository,
                            appDispatchers = viewModel.appDispatchers,
                            viewErrorBinding = null,
                            changeAddress = {
                                addProduct(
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
                                    addBasketButtonCallback
                                )
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * Reloads the listing with the current filterModel. When the update is delivered, the header
     * tags are refreshed in the adapter. If the tag row's holder is on screen, its inner tag list
     * is updated too, and the safe cast skips this when it is not.
     */
    internal fun updateListingAfterChangeFilter() {
        viewModel.updateData {
            val filterItemPosition = homeAdapter.updateFilterTags(
                tags = it.headerTags
            )
            (binding.recyclerView.findViewHolderForAdapterPosition(filterItemPosition) as? HomeFilterTagHolder)
                ?.updateTagFilterAdapter(it.headerTags)
        }
    }

    /**
     * Drives the 18+ confirmation button. It is disabled and shows a spinner while loading. On
     * success its title comes back and the overlay closes. On error it is enabled again, and only
     * message-type errors produce a dialog.
     */
    internal fun handleUpdateIsAdultResult(result: LoadingState<Any>) {
        when (result) {
            is LoadingState.Loading -> {
                binding.viewConfirm18YearsInclude.iHaveButton.setClickableButton(false)
                binding.viewConfirm18YearsInclude.iHaveButton.showProgressCenter()
            }
            is LoadingState.Success -> {
                binding.viewConfirm18YearsInclude.iHaveButton.closeProgressCenter(titleButton = getString(R.string.i_have_18))
                binding.viewConfirm18YearsInclude.viewConfirm18Container.isVisible = false
            }
            is LoadingState.Error -> {
                binding.viewConfirm18YearsInclude.iHaveButton.setClickableButton(true)
                binding.viewConfirm18YearsInclude.iHaveButton.closeProgressCenter(titleButton = getString(R.string.i_have_18))
                // Errors that are not message or validation errors are not shown; only the button
                // state is restored.
                when (result.cause) {
                    is ErrorModelListItem.MessageItem -> {
                        context?.showDialog(
                            message = (result.cause as ErrorModelListItem.MessageItem).message
                        )
                    }
                    is ErrorModelListItem.ValidateMessagesItem -> {
                        context?.showDialog(
                            message = (result.cause as ErrorModelListItem.ValidateMessagesItem).message
                        )
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Handles events from the adapter's banners and blocks: opens sheets, opens tabs in
     * MainActivity, starts other activities or reloads. Tab events do nothing when the host is not
     * MainActivity.
     */
    internal fun onHomeActions(homeAction: HomeActions) {
        when (homeAction) {
            is HomeActions.OpenRecipe -> {
                DetailsRecipeResultFragment.show(
                    fragmentManager = childFragmentManager,
                    recipeId = homeAction.recipeModel.id
                )
            }
            is HomeActions.OpenOrderDetails -> {
                (activity as? MainActivity)?.openDetailsOrderTab(orderGroupId = homeAction.orderId)
            }
            is HomeActions.OpenHistoryOrders -> {
                (activity as? MainActivity)?.openHistoryOrdersTab()
            }
            is HomeActions.OpenBrand -> {
                // Opens the brand screen using the market brand's title and id, with no trademark
                // alias.
                startActivity(
                    BrandActivity.newInstance(
                        context = context,
                        argBrandName = homeAction.brandModel.marketBrand.brandMarketTitle,
                        argBrandId = homeAction.brandModel.marketBrand.brandMarketId,
                        argTrademarkAlias = null
                    )
                )
            }
            is HomeActions.OpenButtonUrl -> {
                homeAction.actionUrlModel?.let {
                    // Buttons without an actionUrlModel are ignored.
                    handleDeepLinkUrl(actionUrlModel = it)
                }
            }
            is HomeActions.OpenUrl -> {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(homeAction.url)))
            }
            is HomeActions.RemoveTimeBlock -> {
                // The adapter removes the block and returns its old position, or -1 when it had
                // none. The notify call is posted, so it runs after the current layout or scroll
                // pass; RecyclerView throws when its adapter is notified during one.
                val positionRemove = homeAdapter.removeTimeBlock()
                if (positionRemove != -1) {
                    binding.recyclerView.post { homeAdapter.notifyItemRemoved(positionRemove) }
                }
            }
            is HomeActions.OpenChangeAddress -> {
                // A guest with no recipient on the current address is offered the
                // temporary-address sheet. Everyone else gets the recipients sheet. Both reload
                // the screen after a change.
                if (homeAction.currentAddressResponse?.recipient == null &&
                    homeAction.isAuthorizationUser.not()
                ) {
                    AddTemporaryAddressResultFragment.show(
                        fragmentManager = childFragmentManager,
                        addTemporaryAddressCallback = object :
                            AddTemporaryAddressCallback {
                            override fun updateAddress() {
                                loadData()
                            }
                        }
                    )
                } else {
                    MyRecipientsResultFragment.show(
                        fragmentManager = childFragmentManager,
                        selectedAddressCallback = object : SelectedAddressCallback {
                            override fun addressSwitching() {
                                loadData()
                            }
                        }
                    )
                }
            }
            is HomeActions.OpenMyRecipients -> {
                MyRecipientsResultFragment.show(
                    fragmentManager = childFragmentManager,
                    selectedAddressCallback = object : SelectedAddressCallback {
                        // This callback is empty, so switching an address from here does not
                        // reload the screen.
                        override fun addressSwitching() {
                        }
                    }
                )
            }
            is HomeActions.ReloadScreen -> {
                // Set before loadData, so the new load shows its progress and any error inside the
                // list instead of full screen.
                viewModel.isFilterLoader = true
                loadData()
            }
            is HomeActions.OpenShoppingList -> {
                ShoppingListResultFragment.show(
                    fragmentManager = childFragmentManager,
                    shoppingJsonListModels = homeAction.bannerModel.jsonList
                )
            }
            is HomeActions.OpenNotificationsScreen -> {
            }
        }
    }

    /**
     * Gets the categories for categoryId and hands each result to ListingCategoriesCollector,
     * together with the tag alias and the link filter values.
     */
    private fun openListing(categoryId: Long, tagAlias: String, linkFilterListingModel: LinkFilterListingModel?) {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getCategories(categoryId = categoryId).collect(
                ListingCategoriesCollector(this@DetailsActionFragment, tagAlias, linkFilterListingModel, categoryId)
            )
        }
    }

    private fun handleDeepLinkUrl(actionUrlModel: ActionUrlModel) {
        // Parses the URL and its optional params into an InnerLinkActions case and handles each
        // case here. The ActionsItem and NotFoundItem cases do nothing.
        when (val deeplinkProcessing =
            actionUrlModel.url.getInnerLinkActions(actionUrlModel.params)) {
            is InnerLinkActions.ActionsItem -> {
            }
            is InnerLinkActions.RecipesItem -> {
                findNavController().navigate(
                    DetailsActionFragmentDirections.actionNavigationBlueTreeActionToNavigationRecipes()
                )
            }
            is InnerLinkActions.CategoryItem -> {
                // Category links always open the listing with an empty tag alias, along with any
                // filter values that came with the link.
                openListing(
                    categoryId = deeplinkProcessing.id,
                    tagAlias = "",
                    linkFilterListingModel = deeplinkProcessing.linkFilterListingModel
                )
            }
            is InnerLinkActions.OrderItem -> {
                (activity as? MainActivity)?.openDetailsOrderTab(orderGroupId = deeplinkProcessing.id)
            }
            is InnerLinkActions.ProductItem -> {
                DetailsProductResultFragment.show(
                    fragmentManager = childFragmentManager,
                    goodsId = deeplinkProcessing.id
                )
            }
            is InnerLinkActions.NotFoundItem -> {
            }
            is InnerLinkActions.WebViewItem -> {
                // Web links are opened through the activity's intentRequireView.
                requireActivity().intentRequireView(url = deeplinkProcessing.url)
            }
            is InnerLinkActions.AllBrandsItem -> {
                // The brand screen is opened with an empty name, id 0 and no alias for the
                // all-brands case. The two cases below fill in just the id or just the alias.
                startActivity(
                    BrandActivity.newInstance(
                        context = context,
                        argBrandName = "",
                        argBrandId = 0,
                        argTrademarkAlias = null
                    )
                )
            }
            is InnerLinkActions.BrandIdItem -> {
                startActivity(
                    BrandActivity.newInstance(
                        context = context,
                        argBrandName = "",
                        argBrandId = deeplinkProcessing.trademarkId,
                        argTrademarkAlias = null
                    )
                )
            }
            is InnerLinkActions.BrandAliasItem -> {
                startActivity(
                    BrandActivity.newInstance(
                        context = context,
                        argBrandName = "",
                        argBrandId = 0,
                        argTrademarkAlias = deeplinkProcessing.trademarkAlias
                    )
                )
            }
            is InnerLinkActions.ActionItem -> {
                // Opens a new instance of this screen with an empty action name and an
                // UncertainActionItem. That instance's loadData therefore fetches the action by
                // alias before loading the listing.
                findNavController().navigate(
                    DetailsActionFragmentDirections.actionNavigationBlueTreeActionSelf(
                        "",
                        TypeActionListItem.UncertainActionItem(
                            alias = deeplinkProcessing.alias
                        )
                    ).apply {
                        // Attaches the link's filter values, which the new instance's onCreate
                        // copies into its filterModel.
                        setArgLinkFilterListing(deeplinkProcessing.linkFilterListingModel)
                    }
                )
            }
        }
    }

    companion object {
        const val MAX_SPAN_COUNT = 2
    }
}
