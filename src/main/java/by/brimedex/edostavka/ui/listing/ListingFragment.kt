/*
 * Shows a category's product grid with filter chips, tag rows and an 18+ banner, and turns filter,
 * sort and tag choices into changes of the view model's filterModel followed by a reload.
 * Arguments from newInstance seed filterModel in onCreate. onViewCreated then wires the views,
 * calls loadData and collects listingResult into handleListingResult, which drives the progress,
 * error, grid, header-filter and chip views. Bottom sheets opened from onTagActions write their
 * picks into filterModel and call updateListingAfterChangeFilter, whose callback refreshes the
 * header tags and chips. Product taps go through onProductActions, banner links through
 * handleDeepLinkUrl, and a main-thread Handler debounces the vertical chip group until
 * onDestroyView clears it.
 */
package by.brimedex.edostavka.ui.listing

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
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.R
import by.brimedex.edostavka.custom_views.CollapsingToolbarLayoutWithScrimListener
import by.brimedex.edostavka.custom_views.OnChipClickCallBack
import by.brimedex.edostavka.custom_views.add_basket.AddBasketButtonCallback
import by.brimedex.edostavka.databinding.FragmentListingBinding
import by.brimedex.edostavka.extensions.closeProgressCenter
import by.brimedex.edostavka.extensions.errorHandleError
import by.brimedex.edostavka.extensions.getInnerLinkActions
import by.brimedex.edostavka.extensions.intentRequireView
import by.brimedex.edostavka.extensions.setClickableButton
import by.brimedex.edostavka.extensions.setMarginTop
import by.brimedex.edostavka.extensions.showDialog
import by.brimedex.edostavka.extensions.showProgressCenter
import by.brimedex.edostavka.extensions.visible
import by.brimedex.edostavka.interfaces.BottomSheetFilterCallback
import by.brimedex.edostavka.interfaces.ChooseActionCallback
import by.brimedex.edostavka.interfaces.ChooseFilterMultiSelectCallback
import by.brimedex.edostavka.interfaces.ChooseFilterResultCallback
import by.brimedex.edostavka.interfaces.ChooseFilterSelectCallback
import by.brimedex.edostavka.interfaces.ChooseFilterWeightCallback
import by.brimedex.edostavka.interfaces.ChooseSelectFilterRatingCallback
import by.brimedex.edostavka.interfaces.Confirmation18YearsOldCallback
import by.brimedex.edostavka.interfaces.ListingCallback
import by.brimedex.edostavka.interfaces.SortProductsCallback
import by.brimedex.edostavka.model.ErrorModelListItem
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.action.InnerLinkActions
import by.brimedex.edostavka.model.action.ProductActions
import by.brimedex.edostavka.model.action.TagActions
import by.brimedex.edostavka.model.enums.FilterLoadingState
import by.brimedex.edostavka.model.enums.FilterQueryType
import by.brimedex.edostavka.model.network.LinkFilterListingModel
import by.brimedex.edostavka.model.network.action.TypeActionListItem
import by.brimedex.edostavka.model.network.home.ActionUrlModel
import by.brimedex.edostavka.model.network.listing.ActionModel
import by.brimedex.edostavka.model.network.listing.FullFilterBottomSheetModel
import by.brimedex.edostavka.model.network.listing.FullListingModel
import by.brimedex.edostavka.model.network.listing.PriceModel
import by.brimedex.edostavka.model.network.listing.SortModel
import by.brimedex.edostavka.model.network.listing.TagFilterBannerListItem
import by.brimedex.edostavka.model.network.listing.TagListingModel
import by.brimedex.edostavka.ui.action.ActionActivity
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
import by.brimedex.edostavka.ui.brand.details.BrandActivity
import by.brimedex.edostavka.ui.dialog.adult.Confirmation18YearsOldDialogFragment
import by.brimedex.edostavka.ui.listing.adapter.ListingAdapter
import by.brimedex.edostavka.ui.listing.tag_adapter.TagInCategoryAdapter
import by.brimedex.edostavka.ui.listing.tag_filter_adapter.TagFilterAdapter
import by.brimedex.edostavka.ui.listing.view_pager.OnDataReceivedListener
import by.brimedex.edostavka.ui.main.MainActivity
import by.brimedex.edostavka.ui.recipe.preview.RecipesActivity
import by.brimedex.edostavka.utils.devider.GridSpacingListingItemDecoration
import by.brimedex.edostavka.utils.devider.Space
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt injection lets viewModels() below build ListingViewModel. Arguments are read in onCreate,
 * in onResume and by the lazy listingAdapter. listingCallback is set only by newInstance; when it
 * is null, tag taps under a parent category do nothing, because every call on it is a safe call.
 */
@AndroidEntryPoint(Fragment::class)
class ListingFragment : Hilt_ListingFragment(R.layout.fragment_listing) {

    /**
     * Holds filterModel, the mutable filter state that the choosers in this fragment write into
     * before asking for a reload.
     */
    internal val viewModel: ListingViewModel by viewModels()
    /**
     * The binding is valid only between onViewCreated and onDestroyView. The delayed updTags
     * runnable touches it, which is why onDestroyView drops pending handler callbacks.
     */
    internal val binding by viewBinding(FragmentListingBinding::bind)

