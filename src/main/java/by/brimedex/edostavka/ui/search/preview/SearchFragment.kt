/*
 * Shows live search previews in a RecyclerView and turns taps on them into navigation, basket
 * changes, favourite toggles and analytics events. Query text comes in through setQuery and goes
 * to the view model. While the view is resumed, search states feed handleSearchResult, which
 * switches between the loading, list, empty and error views. Basket states keep the adapter's
 * basket quantities in sync. The adapter reports taps as SearchActions or ProductActions to two
 * handlers, which either call the host through searchCallback or start view-model flows tied to
 * the view lifecycle.
 */
package by.brimedex.edostavka.ui.search.preview

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import by.brimedex.edostavka.R
import by.brimedex.edostavka.custom_views.add_basket.AddBasketButtonCallback
import by.brimedex.edostavka.databinding.FragmentSearchBinding
import by.brimedex.edostavka.extensions.errorHandleError
import by.brimedex.edostavka.interfaces.Confirmation18YearsOldCallback
import by.brimedex.edostavka.interfaces.SearchFragmentCallback
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.action.ProductActions
import by.brimedex.edostavka.model.action.SearchActions
import by.brimedex.edostavka.model.enums.SearchCallback
import by.brimedex.edostavka.model.network.CategoryShortModel
import by.brimedex.edostavka.model.network.search.FullSearchGoodsModel
import by.brimedex.edostavka.ui.bottom_sheet.details_product.DetailsProductResultFragment
import by.brimedex.edostavka.ui.bottom_sheet.suggests_product.SuggestsProductResultFragment
import by.brimedex.edostavka.ui.brand.details.BrandActivity
import by.brimedex.edostavka.ui.dialog.adult.Confirmation18YearsOldDialogFragment
import by.brimedex.edostavka.ui.listing.view_pager.AdapterListingActivity
import by.brimedex.edostavka.ui.search.preview.adapter.SearchAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class SearchFragment : Hilt_SearchFragment(R.layout.fragment_search), SearchFragmentCallback {

    /**
     * Element-type labels passed as the second argument of logSearchSelect, one for each kind of
     * selected result: products, categories (also used for sub-categories) and tags.
     */
    companion object {
        private const val PRODUCT_ELEMENT_TYPE = "Товар"
        private const val CATEGORY_ELEMENT_TYPE = "Категория"
        private const val TAG_ELEMENT_TYPE = "Тег"

        /**
         * The callback is stored only as a field and is not put in the arguments Bundle. If the
         * fragment is created any other way, searchCallback stays null and every searchCallback?.
         * call below does nothing.
         */
        fun newInstance(searchCallback: SearchCallback): SearchFragment {
            return SearchFragment().apply {
                this.searchCallback = searchCallback
            }
        }
    }

    private var searchCallback: SearchCallback? = null
    private val viewModel: SearchViewModel by viewModels()
    private val binding by viewBinding(FragmentSearchBinding::bind)
    /**
     * Created with the fragment, not the view, so it outlives a recreated view and is attached
     * again in initializeRecyclerView. Its two lambdas send every item interaction to
     * onSearchActions or onProductActions.
     */
    internal val searchAdapter = SearchAdapter(
        onSearchAction = ::onSearchActions,
        onProductActions = ::onProductActions
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        initializeRecyclerView()
        // launchWhenResumed pauses collection while the fragment is not resumed, so the view is
        // only updated while it is on screen.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.getSearch().collect { handleSearchResult(it) }
        }
        // This collector runs from view creation until the view is destroyed. Only successful
        // basket states reach the adapter, so loading and error states leave the shown quantities
        // as they are.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.basketState.collect {
                if (it is LoadingState.Success) {
                    searchAdapter.updateBasketProducts(it.data.availableProducts)
                }
            }
        }
    }

    /**
     * Forwards the query from the host; viewModel.searchQuery is read later as the query value in
     * each analytics call.
     */
    override fun setQuery(query: String) {
        viewModel.setQuery(query)
    }

    private fun setListeners() {
        binding.viewErrorInclude.errorResolveButton.setOnClickListener { }
    }

    private fun initializeRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = searchAdapter
    }

    /**
     * Drives the three visual states from one LoadingState. On Loading, the spinner is shown and
     * any previous error view is hidden. On Success, the spinner is hidden and the list or empty
     * view is chosen. On Error, the shared errorHandleError extension handles the error and is
     * given the layout's error include.
     */
    internal fun handleSearchResult(result: LoadingState<FullSearchGoodsModel>) {
        when (result) {
            is LoadingState.Loading -> {
                binding.viewProgressInclude.loadingContainer.visibility = View.VISIBLE
                binding.viewErrorInclude.errorView.visibility = View.GONE
            }
            is LoadingState.Success -> {
                binding.viewProgressInclude.loadingContainer.visibility = View.GONE
                // The adapter receives a mutable copy of the items, so the model's list itself is
                // never handed over.
                searchAdapter.updateData(result.data.items.toMutableList())
                // With zero items the list is hidden, the empty view is shown and the background
                // turns white. With one or more items the catalog background is used. The same
                // colour is passed to the host so the main screen matches.
                binding.recyclerView.visibility = if (result.data.items.isEmpty()) View.GONE else View.VISIBLE
                binding.emptyView.visibility = if (result.data.items.isEmpty()) View.VISIBLE else View.GONE
                binding.container.setBackgroundColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        if (result.data.items.isEmpty()) R.color.white else R.color.catalog_background
                    )
                )
                searchCallback?.changeBackgroundMain(if (result.data.items.isEmpty()) R.color.white else R.color.catalog_background)
            }
            is LoadingState.Error -> {
                binding.viewProgressInclude.loadingContainer.visibility = View.GONE
                childFragmentManager.errorHandleError(
                    activity,
                    binding.root.context,
                    result.cause,
                    viewModel.userPreferencesRepository,
                    viewModel.appDispatchers,
                    binding.viewErrorInclude
                ) { }
            }
        }
    }

    /**
     * Handles non-product rows. History deletions run their flows with a bare collect() only to
     * execute them; the results are not used.
     */
    private fun onSearchActions(searchActions: SearchActions) {
        when (searchActions) {
            is SearchActions.OpenSearch -> {
                searchCallback?.searchField(searchActions.searchCategoryModel.name, true)
            }
            is SearchActions.ClearHistory -> {
                viewLifecycleOwner.lifecycleScope.launch {
                    viewModel.deleteSearchHistory(searchActions.searchHistoryEntity.key)
                        .collect()
                }
            }
            is SearchActions.ClearAllHistory -> {
                viewLifecycleOwner.lifecycleScope.launch {
                    viewModel.deleteAllSearchHistory()
                        .collect()
                }
            }
            is SearchActions.OpenSubCategory -> {
                // Sub-categories are logged as the category element type. The host gets the
                // model's name both as the title and as the last name argument, an empty list, and
                // the current query.
                viewModel.logSearchSelect(viewModel.searchQuery, CATEGORY_ELEMENT_TYPE, searchActions.catalogModel.name)
                searchCallback?.openSubCategory(
                    searchActions.catalogModel.id, searchActions.catalogModel.name, listOf(),
                    searchActions.catalogModel.name, viewModel.searchQuery
                )
            }
            is SearchActions.OpenResultTag -> {
                viewModel.logSearchSelect(viewModel.searchQuery, TAG_ELEMENT_TYPE, searchActions.tagModel.tagName)
                // Tag results open the listing for the tag's category list, filtered by the tag
                // alias.
                openListing(searchActions.tagModel.category.categoryListId, searchActions.tagModel.tagAlias)
            }
            is SearchActions.OpenResultCategory -> {
                viewModel.logSearchSelect(viewModel.searchQuery, CATEGORY_ELEMENT_TYPE, searchActions.categoryModel.categoryName)
                // An empty alias means the category listing opens without a tag filter.
                openListing(searchActions.categoryModel.categoryId, "")
            }
            is SearchActions.OpenMoreResult -> {
                // Switches the host into full-results mode and logs search completion for the
                // current query.
                searchCallback?.isSearchResult(true)
                viewModel.logSearchComplete(viewModel.searchQuery)
            }
            is SearchActions.OpenResultStr -> {
                // Puts the suggested string into the search field with false as the second flag,
                // unlike OpenSearch, which passes true. It then switches to full results.
                searchCallback?.searchField(searchActions.strModel.st, false)
                searchCallback?.isSearchResult(true)
            }
            is SearchActions.OpenBrand -> {
                startActivity(
                    BrandActivity.newInstance(
                        context,
                        searchActions.brandModel.title,
                        searchActions.brandModel.brandId,
                        null
                    )
                )
            }
        }
    }

    /**
     * Handles product-row interactions: detail sheets, basket quantity changes, suggestion sheets,
     * favourites and the age confirmation.
     */
    private fun onProductActions(productActions: ProductActions) {
        when (productActions) {
            is ProductActions.OpenProduct -> {
                viewModel.logSearchSelect(viewModel.searchQuery, PRODUCT_ELEMENT_TYPE, productActions.productModel.productName)
                DetailsProductResultFragment.show(
                    childFragmentManager,
                    productActions.productModel.productId,
                    productActions.index,
                    productActions.categoryName,
                    productActions.categoryId
                )
            }
            is ProductActions.OpenBanner -> {

            }
            is ProductActions.AddProduct -> {
                // Only brand, list name, product name and price are filled for analytics; the
                // category and list-id fields are empty strings. A missing price is logged as
                // "0.0".
                addProduct(
                    productActions.productId,
                    productActions.quantityInBasket,
                    productActions.productModel.legalInfo?.trademarkName.orEmpty(),
                    "",
                    "",
                    "",
                    "",
                    "Search",
                    productActions.productModel.productName,
                    (productActions.productModel.price?.price ?: 0.0).toString(),
                    productActions.restContractorPartyId,
                    productActions.addBasketButtonCallback
                )
                viewModel.logSearchSelectAdd()
            }
            is ProductActions.OpenSuggestProduct -> {
                SuggestsProductResultFragment.show(
                    childFragmentManager,
                    productActions.productModel
                )
            }
            is ProductActions.ChangeFavorite -> {
                // The request asks for the opposite of the model's current favourite flag, and
                // that same target value goes to handleChangeFavoriteResult.
                viewLifecycleOwner.lifecycleScope.launch {
                    viewModel.changeFavoriteGoods(
                        goodsId = productActions.productModel.productId,
                        inFavorite = !productActions.productModel.isFavorite
                    ).collect {
                        handleChangeFavoriteResult(
                            it,
                            !productActions.productModel.isFavorite,
                            productActions.productModel.productId,
                            productActions.imageButton
                        )
                    }
                }
                // Logged as soon as the request is launched, without waiting for its result. A
                // null price becomes the text "null" here, unlike the "0.0" default in AddProduct.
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
                    productActions.productModel.price?.price.toString(),
                )
            }
            is ProductActions.OpenConfirmation18YearsOld -> {
                // After the user confirms, the adapter is told to refresh its adult state.
                // Cancelling leaves it unchanged.
                openConfirmation18YearsOldDialog {
                    searchAdapter.updateIsAdult()
                }
            }
        }
    }

    /**
     * Sends the quantity change to the view model and reports progress to the row's basket button
     * through addBasketButtonCallback. The button gets updateProgress while loading, successfully
     * with the requested quantity on success, and unsuccessfully on error.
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
            ).collect {
                if (it is LoadingState.Loading) {
                    addBasketButtonCallback.updateProgress()
                } else if (it is LoadingState.Success) {
                    addBasketButtonCallback.successfully(quantityInBasket)
                } else if (it is LoadingState.Error) {
                    addBasketButtonCallback.unsuccessfully()
                    // The retry lambda calls addProduct again with exactly the same arguments.
                    // Each retry launches a new flow in the view lifecycle scope and drives the
                    // same button callback.
                    childFragmentManager.errorHandleError(
                        activity,
                        binding.root.context,
                        it.cause,
                        viewModel.userPreferencesRepository,
                        viewModel.appDispatchers,
                        null
                    ) {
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
                }
            }
        }
    }

    /**
     * isFavorite is the target state of the request. On success, the adapter records it for
     * productId.
     */
    internal fun handleChangeFavoriteResult(
        result: LoadingState<*>,
        isFavorite: Boolean,
        productId: Long,
        imageButton: ImageButton
    ) {
        when (result) {
            is LoadingState.Loading -> {

            }
            is LoadingState.Success -> {
                searchAdapter.updateFavorite(isFavorite, productId)
            }
            is LoadingState.Error -> {
                // On failure, the button gets the icon for the state before the toggle. For
                // example, a failed attempt to remove a favourite (isFavorite false) shows
                // ic_favorite_products again.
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
            object : Confirmation18YearsOldCallback {
                override fun cancel() {

                }

                override fun sure() {
                    callback.invoke()
                }
            }
        )
    }

    /**
     * Loads the category tree for categoryId and starts the listing screen only on a successful,
     * non-null result; loading and error states are ignored.
     */
    private fun openListing(categoryId: Long, tagAlias: String) {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getCategories(categoryId).collect {
                if (it is LoadingState.Success) {
                    it.data?.let { category ->
                        val isSubCategories = category.categories.any { it2 -> it2.categories.isNotEmpty() }
                        startActivity(
                            AdapterListingActivity.newInstance(
                                context,
                                category.name,
                                argChooseCategoryId = category.categories.find { it2 -> it2.id == categoryId }?.id ?: 0,
                                argShortCategories = category.categories.map { CategoryShortModel(it.id, it.name) },
                                argIsParentCategory = isSubCategories,
                                argBrandId = 0L,
                                tagAlias = tagAlias
                            )
                        )
                    }
                }
            }
        }
    }

}
