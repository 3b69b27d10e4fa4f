package by.brimedex.edostavka.ui.favorite_products

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.R
import by.brimedex.edostavka.custom_views.add_basket.AddBasketButtonCallback
import by.brimedex.edostavka.databinding.FragmentFavoriteProductsBinding
import by.brimedex.edostavka.extensions.errorHandleError
import by.brimedex.edostavka.interfaces.BottomSheetFilterCallback
import by.brimedex.edostavka.interfaces.ChooseFilterWeightCallback
import by.brimedex.edostavka.interfaces.Confirmation18YearsOldCallback
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.action.ProductActions
import by.brimedex.edostavka.model.action.TagActions
import by.brimedex.edostavka.model.enums.FilterLoadingState
import by.brimedex.edostavka.model.enums.FilterQueryType
import by.brimedex.edostavka.model.network.HeaderResponse
import by.brimedex.edostavka.model.network.basket.BasketResponse
import by.brimedex.edostavka.model.network.favorite.FullFavoriteListingModel
import by.brimedex.edostavka.model.network.listing.PriceModel
import by.brimedex.edostavka.ui.bottom_sheet.filter.choose_filter.ChooseFilterResultFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FavoriteProductsFragment : BaseFragment<FragmentFavoriteProductsBinding, FavoriteProductsViewModel>() {

    /**
     * Lazy creation keeps a single adapter for the life of the fragment instance, even if its view
     * is recreated.
     */
    private val listingAdapter by lazy {
        FavoriteProductsAdapter(ProductActionsListener(), ResetFiltersAction())
    }

    override val viewModel by viewModels<FavoriteProductsViewModel>()

    override val binding by viewBinding(FragmentFavoriteProductsBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setNavigation()
        initializeRecyclerView()
        initializeFilterRecyclerView()

        // Both collectors run in the view lifecycle scope, so they stop when the view is destroyed
        // and start again when it is recreated.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.searchListingResult.collect(FilterResultCollector())
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.basketProductsResult.collect(BasketProductsCollector())
        }
    }

    private fun setNavigation() {
        val navController = findNavController()
        // Only the graph's start destination counts as top level, so the toolbar shows an Up arrow
        // on every other destination.
        val appBarConfiguration = AppBarConfiguration(navController.graph)
        binding.toolbar.setupWithNavController(navController, appBarConfiguration)
    }

    private fun initializeRecyclerView() {
        binding.recyclerView.apply {
            val gridlayoutManager = GridLayoutManager(context, 2)
            gridlayoutManager.spanSizeLookup = GridSpanSizeLookup(this)
            layoutManager = gridlayoutManager
            adapter = listingAdapter
        }
    }

    private fun initializeFilterRecyclerView() {
        binding.recyclerViewFilter.layoutManager = FilterLayoutManager(requireContext())
    }

    private fun handleFilterResult(loadingState: LoadingState<FullFavoriteListingModel?>) {
        // Loading states are ignored. A successful result with data replaces the items and
        // refreshes the favorite selections.
        if (loadingState is LoadingState.Success) {
            val data = loadingState.data
            if (data != null) {
                showDataLoading()
                listingAdapter.updateData(data.products)

                updateFavoriteProducts(data.productFavoriteSelections)
            } else {
                // The emptiness check must run before clearItems, because afterwards the adapter
                // is always empty. The error layout appears only if there was nothing to show
                // before.
                if (listingAdapter.isItemsEmpty) {
                    binding.layoutIncludeError.layoutMain.isVisible = true
                }
                listingAdapter.clearItems()
            }
        } else if (loadingState is LoadingState.Error) {
            // An error carrying a request message is shown like an empty result. Any other error
            // goes to the shared handler, whose retry does nothing.
            if (loadingState.requestMessage != null) {
                if (listingAdapter.isItemsEmpty) {
                    binding.layoutIncludeError.layoutMain.isVisible = true
                }
                listingAdapter.clearItems()
            } else {
                childFragmentManager.errorHandleError(
                    requireActivity(),
                    binding.root.context,
                    loadingState.cause,
                    viewModel.userPreferencesRepository,
                    viewModel.appDispatchers, null,
                    HandleFilterResultAction
                )
            }
        }
    }

    private fun onTagActions(tagActions: TagActions) {
        when (tagActions) {
            is TagActions.OpenPrice -> {
                ChooseFilterWeightFragment(PriceFilterCallback(tagActions)).show(
                    childFragmentManager,
                    ChooseFilterWeightFragment::class.java.simpleName
                )
            }
            else -> {
                onProductActionsTagClickedMethod(tagActions, ::updateListingAfterChangeFilter)
            }
        }
    }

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
            viewModel.addProduct(
                productId, quantityInBasket,
                itemBrand, itemCategory, itemCategory2, itemCategory3,
                itemListId, itemListName, itemName, price, restContractorPartyId
            ).collect(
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

    private fun onProductActions(productActions: ProductActions) {
        when (productActions) {
            is ProductActions.AddProductToBasket -> addProduct(
                productActions.addProductToBasketParams.productId,
                productActions.addProductToBasketParams.quantityInBasket,
                productActions.addProductToBasketParams.itemBrand,
                productActions.addProductToBasketParams.brandCategory,
                productActions.addProductToBasketParams.categoryGroup,
                productActions.addProductToBasketParams.categoryProduct,
                productActions.addProductToBasketParams.itemListId,
                productActions.addProductToBasketParams.itemListName,
                productActions.addProductToBasketParams.itemName,
                productActions.addProductToBasketParams.price,
                productActions.addProductToBasketParams.restContractorPartyId,
                productActions.addProductToBasketParams.addBasketButtonCallback
            )
            is ProductActions.ChangeFavorite -> {
                // The model and the adapter are updated before the request is sent, so the heart
                // changes at once. The collector below gets the values it needs to handle the
                // result.
                productActions.productModel.updateFavorite()
                listingAdapter.updateFavorite(
                    productActions.position,
                    productActions.productModel.productId,
                    productActions.productModel.isFavorite
                )
                changeFavorite(
                    ChangeFavoriteParams(
                        productActions.position,
                        productActions.productModel.productId,
                        productActions.productModel.isFavorite,
                        true,
                        productActions.imageButton
                    ),
                    ProductActionsCollector(productActions)
                )
            }
            is ProductActions.ShowCaptcha -> showCaptchaMethod(
                productActions.token, productActions.answer, productActions.inputAllText
            )
            else -> onProductActionsDefault(productActions)
        }
    }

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
                // activity may be null here, unlike requireActivity in handleFilterResult, because
                // emit can run after a suspension.
                childFragmentManager.errorHandleError(
                    activity,
                    binding.root.context,
                    value.cause,
                    viewModel.userPreferencesRepository,
                    viewModel.appDispatchers, null
                ) {
                    // The retry first reloads the listing with the current stock switch, then
                    // repeats the add with the same values and the same button callback. A failed
                    // retry raises the dialog again.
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

    private inner class ResetFiltersAction : () -> Unit {
        override fun invoke() {
            // The tag marks a programmatic change of the switch
            binding.switchOnlyStock.tag = true
            binding.switchOnlyStock.isChecked = false
            viewModel.resetFilters()
            updateListingAfterChangeFilter()
            // The tag is cleared only after the filter reset and the listing update, so any later
            // toggle of the switch counts as a user change.
            binding.switchOnlyStock.tag = false
        }
    }

    private inner class ProductActionsListener : (ProductActions) -> Unit {
        override fun invoke(p1: ProductActions) {
            onProductActions(p1)
        }
    }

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
        override fun choose(priceMode: PriceModel, tempPriceModel: PriceModel) {
            // PRICE keeps both price models. RANGE and NUMBER copy only the temporary min and max
            // into the property filter.
            if (tagActions.filterQueryType == FilterQueryType.PRICE) {
                viewModel.filterModel.price = priceMode
                viewModel.filterModel.tempPrice = tempPriceModel
            } else if (tagActions.filterQueryType == FilterQueryType.RANGE ||
                tagActions.filterQueryType == FilterQueryType.NUMBER
            ) {
                // If no weight filter exists for propertyId, nothing is changed, but the listing
                // is still refreshed below.
                val model = viewModel.filterModel.weightPrices[tagActions.propertyId]
                if (model != null) {
                    model.filterParamModel.propertyValueMin = tempPriceModel.priceMin
                    model.filterParamModel.propertyValueMax = tempPriceModel.priceMax
                }
            }
            updateListingAfterChangeFilter()
        }
    }

    private class BottomSheetStatusCallback(
        private val bottomSheetModel: ChooseFilterResultFragment
    ) : BottomSheetFilterCallback {
        override fun updateStatus(goodsCount: Int, filterLoadingState: FilterLoadingState) {
            // Updates are dropped while the sheet is hidden.
            if (bottomSheetModel.isVisible) {
                bottomSheetModel.updateData(goodsCount, filterLoadingState)
            }
        }
    }

    private inner class FilterResultCollector : FlowCollector<LoadingState<FullFavoriteListingModel?>> {
        override suspend fun emit(value: LoadingState<FullFavoriteListingModel?>) {
            handleFilterResult(value)
        }
    }

    private inner class BasketProductsCollector : FlowCollector<LoadingState<BasketResponse>> {
        override suspend fun emit(value: LoadingState<BasketResponse>) {
            // Only a successful basket response updates the product quantities. Loading and error
            // states are ignored.
            if (value is LoadingState.Success) {
                listingAdapter.updateBasketProducts(value.data.availableProducts)
            }
        }
    }

    /**
     * A retry action that does nothing, used when a filter error is handled.
     */
    private object HandleFilterResultAction : () -> Unit {
        override fun invoke() {}
    }

    private class ConfirmationCallback(
        private val callback: () -> Unit
    ) : Confirmation18YearsOldCallback {
        override fun sure() {
            callback()
        }

        /**
         * Cancelling the confirmation does nothing, so the callback runs only on confirm.
         */
        override fun cancel() {}
    }

    private class FilterLayoutManager(
        context: Context
    ) : GridLayoutManager(context, 1, RecyclerView.HORIZONTAL, false) {
        /**
         * Scrolling is disabled, so the filter row shows only the items that fit in one horizontal
         * line.
         */
        override fun canScrollHorizontally(): Boolean {
            return false
        }
    }

    private class GridSpanSizeLookup(
        private val recyclerView: RecyclerView
    ) : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            // A null adapter falls back to type 1, which reaches the else branch and takes full
            // width.
            var itemViewType = recyclerView.adapter?.getItemViewType(position)
            if (itemViewType == null) {
                itemViewType = 1
            }
            // There are two spans. A product takes one, so two sit in a row. Headers, banners and
            // unknown types take both spans, so each fills a row alone.
            return when (itemViewType) {
                R.layout.item_category_header -> 2
                R.layout.item_product -> 1
                R.layout.item_listing_banner -> 2
                else -> 2
            }
        }
    }
}