    /**
     * Set only in newInstance. It opens a nested category when a tag is tapped while
     * argIsParentCategory is true.
     */
    private var listingCallback: ListingCallback? = null
    /**
     * Null until the full filter sheet is opened through TagActions.OpenFilter. After that,
     * handleListingResult reports each load's state and goods count to that sheet.
     */
    private var bottomSheetFilterCallback: BottomSheetFilterCallback? = null
    /**
     * Set from outside. Receives !isShown each time the collapsing toolbar reports a scrim change.
     */
    var onDataReceivedListener: OnDataReceivedListener? = null

    /**
     * Lazy, so the arguments are read on first use in initializeRecyclerView rather than at
     * construction. Without arguments, categoryName is "" and categoryId is null. When arguments
     * exist but lack the id key, getLong gives 0.
     */
    internal val listingAdapter by lazy {
        ListingAdapter(
            ::onProductActions,
            ::handleResetFilterButton,
            isFavoriteScreen = false,
            categoryName = arguments?.getString(ARG_SUB_CATEGORY_NAME) ?: "",
            categoryId = arguments?.getLong(ARG_SUB_CATEGORY_ID)
        ).apply {
            // With stable ids, RecyclerView matches items across updateData calls by getItemId, so
            // the adapter's ids must be unique per item.
            setHasStableIds(true)
        }
    }

    /**
     * Renders the header row of active-filter chips; taps and deletes on it arrive in
     * onTagActions.
     */
    private val tagFilterAdapter by lazy {
        TagFilterAdapter(
            ::onTagActions
        )
    }

    /**
     * адаптер для тэгов из категории
     */
    private val tagHorizontalAdapter = TagInCategoryAdapter { tag ->
        if (viewModel.argIsParentCategory) {
            // Under a parent category a tag stands for a subcategory. Its tagAlias is parsed with
            // toLong, so it must hold digits, or NumberFormatException is thrown.
            listingCallback?.openAdapterCategory(
                tag.parentName,
                tag.tagAlias.toLong(),
                tag.categories
            )
        } else {
            // Otherwise the tag alias is stored in filterModel, the view model resets the other
            // filters, and the listing reloads. The vertical chip group's click handler in
            // setListeners does the same.
            viewModel.filterModel.apply {
                tagAlias = tag.tagAlias
            }
            viewModel.resetFilters()
            updateListingAfterChangeFilter()
        }
    }

    /**
     * A main-looper handler used only to delay updTags; onDestroyView removes everything queued on
     * it.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Holds the latest tags from a load. updateChipGroup refills it; updTags, the horizontal
     * adapter and the analytics block in handleListingResult read it.
     */
    private val chipGroupList = mutableListOf<TagListingModel>()
    /**
     * Runs 500 ms after the last updateChipGroup call. With tags present it rebuilds the chips;
     * with an empty list it only asks the chip group to update.
     */
    private val updTags = Runnable {
        if (chipGroupList.isNotEmpty()) {
            binding.verticalChipGroup.setChips(chipGroupList)
        } else {
            binding.verticalChipGroup.update()
        }
    }

    /**
     * Copies the arguments into filterModel before onViewCreated calls loadData, so the first
     * request already carries the category, brand and link filters.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getLong returns 0 when the key is missing, so a bundle without a category id leaves
            // categoryId at 0.
            viewModel.filterModel.categoryId = it.getLong(ARG_SUB_CATEGORY_ID)
            viewModel.argIsParentCategory = it.getBoolean(ARG_IS_PARENT_CATEGORY)

            // A brand id of 0 is skipped. Any other id becomes a one-element trademark filter,
            // which a link model's trademarkIds below can still replace.
            if (it.getLong(ARG_BRAND_ID) != 0L) {
                viewModel.filterModel.trademarksIds = listOf(it.getLong(ARG_BRAND_ID))
            }

            // Each link field overrides filterModel only when it is non-null, so absent fields
            // keep the values set above.
            it.getParcelable<LinkFilterListingModel>(ARG_LINK_FILTER_LISTING)?.apply {
                sortId?.let { sortId ->
                    viewModel.filterModel.sortCategoryId = sortId
                }
                actionId?.let { actionId ->
                    viewModel.filterModel.actionId = actionId
                }
                tagAlias?.let { tagAlias ->
                    viewModel.filterModel.tagAlias = tagAlias
                }
                trademarkIds?.let { trademarkIds ->
                    viewModel.filterModel.trademarksIds = trademarkIds
                }
                countryOfManufactureIds?.let { countryOfManufactureIds ->
                    viewModel.filterModel.countryOfManufactureIds = countryOfManufactureIds
                }
                productRatingMin?.let { productRatingMin ->
                    viewModel.filterModel.productRatingMin = productRatingMin
                }
                // Price is taken only as a pair: a link with priceMin 10 and priceMax null leaves
                // tempPrice untouched.
                if (priceMin != null && priceMax != null) {
                    viewModel.filterModel.tempPrice = PriceModel(priceMin, priceMax)
                }
                // handleListingResult sets tempFilters back to null after the next successful
                // load.
                filters?.let { filters ->
                    viewModel.filterModel.tempFilters = filters
                }
            }
            // This runs after the link model block. A non-empty ARG_TAG_ALIAS replaces any tagAlias
            // taken from LinkFilterListingModel; an empty or missing one keeps the link's tagAlias,
            // or sets "" when the link model has none.
            val argTagAlias = it.getString(ARG_TAG_ALIAS) ?: ""
            // Example: ARG_TAG_ALIAS "milk" with link tagAlias "x" gives "milk". An empty
            // ARG_TAG_ALIAS with link tagAlias "x" keeps "x". An empty ARG_TAG_ALIAS with no link
            // model gives "".
            if (argTagAlias.isNotEmpty() ||
                it.getParcelable<LinkFilterListingModel>(ARG_LINK_FILTER_LISTING)?.tagAlias == null
            ) {
                viewModel.filterModel.tagAlias = argTagAlias
            }
        }
    }

    /**
     * Listeners and both recycler views are set up before loadData, so the first emitted result
     * finds its adapters attached.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setListeners()
        initializeRecyclerView()
        initializeFilterRecyclerView()

        viewModel.loadData()

        // Both collectors run in viewLifecycleOwner's scope. They are cancelled when the view is
        // destroyed and started again by the next onViewCreated.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.listingResult.collect {
                handleListingResult(it)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Basket state emissions go to BasketProductsCollector, which receives this fragment.
            viewModel.getBasketState().collect(BasketProductsCollector(this@ListingFragment))
        }

        // The vertical chip group folds to two rows and uses the show-more and collapse strings
        // for its toggle.
        binding.verticalChipGroup.apply {
            this.setMaxRow(2)
            this.setShowText(getString(R.string.show_more))
            this.setHideText(getString(R.string.collapse))
        }
    }

    /**
     * Logs a Categories screen view on every resume, not only on first display. requireArguments
     * throws when the fragment has no arguments; a missing id logs "0" and a missing name logs "".
     */
    override fun onResume() {
        super.onResume()
        val id = requireArguments().getLong(ARG_SUB_CATEGORY_ID).toString()
        val name =
            requireArguments().getString(ARG_SUB_CATEGORY_NAME)
        viewModel.logScreenView(CATEGORIES_TAG, " ", id, name ?: "")
    }

