/*
 * Shows the home screen as a six-column grid of mixed sections and turns taps inside those
 * sections into navigation, bottom sheets, basket changes and favourite changes. onViewCreated
 * wires the views, starts a load and collects homeResult for the life of the view. Each
 * LoadingState drives the progress, error and refresh views, and on success the items go to the
 * lazily built HomeAdapter. The adapter reports taps through onHomeActions and onProductActions,
 * which either open screens or call the view model and collect its flows in the view lifecycle
 * scope. Several paths end in loadData, so the same collector redraws the screen. Banner and
 * button links go through handleDeepLinkUrl, which maps the parsed InnerLinkActions to
 * destinations.
 */
package by.brimedex.edostavka.ui.home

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
import androidx.recyclerview.widget.GridLayoutManager
import by.brimedex.edostavka.R
import by.brimedex.edostavka.custom_views.add_basket.AddBasketButtonCallback
import by.brimedex.edostavka.databinding.FragmentHomeBinding
import by.brimedex.edostavka.extensions.disableEditText
import by.brimedex.edostavka.extensions.errorHandleError
import by.brimedex.edostavka.extensions.getInnerLinkActions
import by.brimedex.edostavka.extensions.getMaxHeightOfView
import by.brimedex.edostavka.extensions.getScreenWidth
import by.brimedex.edostavka.extensions.intentRequireView
import by.brimedex.edostavka.extensions.setShapeAppearanceModel
import by.brimedex.edostavka.interfaces.AddTemporaryAddressCallback
import by.brimedex.edostavka.interfaces.Confirmation18YearsOldCallback
import by.brimedex.edostavka.interfaces.SelectedAddressCallback
import by.brimedex.edostavka.interfaces.UpdateMainScreenCallback
import by.brimedex.edostavka.model.FullHomeModel
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.action.HomeActions
import by.brimedex.edostavka.model.action.InnerLinkActions
import by.brimedex.edostavka.model.action.ProductActions
import by.brimedex.edostavka.model.network.CategoryShortModel
import by.brimedex.edostavka.model.network.LinkFilterListingModel
import by.brimedex.edostavka.model.network.action.TypeActionListItem
import by.brimedex.edostavka.model.network.home.ActionUrlModel
import by.brimedex.edostavka.ui.bottom_sheet.add_temporary_address.AddTemporaryAddressResultFragment
import by.brimedex.edostavka.ui.bottom_sheet.details_product.DetailsProductResultFragment
import by.brimedex.edostavka.ui.bottom_sheet.details_recipe.DetailsRecipeResultFragment
import by.brimedex.edostavka.ui.bottom_sheet.ingredient_list.ShoppingListResultFragment
import by.brimedex.edostavka.ui.bottom_sheet.my_recipients.MyRecipientsResultFragment
import by.brimedex.edostavka.ui.bottom_sheet.suggests_product.SuggestsProductResultFragment
import by.brimedex.edostavka.ui.dialog.adult.Confirmation18YearsOldDialogFragment
import by.brimedex.edostavka.ui.home.adapter.HomeAdapter
import by.brimedex.edostavka.ui.home.adapter.HomeCategoryCatalogType
import by.brimedex.edostavka.ui.home.adapter.HomeListItem
import by.brimedex.edostavka.ui.main.MainActivity
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class HomeFragment : Hilt_HomeFragment(R.layout.fragment_home), UpdateMainScreenCallback {

    companion object {
        /**
         * The grid has six columns. getSpanSize returns each view type's share of this total, so a
         * weight of 6 fills a row and a weight of 3 takes half of one.
         */
        const val MAX_SPAN_COUNT = 6
        /**
         * These fractions are passed to getScreenWidth or used as multipliers: product cards get
         * 42% of the width, news 65%, and 1.0 means the full width. SHOPPING_HEIGHT_KD scales the
         * full width minus a margin into a height.
         */
        const val WIDTH_PRODUCT_PIXELS_PERCENT = 0.42
        const val WIDTH_NEWS_PIXELS_PERCENT = 0.65
        const val WIDTH_PIXELS_PERCENT = 1.0
        const val SHOPPING_HEIGHT_KD = 0.45
    }

    private val viewModel: HomeViewModel by viewModels()

    /**
     * The binding is usable only while the view exists. homeAdapter reads it when first built, so
     * the adapter must not be touched before onViewCreated.
     */
    private val binding by viewBinding(FragmentHomeBinding::bind)

    /**
     * All sizes are computed once, on first access, and stay fixed for the adapter's lifetime.
     * Without an activity each screen width falls back to 0. Example: with a 1080 px screen and a
     * 16 px image margin, widthMax = (1080 - 16) * 0.42 = 446 px, and getMaxHeightOfView derives
     * the card height from that width.
     */
    private val homeAdapter: HomeAdapter by lazy {
        val screenWidth = activity?.getScreenWidth(WIDTH_PIXELS_PERCENT) ?: 0
        val widthProduct = activity?.getScreenWidth(WIDTH_PRODUCT_PIXELS_PERCENT) ?: 0
        val widthMax: Int =
            ((screenWidth - binding.root.resources.getDimensionPixelOffset(R.dimen.image_product_margin)) * WIDTH_PRODUCT_PIXELS_PERCENT).toInt()
        val widthNews =
            (activity?.getScreenWidth(WIDTH_NEWS_PIXELS_PERCENT) ?: 0)
        val height = binding.root.context.getMaxHeightOfView(widthMax)
        // The full width minus the default_margin_four dimension, times 0.45. If that dimension
        // were 64 px on a 1080 px screen, the result is (1080 - 64) * 0.45 = 457.2, which becomes
        // 457 when truncated for the adapter.
        val heightKD = ((activity?.getScreenWidth(WIDTH_PIXELS_PERCENT)
            ?: 0) - binding.root.context.resources.getDimensionPixelSize(
            R.dimen.default_margin_four
        )) * SHOPPING_HEIGHT_KD
        // The two method references route home-section taps and product taps back to this
        // fragment.
        val adapter = HomeAdapter(
            screenWidth,
            widthProduct,
            widthNews,
            height,
            heightKD.toInt(),
            ::onHomeActions,
            ::onProductActions,
            {},
            {}
        )
        // Stable ids let RecyclerView match items across updateData calls. The flag must be set
        // before the adapter is attached. The lazy block guarantees this, because
        // initializeRecyclerView is the first code to read homeAdapter.
        adapter.setHasStableIds(true)
        adapter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initSearchView()
        setListeners()
        // The adapter and layout manager are attached before loadData, so the first emitted items
        // have a list to land in.
        initializeRecyclerView()
        viewModel.loadData()
        // The collector runs in the view lifecycle scope, so it stops when the view is destroyed.
        // handleProductDetailsResult therefore never runs against a destroyed binding.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.homeResult.collect {
                handleProductDetailsResult(it)
            }
        }
    }

    /**
     * Called from outside through UpdateMainScreenCallback. It reloads the whole screen, and the
     * result arrives through the same homeResult collector.
     */
    override fun updateScreen() {
        viewModel.loadData()
    }

    private fun initSearchView(){
        binding.searchViewLayout.setShapeAppearanceModel(
            null,
            null,
            R.dimen.default_margin_double,
            R.dimen.default_margin_double,
            R.color.white
        )
    }

    private fun setListeners() {
        binding.viewErrorInclude.errorResolveButton.setOnClickListener {
            viewModel.loadData()
        }
        // The search field serves only as a tap target here; a tap opens the search destination
        // instead of taking text input.
        binding.searchInputEditText.disableEditText()
        binding.searchInputEditText.setOnClickListener {
            findNavController().navigate(
                HomeFragmentDirections.actionNavigationHomeScreenToNavigationSearch()
            )
        }
        // Pull-to-refresh only starts a reload. The spinner is cleared later, in the Success or
        // Error branch of handleProductDetailsResult.
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.loadData()
        }
    }

    private fun handleProductDetailsResult(result: LoadingState<FullHomeModel>) {
        when (result) {
            is LoadingState.Loading -> {
                // While a pull-to-refresh spinner is showing, the full-screen loader stays hidden
                // so the two indicators do not stack.
                if (!binding.swipeRefreshLayout.isRefreshing) {
                    binding.viewProgressInclude.loadingContainer.isVisible = true
                }
                binding.viewErrorInclude.errorView.isVisible = false
            }

            is LoadingState.Success -> {
                binding.viewProgressInclude.loadingContainer.isVisible = false
                binding.viewErrorInclude.errorView.isVisible = false
                binding.swipeRefreshLayout.isRefreshing = false
                // After the data is set, the first BannerItem, if any, has its banners logged as a
                // promotion view. Every successful load logs again, and a list without a banner
                // section logs nothing.
                setData(result.data)
                (result.data.items.find { it is HomeListItem.BannerItem }
                    as HomeListItem.BannerItem?)?.let {
                    viewModel.logViewPromotion(it.banners)
                }
            }

            is LoadingState.Error -> {
                // Both loading indicators stop. The error layout is handed to errorHandleError,
                // while its retry button, set up in setListeners, reloads the data.
                binding.viewProgressInclude.loadingContainer.isVisible = false
                binding.swipeRefreshLayout.isRefreshing = false
                childFragmentManager.errorHandleError(
                    activity,
                    binding.root.context,
                    result.cause,
                    viewModel.userPreferencesRepository,
                    viewModel.appDispatchers,
                    binding.viewErrorInclude,
                    {}
                )
            }
        }
    }

    private fun setData(fullProductModel: FullHomeModel) {
        homeAdapter.updateData(fullProductModel.items)
    }

    private fun initializeRecyclerView() {
        binding.recyclerView.adapter = homeAdapter
        val manager = GridLayoutManager(
            binding.root.context,
            MAX_SPAN_COUNT,
        ).apply {
            // Each item's span count comes from its view type. getItemViewType maps to a
            // HomeCategoryCatalogType whose weight is the number of the six columns the item
            // occupies.
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return HomeCategoryCatalogType.getCategoryCatalogType(
                        homeAdapter.getItemViewType(position)
                    ).weight
                }
            }
        }
        binding.recyclerView.layoutManager = manager
    }

    private fun onHomeActions(homeActions: HomeActions) {
        // Order taps work only when the host is MainActivity; with any other host the safe cast
        // gives null and the tap does nothing.
        when (homeActions) {
            is HomeActions.OpenOrderDetails -> {
                (activity as? MainActivity)?.openDetailsOrderTab(homeActions.orderId)
            }

            is HomeActions.OpenHistoryOrders -> {
                (activity as? MainActivity)?.openHistoryOrdersTab()
            }

            is HomeActions.OpenBrand -> {
                findNavController().navigate(
                    HomeFragmentDirections.actionNavigationHomeScreenToNavigationBrand(
                        homeActions.brandModel.marketBrand.brandMarketId,
                        homeActions.brandModel.marketBrand.brandMarketTitle
                    )
                )
            }

            is HomeActions.OpenButtonUrl -> {
                // A null actionUrlModel makes the tap a no-op. Otherwise the link is followed
                // first and then the select-promotion event is logged.
                homeActions.actionUrlModel?.let {
                    handleDeepLinkUrl(it)
                    viewModel.logSelectPromotion(it)
                }
            }

            is HomeActions.OpenUrl -> {
                // The raw url string is handed to ACTION_VIEW, so whichever app handles that link
                // opens it.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(homeActions.url)))
            }

            is HomeActions.OpenRecipe -> {
                DetailsRecipeResultFragment.show(
                    childFragmentManager,
                    homeActions.recipeModel.id
                )
            }

            is HomeActions.ReloadScreen -> {
                viewModel.loadData()
            }

            is HomeActions.RemoveTimeBlock -> {
                // removeTimeBlock returns the removed position, or -1 when there is no time block.
                // The notification is posted to the list's queue so it runs after the current pass
                // instead of during it.
                val index = homeAdapter.removeTimeBlock()
                if (index != -1) {
                    binding.recyclerView.post {
                        homeAdapter.notifyItemRemoved(index)
                    }
                }
            }

            is HomeActions.OpenChangeAddress -> {
                // A guest whose current address has no recipient gets the temporary-address sheet.
                // A signed-in user, or an address with a recipient, gets the recipient list
                // instead. Example: isAuthorizationUser false and currentAddressResponse null
                // leads to the temporary-address sheet. Both sheets reload home when the address
                // changes.
                if (homeActions.currentAddressResponse?.recipient == null && !homeActions.isAuthorizationUser) {
                    AddTemporaryAddressResultFragment.show(
                        childFragmentManager,
                        object : AddTemporaryAddressCallback {
                            override fun updateAddress() {
                                viewModel.loadData()
                            }
                        }
                    )
                } else {
                    MyRecipientsResultFragment.show(
                        childFragmentManager,
                        object : SelectedAddressCallback {
                            override fun addressSwitching() {
                                viewModel.loadData()
                            }
                        }
                    )
                }
            }

            is HomeActions.OpenMyRecipients -> {
                // Unlike OpenChangeAddress, the callback here is empty, so switching recipients
                // from this entry does not reload the screen.
                MyRecipientsResultFragment.show(
                    childFragmentManager,
                    object : SelectedAddressCallback {
                        override fun addressSwitching() {}
                    }
                )
            }

            is HomeActions.OpenShoppingList -> {
                // The banner's jsonList is passed unchanged to the shopping-list sheet.
                ShoppingListResultFragment.show(
                    childFragmentManager,
                    homeActions.bannerModel.jsonList
                )
            }
            is HomeActions.OpenNotificationsScreen ->{
                // The current notification count travels as a navigation argument.
                findNavController().navigate(
                    HomeFragmentDirections.actionNavigationHomeScreenToNavigationNotifications(homeActions.notificationsCount)
                )
            }
        }
    }

    private fun onProductActions(productActions: ProductActions) {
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
                productActions.categoryBannerModel.buttonAction?.let {
                    handleDeepLinkUrl(it)
                    viewModel.logSelectPromotion(it)
                }
            }

            is ProductActions.AddProduct -> {
                // For the analytics fields, only brand, name and price come from the product.
                // Categories and the list id are empty and the list name is "Main". A missing
                // brand becomes an empty string and a missing price becomes "0.0".
                addProduct(
                    productId = productActions.productId,
                    quantityInBasket = productActions.quantityInBasket,
                    itemBrand = productActions.productModel.legalInfo?.trademarkName ?: "",
                    itemCategory = "",
                    itemCategory2 = "",
                    itemCategory3 = "",
                    itemListId = "",
                    itemListName = "Main",
                    itemName = productActions.productModel.productName,
                    price = (productActions.productModel.price?.price ?: 0.0).toString(),
                    productActions.restContractorPartyId,
                    productActions.addBasketButtonCallback
                )
            }

            is ProductActions.OpenSuggestProduct -> {
                SuggestsProductResultFragment.show(
                    childFragmentManager,
                    productActions.productModel
                )
            }

            is ProductActions.ChangeFavorite -> {
                // The request sends the inverse of the current favourite flag. Every emitted state
                // goes to handleChangeFavoriteResult with that same target value and the tapped
                // button.
                viewLifecycleOwner.lifecycleScope.launch {
                    viewModel.changeFavoriteGoods(
                        productActions.productModel.productId,
                        !productActions.productModel.isFavorite,
                    )
                        .collect {
                            handleChangeFavoriteResult(
                                it,
                                !productActions.productModel.isFavorite,
                                productActions.productModel.productId,
                                productActions.imageButton
                            )
                        }

                }

                // The favourite event is logged as soon as the request is launched, before its
                // result is known.
                viewModel.logAddToFavourite(
                    productActions.productModel.productId,
                    productActions.productModel.quantityInfo.quantityInBasket,
                    productActions.productModel.legalInfo?.trademarkName ?: "",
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
                // The adapter's adult flag changes only when the user confirms in the dialog.
                openConfirmation18YearsOldDialog {
                    homeAdapter.updateIsAdult()
                }
            }
        }
    }

    /**
     * addProduct sends the new basket quantity with the analytics fields and maps each emitted
     * state onto the basket button. Loading shows progress. Success passes back the requested
     * quantity. Error resets the button and shows the error.
     */
    private fun addProduct(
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
                restContractorPartyId
            )
                .collect {
                    when (it) {
                        is LoadingState.Loading ->
                            addBasketButtonCallback.updateProgress()

                        is LoadingState.Success ->
                            addBasketButtonCallback.successfully(quantityInBasket)

                        is LoadingState.Error -> {
                            addBasketButtonCallback.unsuccessfully()
                            childFragmentManager.errorHandleError(
                                activity,
                                binding.root.context,
                                it.cause,
                                viewModel.userPreferencesRepository,
                                viewModel.appDispatchers,
                                null,
                                {
                                    // The retry action calls addProduct again with identical
                                    // arguments, which starts a fresh request and a new
                                    // collection. A failed retry offers another retry in the same
                                    // way.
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
     * isFavorite is the value the request tried to set, not the value before the tap.
     */
    private fun handleChangeFavoriteResult(
        result: LoadingState<Any>,
        isFavorite: Boolean,
        productId: Long,
        imageButton: ImageButton
    ) {
        when (result) {
            is LoadingState.Loading -> {}

            is LoadingState.Success -> {
                // On success the adapter's stored flag for this product is updated to the
                // requested value.
                homeAdapter.updateFavorite(isFavorite, productId)
            }

            is LoadingState.Error -> {
                // Restore the icon of the state before the failed change
                imageButton.setImageResource(
                    if (!isFavorite) R.drawable.ic_favorite_products
                    else R.drawable.ic_favorite_no_products
                )
                // No retry action is passed here; the user has to tap the heart again.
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
     * Only sure() runs the action. Cancelling closes the dialog with no effect.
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
     * openListing loads the category for categoryId. On success it opens the category screen with
     * the category name, the id of a child matching categoryId (0 when none matches), the children
     * as short models, and whether any child has children of its own. Example: children A (none)
     * and B (containing C) give hasChildCategories = true. Loading, Error and null data are
     * ignored, so the user stays on home.
     */
    private fun openListing(
        categoryId: Long,
        tagAlias: String,
        linkFilterListingModel: LinkFilterListingModel?
    ) {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getCategories(categoryId)
                .collect { fullCategoryResult ->
                    when (fullCategoryResult) {
                        is LoadingState.Success -> {
                            fullCategoryResult.data?.let { fullCategory ->
                                val hasChildCategories =
                                    fullCategory.categories.any { category ->
                                        category.categories.isNotEmpty()
                                    }
                                findNavController().navigate(
                                    HomeFragmentDirections.actionNavigationHomeScreenToNavigationAdapterCategory(
                                        fullCategory.name,
                                        fullCategory.categories.find { category ->
                                            category.id == categoryId
                                        }?.id ?: 0L,
                                        fullCategory.categories.map { subcategory ->
                                            CategoryShortModel(
                                                id = subcategory.id,
                                                name = subcategory.name
                                            )
                                        }.toTypedArray(),
                                        hasChildCategories,
                                        0,
                                        tagAlias
                                    ).apply {
                                        // The listing filter is not a constructor argument, so it
                                        // is set on the directions object before navigation.
                                        argLinkFilterListing = linkFilterListingModel
                                    }
                                )
                            }
                        }

                        else -> Unit
                    }
                }
        }
    }

    /**
     * handleDeepLinkUrl parses the link and its params into an InnerLinkActions case and opens the
     * matching destination. NotFoundItem is ignored. The method is public and is also used for
     * banner and button taps in this fragment.
     */
    fun handleDeepLinkUrl(url: ActionUrlModel) {
        when (val actions = url.url.getInnerLinkActions(url.params)) {
            is InnerLinkActions.ActionsItem -> {
                findNavController().navigate(
                    HomeFragmentDirections.actionNavigationHomeScreenToNavigationActions2()
                )
            }

            is InnerLinkActions.RecipesItem -> {
                findNavController().navigate(
                    HomeFragmentDirections.actionNavigationHomeScreenToNavigationRecipes()
                )
            }

            is InnerLinkActions.CategoryItem -> {
                // Category links go through openListing, which needs the category tree before it
                // can navigate.
                openListing(
                    actions.id,
                    tagAlias = "",
                    linkFilterListingModel = actions.linkFilterListingModel
                )
            }

            is InnerLinkActions.OrderItem -> {
                (activity as? MainActivity)?.openDetailsOrderTab(actions.id)
            }

            is InnerLinkActions.ProductItem -> {
                DetailsProductResultFragment.show(
                    childFragmentManager,
                    goodsId = actions.id
                )
            }

            is InnerLinkActions.WebViewItem -> {
                // Web links are passed to intentRequireView on the host activity.
                requireActivity().intentRequireView(actions.url)
            }

            is InnerLinkActions.AllBrandsItem -> {
                findNavController().navigate(
                    HomeFragmentDirections.actionNavigationHomeScreenToNavigationBrands()
                )
            }

            is InnerLinkActions.BrandIdItem -> {
                // A brand opened by id gets an empty title, because the link carries none.
                findNavController().navigate(
                    HomeFragmentDirections.actionNavigationHomeScreenToNavigationBrand(
                        actions.trademarkId,
                        ""
                    )
                )
            }

            is InnerLinkActions.BrandAliasItem -> {
                // When only an alias is known, id 0 and an empty title are passed and the alias is
                // set on the directions object.
                findNavController().navigate(
                    HomeFragmentDirections.actionNavigationHomeScreenToNavigationBrand(
                        0,
                        ""
                    ).apply {
                        argTrademarkAlias = actions.trademarkAlias
                    }
                )
            }

            is InnerLinkActions.ActionItem -> {
                // The alias is wrapped in an UncertainActionItem with an empty first argument, and
                // the link's listing filter is attached afterwards.
                findNavController().navigate(
                    HomeFragmentDirections.actionNavigationHomeScreenToNavigationBlueTreeAction(
                        "",
                        TypeActionListItem.UncertainActionItem(
                            alias = actions.alias
                        )
                    ).apply {
                        argLinkFilterListing = actions.linkFilterListingModel
                    }
                )
            }

            is InnerLinkActions.NotFoundItem -> {}
        }
    }

}
