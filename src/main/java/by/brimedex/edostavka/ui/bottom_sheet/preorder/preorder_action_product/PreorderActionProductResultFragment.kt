/*
 * A bottom sheet that lists preorder promotion products grouped by tag, where the user can change
 * product quantities in a preorder and toggle favorites. The flow starts in show, which stores the
 * group guid and head id as arguments; onCreate copies them into the view model. onViewCreated
 * collects the product flow and the preorder state flow, then calls loadData. A Success result
 * fills the tag strip and shows only the items of the selected tag. Product adapter actions go
 * through onPreorderActionProductActions, which starts view-model flows and reports their states
 * back to button callbacks or adapter updates.
 */
package by.brimedex.edostavka.ui.bottom_sheet.preorder.preorder_action_product

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import by.brimedex.edostavka.R
import by.brimedex.edostavka.custom_views.add_basket.AddBasketButtonCallback
import by.brimedex.edostavka.databinding.BottomDiscountProductSetBinding
import by.brimedex.edostavka.extensions.errorHandleError
import by.brimedex.edostavka.extensions.initBottomSheetInternal
import by.brimedex.edostavka.extensions.isNotEmpty
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.action.PreorderActionProductActions
import by.brimedex.edostavka.model.network.PreorderActionProductModel
import by.brimedex.edostavka.model.network.PreorderActionProductResponse
import by.brimedex.edostavka.model.network.PreorderActionTagModel
import by.brimedex.edostavka.model.network.order.AddPreorderProductRequest
import by.brimedex.edostavka.ui.bottom_sheet.details_product.DetailsProductResultFragment
import by.brimedex.edostavka.ui.bottom_sheet.preorder.preorder_action_product.adapter.TagPreorderActionProductAdapter
import by.brimedex.edostavka.ui.bottom_sheet.preorder.preorder_action_product.product_adapter.PreorderActionProductAdapter
import by.brimedex.edostavka.utils.devider.GridSpacingListingItemDecoration
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt injects this fragment. The generated Hilt_ superclass extends the BottomSheetDialogFragment
 * named in the annotation, so viewModels can supply a Hilt-built view model.
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class PreorderActionProductResultFragment : Hilt_PreorderActionProductResultFragment() {

    /**
     * Assigned in onCreateView. The binding getter throws NullPointerException if it is read
     * before that.
     */
    private var _binding: BottomDiscountProductSetBinding? = null
    private val binding
        get() = _binding!!

    private val viewModel by viewModels<PreorderActionProductResultViewModel>()

    /**
     * Lazy, so the click lambda runs only after the view exists and can read binding. A tag click
     * stores the tag id, retitles the sheet and filters the last Success value again without
     * reloading. If the current state is not Success, only the id and title change.
     */
    private val tagPreorderActionProductAdapter by lazy {
        TagPreorderActionProductAdapter { item: PreorderActionTagModel ->
            viewModel.currentTagId = item.id
            binding.deliveryTime.text =
                getString(R.string.preorder_action_title_format, item.name)
            (viewModel.preorderActionProductResult.value as? LoadingState.Success)?.let { result ->
                updateProducts(result.data.items.filter { it.preorderActionTagId == viewModel.currentTagId })
            }
        }
    }
    /**
     * Stable ids must be enabled here, before initializeRecyclerView attaches the adapter.
     * RecyclerView rejects setHasStableIds once the adapter has observers.
     */
    private val preorderActionProductAdapter by lazy {
        PreorderActionProductAdapter(::onPreorderActionProductActions).apply {
            this.setHasStableIds(true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing key becomes an empty string, and that value goes unchanged into every
        // AddPreorderProductRequest built in addProduct.
        arguments?.let {
            viewModel.preorderGroupGuid = it.getString(ARG_PREORDER_GROUP_GUID) ?: ""
            viewModel.preorderHeadId = it.getString(ARG_PREORDER_HEAD_ID) ?: ""
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // For a DialogFragment the dialog already exists when onCreateView runs, so its background
        // can be set before inflation.
        dialog?.initBottomSheetInternal(R.drawable.bottomsheet_container_background)
        _binding = BottomDiscountProductSetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        initializeRecyclerView()
        // Each collect suspends until its scope is cancelled, so the two flows need separate
        // coroutines. Both are tied to the view lifecycle and stop when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.preorderActionProductResult.collect { result ->
                handlePreorderActionProductsResult(result)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getPreorderState().collect {
                if (it is LoadingState.Success) {
                    // Only the products of the first order reach the adapter. An empty order list
                    // passes an empty product list.
                    preorderActionProductAdapter.updatePreorderProducts(it.data.preOrderResponse.orders.firstOrNull()?.products ?: listOf())
                }
            }
        }
        // Called after both collectors are launched, so the states that loading produces are
        // handled by handlePreorderActionProductsResult.
        viewModel.loadData()
        // A placeholder title, which a Success result replaces with the selected tag's formatted
        // name.
        binding.deliveryTime.setText(R.string.actions)
    }

    override fun onStart() {
        super.onStart()
        val bottomSheet =
            dialog?.findViewById<FrameLayout?>(com.google.android.material.R.id.design_bottom_sheet)
        // Stretches the sheet container to full height. The !! throws if the dialog or the
        // Material sheet view is absent.
        bottomSheet!!.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
        // The peek height, in pixels, combined with STATE_EXPANDED makes the sheet open fully
        // rather than half-way.
        bottomSheetBehavior.peekHeight = PEEK_HEIGHT
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }


    //	region INIT
    private fun initializeRecyclerView() {
        binding.recyclerView.run {
            val spanCount = MAX_SPAN_COUNT
            val layoutManager =
                GridLayoutManager(
                    this.context,
                    spanCount,
                )
            // Every item takes ITEM_SPAN_COUNT (1) of the MAX_SPAN_COUNT (2) columns, so each row
            // holds two products.
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return ITEM_SPAN_COUNT
                }
            }
            this.layoutManager = layoutManager

            adapter = preorderActionProductAdapter
            // The decoration receives the same span count as the layout manager so its column
            // spacing matches the grid.
            binding.recyclerView.addItemDecoration(
                GridSpacingListingItemDecoration(
                    spanCount,
                    this.resources.getDimensionPixelSize(R.dimen.default_margin),
                    this.resources.getDimensionPixelSize(R.dimen.default_one_and_half_margin)
                )
            )
        }
        binding.tagHorizontalRecyclerView.run {
            adapter = tagPreorderActionProductAdapter
        }
    }

    private fun setListeners() {
        // The error view's button retries the whole load.
        binding.errorViewInclude.errorResolveButton.setOnClickListener { viewModel.loadData() }
        binding.closeButton.setOnClickListener { dismiss() }
    }
    //	endregion

    //	region HANDLE
    private fun handlePreorderActionProductsResult(result: LoadingState<PreorderActionProductResponse>) {
        // Loading shows the spinner and hides the inline error view. Success and Error only hide
        // the spinner.
        when (result) {
            is LoadingState.Loading -> {
                binding.progressViewInclude.loadingContainer.isVisible = true
                binding.errorViewInclude.errorView.isVisible = false
            }
            is LoadingState.Success -> {
                binding.progressViewInclude.loadingContainer.isVisible = false
                tagPreorderActionProductAdapter.updateData(result.data.tags)
                // The title and the filter follow the first tag flagged isSelected. With no
                // flagged tag, currentTagId becomes 0 and the title uses an empty name. Example:
                // tags 5 and 7 with 7 selected show only items whose preorderActionTagId is 7.
                val selectedTag = result.data.tags.firstOrNull { it.isSelected }
                viewModel.currentTagId = selectedTag?.id ?: 0
                binding.deliveryTime.text =
                    getString(R.string.preorder_action_title_format, selectedTag?.name ?: "")
                // The tag strip appears only when there are at least two tags to choose between.
                binding.tagHorizontalRecyclerView.isVisible = result.data.tags.size > 1
                updateProducts(result.data.items.filter { it.preorderActionTagId == viewModel.currentTagId })
            }
            is LoadingState.Error -> {
                binding.progressViewInclude.loadingContainer.isVisible = false
                // Error display is delegated to errorHandleError with the inline error view. The
                // empty lambda adds no retry action beyond the error button.
                childFragmentManager.errorHandleError(
                    activity = activity,
                    context = binding.root.context,
                    errorModelListItem = result.cause,
                    userPreferencesRepository = viewModel.userPreferencesRepository,
                    appDispatchers = viewModel.appDispatchers,
                    viewErrorBinding = binding.errorViewInclude,
                ) {}
            }
        }
    }

    /**
     * The single place where the product grid is replaced, used by both tag clicks and Success
     * results.
     */
    private fun updateProducts(productModels: List<PreorderActionProductModel>) {
        preorderActionProductAdapter.updateData(productModels)
    }
    //	endregion

    //	region ACTIONS
    private fun onPreorderActionProductActions(action: PreorderActionProductActions) {
        when (action) {
            is PreorderActionProductActions.OpenProduct -> {
                DetailsProductResultFragment.show(
                    fragmentManager = childFragmentManager,
                    goodsId = action.productModel.productId,
                )
            }
            is PreorderActionProductActions.AddProduct -> {
                // Adapter availability changes before the request is sent. With isUniq true and a
                // quantity for which isNotEmpty holds, updateIsAvailable gets this product id; in
                // every other case turnOnIsAvailable runs.
                if (tagPreorderActionProductAdapter.isUniq && action.quantityInBasket.isNotEmpty()) {
                    preorderActionProductAdapter.updateIsAvailable(action.productId)
                } else preorderActionProductAdapter.turnOnIsAvailable()
                addProduct(
                    productId = action.productId,
                    quantityInPreorder = action.quantityInBasket,
                    restContractorPartyId = action.restContractorPartyId,
                    marketingType = action.marketingType,
                    discountGroupId = action.discountGroupId,
                    addBasketButtonCallback = action.addBasketButtonCallback
                )
            }
            is PreorderActionProductActions.ChangeFavorite -> {
                // The flag sent is the negation of the model's current isFavorite, and the same
                // negated value is passed to handleChangeFavoriteResult.
                viewLifecycleOwner.lifecycleScope.launch {
                    viewModel.changeFavoriteGoods(
                        goodsId = action.productModel.productId,
                        isFavorite = !action.productModel.isFavorite,
                    ).collect {
                        handleChangeFavoriteResult(
                            result = it,
                            isFavorite = !action.productModel.isFavorite,
                            position = action.position,
                            productId = action.productModel.productId,
                            imageButton = action.imageButton
                        )
                    }
                }
            }
        }
    }


    /**
     * Builds the request from the view model's guid and head id plus the action's fields. It maps
     * Loading, Success and Error to the button callback's progress, success and failure methods.
     */
    private fun addProduct(
        productId: Long,
        quantityInPreorder: Float,
        restContractorPartyId: Long,
        marketingType: Long,
        discountGroupId: Long,
        addBasketButtonCallback: AddBasketButtonCallback,
    ) {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.updatePreorderProductQuantity(
                addPreorderProductRequest = AddPreorderProductRequest(
                    preorderGroupGuid = viewModel.preorderGroupGuid,
                    preorderHeadId = viewModel.preorderHeadId,
                    quantityInPreorder = quantityInPreorder,
                    marketingType = marketingType,
                    discountGroupId = discountGroupId,
                    productId = productId,
                    restContractorPartyId = restContractorPartyId
                )
            ).collect { result ->
                when (result) {
                    is LoadingState.Loading -> {
                        addBasketButtonCallback.updateProgress()
                    }
                    is LoadingState.Success -> {
                        // Success reports the requested quantity, not a value read back from the
                        // result.
                        addBasketButtonCallback.successfully(quantityInPreorder)
                    }
                    is LoadingState.Error -> {
                        addBasketButtonCallback.unsuccessfully()
                        // On failure with isUniq, updateIsAvailable is called with no argument,
                        // unlike the product-specific call made before the request.
                        if (tagPreorderActionProductAdapter.isUniq) preorderActionProductAdapter.updateIsAvailable()
                        childFragmentManager.errorHandleError(
                            activity = activity,
                            context = binding.root.context,
                            errorModelListItem = result.cause,
                            userPreferencesRepository = viewModel.userPreferencesRepository,
                            appDispatchers = viewModel.appDispatchers,
                            viewErrorBinding = null,
                        ) {
                            // The retry action reloads the list and sends the same request again
                            // with the same callback. Each retry starts a new coroutine and
                            // collection.
                            viewModel.loadData()
                            addProduct(
                                productId = productId,
                                quantityInPreorder = quantityInPreorder,
                                restContractorPartyId = restContractorPartyId,
                                marketingType = marketingType,
                                discountGroupId = discountGroupId,
                                addBasketButtonCallback = addBasketButtonCallback
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * isFavorite is the value that was requested. On Success the adapter records it for the given
     * position and product id.
     */
    private fun handleChangeFavoriteResult(
        result: LoadingState<*>,
        isFavorite: Boolean,
        position: Int,
        productId: Long,
        imageButton: ImageButton,
    ) {
        when (result) {
            is LoadingState.Loading -> {}
            is LoadingState.Success -> {
                preorderActionProductAdapter.updateFavorite(isFavorite, position, productId)
            }
            is LoadingState.Error -> {
                // Restores the icon to its state before the toggle. For example, a request to
                // unfavorite (isFavorite false) puts ic_favorite_products back.
                imageButton.setImageResource(if (!isFavorite) R.drawable.ic_favorite_products else R.drawable.ic_favorite_no_products)
                childFragmentManager.errorHandleError(
                    activity = activity,
                    context = binding.root.context,
                    errorModelListItem = result.cause,
                    userPreferencesRepository = viewModel.userPreferencesRepository,
                    appDispatchers = viewModel.appDispatchers,
                    viewErrorBinding = null,
                ) {}
            }
        }
    }
    //	endregion

    companion object {
        /**
         * Tag under which show adds the dialog to the fragment manager.
         */
        private const val TAG = "PreorderActionProductResultFragment"
        private const val ARG_PREORDER_GROUP_GUID = "arg_preorder_group_guid"
        private const val ARG_PREORDER_HEAD_ID = "arg_preorder_head_id"
        private const val PEEK_HEIGHT = 3000
        const val ITEM_SPAN_COUNT = 1
        const val MAX_SPAN_COUNT = 2

        /**
         * Creates the sheet with both ids in its arguments bundle, which onCreate reads back, and
         * shows it on the given manager.
         */
        fun show(
            fragmentManager: FragmentManager,
            argPreorderGroupGuid: String,
            argPreorderHeadId: String
        ) {
            PreorderActionProductResultFragment().apply {
                arguments = bundleOf(
                    ARG_PREORDER_GROUP_GUID to argPreorderGroupGuid,
                    ARG_PREORDER_HEAD_ID to argPreorderHeadId
                )
            }.show(fragmentManager, TAG)
        }
    }
}