    /**
     * Drops the pending updTags runnable so it cannot reach the binding after the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * The error retry button and pull-to-refresh both call loadData, whose states come back
     * through listingResult.
     */
    private fun setListeners() {
        binding.viewErrorInclude.errorResolveButton.setOnClickListener {
            viewModel.loadData()
        }
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.loadData()
        }

        // The app bar reports offset 0 when fully expanded and -totalScrollRange when fully
        // collapsed.
        binding.appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, offset ->
            binding.swipeRefreshLayout.isEnabled = offset == 0
            // True when abs(offset) comes within 5 px of the scroll range. Example: with a range
            // of 300, offset -296 gives 296 >= 295, true; offset 0 gives false.
            val isAppBarExpanded = kotlin.math.abs(offset) >= appBarLayout.totalScrollRange - 5
            // The selected tag is scrolled into view only when the flag changes from false to
            // true. The previous value is kept in the view model rather than in the fragment.
            if (isAppBarExpanded && !viewModel.previousIsTagHorizontalRecyclerViewVisible) {
                val selectedPosition = tagHorizontalAdapter.getSelectedTagPosition()
                // A position of -1 means no tag is selected, so nothing scrolls.
                if (selectedPosition != -1) {
                    scrollTag(selectedPosition)
                }
            }
            viewModel.previousIsTagHorizontalRecyclerViewVisible = isAppBarExpanded
            // The horizontal tag row is visible exactly while the 5 px test above holds.
            binding.tagHorizontalRecyclerView.isVisible = isAppBarExpanded
        })

        binding.viewConfirm18YearsInclude.apply {
            // launchWhenStarted suspends collection while the fragment is below STARTED. Each tap
            // starts a new collection of updateIsAdult.
            iHaveButton.setOnClickListener {
                viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                    viewModel.updateIsAdult().collect {
                        handleUpdateIsAdultResult(it)
                    }
                }
            }
            // "No" only hides the banner; no request is made.
            noButton.setOnClickListener {
                viewConfirm18Container.visible(false)
            }
        }

        // A shown scrim sends false to onDataReceivedListener and a hidden scrim sends true.
        binding.collapsingToolbarLayout.setScrimListener(object : CollapsingToolbarLayoutWithScrimListener.ScrimListener {
            override fun onScrimShown(isShown: Boolean) {
                onDataReceivedListener?.onDataReceived(!isShown)
            }
        })

        // Applies the same filter logic as tagHorizontalAdapter. In both branches it also logs a
        // Tags screen view with the tag's alias and name.
        binding.verticalChipGroup.setOnChipClickCallBack(object : OnChipClickCallBack {
            override fun onChipClick(tag: TagListingModel, position: Int) {
                if (viewModel.argIsParentCategory) {
                    listingCallback?.openAdapterCategory(
                        tag.parentName,
                        tag.tagAlias.toLong(),
                        tag.categories
                    )
                } else {
                    viewModel.filterModel.apply {
                        tagAlias = tag.tagAlias
                    }
                    viewModel.resetFilters()
                    updateListingAfterChangeFilter()
                }
                viewModel.logScreenView(
                    TAGS_TAG,
                    " ",
                    tag.tagAlias,
                    tag.tagName
                )
            }
        })
    }

    /**
     * Header filter chips use a one-span horizontal grid, which is a single scrolling row, with
     * Space adding half-margin gaps.
     */
    private fun initializeFilterRecyclerView() {
        binding.filterRecyclerView.apply {
            adapter = tagFilterAdapter
            layoutManager =
                GridLayoutManager(binding.root.context, 1, RecyclerView.HORIZONTAL, false)
            addItemDecoration(
                Space(
                    resources.getDimensionPixelSize(R.dimen.half_default_margin)
                )
            )
        }
    }

    /**
     * scrollToPosition first jumps to the item. The smooth scroller with SNAP_TO_START then
     * settles it against the row's start edge.
     */
    private fun scrollTag(position: Int) {
        binding.tagHorizontalRecyclerView.layoutManager?.scrollToPosition(position)
        val smoothScroller = object : LinearSmoothScroller(context) {
            override fun getHorizontalSnapPreference(): Int = SNAP_TO_START
        }
        smoothScroller.targetPosition = position
        binding.tagHorizontalRecyclerView.layoutManager?.startSmoothScroll(smoothScroller)
    }

    private fun initializeRecyclerView() {
        binding.tagHorizontalRecyclerView.apply {
            adapter = tagHorizontalAdapter
        }

        binding.recyclerView.apply {
            // The grid has two spans. Product cells take one span, giving two per row, and every
            // other view type takes both spans, filling the full width.
            layoutManager =
                GridLayoutManager(context, MAX_SPAN_COUNT).apply {
                    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int =
                            if (binding.recyclerView.adapter?.getItemViewType(position) == R.layout.item_product) {
                                ITEM_SPAN_COUNT
                            } else {
                                MAX_SPAN_COUNT
                            }
                    }
                }
            adapter = listingAdapter
            // The spacing decoration receives the same span count as the layout manager so it can
            // space both columns.
            addItemDecoration(
                GridSpacingListingItemDecoration(
                    MAX_SPAN_COUNT,
                    resources.getDimensionPixelSize(R.dimen.default_margin),
                    resources.getDimensionPixelSize(R.dimen.default_one_and_half_margin)
                )
            )
        }
    }

    /**
     * Maps each loading state onto the progress, error, grid and age-banner views and onto the
     * open filter sheet, if there is one.
     */
    internal fun handleListingResult(
        result: LoadingState<FullListingModel>
    ) {
        when (result) {
            is LoadingState.Loading -> {
                // During pull-to-refresh the refresh spinner is already showing, so the grid stays
                // visible and the center progress stays hidden.
                if (binding.swipeRefreshLayout.isRefreshing.not()) {
                    binding.viewProgressInclude.loadingContainer.visible(true)
                    binding.recyclerView.visible(false)
                }
                binding.viewErrorInclude.errorView.visible(false)
                // An open filter sheet switches to a loading state with a count of 0.
                bottomSheetFilterCallback?.updateStatus(0, FilterLoadingState.LOADING)
            }
            is LoadingState.Success -> {
                // The 18+ banner shows only when the listing is adult-only and the user is not
                // marked adult. Listing true with user false shows it; every other pair hides it.
                binding.viewConfirm18YearsInclude.viewConfirm18Container.visible(
                    result.data.listingResponse.listing.isAdult && !result.data.isAdultUser
                )

                listingAdapter.updateData(result.data.items)
                tagFilterAdapter.submitList(
                    result.data.filterTagItems
                )
                // Refreshes chipGroupList here, before the analytics block below reads it.
                updateChipGroup(result.data.tags)
                binding.viewProgressInclude.loadingContainer.visible(false)
                binding.recyclerView.visible()
                binding.swipeRefreshLayout.isRefreshing = false

                // Drops the one-off filters seeded from the link model in onCreate once a load
                // succeeds.
                viewModel.filterModel.tempFilters = null
                // Each successful load scrolls the grid back to the top.
                binding.recyclerView.smoothScrollToPosition(0)
                // The open filter sheet receives the goods count of the new result.
                bottomSheetFilterCallback?.updateStatus(
                    result.data.fullFilterBottomSheetModel.goodsCount,
                    FilterLoadingState.SUCCESS
                )

                // A Tags screen view is logged when a tag arrives already selected. Alias and name
                // come from the first selected entry in chipGroupList, falling back to "".
                if (result.data.tags.any { it.isSelected }) {
                    val id = chipGroupList.firstOrNull { it.isSelected }?.tagAlias ?: ""
                    val name = chipGroupList.firstOrNull { it.isSelected }?.tagName ?: ""
                    viewModel.logScreenView(
                        TAGS_TAG,
                        " ",
                        id,
                        name
                    )
                }
            }
            is LoadingState.Error -> {
                binding.viewProgressInclude.loadingContainer.visible(false)
                binding.swipeRefreshLayout.isRefreshing = false

                // Passes the error include view and an empty callback to errorHandleError.
                childFragmentManager.errorHandleError(
                    activity,
                    binding.root.context,
                    result.cause,
                    viewModel.userPreferencesRepository,
                    viewModel.appDispatchers,
                    binding.viewErrorInclude,
                    {}
                )
                // The open filter sheet switches to the error state with a count of 0.
                bottomSheetFilterCallback?.updateStatus(0, FilterLoadingState.ERROR)
            }
        }
    }

    /**
     * Stores the tags, updates the horizontal row at once, and updates the vertical chip group
     * after a 500 ms debounce. Example: calls at 0 ms and 300 ms leave a single updTags run at 800
     * ms, which uses the second list.
     */
    private fun updateChipGroup(tagList: List<TagListingModel>) {
        chipGroupList.clear()
        chipGroupList.addAll(tagList)

        // With no tags, the chip group hides and the header filter row gets a default_margin top
        // margin; with tags, that margin is 0.
        binding.verticalChipGroup.visible(tagList.isNotEmpty())
        binding.filterRecyclerView.setMarginTop(
            if (tagList.isEmpty()) {
                binding.root.context.resources.getDimensionPixelSize(R.dimen.default_margin)
            } else 0,
            0,
            0,
            0
        )
        tagHorizontalAdapter.updateData(chipGroupList)

        handler.removeCallbacks(updTags)
        handler.postDelayed(updTags, 500L)
    }

    /**
     * Handles taps on header filter chips. Choosers write the pick into filterModel and call
     * updateListingAfterChangeFilter. Delete actions reset one filter and reload. OpenCategories
     * and OpenCategoryListing do nothing.
     */
    internal fun onTagActions(
        action: TagActions
    ) {
        when (action) {
            is TagActions.OpenAction -> {
                // The copy holds the same ActionModel objects, so marking the current action as
                // selected also sets isSelected on the objects in action.actions.
                val list = ArrayList<ActionModel>()
                list.addAll(action.actions)
                list.firstOrNull { item ->
                    item.id == action.actionId
                }?.apply {
                    isSelected = true
                }

                ChooseActionResultFragment.show(
                    childFragmentManager,
                    list,
                    false,
                    object : ChooseActionCallback {
                        // Choosing an action sets actionId and clears tagAlias before reloading.
                        override fun chooseAction(action: ActionModel) {
                            viewModel.filterModel.apply {
                                actionId = action.id
                                tagAlias = ""
                            }
                            updateListingAfterChangeFilter()
                        }
                    })
            }
            is TagActions.OpenSort -> {
                // Flags each sort as selected only if its id equals the current sortId. This
                // writes isSelectedUser on the shared SortModel objects.
                val list = ArrayList<SortModel>()
                list.addAll(action.sorts).also {
                    list.onEach { s ->
                        s.isSelectedUser = s.id == action.sortId
                    }
                }

                // When nothing matches, for example when sortId is null, the first sort marked
                // isDefault becomes selected. An empty list is left as is.
                if (list.isNotEmpty() && list.none { it.isSelectedUser }) {
                    list.firstOrNull { it.isDefault }?.apply {
                        isSelectedUser = true
                    }
                }

                SortProductsResultFragment.show(
                    childFragmentManager,
                    list,
                    object : SortProductsCallback {
                        override fun updateScreen(sort: SortModel) {
                            viewModel.filterModel.apply {
                                sortCategoryId = sort.id
                            }
                            updateListingAfterChangeFilter()
                        }
                    }
                )
            }
            is TagActions.DeleteSort -> {
                // Removing the sort chip nulls sortCategoryId and reloads.
                viewModel.filterModel.sortCategoryId = null
                updateListingAfterChangeFilter()
            }
            is TagActions.OpenRating -> {
                ChooseSelectFilterRatingResultFragment.show(
                    childFragmentManager,
                    action.title,
                    action.productRatingMin,
                    false,
                    false,
                    object : ChooseSelectFilterRatingCallback {
                        // A picked rating sets productRatingMin, clears tagAlias and reloads.
                        override fun changeRating(rating: Int) {
                            viewModel.filterModel.apply {
                                productRatingMin = rating
                                tagAlias = ""
                            }
                            updateListingAfterChangeFilter()
                        }
                    }
                )
            }
            is TagActions.OpenPrice -> {
                // Price and weight picks are handled by PriceWeightChooser, which receives the
                // action and this fragment.
                ChooseSelectFilterWeightResultFragment.show(
                    childFragmentManager,
                    action.filterQueryType,
                    action.propertyId,
                    action.title,
                    action.priceModel,
                    action.tempPriceModel,
                    false,
                    false,
                    PriceWeightChooser(action, this)
                )
            }
            is TagActions.OpenFilter -> {
                // The full filter sheet is built from the last successful result. While loading,
                // or after an error, this tap does nothing.
                val result = viewModel.listingResult.value
                if (result is LoadingState.Success) {
                    val dialog =
                        ChooseFilterResultFragment.show(
                            result.data.fullFilterBottomSheetModel, result.data.categoryId,
                            object : ChooseFilterResultCallback {
                                // The sheet's model replaces brands, countries, price, temp price,
                                // weight prices, action and minimum rating in one step, clears
                                // tagAlias, and then reloads.
                                override fun updateFilter(fullFilterBottomSheetModel: FullFilterBottomSheetModel) {
                                    viewModel.filterModel.apply {
                                        trademarksIds =
                                            fullFilterBottomSheetModel.brandIds
                                        countryOfManufactureIds =
                                            fullFilterBottomSheetModel.countryOfManufactureIds
                                        price = fullFilterBottomSheetModel.filters.price
                                        tempPrice =
                                            fullFilterBottomSheetModel.priceFilter.price
                                        weightPrices =
                                            fullFilterBottomSheetModel.priceFilter.weightPrices
                                        actionId = fullFilterBottomSheetModel.priceFilter.actionId
                                        productRatingMin =
                                            fullFilterBottomSheetModel.priceFilter.productRatingMin
                                        tagAlias = ""
                                    }
                                    updateListingAfterChangeFilter()
                                }
                            }
                        )
                    // Once shown, the sheet is wrapped as bottomSheetFilterCallback, so the loads
                    // it triggers report their state and count back to it.
                    dialog.show(childFragmentManager, "ChooseFilterResultFragment")
                    bottomSheetFilterCallback = BottomSheetFilterListener(dialog)
                }
            }
            is TagActions.OpenBrand -> {
                ChooseSelectFilterCheckBoxResultFragment.show(
                    childFragmentManager,
                    getString(R.string.brand),
                    true,
                    false,
                    0,
                    FilterQueryType.BRAND,
                    action.items,
                    object : ChooseFilterMultiSelectCallback {
                        // Brand ids go to selectedItems with the BRAND type and a property id of
                        // 0L, then tagAlias is cleared and the listing reloads.
                        override fun choose(ids: List<Long>) {
                            viewModel.selectedItems(
                                ids,
                                FilterQueryType.BRAND,
                                0L
                            )
                            viewModel.filterModel.apply {
                                tagAlias = ""
                            }
                            updateListingAfterChangeFilter()
                        }
                    }
                )
            }
            is TagActions.OpenCountries -> {
                // The query type picks the chooser. LIST opens a single-select list, BOOLEAN opens
                // a single-choice sheet, and every other type opens a multi-select check-box
                // sheet.
                when (action.filterQueryType) {
                    FilterQueryType.LIST -> {
                        ChooseSelectFilterResultFragment.show(
                            childFragmentManager,
                            action.propertyId,
                            action.title,
                            action.filterQueryType,
                            action.items,
                            false,
                            false,
                            object : ChooseFilterSelectCallback {
                                override fun choose(id: Long) {
                                    // propertyId tells the view model which filter this single
                                    // selection belongs to.
                                    viewModel.selectedItem(
                                        id,
                                        action.filterQueryType,
                                        action.propertyId
                                    )
                                    viewModel.filterModel.apply {
                                        tagAlias = ""
                                    }
                                    updateListingAfterChangeFilter()
                                }
                            }
                        )
                    }
                    FilterQueryType.BOOLEAN -> {
                        ChooseSingleFilterResultFragment.show(
                            childFragmentManager,
                            action.propertyId,
                            action.title,
                            action.filterQueryType,
                            action.items,
                            false,
                            false,
                            object : ChooseFilterSelectCallback {
                                override fun choose(id: Long) {
                                    viewModel.selectedItem(
                                        id,
                                        action.filterQueryType,
                                        action.propertyId
                                    )
                                    viewModel.filterModel.apply {
                                        tagAlias = ""
                                    }
                                    updateListingAfterChangeFilter()
                                }
                            }
                        )
                    }
                    else -> {
                        ChooseSelectFilterCheckBoxResultFragment.show(
                            childFragmentManager,
                            action.title,
                            true,
                            false,
                            action.propertyId,
                            action.filterQueryType,
                            action.items,
                            object : ChooseFilterMultiSelectCallback {
                                override fun choose(ids: List<Long>) {
                                    // The multi-select result is stored against action.propertyId
                                    // with the action's own query type.
                                    viewModel.selectedItems(
                                        ids,
                                        action.filterQueryType,
                                        action.propertyId
                                    )
                                    viewModel.filterModel.apply {
                                        tagAlias = ""
                                    }
                                    updateListingAfterChangeFilter()
                                }
                            }
                        )
                    }
                }
            }
            is TagActions.OpenCategories -> {
            }
            is TagActions.OpenCategoryListing -> {
            }
            is TagActions.DeleteTag -> {
                // Each deleted chip resets only its own field, using -1 for action and category
                // list, 0 for rating, an empty list for id lists and PriceModel(0f, 0f) for price.
                // The reload at the end runs for every chip type, including those matched by the
                // empty else.
                when (val filterModel = action.filterModel) {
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
                        if (filterModel.filterQueryType == FilterQueryType.MULTI_SELECT_LIST) {
                            // MULTI_SELECT_LIST chips remove the entry for propertyId from
                            // weightPrices, and COUNTRY chips clear the country list. Other query
                            // types leave filterModel unchanged but still reload.
                            viewModel.filterModel.weightPrices.remove(
                                filterModel.propertyId
                            )
                        } else if (filterModel.filterQueryType == FilterQueryType.COUNTRY) {
                            viewModel.filterModel.countryOfManufactureIds = emptyList()
                        }
                    }
                    is TagFilterBannerListItem.SelectItem -> {
                        // LIST and BOOLEAN selections are also removed from weightPrices by
                        // propertyId; other types change nothing.
                        if (filterModel.filterQueryType == FilterQueryType.LIST || filterModel.filterQueryType == FilterQueryType.BOOLEAN) {
                            viewModel.filterModel.weightPrices.remove(
                                filterModel.propertyId
                            )
                        }
                    }
                    is TagFilterBannerListItem.PriceItem -> {
                        // Only a PRICE-type chip resets tempPrice.
                        if (filterModel.filterQueryType == FilterQueryType.PRICE) {
                            viewModel.filterModel.tempPrice = PriceModel(0f, 0f)
                        }
                    }
                    else -> {
                    }
                }
                updateListingAfterChangeFilter()
            }
        }
    }

    /**
     * Routes product-card actions to the product and suggestion sheets, the basket flow,
     * favourites and the age dialog.
     */
    internal fun onProductActions(
        action: ProductActions
    ) {
        when (action) {
            is ProductActions.OpenProduct -> {
                DetailsProductResultFragment.show(
                    childFragmentManager,
                    action.productModel.productId,
                    action.index,
                    action.categoryName,
                    action.categoryId
                )
            }
            is ProductActions.OpenBanner -> {
                // A banner without a buttonAction does nothing.
                action.categoryBannerModel.buttonAction?.let { url ->
                    handleDeepLinkUrl(url)
                }
            }
            is ProductActions.AddProduct -> addProduct(
                productId = action.productId,
                quantityInBasket = action.quantityInBasket,
                itemBrand = action.productModel.legalInfo?.trademarkName ?: "",
                itemCategory = "",
                itemCategory2 = "",
                itemCategory3 = "",
                itemListId = "",
                itemListName = "Search",
                itemName = action.productModel.productName,
                price = (action.productModel.price?.price ?: 0.0).toString(),
                restContractorPartyId = action.restContractorPartyId,
                addBasketButtonCallback = action.addBasketButtonCallback
            )
            is ProductActions.OpenSuggestProduct -> {
                SuggestsProductResultFragment.show(
                    childFragmentManager,
                    action.productModel
                )
            }
            is ProductActions.ChangeFavorite -> {
                // Requests the opposite of the current isFavorite. The same negated value goes to
                // handleChangeFavoriteResult as the requested state.
                viewLifecycleOwner.lifecycleScope.launch {
                    viewModel.changeFavoriteGoods(
                        action.productModel.productId,
                        !action.productModel.isFavorite
                    ).collect {
                        handleChangeFavoriteResult(
                            it,
                            !action.productModel.isFavorite,
                            action.position,
                            action.productModel.productId,
                            action.imageButton
                        )
                    }
                }
                // The favourite event is logged right after the request is launched, without
                // waiting for its result.
                viewModel.logAddToFavourite(
                    action.productModel.productId,
                    action.productModel.quantityInfo.quantityInBasket,
                    action.productModel.legalInfo?.trademarkName ?: "",
                    itemCategory = "", itemCategory2 = "", itemCategory3 = "",
                    itemListId = "", itemListName = "", itemName = action.productModel.productName,
                    price = (action.productModel.price?.price).toString()
                )
            }
            is ProductActions.OpenConfirmation18YearsOld -> {
                // Confirmation18YearsOldHandler wraps this lambda. When it runs, the adapter
                // refreshes its adult state.
                openConfirmation18YearsOldDialog {
                    listingAdapter.updateIsAdult()
                }
            }
        }
    }

    /**
     * action is the requested favourite state. On Success the adapter records it for the given
     * position and productId; Loading is ignored.
     */
    internal fun handleChangeFavoriteResult(
        result: LoadingState<*>,
        action: Boolean,
        position: Int,
        productId: Long,
        imageButton: ImageButton
    ) {
        when (result) {
            is LoadingState.Loading -> {
                // nothing
            }
            is LoadingState.Success -> {
                listingAdapter.updateFavorite(action, position, productId)
            }
            is LoadingState.Error -> {
                // On failure the icon shows the state from before the request: a failed add
                // (action true) shows ic_favorite_no_products, and a failed removal shows
                // ic_favorite_products. The error is then handled with no error view.
                imageButton.setImageResource(
                    if (!action) {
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
                    null,
                    {}
                )
            }
        }
    }

    /**
     * Shows the age dialog in the child fragment manager, with the lambda wrapped in
     * Confirmation18YearsOldHandler.
     */
    private fun openConfirmation18YearsOldDialog(callback: () -> Unit) {
        Confirmation18YearsOldDialogFragment.show(
            childFragmentManager,
            Confirmation18YearsOldHandler(callback))
    }

    /**
     * For AddProduct from the grid, itemListName is "Search", the brand comes from legal info or
     * "", the price is text ("0.0" when missing), and the category and list-id fields are "". Each
     * emission of changeProductQuantity goes to AddProductCollector, which gets all arguments back
     * along with the button callback.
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
            ).collect(
                AddProductCollector(
                    this@ListingFragment,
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
            )
        }
    }

    /**
     * Empties the grid at once so old products are not shown under the new filters, then asks the
     * view model for new data. The callback refreshes the header filter chips and the tag chips
     * from the returned model.
     */
    internal fun updateListingAfterChangeFilter() {
        listingAdapter.updateData(listOf())
        viewModel.updateData {
            tagFilterAdapter.submitList(
                it.headerTags
            )
            updateChipGroup(it.tags)
        }
    }

    internal fun handleUpdateIsAdultResult(result: LoadingState<*>) {
        when (result) {
            is LoadingState.Loading -> {
                binding.viewConfirm18YearsInclude.iHaveButton.setClickableButton(false)
                binding.viewConfirm18YearsInclude.iHaveButton.showProgressCenter()
            }
            is LoadingState.Success -> {
                binding.viewConfirm18YearsInclude.iHaveButton.closeProgressCenter(
                    getString(R.string.i_have_18)
                )
                binding.viewConfirm18YearsInclude.viewConfirm18Container.visible(false)
            }
            is LoadingState.Error -> {
                binding.viewConfirm18YearsInclude.iHaveButton.setClickableButton(true)
                binding.viewConfirm18YearsInclude.iHaveButton.closeProgressCenter(
                    getString(R.string.i_have_18)
                )
                when (result.cause) {
                    is ErrorModelListItem.MessageItem -> context?.showDialog(result.cause.message)
                    is ErrorModelListItem.ValidateMessagesItem -> context?.showDialog(result.cause.message)
                    else -> {
                        // nothing
                    }
                }
            }
        }
    }

    companion object {

        /**
         * Public key; onCreate and onResume read it with getLong.
         */
        const val ARG_SUB_CATEGORY_ID = "arg_sub_category_id"
        private const val ARG_SUB_CATEGORY_NAME = "arg_sub_category_name"
        private const val ARG_SUB_SELECTED_ID = "arg_sub_selected_id"
        private const val ARG_IS_PARENT_CATEGORY = "arg_is_parent_category"
        private const val ARG_BRAND_ID = "arg_brand_id"
        private const val ARG_TAG_ALIAS = "arg_tag_alias"
        private const val ARG_LINK_FILTER_LISTING = "arg_link_filter_listing"

        /**
         * The grid has two columns, and product cells take ITEM_SPAN_COUNT of them.
         */
        const val MAX_SPAN_COUNT = 2
        const val ITEM_SPAN_COUNT = 1

        const val TAG_FILTER_MAX_COUNT = 1

        /**
         * Screen names passed to logScreenView for category and tag views.
         */
        const val CATEGORIES_TAG = "Categories"
        const val TAGS_TAG = "Tags"

        /**
         * Every value except listingCallback goes into the arguments bundle; listingCallback is
         * set as a field. onCreate skips a brandId of 0, and an empty tagAlias gives way to a link
         * model's tagAlias.
         */
        fun newInstance(
            categoryId: Long,
            categoryName: String,
            selectedId: Int,
            isParentCategory: Boolean,
            brandId: Long,
            tagAlias: String,
            linkFilterListingModel: LinkFilterListingModel?,
            listingCallback: ListingCallback
        ): ListingFragment = ListingFragment().apply {
            this.listingCallback = listingCallback
            arguments = bundleOf(
                ARG_SUB_CATEGORY_ID to categoryId,
                ARG_SUB_CATEGORY_NAME to categoryName,
                ARG_SUB_SELECTED_ID to selectedId,
                ARG_IS_PARENT_CATEGORY to isParentCategory,
                ARG_BRAND_ID to brandId,
                ARG_TAG_ALIAS to tagAlias,
                ARG_LINK_FILTER_LISTING to linkFilterListingModel
            )
        }
    }

    /**
     * Resolves the banner URL and params into an InnerLinkActions case and opens the matching
     * screen. NotFoundItem and unmatched cases do nothing, and OrderItem acts only when the host
     * activity is MainActivity.
     */
    private fun handleDeepLinkUrl(it: ActionUrlModel) {
        when (val list = it.url.getInnerLinkActions(it.params)) {
            is InnerLinkActions.ActionsItem -> {
                // A generic actions link opens ActionActivity with an empty alias and no link
                // filters.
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
            is InnerLinkActions.RecipesItem -> {
                startActivity(
                    RecipesActivity.newInstance(context)
                )
            }
            is InnerLinkActions.CategoryItem -> {
                // A category link goes through openListing with no tag alias and carries the
                // link's filter model.
                openListing(
                    list.id,
                    "",
                    list.linkFilterListingModel
                )
            }
            is InnerLinkActions.OrderItem -> {
                (activity as? MainActivity)?.openDetailsOrderTab(list.id)
            }
            is InnerLinkActions.ProductItem -> {
                // A product link opens the product sheet with only the id.
                DetailsProductResultFragment.show(
                    childFragmentManager,
                    list.id
                )
            }
            is InnerLinkActions.NotFoundItem -> {
            }
            is InnerLinkActions.WebViewItem -> {
                // A web link's url is passed to intentRequireView on the host activity.
                requireActivity().intentRequireView(list.url)
            }
            is InnerLinkActions.BrandIdItem -> {
                // A brand-by-id link passes no alias; the alias link below passes id 0 instead.
                startActivity(
                    BrandActivity.Companion.newInstance(
                        context,
                        "",
                        list.trademarkId,
                        null
                    )
                )
            }
            is InnerLinkActions.BrandAliasItem -> {
                startActivity(
                    BrandActivity.Companion.newInstance(
                        context,
                        "",
                        0,
                        list.trademarkAlias
                    )
                )
            }
            is InnerLinkActions.ActionItem -> {
                startActivity(
                    ActionActivity.newInstance(
                        context,
                        "",
                        "",
                        "",
                        TypeActionListItem.UncertainActionItem(list.alias),
                        list.linkFilterListingModel
                    )
                )
            }
            is InnerLinkActions.AllBrandsItem -> {
                // The all-brands link passes id 0 and no alias.
                startActivity(
                    BrandActivity.Companion.newInstance(
                        context,
                        "",
                        0, null
                    )
                )
            }
            else -> {
            }
        }
    }

    /**
     * Loads categories for categoryId and passes each emission, together with the tag alias and
     * link model, to OpenListingCollector.
     */
    private fun openListing(
        categoryId: Long,
        tagAlias: String,
        linkFilterListingModel: LinkFilterListingModel?
    ) {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getCategories(categoryId).collect(
                OpenListingCollector(this@ListingFragment, tagAlias, linkFilterListingModel, categoryId)
            )
        }
    }

    /**
     * Unlike updateListingAfterChangeFilter, this resets all filters first and does not empty the
     * grid before requesting data. The callback refreshes the header chips and tag chips.
     */
    internal fun handleResetFilterButton() {
        viewModel.resetFilters()
        viewModel.updateData {
            tagFilterAdapter.submitList(
                it.headerTags
            )
            updateChipGroup(it.tags)
        }
    }
}
