/*
 * Shows one product's full details in a bottom-sheet dialog and routes every tap on it to the
 * basket, favourites, reviews, listings, brands and links. onCreate reads the product id from the
 * arguments into the view model. onViewCreated wires the listeners and the list, starts collecting
 * detailsProductResult and asks for a load. Each emitted state reaches handleDetailsProductResult,
 * which switches between the loading, error and content views and fills the adapter, the price
 * panel and the basket stepper. List taps arrive through the two handler objects at
 * handleDetailsProductActions or handleProductActions. Basket changes from the bottom stepper, the
 * header and similar-product cards all go through addProduct, each tagged with its own
 * DetailsProductAddType.
 */
package by.brimedex.edostavka.ui.bottom_sheet.details_product

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.R
import by.brimedex.edostavka.custom_views.add_basket.AddBasketButtonCallback
import by.brimedex.edostavka.custom_views.add_basket.product_details.OnValueChangeProductBasketListener
import by.brimedex.edostavka.custom_views.add_basket.product_details.ProductDetailsInBasketButton
import by.brimedex.edostavka.databinding.BottomDetailsProductBinding
import by.brimedex.edostavka.extensions.convertToProductShortForSuggest
import by.brimedex.edostavka.extensions.errorHandleError
import by.brimedex.edostavka.extensions.getDeliveryCountMaxNumber
import by.brimedex.edostavka.extensions.getInnerLinkActions
import by.brimedex.edostavka.extensions.getScreenWidth
import by.brimedex.edostavka.extensions.initBottomSheetInternal
import by.brimedex.edostavka.extensions.intentRequireView
import by.brimedex.edostavka.extensions.shareReferralCode
import by.brimedex.edostavka.extensions.startProductAnimation
import by.brimedex.edostavka.extensions.strikeThrough
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.action.DetailsProductActions
import by.brimedex.edostavka.model.action.InnerLinkActions
import by.brimedex.edostavka.model.action.ProductActions
import by.brimedex.edostavka.model.enums.DetailsProductAddType
import by.brimedex.edostavka.model.network.FullDetailsGoodsModel
import by.brimedex.edostavka.model.network.action.TypeActionListItem
import by.brimedex.edostavka.model.network.details_goods.NavigationInDetailsProductListItem
import by.brimedex.edostavka.model.network.product.ProductDetailsModel
import by.brimedex.edostavka.ui.action.ActionActivity
import by.brimedex.edostavka.ui.bottom_sheet.add_review_product.AddReviewProductResultFragment
import by.brimedex.edostavka.ui.bottom_sheet.add_review_product.OnFeedbackSendCallback
import by.brimedex.edostavka.ui.bottom_sheet.details_product.details_product_adapter.DetailsProductAdapter
import by.brimedex.edostavka.ui.bottom_sheet.details_product.details_product_adapter.DetailsProductHeaderHolder
import by.brimedex.edostavka.ui.bottom_sheet.product_reviews.ProductReviewsResultFragment
import by.brimedex.edostavka.ui.bottom_sheet.suggests_product.SuggestsProductResultFragment
import by.brimedex.edostavka.ui.brand.details.BrandActivity
import by.brimedex.edostavka.ui.details_image.DetailsImageActivity
import by.brimedex.edostavka.ui.main.MainActivity
import by.brimedex.edostavka.ui.recipe.preview.RecipesActivity
import by.brimedex.edostavka.utils.CustomTypefaceSpan
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt generates Hilt_DetailsProductResultFragment as a subclass of BaseBottomSheetDialogFragment,
 * and this class extends it so that injection and the Hilt view-model factory behind viewModels()
 * work.
 */
