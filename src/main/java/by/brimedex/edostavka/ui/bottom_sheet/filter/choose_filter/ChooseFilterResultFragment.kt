/*
 * A bottom sheet that lists a category's filters and opens a dedicated sub-sheet for each one.
 * onCreate hands the category id, and on first creation only the filter model from the arguments,
 * to the view model; onViewCreated wires the list, starts collecting filterResult and calls
 * loadData. Tapping a row calls openFilter, whose sub-sheet callback writes the choice into the
 * view model's filter listing model and then calls applyFilter; resetFilter also ends in
 * applyFilter. That model object is the state every step shares, and the parts that draw run only
 * while a view exists.
 */
package by.brimedex.edostavka.ui.bottom_sheet.filter.choose_filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.BottomChooseFilterBinding
import by.brimedex.edostavka.extensions.dismissIfRecreated
import by.brimedex.edostavka.extensions.initBottomSheetInternal
import by.brimedex.edostavka.extensions.setErrorView
import by.brimedex.edostavka.extensions.setShapeAppearanceModel
import by.brimedex.edostavka.interfaces.ChooseActionCallback
import by.brimedex.edostavka.interfaces.ChooseFilterMultiSelectCallback
import by.brimedex.edostavka.interfaces.ChooseFilterResultCallback
import by.brimedex.edostavka.interfaces.ChooseFilterSelectCallback
import by.brimedex.edostavka.interfaces.ChooseFilterWeightCallback
import by.brimedex.edostavka.interfaces.ChooseSelectFilterRatingCallback
import by.brimedex.edostavka.model.ErrorModelListItem
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.enums.FilterLoadingState
import by.brimedex.edostavka.model.enums.FilterQueryType
import by.brimedex.edostavka.model.network.category.FullFilterResponse
import by.brimedex.edostavka.model.network.listing.ActionModel
import by.brimedex.edostavka.model.network.listing.FullFilterBottomSheetModel
import by.brimedex.edostavka.model.network.listing.PriceModel
import by.brimedex.edostavka.ui.bottom_sheet.filter.choose_action.ChooseActionResultFragment
import by.brimedex.edostavka.ui.bottom_sheet.filter.choose_filter.adapter.ChooseFilterAdapter
import by.brimedex.edostavka.ui.bottom_sheet.filter.choose_filter.adapter.ChooseFilterListItem
import by.brimedex.edostavka.ui.bottom_sheet.filter.choose_filter_check_box.ChooseSelectFilterCheckBoxResultFragment
import by.brimedex.edostavka.ui.bottom_sheet.filter.choose_rating.ChooseSelectFilterRatingResultFragment
import by.brimedex.edostavka.ui.bottom_sheet.filter.choose_select.ChooseSelectFilterResultFragment
import by.brimedex.edostavka.ui.bottom_sheet.filter.choose_single.ChooseSingleFilterResultFragment
import by.brimedex.edostavka.ui.bottom_sheet.filter.choose_weight.ChooseSelectFilterWeightResultFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The full filter sheet. Every change made in a sub-sheet is written to the shared filter model and
 * handed to the screen at once; the screen reloads and reports its goods count back in updateData.
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class ChooseFilterResultFragment : Hilt_ChooseFilterResultFragment() {

    /**
     * Scoped to this fragment, so it outlives configuration changes and keeps the edited filter
     * model; this is why the arguments are not applied again on recreation.
     */
    private val viewModel: ChooseFilterResultViewModel by viewModels()

    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Set in onCreateView and cleared in onDestroyView; updateData tests it directly, so a late
     * call finds null instead of throwing.
     */
    private var _binding: BottomChooseFilterBinding? = null

    /**
     * Set only by show; a sheet built any other way never reports changes, because applyFilter
     * calls it through a safe call.
     */
    private var chooseFilterResultCallback: ChooseFilterResultCallback? = null

    /**
     * Created with the fragment, so one adapter and its current list are reattached to each new
     * RecyclerView; row taps go to openFilter and the second callback to resetFilter.
     */
    private val chooseFilterAdapter = ChooseFilterAdapter(::openFilter, ::resetFilter)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dismissIfRecreated(savedInstanceState)
        // The model from the arguments is handed to the repository once.
        arguments?.let {
            // The category id is read again on every creation, including restoration.
            viewModel.categoryId = it.getLong(ARG_CATEGORY_ID)
            if (savedInstanceState == null) {
                // Runs only on first creation, so a restored view model keeps its edited model;
                // the !! throws if the arguments lack ARG_FILTER, so the sheet must be built
                // through show.
                viewModel.updateFilterListing(it.getParcelable(ARG_FILTER)!!)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.initBottomSheetInternal(R.drawable.bottomsheet_container_background)
        // Not attached here; the fragment framework adds the returned view.
        _binding = BottomChooseFilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.apply {
            adapter = chooseFilterAdapter
            layoutManager = LinearLayoutManager(context)
        }
        binding.closeButton.setOnClickListener { dismiss() }
        // The screen behind already shows the filtered goods, so the button only closes the sheet.
        binding.showGoodsButton.setOnClickListener { dismiss() }
        // Retry reloads the filter list; its states come back through filterResult.
        binding.errorViewInclude.errorResolveButton.setOnClickListener { viewModel.loadData() }
        binding.showGoodsLayout.setShapeAppearanceModel(
            null,
            null,
            R.dimen.default_margin_double,
            R.dimen.default_margin_double,
            R.color.white
        )
        // Paints the button from the count already on the model before any reload; with goodsCount
        // 12 it shows the plural text for 12 and is enabled.
        updateData(viewModel.getFilterListingModel().goodsCount, FilterLoadingState.SUCCESS)

        // Collecting in the view lifecycle's scope stops with the view, so handleFilterResult,
        // which reads binding, never runs after onDestroyView.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.filterResult.collect {
                handleFilterResult(it)
            }
        }
        // Requests the rows; each state this produces reaches handleFilterResult through the
        // collector above.
        viewModel.loadData()
    }

    override fun onStart() {
        super.onStart()
        // Stretch the sheet to full height and open it expanded, like the sheets it opens.
        val bottomSheet =
            dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                ?: return
        // Reached only when the dialog and its design_bottom_sheet container exist; otherwise
        // onStart has already returned.
        bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, binding throws and updateData returns early.
        _binding = null
    }

    /**
     * Called by the screen behind after each reload. Updates that arrive without a view are
     * dropped.
     */
    fun updateData(goodsCount: Int, filterLoadingState: FilterLoadingState) {
        val binding = _binding ?: return
        // Stored on the model even while loading or failed, so the next onViewCreated starts from
        // this count.
        viewModel.getFilterListingModel().goodsCount = goodsCount
        // Any state other than SUCCESS disables the button and labels it show_all; SUCCESS enables
        // it with the plural form chosen for goodsCount.
        binding.showGoodsButton.isEnabled = filterLoadingState == FilterLoadingState.SUCCESS
        binding.showGoodsButton.text = when (filterLoadingState) {
            FilterLoadingState.SUCCESS -> resources.getQuantityString(
                R.plurals.show_goods_size_format, goodsCount, goodsCount
            )
            else -> getString(R.string.show_all)
        }
    }

    private fun handleFilterResult(result: LoadingState<FullFilterResponse>) {
        when (result) {
            is LoadingState.Loading -> {
                // Loading shows the spinner and hides any earlier error.
                binding.progressViewInclude.loadingContainer.visibility = View.VISIBLE
                binding.errorViewInclude.errorView.visibility = View.GONE
            }

            is LoadingState.Success -> {
                binding.progressViewInclude.loadingContainer.visibility = View.GONE
                // Success replaces the rows with the response's filters, which ListAdapter diffs
                // against the rows already shown.
                chooseFilterAdapter.submitList(result.data.filters)
            }

            is LoadingState.Error -> {
                binding.progressViewInclude.loadingContainer.visibility = View.GONE
                // Only content errors fill the error view; any other cause just removes the
                // spinner.
                if (result.cause is ErrorModelListItem.ContentErrorItem) {
                    binding.errorViewInclude.setErrorView(result.cause.errorModel)
                }
            }
        }
    }

    /**
     * Rebuilds the rows from the shared model and hands the model to the screen, which reloads
     * with it.
     */
    private fun applyFilter() {
        // The rows are reloaded before the callback fires; both read the same model object, so the
        // list and the screen behind see one state.
        viewModel.loadData()
        chooseFilterResultCallback?.updateFilter(viewModel.getFilterListingModel())
    }

    private fun resetFilter() {
        // Clears brands, countries, the chosen price, the range and number bounds, the action and
        // the rating on the shared model.
        viewModel.getFilterListingModel().apply {
            brandIds = mutableListOf()
            countryOfManufactureIds = mutableListOf()
            // The chosen price returns to the full range from the loaded filters, which may be
            // null.
            priceFilter.price = filters.price
            priceFilter.weightPrices.clear()
            // -1 matches no action in openFilter unless an action has id -1, so the action sheet
            // then opens with none selected.
            priceFilter.actionId = -1
            // 0 is the minimum the star sheet is then opened with.
            priceFilter.productRatingMin = 0
        }
        applyFilter()
    }

    /**
     * Opens the sheet that edits the tapped row, full screen and with a back arrow in its title.
     */
    private fun openFilter(item: ChooseFilterListItem.FilterItem) {
        // The callbacks below and the direct writes for actions and ratings all change this one
        // object.
        val model = viewModel.getFilterListingModel()
        // The row's raw type decides both which sheet opens and how the view model stores the
        // choice.
        val filterQueryType = FilterQueryType.geFilterQueryType(item.type)
        // Each callback captures this row's type and propertyId so the view model knows which
        // selection to replace, then applies the filter.
        val multiSelectCallback = object : ChooseFilterMultiSelectCallback {
            override fun choose(ids: List<Long>) {
                viewModel.updateSelectedItems(ids, filterQueryType, item.propertyId)
                applyFilter()
            }
        }
        val selectCallback = object : ChooseFilterSelectCallback {
            override fun choose(id: Long) {
                viewModel.updateSelectedItem(id, filterQueryType, item.propertyId)
                applyFilter()
            }
        }
        val weightCallback = object : ChooseFilterWeightCallback {
            override fun choose(priceMode: PriceModel, tempPriceModel: PriceModel) {
                viewModel.updatePrice(priceMode, tempPriceModel, filterQueryType, item.propertyId)
                applyFilter()
            }
        }
        when (filterQueryType) {
            // Brands, countries and multi-select lists share the checkbox sheet; only the source
            // of the options differs, and the inner when picks it.
            FilterQueryType.BRAND, FilterQueryType.COUNTRY, FilterQueryType.MULTI_SELECT_LIST ->
                ChooseSelectFilterCheckBoxResultFragment.show(
                    childFragmentManager,
                    item.name,
                    true,
                    true,
                    item.propertyId,
                    filterQueryType,
                    when (filterQueryType) {
                        FilterQueryType.BRAND -> model.getBrands()
                        FilterQueryType.COUNTRY -> model.getCountries()
                        else -> model.getMultiItems(item.propertyId)
                    },
                    multiSelectCallback
                )

            // Lists use the select sheet and booleans the single sheet; both get their options
            // from getSelectedItems and report one id through selectCallback.
            FilterQueryType.LIST -> ChooseSelectFilterResultFragment.show(
                childFragmentManager,
                item.propertyId,
                item.name,
                filterQueryType,
                model.getSelectedItems(item.propertyId, resources),
                true,
                true,
                selectCallback
            )

            FilterQueryType.BOOLEAN -> ChooseSingleFilterResultFragment.show(
                childFragmentManager,
                item.propertyId,
                item.name,
                filterQueryType,
                model.getSelectedItems(item.propertyId, resources),
                true,
                true,
                selectCallback
            )

            // Nothing opens while the loaded filters carry no price; with no chosen price the
            // sheet opens on the full range, so a full range of 1 to 50 and no choice opens at 1
            // to 50.
            FilterQueryType.PRICE -> model.filters.price?.let { price ->
                ChooseSelectFilterWeightResultFragment.show(
                    childFragmentManager,
                    filterQueryType,
                    item.propertyId,
                    item.name,
                    price,
                    model.priceFilter.price ?: price,
                    true,
                    true,
                    weightCallback
                )
            }

            // A propertyId with no property opens nothing; missing bounds become 0, so min null
            // and max 10 give a full range of 0 to 10.
            FilterQueryType.RANGE, FilterQueryType.NUMBER -> model.getProperty(item.propertyId)
                ?.let { property ->
                    val price = PriceModel(
                        property.propertyValueMin ?: 0f,
                        property.propertyValueMax ?: 0f
                    )
                    // A range set earlier opens with its own bounds, otherwise with the full one.
                    val params = model.priceFilter.weightPrices[item.propertyId]?.filterParamModel
                    // Saved bounds replace one side each: a saved min of 2 with no saved max opens
                    // at 2 to 10.
                    ChooseSelectFilterWeightResultFragment.show(
                        childFragmentManager,
                        filterQueryType,
                        item.propertyId,
                        item.name,
                        price,
                        PriceModel(
                            params?.propertyValueMin ?: price.priceMin,
                            params?.propertyValueMax ?: price.priceMax
                        ),
                        true,
                        true,
                        weightCallback
                    )
                }

            // Each action is copied with isSelected true only where its id equals the stored
            // actionId, so the loaded list itself is not changed.
            FilterQueryType.ACTION -> ChooseActionResultFragment.show(
                childFragmentManager,
                model.filters.actions.map { it.copy(isSelected = it.id == model.priceFilter.actionId) },
                true,
                object : ChooseActionCallback {
                    override fun chooseAction(action: ActionModel) {
                        // The choice is written straight to the model, not through the view model,
                        // before applyFilter.
                        model.priceFilter.actionId = action.id
                        applyFilter()
                    }
                }
            )

            // Opens with the stored minimum rating; the callback writes the new minimum straight
            // to the model.
            FilterQueryType.STAR -> ChooseSelectFilterRatingResultFragment.show(
                childFragmentManager,
                item.name,
                model.priceFilter.productRatingMin,
                true,
                true,
                object : ChooseSelectFilterRatingCallback {
                    override fun changeRating(productRatingMin: Int) {
                        model.priceFilter.productRatingMin = productRatingMin
                        applyFilter()
                    }
                }
            )
        }
    }

    companion object {
        /**
         * Bundle keys under which show stores the filter model and the category id for onCreate.
         */
        private const val ARG_FILTER = "arg_filter"
        private const val ARG_CATEGORY_ID = "arg_category_id"

        /**
         * Builds the sheet; the caller shows it. The callback lives only in a field, so a sheet
         * recreated by the system closes.
         */
        fun show(
            fullFilterBottomSheetModel: FullFilterBottomSheetModel,
            categoryId: Long,
            callback: ChooseFilterResultCallback
        ): ChooseFilterResultFragment = ChooseFilterResultFragment().apply {
            chooseFilterResultCallback = callback
            // The filter model goes into the arguments as a Parcelable, which onCreate reads back
            // with getParcelable.
            arguments = bundleOf(
                ARG_FILTER to fullFilterBottomSheetModel,
                ARG_CATEGORY_ID to categoryId
            )
        }
    }
}
