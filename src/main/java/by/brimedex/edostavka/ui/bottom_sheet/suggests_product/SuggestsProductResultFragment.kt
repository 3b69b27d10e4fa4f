/*
 * Shows a bottom sheet with one product and a horizontal list of similar products, loaded through
 * SuggestsProductResultViewModel. A caller opens it with show(), which bundles a
 * ProductShortForSuggestModel. onCreate hands that model to the view model, and onViewCreated
 * starts collecting suggestProductResult and calls loadData, so loading, error and success states
 * decide which containers are visible. Taps in the list come back as ProductActions and
 * handleProductActions routes them to basket changes, favourite toggles, an age confirmation
 * dialog or nested bottom sheets. Basket and favourite requests stream back LoadingState values
 * that update the tapped item's button or the adapter.
 */
package by.brimedex.edostavka.ui.bottom_sheet.suggests_product

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import by.brimedex.edostavka.R
import by.brimedex.edostavka.custom_views.add_basket.AddBasketButtonCallback
import by.brimedex.edostavka.databinding.BottomSuggestProductBinding
import by.brimedex.edostavka.extensions.errorHandleError
import by.brimedex.edostavka.extensions.getMaxHeightOfView
import by.brimedex.edostavka.extensions.getScreenWidth
import by.brimedex.edostavka.extensions.initBottomSheetInternal
import by.brimedex.edostavka.extensions.loadImage
import by.brimedex.edostavka.interfaces.Confirmation18YearsOldCallback
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.action.ProductActions
import by.brimedex.edostavka.model.network.FullSuggestProductModel
import by.brimedex.edostavka.model.network.ProductShortForSuggestModel
import by.brimedex.edostavka.ui.bottom_sheet.details_product.DetailsProductResultFragment
import by.brimedex.edostavka.ui.dialog.adult.Confirmation18YearsOldDialogFragment
import by.brimedex.edostavka.ui.home.product_adapter.ProductHorizontalAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt generates Hilt_SuggestsProductResultFragment with BottomSheetDialogFragment as its base, so
 * this class is a bottom sheet dialog that can receive injected dependencies.
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class SuggestsProductResultFragment : Hilt_SuggestsProductResultFragment() {

    /**
     * Assigned in onCreateView; reading binding before that throws a NullPointerException through
     * the non-null assertion.
     */
    private var _binding: BottomSuggestProductBinding? = null
    private val binding get() = _binding!!
    private val viewModel: SuggestsProductResultViewModel by viewModels()


    /**
     * Built lazily, on first access from initializeRecyclerView, when the fragment is attached to
     * an activity; if activity is null the item width falls back to 0. Every item callback goes to
     * handleProductActions, and the category name matches the itemListName used when adding to the
     * basket.
     */
    private val productHorizontalAdapter: ProductHorizontalAdapter by lazy {
        ProductHorizontalAdapter(
            widthProductPixels = (activity?.getScreenWidth(WIDTH_PIXELS_PERCENT) ?: 0),
            categoryName = "SimilarProducts",
            categoryId = null
        ) { handleProductActions(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            val productModel = getParcelable<ProductShortForSuggestModel>(ARG_PRODUCT_MODEL)
            // The non-null assertion throws if the bundle lacks the model, so the fragment must be
            // created through show(); if arguments itself is null, apply is skipped and the model
            // is never set.
            viewModel.productShortForSuggestModel = productModel!!
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The dialog already exists when onCreateView runs for a DialogFragment, so its container
        // background can be set before the layout is inflated.
        dialog?.initBottomSheetInternal(R.drawable.bottomsheet_container_background)
        _binding = BottomSuggestProductBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        initializeRecyclerView()
        // Collection runs in the view lifecycle scope, so it is cancelled when the view is
        // destroyed and never touches a stale binding.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.suggestProductResult.collect { handleSuggestProductResult(it) }
        }
        viewModel.loadData()
    }

    private fun initializeRecyclerView() {
        binding.similarGoodsRecyclerView.apply {
            adapter = productHorizontalAdapter
            // The minimum height is derived from the item width minus the image margin, scaled by
            // the same factor again and truncated; for example, if getScreenWidth returned 400 and
            // the margin were 16, getMaxHeightOfView would receive (400 - 16) * 0.42 = 161.28,
            // truncated to 161.
            minimumHeight = binding.root.context.getMaxHeightOfView(
                (((activity?.getScreenWidth(WIDTH_PIXELS_PERCENT) ?: 0) -
                        binding.root.resources.getDimensionPixelOffset(
                            R.dimen.image_product_margin
                        )) * WIDTH_PIXELS_PERCENT).toInt()
            )
        }
    }

    private fun setListeners() {
        // The retry button on the error view re-runs the same load, whose states flow back through
        // handleSuggestProductResult.
        binding.errorViewInclude.errorResolveButton.setOnClickListener { viewModel.loadData() }
    }

    /**
     * Each state hides or shows the spinner. Only the error branch passes the inline error view to
     * errorHandleError, and its retry lambda is empty. On success exactly one of the list and the
     * empty placeholder is visible.
     */
    private fun handleSuggestProductResult(result: LoadingState<FullSuggestProductModel>) {
        when (result) {
            is LoadingState.Error -> {
                binding.progressViewInclude.loadingContainer.visibility = View.GONE
                childFragmentManager.errorHandleError(
                    activity = activity,
                    context = binding.root.context,
                    errorModelListItem = result.cause,
                    userPreferencesRepository = viewModel.userPreferencesRepository,
                    appDispatchers = viewModel.appDispatchers,
                    viewErrorBinding = binding.errorViewInclude
                ) { }
            }
            is LoadingState.Loading -> {
                binding.progressViewInclude.loadingContainer.visibility = View.VISIBLE
                binding.errorViewInclude.errorView.visibility = View.GONE
            }
            is LoadingState.Success -> {
                binding.progressViewInclude.loadingContainer.visibility = View.GONE
                productHorizontalAdapter.submitList(result.data.products)
                binding.similarGoodsRecyclerView.visibility =
                    if (result.data.products.isNotEmpty()) View.VISIBLE else View.GONE
                binding.similarProductsEmpty.visibility =
                    if (result.data.products.isEmpty()) View.VISIBLE else View.GONE
                // The sheet title comes from the response, while the product line below is built
                // by setProductName from the short model.
                binding.name.text = result.data.title
                binding.image.loadImage(result.data.productShortForSuggestModel.image)
                setProductName(
                    result.data.productShortForSuggestModel.productName,
                    result.data.productShortForSuggestModel.measureInfo
                )
            }
        }
    }

    private fun handleProductActions(productActions: ProductActions) {
        when (productActions) {
            is ProductActions.AddProduct -> {
                // Category and list ids are sent blank, and a missing price is sent as "0.0".
                addProduct(
                    productId = productActions.productId,
                    quantityInBasket = productActions.quantityInBasket,
                    itemBrand = productActions.productModel.legalInfo?.trademarkName.orEmpty(),
                    itemCategory = "",
                    itemCategory2 = "",
                    itemCategory3 = "",
                    itemListId = "",
                    itemListName = "SimilarProducts",
                    itemName = productActions.productModel.productName,
                    price = (productActions.productModel.price?.price ?: 0.0).toString(),
                    restContractorPartyId = productActions.restContractorPartyId,
                    addBasketButtonCallback = productActions.addBasketButtonCallback
                )
            }
            is ProductActions.OpenConfirmation18YearsOld -> {
                // The adapter refreshes its adult flag only after the user confirms; cancelling
                // leaves the list unchanged.
                openConfirmation18YearsOldDialog { productHorizontalAdapter.updateIsAdult() }
            }
            is ProductActions.OpenProduct -> {
                DetailsProductResultFragment.show(
                    childFragmentManager,
                    productActions.productModel.productId
                )
            }
            is ProductActions.OpenSuggestProduct -> {
                // Opens another instance of this sheet, nested in the child fragment manager, for
                // the tapped product.
                show(childFragmentManager, productActions.productModel)
            }
            is ProductActions.OpenBanner -> {}
            is ProductActions.ChangeFavorite -> {
                viewLifecycleOwner.lifecycleScope.launch {
                    // Requests the opposite of the item's current favourite flag, and the same
                    // negated value is passed on as the requested state.
                    viewModel.changeFavoriteGoods(
                        productActions.productModel.productId,
                        !productActions.productModel.isFavorite
                    ).collect {
                        handleChangeFavoriteResult(
                            result = it,
                            isFavorite = !productActions.productModel.isFavorite,
                            productId = productActions.productModel.productId,
                            imageButton = productActions.imageButton
                        )
                    }
                }
                // Logged as soon as the tap is handled, without waiting for the favourite request
                // to finish. A null price is sent through toString() as "null" here, unlike the
                // "0.0" used in addProduct.
                viewModel.logAddToFavourite(
                    productId = productActions.productModel.productId,
                    quantityInBasket = productActions.productModel.quantityInfo.quantityInBasket,
                    itemBrand = productActions.productModel.legalInfo?.trademarkName.orEmpty(),
                    itemCategory = "",
                    itemCategory2 = "",
                    itemCategory3 = "",
                    itemListId = "",
                    itemListName = "",
                    itemName = productActions.productModel.productName,
                    price = productActions.productModel.price?.price.toString()
                )
            }
        }
    }

    /**
     * Forwards the arguments to changeProductQuantity and reports each emitted state to the item's
     * add-to-basket button: Loading shows progress, Success passes the requested quantity, and
     * Error marks the button unsuccessful.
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
            ).collect {
                when (it) {
                    is LoadingState.Error -> {
                        addBasketButtonCallback.unsuccessfully()
                        childFragmentManager.errorHandleError(
                            activity = activity,
                            context = binding.root.context,
                            errorModelListItem = it.cause,
                            userPreferencesRepository = viewModel.userPreferencesRepository,
                            appDispatchers = viewModel.appDispatchers,
                            viewErrorBinding = null
                        ) {
                            // Reload and retry adding the product
                            viewModel.loadData()
                            // The retry repeats the call with identical arguments and the same
                            // button callback, so each retry starts a new collection in the view
                            // lifecycle scope.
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
                    is LoadingState.Loading -> addBasketButtonCallback.updateProgress()
                    is LoadingState.Success -> addBasketButtonCallback.successfully(
                        quantityInBasket
                    )
                }
            }
        }
    }

    /**
     * isFavorite is the requested new state. On error the icon is set back to the previous state,
     * so a failed attempt to remove a favourite shows ic_favorite_products again. On success the
     * adapter is updated and a local broadcast is sent.
     */
    private fun handleChangeFavoriteResult(
        result: LoadingState<*>,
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
                    activity = activity,
                    context = binding.root.context,
                    errorModelListItem = result.cause,
                    userPreferencesRepository = viewModel.userPreferencesRepository,
                    appDispatchers = viewModel.appDispatchers,
                    viewErrorBinding = null
                ) { }
            }
            is LoadingState.Loading -> {}
            is LoadingState.Success -> {
                // The adapter changes only after the server confirms; Loading leaves the icon as
                // the item set it.
                productHorizontalAdapter.updateFavorite(isFavorite, productId)
                // Sent through LocalBroadcastManager, so only receivers in this app process
                // registered for "receiver_update_favorite" receive it.
                LocalBroadcastManager.getInstance(requireContext())
                    .sendBroadcast(Intent("receiver_update_favorite"))
            }
        }
    }

    /**
     * Adapts a plain lambda to Confirmation18YearsOldCallback: sure() runs the lambda and cancel()
     * does nothing.
     */
    private fun openConfirmation18YearsOldDialog(callback: () -> Unit) {
        Confirmation18YearsOldDialogFragment.show(
            childFragmentManager,
            object : Confirmation18YearsOldCallback {
                override fun sure() = callback.invoke()
                override fun cancel() {}
            }
        )
    }

    /**
     * With a non-blank measure, the name and measure are joined by a space and only the measure is
     * drawn in gray. With a blank measure the name is shown alone, with no trailing space.
     */
    private fun setProductName(productName: String, measureInfo: String) {
        if (!measureInfo.isBlank()) {
            val fullString = "$productName $measureInfo"
            val spannableString = SpannableString(fullString)

            val colorSpan = ForegroundColorSpan(
                (ContextCompat.getColor(binding.root.context, R.color.gray_color))
            )
            // lastIndexOf finds the appended suffix even when the name contains the same text. For
            // "Milk" and "1 l" the full text is "Milk 1 l" and the span covers indices 5 to 8.
            spannableString.setSpan(
                colorSpan,
                fullString.lastIndexOf(measureInfo),
                fullString.lastIndexOf(measureInfo) + measureInfo.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            binding.productName.text = spannableString
        } else {
            binding.productName.text = productName
        }
    }

    companion object {
        /**
         * Used as the fragment tag when the sheet is shown.
         */
        private const val TAG = "SuggestsProductResultFragment"
        private const val ARG_PRODUCT_MODEL = "arg_product_model"

        /**
         * This factor sets both the adapter's item width and the list's minimum height in
         * initializeRecyclerView.
         */
        private const val WIDTH_PIXELS_PERCENT = 0.42

        /**
         * Always creates a new instance with the model bundled under ARG_PRODUCT_MODEL, which
         * onCreate reads back with getParcelable.
         */
        fun show(fragmentManager: FragmentManager, productListingModel: ProductShortForSuggestModel) {
            SuggestsProductResultFragment().apply {
                arguments = bundleOf(ARG_PRODUCT_MODEL to productListingModel)
            }.show(fragmentManager, TAG)
        }
    }
}