@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class DetailsProductResultFragment : Hilt_DetailsProductResultFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it holds a binding only while the
     * fragment has a view.
     */
    private var _binding: BottomDetailsProductBinding? = null
    /**
     * Scoped to this fragment. Besides loading, it carries productId, goodsName and orderId
     * between the result handler and later actions such as adding a review.
     */
    internal val viewModel: DetailsProductResultViewModel by viewModels()

    /**
     * Created on first access, which is initializeDetailsProductRecyclerView in onViewCreated, so
     * the activity is normally attached by then. Both handlers get this fragment, so list clicks
     * come back to its handle methods. The width is the screen width scaled by
     * WIDTH_PIXELS_PERCENT (1.0, the full width), or 0 without an activity. The instance lives as
     * long as the fragment, not the view.
     */
    internal val detailsProductAdapter: DetailsProductAdapter by lazy {
        DetailsProductAdapter(
            DetailsProductActionsHandler(this),
            ProductActionsHandler(this),
            activity?.getScreenWidth(WIDTH_PIXELS_PERCENT) ?: 0
        )
    }

    /**
     * Listener for the stepper in the bottom panel. It does not get product data from the stepper
     * itself. It reads the latest state held by the view model and acts only when that state is
     * Success, so changes made before the first successful load are ignored.
     */
    private val basketValueChangeProductBasketListener: OnValueChangeProductBasketListener =
        object : OnValueChangeProductBasketListener {
            override fun onValueChange(
                view: ProductDetailsInBasketButton,
                oldValue: Int,
                newValue: Int,
                addBasketButtonCallback: AddBasketButtonCallback
            ) =
                if (viewModel.detailsProductResult.value is LoadingState.Success) {
                    // Only the first breadcrumb feeds the analytics categories: its list name and
                    // the name of its first category, each "" when missing. The stepper's new
                    // value goes through generateQuantityInBasket before it is sent. A missing
                    // price is sent as "0.0".
                    val details =
                        (viewModel.detailsProductResult.value as LoadingState.Success<FullDetailsGoodsModel>).data
                    // The stepper's own callback is wrapped in BasketValueChangeCallback together
                    // with this fragment and a Success built from the same details snapshot.
                    // BASKET_BUTTON marks the bottom panel as the source.
                    addProduct(
                        productId = details.detailsProductResponse.product.productId,
                        quantityInBasket = details.detailsProductResponse.product.quantityInfo.generateQuantityInBasket(
                            newValue
                        ),
                        itemCategory = details.detailsProductResponse.product.breadCrumbs.firstOrNull()?.categoryListName
                            ?: "",
                        itemCategory2 = details.detailsProductResponse.product.breadCrumbs.firstOrNull()?.categories?.firstOrNull()?.name
                            ?: "",
                        itemCategory3 = "",
                        itemListId = "",
                        itemListName = "",
                        itemName = details.detailsProductResponse.product.productName,
                        price = (details.detailsProductResponse.product.price?.price
                            ?: 0.0).toString(),
                        restContractorPartyId = details.detailsProductResponse.product.restInformation.restContractorPartyId,
                        itemBrand = details.detailsProductResponse.product.legalInfo.trademarkName
                            ?: "",
                        addBasketButtonCallback = BasketValueChangeCallback(
                            addBasketButtonCallback = addBasketButtonCallback,
                            fragment = this@DetailsProductResultFragment,
                            success = LoadingState.Success(details)
                        ),
                        detailsProductAddType = DetailsProductAddType.BASKET_BUTTON
                    )
                } else {
                    // ignore
                }

            // Plays the add-to-basket animation on the bottom stepper view.
            override fun onAnimationLoad() = binding.basket.startProductAnimation()
            // Uses the same Success guard as onValueChange. The loaded product is converted to the
            // short model that SuggestsProductResultFragment takes, and that sheet is nested in
            // this dialog's childFragmentManager.
            override fun openSimilarProducts() =
                if (viewModel.detailsProductResult.value is LoadingState.Success) {
                    val details =
                        (viewModel.detailsProductResult.value as LoadingState.Success<FullDetailsGoodsModel>).data
                    SuggestsProductResultFragment.show(
                        childFragmentManager,
                        details.detailsProductResponse.product.convertToProductShortForSuggest()
                    )
                } else {
                    // ignore
                }
        }

    /**
     * Throws if read before onCreateView or after onDestroyView. Asynchronous work that touches
     * views therefore runs in viewLifecycleOwner.lifecycleScope, which is cancelled when the view
     * is destroyed.
     */
    internal val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here, before onViewCreated starts the first load. A bundle without the key gives 0.
        viewModel.productId = requireArguments().getLong(ARG_GOODS_ID, 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Styles the dialog as a bottom sheet with the product-details background before the
        // content is inflated.
        dialog?.initBottomSheetInternal(R.drawable.bottomsheet_product_details_container_background)
        // attachToRoot is false because the dialog, not this call, places the returned root.
        _binding = BottomDetailsProductBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setListeners()

        initializeDetailsProductRecyclerView()

        // Collection is bound to the view lifecycle, so it stops in onDestroyView before _binding
        // becomes null. Each emitted state goes to a DetailsProductResultCollector that is given
        // this fragment.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.detailsProductResult.collect(DetailsProductResultCollector(this@DetailsProductResultFragment))
        }

        // Called after the collector is launched. This runs on every view creation, so a recreated
        // view loads again.
        viewModel.loadDetailsProductData()
    }

    /**
     * Makes the sheet's container almost full height on every start. Height = screen height −
     * R.dimen.default_margin_double in pixels. For example, 2000 px with a 32 px margin gives 1968
     * px. If the view's parent is not a ViewGroup, the method returns without resizing.
     */
    override fun onStart() {
        super.onStart()
        val displayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        val containerLayout = requireView().parent as? ViewGroup ?: return

        containerLayout.layoutParams.height = displayMetrics.heightPixels -
                binding.root.context.resources.getDimensionPixelSize(R.dimen.default_margin_double)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Called after super so the views are released only once the base class is done with them.
        _binding = null
    }

    /**
     * with(binding) lets the listener code refer to views directly.
     */
    private fun setListeners() = with(binding) {
        // Retry on the error view runs the same load again for the current viewModel.productId.
        errorViewInclude.errorResolveButton.setOnClickListener {
            viewModel.loadDetailsProductData()
        }
        basket.setOnValueChangeListener(basketValueChangeProductBasketListener)
        // Shows or hides the bottom price/basket panel as the list scrolls. Only the header holder
        // is checked. When the header is not among the visible positions, no holder matches, and
        // the panel keeps the visibility it was last given.
        detailsProductRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The casts rely on initializeDetailsProductRecyclerView having set a
                // LinearLayoutManager.
                val start =
                    (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                val end =
                    (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                for (i in start..end) {
                    val holder = recyclerView.findViewHolderForAdapterPosition(i)
                    if (holder is DetailsProductHeaderHolder) {
                        // нижняя панель видна, только пока карточка корзины в заголовке не видна
                        val view = holder.itemView.findViewById<CardView>(R.id.inBasketCardView)
                        // Hidden while the header's basket card overlaps the list, shown once it
                        // has scrolled out.
                        linearLayoutBottom.isVisible =
                            !isViewBasketCardViewVisible(recyclerView, view)
                    }
                }
            }
        })
    }

    /**
     * Receives each state from the load flow. Loading shows only the spinner. Error hides the
     * spinner and content and passes the error view to errorHandleError with
     * EmptyDetailsProductResultAction. Success shows the content and updates the adapter, the
     * price panel and analytics.
     */
    internal fun handleDetailsProductResult(result: LoadingState<FullDetailsGoodsModel>): Unit =
        when (result) {
            is LoadingState.Loading -> {
                binding.progressViewInclude.loadingContainer.isVisible = true
                binding.errorViewInclude.errorView.isVisible = false
                binding.container.isVisible = false
            }
            is LoadingState.Error -> {
                binding.progressViewInclude.loadingContainer.isVisible = false
                binding.container.isVisible = false
                childFragmentManager.errorHandleError(
                    activity,
                    binding.root.context,
                    result.cause,
                    viewModel.userPreferencesRepository,
                    viewModel.appDispatchers,
                    binding.errorViewInclude,
                    EmptyDetailsProductResultAction
                )
                // Gives this branch a Unit value so the when expression matches the declared Unit
                // return type.
                Unit
            }
            is LoadingState.Success -> {
                binding.progressViewInclude.loadingContainer.isVisible = false
                binding.container.isVisible = true
                // The adapter gets the prepared item list. The product name and the review's
                // orderId are kept in the view model, where AddReviewProduct later reads orderId.
                detailsProductAdapter.updateData(result.data.items)
                viewModel.goodsName = result.data.detailsProductResponse.product.productName
                viewModel.orderId = result.data.detailsProductResponse.review.orderId
                setPrice(result.data.detailsProductResponse.product)
                // Logs the item selection each time a Success arrives, including reloads. The list
                // id, list name and index come from the arguments passed to show, defaulting to ""
                // and 0 when absent.
                viewModel.logSelectItem(
                    productId = result.data.detailsProductResponse.product.productId,
                    quantityInBasket = result.data.detailsProductResponse.product.quantityInfo.quantityInBasket,
                    itemBrand = result.data.detailsProductResponse.product.legalInfo.trademarkName
                        ?: "",
                    itemCategory = "",
                    itemCategory2 = "",
                    itemCategory3 = "",
                    itemListId = arguments?.getString(ARG_GOODS_CATEGORY_ID) ?: "",
                    itemListName = arguments?.getString(ARG_GOODS_CATEGORY_NAME) ?: "",
                    itemName = result.data.detailsProductResponse.product.productName,
                    price = result.data.detailsProductResponse.product.price?.price.toString(),
                    index = arguments?.getInt(ARG_GOODS_INDEX) ?: 0,
                )
                // The screen is logged under PRODUCTS_TAG, with the product id as text for the
                // custom screen id.
                viewModel.logScreenView(
                    screenName = PRODUCTS_TAG,
                    screenClass = " ",
                    customScreenId = result.data.detailsProductResponse.product.productId.toString(),
                    customScreenName = result.data.detailsProductResponse.product.productName
                )
            }
        }

    /**
     * Must stay a LinearLayoutManager, because the scroll listener in setListeners casts to it.
     */
    private fun initializeDetailsProductRecyclerView() {
        binding.detailsProductRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.detailsProductRecyclerView.adapter = detailsProductAdapter
    }

    /**
     * Dispatches actions raised by the header and detail items in the adapter through
     * DetailsProductActionsHandler. Each branch either starts an activity, shows a sheet nested in
     * childFragmentManager, or launches a view-model flow in the view lifecycle scope.
     */
    internal fun handleDetailsProductActions(detailsProductActions: DetailsProductActions) {
        when (detailsProductActions) {
            is DetailsProductActions.OpenDetailsImages -> {
                // Opens the full-screen image viewer with the action's image list.
                startActivity(
                    DetailsImageActivity.newInstance(
                        context,
                        detailsProductActions.images
                    )
                )
            }
            is DetailsProductActions.OpenSimilarProducts -> {
                SuggestsProductResultFragment.show(
                    childFragmentManager,
                    detailsProductActions.productModel
                )
            }
            is DetailsProductActions.AddProduct -> addProduct(
                productId = detailsProductActions.productId,
                quantityInBasket = detailsProductActions.quantityInBasket,
                itemCategory = detailsProductActions.productModel.breadCrumbs.firstOrNull()?.categoryListName
                    ?: "",
                itemCategory2 = detailsProductActions.productModel.breadCrumbs.firstOrNull()?.categories?.firstOrNull()?.name
                    ?: "",
                itemCategory3 = "",
                itemListId = "",
                itemListName = "",
                itemName = detailsProductActions.productModel.productName,
                price = (detailsProductActions.productModel.price?.price ?: 0.0).toString(),
                restContractorPartyId = detailsProductActions.restContractorPartyId,
                itemBrand = detailsProductActions.productModel.legalInfo.trademarkName ?: "",
                addBasketButtonCallback = detailsProductActions.addBasketButtonCallback,
                detailsProductAddType = DetailsProductAddType.HEADER,
            )
            is DetailsProductActions.OpenLink -> handleDeepLinkUrl(detailsProductActions.link)
            is DetailsProductActions.ShareProduct -> {
                context?.shareReferralCode(
                    detailsProductActions.productName,
                    detailsProductActions.url
                )
            }
            is DetailsProductActions.OpenNavigation -> {
                // The navigation subtype picks the target. A brand opens BrandActivity by title
                // and id. A category inside a brand opens a listing filtered by trademark (0 when
                // the id is null). A plain category opens a listing with brand 0.
                when (val navigationItem = detailsProductActions.navigationInDetailsGoodsModel.navigation) {
                    is NavigationInDetailsProductListItem.BrandItem -> {
                        startActivity(
                            BrandActivity.newInstance(
                                context,
                                detailsProductActions.navigationInDetailsGoodsModel.title,
                                detailsProductActions.navigationInDetailsGoodsModel.id,
                                argTrademarkAlias = null
                            )
                        )
                    }
                    is NavigationInDetailsProductListItem.CategoryInBrandItem -> {
                        openListing(
                            categoryId = detailsProductActions.navigationInDetailsGoodsModel.id,
                            brandId = navigationItem.trademarkId ?: 0,
                            subCategoryId = navigationItem.subCategoryId,
                            isLinkOpen = false
                        )
                    }
                    is NavigationInDetailsProductListItem.CategoryItem -> {
                        openListing(
                            categoryId = detailsProductActions.navigationInDetailsGoodsModel.id,
                            brandId = 0,
                            subCategoryId = navigationItem.subCategoryId,
                            isLinkOpen = false
                        )
                    }
                }
            }
            is DetailsProductActions.ChangeProduct -> {
                // Swaps the product inside the same sheet. The id is updated before loading, so
                // the collector started in onViewCreated receives the new product's states and
                // redraws everything.
                viewModel.productId = detailsProductActions.productId
                viewModel.loadDetailsProductData()
            }
            is DetailsProductActions.ClickBrand -> {
                startActivity(
                    BrandActivity.newInstance(
                        context,
                        detailsProductActions.trademarkName,
                        detailsProductActions.trademarkId,
                        argTrademarkAlias = null
                    )
                )
            }
            is DetailsProductActions.ChangeFavorite -> {
                // The request asks for the opposite of the current flag. For example, a product
                // that is not a favourite sends true. Every emitted state goes to
                // handleChangeFavoriteResult with that same requested value and the tapped button.
                viewLifecycleOwner.lifecycleScope.launch {
                    viewModel.changeFavoriteGoods(
                        goodsId = detailsProductActions.productId,
                        isFavorite = !detailsProductActions.isFavorite
                    ).collect {
                        handleChangeFavoriteResult(
                            result = it,
                            isFavorite = !detailsProductActions.isFavorite,
                            productId = detailsProductActions.productId,
                            imageButton = detailsProductActions.imageButton
                        )
                    }
                }
            }
            is DetailsProductActions.OpenCategory -> {
                // Opens the listing for the tapped category with no brand or subcategory filter
                // (both 0).
                openListing(
                    categoryId = detailsProductActions.categoryModel.id,
                    brandId = 0,
                    subCategoryId = 0,
                    isLinkOpen = false
                )
            }
            is DetailsProductActions.AddReviewProduct -> {
                // Uses the orderId stored by the last Success and the current productId. Once
                // feedback is sent, the details reload so the new review and rating appear.
                AddReviewProductResultFragment.show(
                    childFragmentManager,
                    viewModel.orderId,
                    viewModel.productId,
                    detailsProductActions.rating,
                    object : OnFeedbackSendCallback {
                        override fun feedbackIsSend(rating: Float) = viewModel.loadDetailsProductData()
                    }
                )
            }
            is DetailsProductActions.CloseDialog -> {
                // Closes the whole bottom sheet.
                dismiss()
            }
            is DetailsProductActions.OpenAllFeedbackGoods -> {
                // Opens the full review list as a nested sheet.
                ProductReviewsResultFragment.show(
                    childFragmentManager,
                    detailsProductActions.productId,
                    detailsProductActions.productName
                )
            }
        }
    }

    /**
     * Handles actions raised by product cards inside the list through ProductActionsHandler.
     * Unlike the header path, favourite results go to a ProductActionsCollector that also receives
     * the original action.
     */
    fun handleProductActions(productActions: ProductActions) {
        when (productActions) {
            is ProductActions.ChangeFavorite -> {
                viewLifecycleOwner.lifecycleScope.launch {
                    viewModel.changeFavoriteGoods(
                        goodsId = productActions.productModel.productId,
                        isFavorite = !productActions.productModel.isFavorite
                    ).collect(ProductActionsCollector(this@DetailsProductResultFragment, productActions))
                }
                // Logged right after the request is launched, without waiting for its result.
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
            is ProductActions.OpenSuggestProduct -> {
                SuggestsProductResultFragment.show(
                    childFragmentManager,
                    productActions.productModel
                )
            }
            is ProductActions.AddProduct -> addProduct(
                productId = productActions.productId,
                quantityInBasket = productActions.quantityInBasket,
                itemBrand = productActions.productModel.legalInfo?.trademarkName ?: "",
                itemCategory = "",
                itemCategory2 = "",
                itemCategory3 = "",
                itemListId = "",
                itemListName = "SimilarProducts",
                itemName = productActions.productModel.productName,
                price = (productActions.productModel.price?.price ?: 0.0).toString(),
                restContractorPartyId = productActions.restContractorPartyId,
                addBasketButtonCallback = productActions.addBasketButtonCallback,
                detailsProductAddType = DetailsProductAddType.PRODUCT
            )
            is ProductActions.OpenBanner -> {
                // A banner without a button action or URL does nothing. Otherwise the URL follows
                // the same deep-link routing as OpenLink.
                productActions.categoryBannerModel.buttonAction?.url?.let {
                    handleDeepLinkUrl(it)
                }
            }
            is ProductActions.OpenConfirmation18YearsOld -> {
                // ignore
            }
            is ProductActions.OpenProduct -> {
                // Opens another details sheet for the tapped product, nested in this one. Its
                // index and category are passed so that sheet's select-item analytics can use
                // them.
                show(
                    childFragmentManager,
                    productActions.productModel.productId,
                    index = productActions.index,
                    categoryName = productActions.categoryName,
                    categoryId = productActions.categoryId
                )
            }
        }
    }

    /**
     * isFavorite is the value that was requested, not the old one. On Error the icon shows the
     * opposite of the request. For example, requesting true then failing shows
     * ic_like_off_in_product. errorHandleError gets no error view, so the product content stays on
     * screen. On Success the adapter row is updated, the icon matches the request, and a local
     * broadcast is sent.
     */
    internal fun handleChangeFavoriteResult(
        result: LoadingState<out Any>,
        isFavorite: Boolean,
        productId: Long,
        imageButton: ImageButton
    ) {
        // Loading leaves the icon as it is.
        when (result) {
            is LoadingState.Error -> {
                imageButton.setImageResource(
                    if (!isFavorite) R.drawable.ic_like
                    else R.drawable.ic_like_off_in_product
                )
                childFragmentManager.errorHandleError(
                    activity,
                    binding.root.context,
                    result.cause,
                    viewModel.userPreferencesRepository,
                    viewModel.appDispatchers,
                    null,
                    EmptyChangeFavoriteAction
                )
            }
            is LoadingState.Loading -> Unit
            is LoadingState.Success -> {
                // обновить эдлемент списка
                detailsProductAdapter.updateFavorite(isFavorite, productId)

                imageButton.setImageResource(
                    if (isFavorite) R.drawable.ic_like
                    else R.drawable.ic_like_off_in_product
                )

                // Sent through LocalBroadcastManager with the action "receiver_update_favorite",
                // so only receivers registered for that action in this app process get it.
                LocalBroadcastManager.getInstance(requireContext())
                    .sendBroadcast(Intent("receiver_update_favorite"))
            }
        }
    }

    /**
     * Same flow as handleChangeFavoriteResult but with the horizontal card's drawables. On Error
     * the icon shows the opposite of the request. On Success the icon is left unchanged; only the
     * adapter is updated and the broadcast sent.
     */
    fun handleChangeHorizontalFavoriteResult(
        result: LoadingState<out Any>,
        isFavorite: Boolean,
        productId: Long,
        imageButton: ImageButton
    ) {
        when (result) {
            is LoadingState.Error -> {
                imageButton.setImageResource(
                    if (!isFavorite) R.drawable.ic_favorite_products
                    else R.drawable.ic_favorite_no_products
                )
                childFragmentManager.errorHandleError(
                    activity,
                    binding.root.context,
                    result.cause,
                    viewModel.userPreferencesRepository,
                    viewModel.appDispatchers,
                    null,
                    EmptyChangeHorizontalFavoriteAction
                )
            }
            is LoadingState.Loading -> Unit
            is LoadingState.Success -> {
                // обновить эдлемент списка
                detailsProductAdapter.updateFavorite(isFavorite, productId)

                LocalBroadcastManager.getInstance(requireContext())
                    .sendBroadcast(Intent("receiver_update_favorite"))
            }
        }
    }

    /**
     * Common path for every basket change on this screen. All values, including the analytics
     * fields, are passed to changeProductQuantity and again to AddProductCollector. The collector
     * also gets the caller's callback, the requested quantity, the add type and this fragment. The
     * flow runs in the view lifecycle scope, so it is cancelled if the view is destroyed.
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
        detailsProductAddType: DetailsProductAddType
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
                .collect(
                    AddProductCollector(
                        addBasketButtonCallback,
                        quantityInBasket,
                        detailsProductAddType,
                        this@DetailsProductResultFragment,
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
     * Fills the bottom panel and sets the stepper's range. The shown price prefers priceRed, then
     * price, then 0.0. A " /measure" suffix is appended and styled separately. For example, with
     * measure "kg" the text contains "/kg", and both spans cover those three characters, in a
     * semi-bold font at the 13 size.
     */
    private fun setPrice(productDetails: ProductDetailsModel) {
        if (productDetails.restInformation.isAvailable) {
            val priceFormat = resources.getString(
                R.string.price_format,
                productDetails.price?.priceRed ?: productDetails.price?.price ?: 0.0
            ) + " /${productDetails.quantityInfo.measure}"

            val priceString = SpannableString(priceFormat)
            // ResourcesCompat.getFont returns null if the font cannot be loaded.
            val typeface = ResourcesCompat.getFont(binding.root.context, R.font.inter_semi_bold)
            priceString.setSpan(
                CustomTypefaceSpan("", typeface!!),
                priceFormat.indexOf("/${productDetails.quantityInfo.measure}"),
                priceFormat.indexOf("/${productDetails.quantityInfo.measure}") + "/${productDetails.quantityInfo.measure}".length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            priceString.setSpan(
                AbsoluteSizeSpan(resources.getDimensionPixelSize(R.dimen.small_13_text_size)),
                priceFormat.indexOf("/${productDetails.quantityInfo.measure}"),
                priceFormat.indexOf("/${productDetails.quantityInfo.measure}") + "/${productDetails.quantityInfo.measure}".length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            binding.price.text = priceString

            // Alert colour while a red price exists, otherwise the normal dark text colour.
            binding.price.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    if (productDetails.price?.priceRed != null)
                        R.color.alert_card_view_text_color
                    else
                        R.color.dark_text_color
                )
            )

            // The old price is formatted with the same price_format and shown only when priceOld
            // is not null. Otherwise the text is set to "" and hidden.
            setOldPrice(
                productDetails.price?.priceOld?.let {
                    binding.root.context.getString(
                        R.string.price_format,
                        it
                    )
                } ?: "",
                productDetails.price?.priceOld != null
            )

            setDiscount(productDetails.price?.discount)
        } else {
            binding.price.text = resources.getString(R.string.not_available)
            binding.oldPrice.isVisible = false
            binding.discount.isVisible = false
        }

        // Always runs. For available products the maximum comes from deliveryCountMax through
        // getDeliveryCountMaxNumber with the start amount and division step. Unavailable products
        // get 0.
        binding.basket.setRange(
            quantityInfo = productDetails.quantityInfo,
            deliveryCountMax = if (productDetails.restInformation.isAvailable) productDetails.restInformation.deliveryCountMax.getDeliveryCountMaxNumber(
                productDetails.quantityInfo.startOrderFrom,
                productDetails.quantityInfo.division
            ) else 0
        )
    }

    private fun setOldPrice(oldPrice: String, isVisibleOldPrice: Boolean) {
        // Applies the strike-through style on every call.
        binding.oldPrice.strikeThrough(true)
        binding.oldPrice.text = oldPrice
        binding.oldPrice.isVisible = isVisibleOldPrice
    }

    private fun setDiscount(discount: Double?) {
        // The text is set even for null, which gives "-null%", but it is then hidden. Visible only
        // for non-null, non-zero values. For example, 15.0 shows "-15.0%".
        binding.discount.text = "-$discount%"
        binding.discount.isVisible = discount != null && discount != 0.0
    }

    /**
     * Requests categories for categoryId, with isLinkOpen telling the view model whether the
     * request came from a deep link. ListingCategoriesCollector receives this fragment and the
     * subcategory and brand filters (0 for none).
     */
    private fun openListing(
        categoryId: Long,
        brandId: Long,
        subCategoryId: Long,
        isLinkOpen: Boolean
    ) {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getCategories(categoryId, isLinkOpen).collect(
                ListingCategoriesCollector(
                    this@DetailsProductResultFragment,
                    subCategoryId,
                    brandId
                )
            )
        }
    }

    /**
     * getDrawingRect gives the list's visible area in its own coordinates, offset by its scroll.
     * getGlobalVisibleRect gives the card's visible part in root-view coordinates. The result is
     * whether the two overlap. Rect.intersects uses strict comparisons, so rectangles that only
     * share an edge count as not overlapping. For example, a list area of (0,0,1080,1800) and a
     * card at (0,1700,1080,1900) overlap, so the method returns true.
     */
    private fun isViewBasketCardViewVisible(recyclerView: RecyclerView, view: View): Boolean {
        val hitRect = Rect()
        recyclerView.getDrawingRect(hitRect)
        val bottomRect = Rect()
        view.getGlobalVisibleRect(bottomRect)
        return Rect.intersects(hitRect, bottomRect)
    }

    /**
     * Parses the URL with getInnerLinkActions and opens the matching screen. Unknown links are
     * ignored. Category links open a listing with isLinkOpen true. Order links work only when the
     * host is MainActivity. Product links open a nested details sheet without index or category.
     * Web links go to intentRequireView on the activity.
     */
    private fun handleDeepLinkUrl(url: String) {
        when (val innerLinkActions = url.getInnerLinkActions()) {
            InnerLinkActions.NotFoundItem -> {
                // ignore
            }
            is InnerLinkActions.ActionItem -> {
                // Opens one action by alias, with the link's listing filter. The name, list id and
                // URL are left empty.
                startActivity(
                    ActionActivity.newInstance(
                        context,
                        argActionName = "",
                        argBlueTreeListId = "",
                        argActionUrl = "",
                        argTypeActionListItem = TypeActionListItem.UncertainActionItem(innerLinkActions.alias),
                        linkFilterListingModel = innerLinkActions.linkFilterListingModel
                    )
                )
            }
            is InnerLinkActions.ActionsItem -> {
                // Opens the actions screen with an empty alias and no filter.
                startActivity(
                    ActionActivity.newInstance(
                        context,
                        argActionName = "",
                        argBlueTreeListId = "",
                        argActionUrl = "",
                        argTypeActionListItem = TypeActionListItem.UncertainActionItem("")
                    )
                )
            }
            is InnerLinkActions.RecipesItem -> {
                startActivity(RecipesActivity.newInstance(context))
            }
            is InnerLinkActions.CategoryItem -> {
                openListing(
                    categoryId = innerLinkActions.id,
                    brandId = 0,
                    subCategoryId = 0,
                    isLinkOpen = true
                )
            }
            is InnerLinkActions.OrderItem -> {
                (activity as? MainActivity)?.openDetailsOrderTab(innerLinkActions.id)
            }
            is InnerLinkActions.ProductItem -> {
                show(
                    childFragmentManager,
                    innerLinkActions.id
                )
            }
            is InnerLinkActions.WebViewItem -> {
                requireActivity().intentRequireView(innerLinkActions.url)
            }
            is InnerLinkActions.AllBrandsItem -> {
                // All brands: id 0 and no alias.
                startActivity(
                    BrandActivity.newInstance(
                        context,
                        argBrandName = "",
                        argBrandId = 0,
                        argTrademarkAlias = null
                    )
                )
            }
            is InnerLinkActions.BrandIdItem -> {
                startActivity(
                    BrandActivity.newInstance(
                        context,
                        argBrandName = "",
                        argBrandId = innerLinkActions.trademarkId,
                        argTrademarkAlias = null
                    )
                )
            }
            is InnerLinkActions.BrandAliasItem -> {
                startActivity(
                    BrandActivity.newInstance(
                        context,
                        argBrandName = "",
                        argBrandId = 0,
                        argTrademarkAlias = innerLinkActions.trademarkAlias
                    )
                )
            }
        }
    }

    /**
     * PRODUCTS_TAG is the analytics screen name. WIDTH_PIXELS_PERCENT is the fraction of the
     * screen width given to the adapter.
     */
    companion object {
        const val PRODUCTS_TAG = "Products"
        const val WIDTH_PIXELS_PERCENT = 1.0

        private const val TAG = "DetailsGoodsResultFragment"
        /**
         * Bundle keys shared by show and the readers in onCreate and handleDetailsProductResult;
         * each pair must use the same key string and type.
         */
        private const val ARG_GOODS_ID = "arg_goods_id"
        private const val ARG_GOODS_INDEX = "arg_goods_index"
        private const val ARG_GOODS_CATEGORY_NAME = "arg_goods_category_nae"
        private const val ARG_GOODS_CATEGORY_ID = "arg_goods_category_id"

        /**
         * Every argument is put into the bundle, even when null. The category name and id are
         * stored as text, the id through toString(), because they are read back with getString. A null
         * index has no Int to return, so getInt reads it back as 0. The dialog is shown under TAG,
         * so every instance shares the same fragment tag.
         */
        fun show(fragmentManager: FragmentManager, goodsId: Long, index: Int? = null, categoryName: String? = null, categoryId: Long? = null) {
            DetailsProductResultFragment().apply {
                arguments = bundleOf(
                    ARG_GOODS_ID to goodsId,
                    ARG_GOODS_INDEX to index,
                    ARG_GOODS_CATEGORY_NAME to categoryName,
                    ARG_GOODS_CATEGORY_ID to categoryId?.toString()
                )
            }.show(fragmentManager, TAG)
        }
    }

}
