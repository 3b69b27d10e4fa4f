/*
 * Shows a full-height bottom sheet for adding products to an order that is being edited. The sheet
 * has two parts that share one layout: a search part with a query field, sorting, a results grid,
 * a row of images of products already added and a further button, and a details part with the list
 * of products to add and an add button. The order id and a StartToEditOrderResponse arrive in the
 * arguments and are copied into the view model in onCreate; view-model flows then drive the
 * handlers, which switch views on and off. Quantity changes from the results grid replace the
 * stored response and redraw the image row. A countdown started from the response's times opens an
 * expiry dialog when it runs out, and that dialog dismisses the sheet.
 */
package by.brimedex.edostavka.ui.bottom_sheet.add_product_in_order

import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import by.brimedex.edostavka.R
import by.brimedex.edostavka.custom_views.add_basket.AddBasketButtonCallback
import by.brimedex.edostavka.databinding.BottomAddProductInOrderBinding
import by.brimedex.edostavka.extensions.afterTextChangedDebounce
import by.brimedex.edostavka.extensions.closeKeyboard
import by.brimedex.edostavka.extensions.closeProgressCenter
import by.brimedex.edostavka.extensions.errorHandleError
import by.brimedex.edostavka.extensions.initBottomSheetInternal
import by.brimedex.edostavka.extensions.isEmpty
import by.brimedex.edostavka.extensions.isNotEmpty
import by.brimedex.edostavka.extensions.setClickableButton
import by.brimedex.edostavka.extensions.setShapeAppearanceModel
import by.brimedex.edostavka.extensions.showProgressCenter
import by.brimedex.edostavka.interfaces.AddProductInOrderResultCallback
import by.brimedex.edostavka.interfaces.Confirmation18YearsOldCallback
import by.brimedex.edostavka.interfaces.ReserveOfGoodsHasExpiredCallback
import by.brimedex.edostavka.interfaces.SortProductsCallback
import by.brimedex.edostavka.model.ErrorModelListItem
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.LoadingStateWithNothing
import by.brimedex.edostavka.model.action.ProductActions
import by.brimedex.edostavka.model.enums.WhatToDoNavigationType
import by.brimedex.edostavka.model.network.listing.SortModel
import by.brimedex.edostavka.model.network.order.EditProductInOrderRequest
import by.brimedex.edostavka.model.network.order.FullSearchEditOrderResponse
import by.brimedex.edostavka.model.network.order.StartToEditOrderResponse
import by.brimedex.edostavka.ui.bottom_sheet.add_product_in_order.adapter.AddProductInOrderAdapter
import by.brimedex.edostavka.ui.bottom_sheet.add_product_in_order.adapter.AddProductInOrderListItem
import by.brimedex.edostavka.ui.bottom_sheet.add_product_in_order.product_image_aadapter.ListImageAdapter
import by.brimedex.edostavka.ui.bottom_sheet.filter.sort_products.SortProductsResultFragment
import by.brimedex.edostavka.ui.bottom_sheet.suggests_product.SuggestsProductResultFragment
import by.brimedex.edostavka.ui.dialog.ReserveOfEditOrderHasExpiredDialogFragment
import by.brimedex.edostavka.ui.dialog.adult.Confirmation18YearsOldDialogFragment
import by.brimedex.edostavka.ui.dialog.leave_order_editing_screen.LeaveOrderEditingDialogFragment
import by.brimedex.edostavka.ui.search.preview.product_adapter.ProductAdapter
import by.brimedex.edostavka.utils.devider.GridSpacingGoodsItemDecoration
import com.github.razir.progressbutton.bindProgressButton
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt generates Hilt_AddProductInOrderResultFragment with BottomSheetDialogFragment as its
 * superclass, so this class gets dialog behaviour and field injection together.
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class AddProductInOrderResultFragment : Hilt_AddProductInOrderResultFragment() {

    /**
     * Holds a value only between onCreateView and onDestroyView; binding throws a
     * NullPointerException if read outside that window.
     */
    private var _binding: BottomAddProductInOrderBinding? = null
    internal val binding get() = _binding!!
    internal val viewModel by viewModels<AddProductInOrderResultViewModel>()
    /**
     * Holds at most one running timer; setCountGiveAwayDownTimer cancels the old one before it
     * stores a new one.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Set by handleDetailsEditOrderProductsResult and read by the error retry button to decide
     * which request to repeat.
     */
    private var isDetailsLoadError = false
    /**
     * Feeds the row of product images next to the added-products title; setProductsInOrder gives
     * it one image per product that fits.
     */
    private val listImageAdapter = ListImageAdapter()
    /**
     * Set by show() and called only after the edit is completed successfully; the safe call skips
     * it when it is null.
     */
    internal var addProductInOrderResultCallback: AddProductInOrderResultCallback? = null
    //region Recycler Adapters
    //[ProductAdapter] - Адаптер для товаров в результате поиска
    internal val productAdapter: ProductAdapter by lazy {
        // Every action raised by a card in the results grid goes to onProductActions; the other
        // arguments are passed as they stand.
        ProductAdapter(
            ::onProductActions,
            "ForgetToBuy",
            null,
            false
        )
    }
    //[AddProductInOrderAdapter] - Адаптер для товаров которые нужно добавить в заказ
    internal val addProductInOrderAdapter: AddProductInOrderAdapter by lazy {
        // Quantity changes in the details list go to editDetailsProductInOrderQuantity, not to
        // editProductInOrderQuantity, so their answers rebuild the details list rather than the
        // search part.
        AddProductInOrderAdapter(::editDetailsProductInOrderQuantity)
    }
    //endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws if the arguments lack the response; show() puts it there and
        // onSaveInstanceState rewrites it, so a recreated fragment reads the latest order state.
        viewModel.startToEditOrderResponse =
            requireArguments().getParcelable(ARG_ORDER_EDIT_GUID)!!
        // getLong returns 0 if the key is missing.
        viewModel.orderId = requireArguments().getLong(ARG_ORDER_ID)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The let skips the setup when the fragment has no dialog; the background drawable is
        // applied before the content is inflated.
        dialog?.let {
            it.initBottomSheetInternal(R.drawable.bottomsheet_container_background)
        }
        _binding = BottomAddProductInOrderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners and adapters are set before any collector starts, so the first emission
        // already finds the adapters in place.
        setListeners()
        initializeRecyclerViews()
        setStatusFurtherButton()
        // launchWhenResumed suspends this collector while the view lifecycle is below RESUMED, so
        // search results are handled only while the sheet is on screen.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.searchResultState.collect { handleSearchResult(it) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.searchTriggerFlow.collect {
                // The delete icon is visible only while a sort is chosen; its click sets the sort
                // back to null.
                binding.deleteIcon.isVisible = it.sortModel != null
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.detailsEditOrderProductsResult.collect {
                handleDetailsEditOrderProductsResult(it)
            }
        }
        // Draws the image row from the response as it arrived, before any quantity change.
        setProductsInOrder(products = viewModel.startToEditOrderResponse.products)
        binding.bottomLayout.setShapeAppearanceModel(
            null,
            null,
            R.dimen.default_margin_double,
            R.dimen.default_margin_double,
            R.color.white
        )
        // The progressbutton library needs each button bound to the lifecycle before
        // showProgressCenter can draw a spinner on it.
        bindProgressButton(binding.furtherButton)
        bindProgressButton(binding.addButton)
        bindProgressButton(binding.cancelButton)
        // The two times are subtracted and multiplied by 1000, so they are treated as seconds:
        // restTimeEnd 1,300 and currentTime 1,000 give 300,000 ms, a five-minute countdown. The
        // values come from whichever response is stored when the view is created.
        setCountGiveAwayDownTimer(
            maxValue = (
                    viewModel.startToEditOrderResponse.restTimeEnd
                            -
                            viewModel.startToEditOrderResponse.currentTime
                    ) * 1000
        )

    }

    override fun onDestroy() {
        // Stops the timer so onTick and onFinish no longer run for this fragment.
        countDownTimer?.cancel()
        super.onDestroy()
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The arguments keep the latest order state, so a recreated sheet starts from it.
        requireArguments().putParcelable(ARG_ORDER_EDIT_GUID, viewModel.startToEditOrderResponse)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view hierarchy.
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // design_bottom_sheet is the Material container that holds the content; it exists by
        // onStart because the dialog is shown by then, and the !! throws if there is no dialog.
        val bottomSheet: FrameLayout = dialog?.findViewById<FrameLayout>(
            com.google.android.material.R.id.design_bottom_sheet
        )!!
        // MATCH_PARENT makes the sheet fill the screen height instead of wrapping its content.
        bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        // Standard bottom sheet behaviour.
        val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)
        // A peek height of 3000 px puts even the collapsed state near full height on common
        // screens, and the state is then set to fully expanded.
        behavior.peekHeight = 3000
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }


    /**
     * Кнопка furtherButton доступна, только если в заказе есть товары.
     */
    internal fun setStatusFurtherButton() {
        // Called once when the view is created and again after each successful quantity change
        // from the results grid.
        binding.furtherButton.setClickableButton(
            isClick = viewModel.startToEditOrderResponse.products.isNotEmpty()
        )
    }

    private fun setListeners() {
        // Retries the request behind the currently shown error.
        binding.errorViewInclude.errorResolveButton.setOnClickListener {
            // The add button is visible only in the products-to-add part. Its visibility, or a
            // failed details load, tells which request to retry: the details list then, the
            // search otherwise.
            if (binding.addButton.isVisible || isDetailsLoadError) {
                viewModel.loadDetailsEditOrderProducts()
            } else {
                // Сбрасываем запрос, чтобы повторный поиск сработал с тем же текстом
                viewModel.setQuery("")
                viewModel.setQuery(binding.searchInputEditText.text.toString())
            }
        }
        binding.furtherButton.setOnClickListener {
            // A successful details load switches the sheet to the details part through
            // handleSearchPartView.
            viewModel.loadDetailsEditOrderProducts()
        }
        binding.addButton.setOnClickListener {
            // Each click starts a new collection; its results go to handleCompleteEditOrderResult.
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.completeEditOrder().collect { handleCompleteEditOrderResult(it) }
            }
        }
        // Returning false leaves the touch unconsumed, so the grid still scrolls while the
        // keyboard is closed.
        binding.recyclerView.setOnTouchListener { _, _ ->
            closeKeyboardAndFocus()
            false
        }
        binding.sortCardView.setOnClickListener {
            // The list is a new copy, but it holds the same SortModel objects, so isSelectedUser
            // is also changed on the view model's sorts. With sort id 3 chosen, only the model
            // with id 3 is marked; with no sort chosen, null never equals an id, so nothing is
            // marked at first.
            val availableSorts = mutableListOf<SortModel>()
            availableSorts.addAll(viewModel.sorts)
            availableSorts.forEach {
                it.isSelectedUser =
                    viewModel.searchTriggerFlow.value.sortModel?.id == it.id
            }
            // Если ничего не выбрано, выбираем сортировку по умолчанию
            if (!availableSorts.any { it.isSelectedUser }) {
                // If no model is flagged as default, the dialog opens with nothing selected.
                availableSorts.firstOrNull { it.isDefault }?.isSelectedUser = true
            }
            closeKeyboardAndFocus()
            SortProductsResultFragment.show(
                fragmentManager = childFragmentManager,
                argSorts = availableSorts,
                sortProductsCallback = object : SortProductsCallback {
                    override fun updateScreen(sortModel: SortModel) {
                        // The chosen sort is passed to the view model, which also drives the
                        // delete icon through searchTriggerFlow.
                        viewModel.changeSortId(sortModel)
                    }
                }
            )
        }
        binding.deleteIcon.setOnClickListener {
            viewModel.changeSortId(null)
        }
        binding.closeButton.setOnClickListener {
            // Closing asks for confirmation first; the dialog gets a callback object that holds
            // this fragment.
            LeaveOrderEditingDialogFragment.show(
                fragmentManager = childFragmentManager,
                reserveOfGoodsHasExpiredCallback = ReturnToBasketCallbackA(this)
            )
        }
        binding.cancelButton.setOnClickListener {
            // The cancel button shows the same confirmation dialog but passes a different callback
            // class.
            LeaveOrderEditingDialogFragment.show(
                fragmentManager = childFragmentManager,
                reserveOfGoodsHasExpiredCallback = ReturnToBasketCallbackB(this)
            )
        }
        binding.backButton.setOnClickListener {
            // Returns from the details part to the search part without any new request.
            showSearchPartView()
        }
        binding.searchInputEditText.afterTextChangedDebounce(
            lifecycleOwner = viewLifecycleOwner,
            delayMillis = DELAY_MILLIS
        ) {
            // The query reaches the view model only once typing has paused for DELAY_MILLIS (500
            // ms).
            viewModel.setQuery(it)
        }
    }


    /**
     * Установка таймера резерва редактируемого заказа.
     */
    private fun setCountGiveAwayDownTimer(maxValue: Long) {
        // Cancelling first keeps a second call from leaving two timers running.
        countDownTimer?.cancel()
        if (maxValue > ZERO_VALUE) {
            // With a 1000 ms interval, onTick fires about once a second with the remaining
            // milliseconds, which setTimer shows as minutes and seconds.
            countDownTimer = object : CountDownTimer(maxValue, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    setTimer(millisUntilFinished)
                }

                override fun onFinish() {
                    openReserveOfEditOrderHasExpiredDialog()
                }
            }
            countDownTimer?.start()
        } else {
            // A reserve that has already ended (difference zero or less) opens the expiry dialog
            // at once, with no countdown.
            openReserveOfEditOrderHasExpiredDialog()
        }
    }

    /**
     * Открываем диалоговое окно, сообщающее что время резерва заказа истекло.
     */
    internal fun openReserveOfEditOrderHasExpiredDialog() {
        // Reached from the timer and from a completion error; the dialog's returnToBasket
        // dismisses this whole sheet.
        ReserveOfEditOrderHasExpiredDialogFragment.show(
            fragmentManager = childFragmentManager,
            reserveOfGoodsHasExpiredCallback = object : ReserveOfGoodsHasExpiredCallback {
                override fun returnToBasket() {
                    dismiss()
                }
            }
        )
    }

    /**
     * Loading disables the add button and shows a spinner on it. Success restores the label,
     * dismisses the sheet and only then tells the callback. Error restores the label and picks a
     * reaction from the error's navigation type.
     */
    internal fun handleCompleteEditOrderResult(result: LoadingState<*>) {
        if (result is LoadingState.Loading) {
            binding.addButton.setClickableButton(false)
            binding.addButton.showProgressCenter()
        } else if (result is LoadingState.Success) {
            binding.addButton.closeProgressCenter(getString(R.string.add))
            dismiss()
            addProductInOrderResultCallback?.completeEditOrder()
        } else if (result is LoadingState.Error) {
            binding.addButton.closeProgressCenter(getString(R.string.add))
            when {
                // An ended reserve reported by the server shows the same expiry dialog that the
                // timer shows.
                result.cause is ErrorModelListItem.ValidateMessagesItem && (result.cause as ErrorModelListItem.ValidateMessagesItem).navigation == WhatToDoNavigationType.SHOW_RESERVE_END_YANKEE -> {
                    openReserveOfEditOrderHasExpiredDialog()
                }
                result.cause is ErrorModelListItem.ValidateMessagesItem && (result.cause as ErrorModelListItem.ValidateMessagesItem).navigation == WhatToDoNavigationType.SHOW_ORDER_GROUP_EDIT_YANKEE -> {
                    // This navigation type reloads the details list, so the user sees the current
                    // products before trying again.
                    viewModel.loadDetailsEditOrderProducts()
                }
                else -> {
                    // With viewErrorBinding null, the shared handler gets no inline error view for
                    // this error.
                    childFragmentManager.errorHandleError(
                        activity = activity,
                        context = binding.root.context,
                        errorModelListItem = result.cause,
                        userPreferencesRepository = viewModel.userPreferencesRepository,
                        appDispatchers = viewModel.appDispatchers,
                        viewErrorBinding = null,
                        changeAddress = {}
                    )
                }
            }
        }
    }

    private fun closeKeyboardAndFocus() {
        // context is null once the fragment is detached; the let skips the call then.
        context?.let {
            it.closeKeyboard(binding.root)
        }
    }

    internal fun handleSearchResult(result: LoadingState<FullSearchEditOrderResponse>) {
        // Stored so showSearchPartView can bring the search error view back when the user returns
        // from the details part.
        viewModel.isSearchResultError = result is LoadingState.Error
        if (result is LoadingState.Loading) {
            binding.viewProgressInclude.loadingContainer.isVisible = true
            binding.viewErrorInclude.errorView.isVisible = false
            binding.addProductsPlaceholder.isVisible = false
            binding.emptyView.isVisible = false
        } else if (result is LoadingState.Success) {
            // Clearing before addAll replaces the sorts that the sort dialog offers with those of
            // the latest answer.
            viewModel.sorts.clear()
            viewModel.sorts.addAll(result.data.sorts)
            productAdapter.updateData(result.data.items)
            binding.searchProductsTitle.text =
                binding.root.resources.getQuantityString(
                    R.plurals.search_products_format,
                    result.data.items.size,
                    result.data.items.size
                )
            binding.viewProgressInclude.loadingContainer.isVisible = false
            // furtherButton is visible only in the search part. In the details part the adapter
            // and title are still updated, and showSearchPartView works out the visibilities on
            // return.
            if (binding.furtherButton.isVisible) {
                // For a query "milk" with no items, the empty view shows and the placeholder, grid
                // and header hide; with a blank query and no items, the placeholder shows instead.
                binding.emptyView.isVisible =
                    result.data.items.isEmpty() && binding.searchInputEditText.text?.isNotBlank() == true
                binding.recyclerView.isVisible = result.data.items.isNotEmpty()
                binding.addProductsPlaceholder.isVisible =
                    result.data.items.isEmpty() && binding.searchInputEditText.text?.isBlank() == true
                binding.headerSearchView.isVisible = result.data.items.isNotEmpty()
            }
        } else if (result is LoadingState.Error) {
            binding.emptyView.isVisible = false
            binding.viewProgressInclude.loadingContainer.isVisible = false
            // This handler gets the search part's error view (viewErrorInclude), not the details
            // part's errorViewInclude.
            childFragmentManager.errorHandleError(
                activity = activity,
                context = binding.root.context,
                errorModelListItem = result.cause,
                userPreferencesRepository = viewModel.userPreferencesRepository,
                appDispatchers = viewModel.appDispatchers,
                viewErrorBinding = binding.viewErrorInclude,
                changeAddress = {}
            )
            // In the details part the search error view is hidden again, so it does not cover the
            // details list.
            if (!binding.furtherButton.isVisible) {
                binding.viewErrorInclude.errorView.isVisible = false
            }
        }
    }


    private fun initializeRecyclerViews() {
        binding.recyclerView.adapter = productAdapter
        // The results grid uses MAX_SPAN_COUNT (2) columns, and the decoration is given the same
        // count so spacing matches the columns.
        binding.recyclerView.layoutManager =
            GridLayoutManager(
                binding.root.context,
                MAX_SPAN_COUNT
            )
        binding.recyclerView.addItemDecoration(
            GridSpacingGoodsItemDecoration(
                spanCount = MAX_SPAN_COUNT,
                spacing = binding.root.resources.getDimensionPixelSize(R.dimen.default_margin),
                spacingTop = binding.root.resources.getDimensionPixelSize(R.dimen.default_one_and_half_margin),
                includeEdge = true
            )
        )

        binding.recyclerResultView.layoutManager =
            LinearLayoutManager(context)
        binding.recyclerResultView.adapter = addProductInOrderAdapter

        // The image row wraps onto new lines, packs images against the end edge and aligns them to
        // the top.
        val productShortImageFlexboxLayoutManager =
            FlexboxLayoutManager(binding.root.context)
        productShortImageFlexboxLayoutManager.flexWrap = FlexWrap.WRAP
        productShortImageFlexboxLayoutManager.justifyContent = JustifyContent.FLEX_END
        productShortImageFlexboxLayoutManager.alignItems = AlignItems.FLEX_START
        binding.productShortImageRecyclerView.layoutManager =
            productShortImageFlexboxLayoutManager
        binding.productShortImageRecyclerView.adapter = listImageAdapter
    }


    /**
     * OpenProduct, OpenBanner and any other action not listed here do nothing in this sheet.
     */
    internal fun onProductActions(productActions: ProductActions) {
        when (productActions) {
            is ProductActions.OpenProduct -> {
            }
            is ProductActions.OpenBanner -> {
            }
            is ProductActions.AddProduct -> {
                // Adding from the results grid changes the quantity in the edited order, not in
                // the basket.
                editProductInOrderQuantity(
                    productActions.productId,
                    productActions.quantityInBasket,
                    productActions.restContractorPartyId,
                    productActions.addBasketButtonCallback
                )
            }
            is ProductActions.OpenSuggestProduct -> {
                SuggestsProductResultFragment.show(
                    fragmentManager = childFragmentManager,
                    productListingModel = productActions.productModel
                )
            }
            is ProductActions.ChangeFavorite -> {
                changeFavorite(productActions)
                // price?.price.toString() gives the text "null" when the product has no price,
                // because toString on a null receiver returns "null".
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
            is ProductActions.OpenConfirmation18YearsOld ->
                openConfirmation18YearsOldDialog {
                    // The adult flag in the results is updated only after the user confirms;
                    // cancelling leaves it unchanged.
                    productAdapter.updateIsAdult()
                }
            else -> {
            }
        }
    }

    private fun changeFavorite(productActions: ProductActions.ChangeFavorite) {
        viewLifecycleOwner.lifecycleScope.launch {
            // The requested value is the opposite of the product's current flag, and the same
            // negation is passed to the handler as the value that was asked for.
            viewModel.changeFavoriteGoods(
                goodsId = productActions.productModel.productId,
                isFavorite = !productActions.productModel.isFavorite
            ).collect {
                handleChangeFavoriteResult(
                    it,
                    !productActions.productModel.isFavorite,
                    productActions.position,
                    productActions.productModel.productId,
                    productActions.imageButton
                )
            }
        }
    }

    /**
     * Loading does nothing. Success updates the product with this id in the results adapter. Error
     * resets the button icon and reports through the shared handler without an inline view.
     */
    internal fun handleChangeFavoriteResult(
        result: LoadingState<*>,
        isFavorite: Boolean,
        position: Int,
        productId: Long,
        imageButton: ImageButton
    ) {
        if (result is LoadingState.Loading) {
        } else if (result is LoadingState.Success) {
            productAdapter.updateFavorite(
                isFavorite, productId
            )
        } else if (result is LoadingState.Error) {
            // isFavorite is the requested value, so the icon goes back to the old state: if
            // removing a favourite fails (isFavorite false), the filled favourite icon is shown
            // again.
            imageButton.setImageResource(
                if (!isFavorite) {
                    R.drawable.ic_favorite_products
                } else {
                    R.drawable.ic_favorite_no_products
                }
            )
            childFragmentManager.errorHandleError(
                activity = activity,
                context = binding.root.context,
                errorModelListItem = result.cause,
                userPreferencesRepository = viewModel.userPreferencesRepository,
                appDispatchers = viewModel.appDispatchers,
                viewErrorBinding = null,
                changeAddress = {}
            )
        }
    }

    private fun openConfirmation18YearsOldDialog(callback: () -> Unit) {
        // Only sure() runs the given action; cancel() leaves everything as it was.
        Confirmation18YearsOldDialogFragment.show(
            fragmentManager = childFragmentManager,
            confirmation18YearsOldCallback = object : Confirmation18YearsOldCallback {
                override fun sure() {
                    callback()
                }
                override fun cancel() {}
            }
        )
    }

    /**
     * [handleDetailsEditOrderProductsResult] - обрабатываем результат запроса с бэка по всем необходимым товарам для сбора заказа.
     */
    internal fun handleDetailsEditOrderProductsResult(result: LoadingStateWithNothing<out List<AddProductInOrderListItem>>) {
        // Nothing returns before the flag or any view is touched, so whatever is on screen stays
        // as it is.
        if (result is LoadingStateWithNothing.Nothing) return

        // A success or loading state clears the flag, so the retry button goes back to choosing by
        // the add button's visibility.
        isDetailsLoadError = result is LoadingStateWithNothing.Error

        if (result is LoadingStateWithNothing.Loading) {
            binding.progressViewInclude.loadingContainer.isVisible = true
            binding.errorViewInclude.errorView.isVisible = false
            binding.recyclerView.isVisible = false
        } else if (result is LoadingStateWithNothing.Success) {
            // The sheet switches to the details part before the list is filled, so the list is
            // visible when its data arrives.
            handleSearchPartView()
            addProductInOrderAdapter.updateData(result.data)
            binding.emptyAddProductLayout.isVisible = result.data.isEmpty()
            binding.addButton.setClickableButton(isClick = result.data.isNotEmpty())
            // Only ProductItem entries are counted; with five ProductItem entries and two entries
            // of any other kind, the title uses 5.
            val countAllProduct =
                result.data.mapNotNull {
                    if (it is AddProductInOrderListItem.ProductItem) it else null
                }.size
            binding.toAddProductsResultTitle.text =
                binding.root.resources.getQuantityString(
                    R.plurals.to_add_products_format, countAllProduct, countAllProduct
                )
        } else if (result is LoadingStateWithNothing.Error) {
            binding.progressViewInclude.loadingContainer.isVisible = false
            binding.recyclerView.isVisible = false
            // This handler gets the details part's error view; because isDetailsLoadError is now
            // true, the retry button reloads the details.
            childFragmentManager.errorHandleError(
                activity = activity,
                context = binding.root.context,
                errorModelListItem = result.cause,
                userPreferencesRepository = viewModel.userPreferencesRepository,
                appDispatchers = viewModel.appDispatchers,
                viewErrorBinding = binding.errorViewInclude,
                changeAddress = {}
            )
        }
    }

    /**
     * Hides the search part's views and shows the details list, its title and the add and back
     * buttons; both progress views are hidden too.
     */
    private fun handleSearchPartView() {
        binding.recyclerResultView.isVisible = true
        binding.toAddProductsResultTitle.isVisible = true
        binding.recyclerView.isVisible = false
        binding.headerSearchView.isVisible = false
        binding.searchInputLayout.isVisible = false
        binding.furtherButton.isVisible = false
        binding.addButton.isVisible = true
        binding.backButton.isVisible = true
        binding.cancelButton.isVisible = false
        binding.productShortCountLayout.isVisible = false
        binding.addProductsPlaceholder.isVisible = false
        binding.progressViewInclude.loadingContainer.isVisible = false
        binding.emptyView.isVisible = false

    }

    /**
     * Restores the search part from state already held, with no new request: the header and empty
     * view follow the results adapter's item count, the placeholder and empty view follow the
     * current query, and the error view follows isSearchResultError.
     */
    private fun showSearchPartView() {
        binding.recyclerResultView.isVisible = false
        binding.toAddProductsResultTitle.isVisible = false
        binding.recyclerView.isVisible = true
        binding.headerSearchView.isVisible = productAdapter.itemCount.isNotEmpty()
        binding.searchInputLayout.isVisible = true
        binding.furtherButton.isVisible = true
        binding.addButton.isVisible = false
        binding.backButton.isVisible = false
        binding.cancelButton.isVisible = true
        // The image row shows only when the edited order has products.
        binding.productShortCountLayout.isVisible =
            viewModel.startToEditOrderResponse.products.isNotEmpty()
        binding.addProductsPlaceholder.isVisible =
            viewModel.searchTriggerFlow.value.query.isBlank()
        binding.emptyView.isVisible =
            viewModel.searchTriggerFlow.value.query.isNotBlank() && productAdapter.itemCount.isEmpty()
        binding.progressViewInclude.loadingContainer.isVisible = false
        binding.emptyAddProductLayout.isVisible = false
        binding.viewErrorInclude.errorView.isVisible = viewModel.isSearchResultError
    }

    /**
     * Splits the remaining time into minutes and seconds within the current hour, after removing
     * whole days and hours. For 3,725,000 ms (1 h 2 min 5 s), millisWithinDay stays 3,725,000,
     * millisWithinHour becomes 125,000, minutes is 2 and seconds is 5.
     */
    internal fun setTimer(millisUntilFinished: Long) {
        val millisWithinDay =
            millisUntilFinished - (millisUntilFinished / (60 * 60 * 24 * 1000)).toInt() * (60 * 60 * 24 * 1000)
        val millisWithinHour =
            millisWithinDay - millisWithinDay.toInt() / (60 * 60 * 1000) * (60 * 60 * 1000)
        val minutes =
            millisWithinHour.toInt() / (60 * 1000)

        val seconds = (millisWithinHour - (minutes * 60 * 1000)).toInt() / 1000
        binding.reserveProductTime.text = String.format(
            binding.root.context.getString(
                R.string.time_to_add_products_format
            ),
            minutes.toString(),
            if (seconds < 10) {
                "0$seconds"
            } else {
                seconds.toString()
            }
        )
    }

    /**
     * Used by the list of products to add. The answer rebuilds that list, its title and sums, and
     * becomes the stored order state (see [EditDetailsQuantityCollector]).
     */
    internal fun editDetailsProductInOrderQuantity(
        productId: Long,
        quantityInBasket: Float,
        restContractorPartyId: Long,
        addBasketButtonCallback: AddBasketButtonCallback?
    ) {
        viewLifecycleOwner.lifecycleScope.launch {
            // The request has the same shape as in editProductInOrderQuantity; the two differ in
            // how the answer is handled.
            viewModel.editDetailsProductInOrderQuantity(
                editProductInOrderRequest = EditProductInOrderRequest(
                    productId = productId,
                    quantityInOrderGroupEdit = quantityInBasket,
                    restContractorPartyId = restContractorPartyId
                )
            ).collect(
                EditDetailsQuantityCollector(
                    addBasketButtonCallback, quantityInBasket, this@AddProductInOrderResultFragment,
                    productId, restContractorPartyId
                )
            )
        }
    }

    internal fun editProductInOrderQuantity(
        productId: Long,
        quantityInBasket: Float,
        restContractorPartyId: Long,
        addBasketButtonCallback: AddBasketButtonCallback?
    ) {
        viewLifecycleOwner.lifecycleScope.launch {
            // A successful answer holds the whole updated order state, not just the changed
            // product.
            viewModel.editProductInOrderQuantity(
                editProductInOrderRequest = EditProductInOrderRequest(
                    productId = productId,
                    quantityInOrderGroupEdit = quantityInBasket,
                    restContractorPartyId = restContractorPartyId
                )
            ).collect { result ->
                if (result is LoadingState.Success) {
                    // The button callback gets the requested quantity only once the server has
                    // accepted it; on error unsuccessfully() is called instead.
                    addBasketButtonCallback?.successfully(quantityInBasket)
                    // Storing the answer means onSaveInstanceState saves it, and later calls such
                    // as showSearchPartView read the new product list.
                    viewModel.startToEditOrderResponse = result.data
                    setProductsInOrder(result.data.products)
                    setStatusFurtherButton()
                } else if (result is LoadingState.Error) {
                    addBasketButtonCallback?.unsuccessfully()
                    childFragmentManager.errorHandleError(
                        activity = activity,
                        context = binding.root.context,
                        errorModelListItem = result.cause,
                        userPreferencesRepository = viewModel.userPreferencesRepository,
                        appDispatchers = viewModel.appDispatchers,
                        viewErrorBinding = null,
                        changeAddress = {}
                    )
                }
            }
        }
    }

    /**
     * The title is the "to add" text followed by a plural product count, and the count part is
     * coloured gray. The image row is sized after layout, because the widths it needs are zero
     * before then.
     */
    internal fun setProductsInOrder(products: List<StartToEditOrderResponse.ProductModel>) {
        binding.productShortCountLayout.isVisible = products.isNotEmpty()
        if (products.isNotEmpty()) {
            val quantity =
                binding.root.resources.getQuantityString(
                    R.plurals.products_format, products.size, products.size
                )
            val text = "${getString(R.string.to_add_product)} $quantity"
            val sp = SpannableString(text)
            val sc =
                ForegroundColorSpan(ContextCompat.getColor(binding.root.context, R.color.gray_color))
            sp.setSpan(
                sc,
                text.lastIndexOf(quantity),
                text.lastIndexOf(quantity) + quantity.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.productShortCountTitle.text = sp
        }
        // post runs after the next layout pass, so tableRow and the title have measured widths.
        binding.tableRow.post {
            val size = binding.root.context.resources.getDimensionPixelOffset(R.dimen.show_more_text_size)
            val imageSizeWidth = binding.root.context.resources.getDimensionPixelOffset(R.dimen.icon_in_list_size)
            val titleWidth = binding.productShortCountTitle.width
            // Сколько картинок товаров помещается в строке рядом с заголовком
            val productImageCount = (binding.tableRow.width - size - titleWidth) / imageSizeWidth
            // take() keeps at most that many products; with three products all three are shown,
            // and a product with no images gives null.
            val listImage = products.take(productImageCount)
            listImageAdapter.updateData(listImage.map { it.images.firstOrNull() })
            val params =
                binding.productShortImageRecyclerView.layoutParams
            // The width is set for the full count that fits, here 5 × 100 = 500 px, even when
            // fewer images are shown.
            params.width = productImageCount * imageSizeWidth
            binding.productShortImageRecyclerView.layoutParams =
                params
            // With eight products and five images the label reads "+3"; with three products the
            // result is −2 and the label is hidden.
            val showMoreNumber = products.size - productImageCount
            binding.showMoreTextView.text = "+$showMoreNumber"
            binding.showMoreTextView.isVisible = showMoreNumber > 0
        }
    }

    companion object {
        private const val TAG = "AddProductInOrderResultFragment"
        /**
         * Column count shared by the grid layout manager and its spacing decoration.
         */
        private const val MAX_SPAN_COUNT = 2
        private const val ARG_ORDER_ID = "arg_order_id"
        /**
         * Key under which the StartToEditOrderResponse is stored, both by show() and by
         * onSaveInstanceState.
         */
        private const val ARG_ORDER_EDIT_GUID = "arg_order_edit_guid"
        /**
         * Debounce delay in milliseconds for the search field.
         */
        private const val DELAY_MILLIS: Long = 500
        /**
         * Lower bound for the countdown length; a length at or below it opens the expiry dialog
         * instead of starting a timer.
         */
        private const val ZERO_VALUE = 0

        /**
         * The only place in this class that fills the arguments onCreate needs and sets the
         * completion callback, so the sheet is meant to be opened through this method.
         */
        fun show(
            fragmentManager: FragmentManager,
            orderId: Long,
            startToEditOrderResponse: StartToEditOrderResponse,
            addProductInOrderResultCallback: AddProductInOrderResultCallback
        ) {
            val addProductInOrderResultFragment = AddProductInOrderResultFragment()
            addProductInOrderResultFragment.addProductInOrderResultCallback =
                addProductInOrderResultCallback
            // Not cancelable, so the back key and touches outside the sheet do not dismiss it;
            // leaving goes through the close and cancel confirmations or the expiry dialog.
            addProductInOrderResultFragment.isCancelable = false
            addProductInOrderResultFragment.arguments = bundleOf(
                ARG_ORDER_ID to orderId,
                ARG_ORDER_EDIT_GUID to startToEditOrderResponse
            )

            addProductInOrderResultFragment.show(fragmentManager, TAG)
        }
    }
}
