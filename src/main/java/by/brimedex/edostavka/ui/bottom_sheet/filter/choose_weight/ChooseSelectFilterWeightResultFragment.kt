/*
 * Shows a bottom sheet for picking a weight range with a range bar and two text fields, then
 * returns the chosen range through a callback. The view model loads the range data, and the
 * fragment collects its loading states; on success it stores the response back in the view model.
 * From then on every listener reads and writes minPrice and maxPrice on that shared response
 * object. Each view's tag is set to true around programmatic updates so that its own listener
 * skips the change, which keeps the range bar and the fields from updating each other in a loop.
 * The apply button sends the full range and the selected range to the callback and closes the
 * sheet.
 */
package by.brimedex.edostavka.ui.bottom_sheet.filter.choose_weight

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import by.brimedex.edostavka.R
import by.brimedex.edostavka.custom_views.range_bar.RangeBar
import by.brimedex.edostavka.databinding.BottomChooseSelectFilterWeightBinding
import by.brimedex.edostavka.extensions.afterTextChanged
import by.brimedex.edostavka.extensions.closeKeyboard
import by.brimedex.edostavka.extensions.dismissIfRecreated
import by.brimedex.edostavka.extensions.initBottomSheetInternal
import by.brimedex.edostavka.extensions.setErrorView
import by.brimedex.edostavka.extensions.setShapeAppearanceModel
import by.brimedex.edostavka.interfaces.ChooseFilterWeightCallback
import by.brimedex.edostavka.model.ErrorModelListItem
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.enums.FilterQueryType
import by.brimedex.edostavka.model.network.filter.ChooseSelectFilterWeightResponse
import by.brimedex.edostavka.model.network.listing.PriceModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import kotlinx.coroutines.launch

/**
 * {Bottom sheet фрагмент выбора диапазона веса в фильтре}
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class ChooseSelectFilterWeightResultFragment : Hilt_ChooseSelectFilterWeightResultFragment() {
    /**
     * The three ARG_PRICE and ARG_PROPERTY_ID keys are public; the query type and title keys are
     * used only here.
     */
    companion object {
        private const val TEN_VALUE = 10
        private const val TICK_INTERVAL = 1F
        private const val TAG = "ChooseSelectFilterWeightResultFragment"
        const val ARG_PRICE = "arg_price"
        const val ARG_PRICE_TEMP = "arg_price_temp"
        const val ARG_PROPERTY_ID = "arg_property_id"
        private const val ARG_FILTER_QUERY_TYPE = "arg_filter_query"
        private const val ARG_TITLE = "arg_title"


        /**
         * Builds the fragment, puts every value except the callback into the arguments bundle,
         * sets the callback on the instance, and shows it under TAG. priceModel and tempPriceModel
         * must both be given, because onViewCreated reads both with a non-null assertion.
         */
        fun show(
            fragmentManager: FragmentManager, filterQueryType: FilterQueryType,
            propertyId: Long, title: String, priceModel: PriceModel, tempPriceModel: PriceModel, isFullScreen: Boolean,
            isShowBackButton: Boolean, chooseFilterWeightCallback: ChooseFilterWeightCallback
        ) = ChooseSelectFilterWeightResultFragment().apply {
            arguments = bundleOf(
                ARG_FILTER_QUERY_TYPE to filterQueryType,
                ARG_PROPERTY_ID to propertyId,
                ARG_TITLE to title,
                ARG_PRICE to priceModel,
                ARG_PRICE_TEMP to tempPriceModel,
                "arg_is_full_screen" to isFullScreen,
                "arg_is_show_back_button" to isShowBackButton
            )

        }.apply { this.chooseFilterWeightCallback = chooseFilterWeightCallback }
            .show(fragmentManager, TAG)
    }


    /**
     * Set only between onCreateView and onDestroyView; reading binding outside that window throws.
     */
    private var _binding: BottomChooseSelectFilterWeightBinding? = null
    private val binding get() = _binding!!


    /**
     * Holds the loaded response that every listener below reads and changes, so the selection
     * survives as long as the view model does.
     */
    private val viewModel: ChooseSelectFilterWeightResultViewModel by viewModels()

    /**
     * The callback is kept only in this field, not in the arguments. A fragment recreated by the
     * system has it null, so it closes in onCreate.
     */
    private var chooseFilterWeightCallback: ChooseFilterWeightCallback? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dismissIfRecreated(savedInstanceState)
        arguments?.let {
            // Only the query type and property id go to the view model here; the price models are
            // read later in onViewCreated and passed to loadData. A missing property id reads as
            // 0, the Bundle default.
            viewModel.filterQueryType = it.getSerializable(ARG_FILTER_QUERY_TYPE) as FilterQueryType
            viewModel.propertyId = it.getLong(ARG_PROPERTY_ID)

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Runs before inflation so the dialog's sheet gets the rounded background drawable.
        dialog?.initBottomSheetInternal(R.drawable.bottomsheet_container_background)

        _binding = BottomChooseSelectFilterWeightBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Listeners are attached before the first load starts, so the range bar and text updates
        // made while handling Success go through the tag guards.
        setListeners()
        // Collection is tied to the view lifecycle, so it stops in onDestroyView, before the
        // binding is cleared.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.filterRatingResult.collect {
                handleChooseFilterResult(it)
            }
        }
        arguments?.let {
            // Both price arguments are required; this call throws if either is absent.
            viewModel.loadData(
                it.getParcelable(ARG_PRICE)!!, it.getParcelable(ARG_PRICE_TEMP)!!
            )
            binding.title.text = it.getString(ARG_TITLE)
            // The back icon is drawn at the start of the title only when requested; a click on the
            // title closes the sheet either way.
            binding.title.setCompoundDrawablesWithIntrinsicBounds(
                if (it.getBoolean("arg_is_show_back_button")) ContextCompat.getDrawable(
                    binding.root.context,
                    R.drawable.ic_back
                ) else null, null, null, null
            )


        }
        binding.rangeSeekBar.setPinTextFormatter {
            // Pin labels may use a comma as the decimal mark, so it is turned into a dot before
            // parsing, and the value is printed with at most two decimals: "2,50" becomes 2.5,
            // then "2.5" or "2,5" depending on the default locale.
            DecimalFormat("0.##").format(it.replace(",", ".").toFloat())!!
        }

        binding.showGoodsLayout.setShapeAppearanceModel(
            topLeftCornerSize = R.dimen.default_margin_double,
            topRightCornerSize = R.dimen.default_margin_double, backgroundColorRes = R.color.white
        )


    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the destroyed view hierarchy is not kept alive by the fragment.
        _binding = null
    }


    override fun onStart() {
        super.onStart()
        // In full-screen mode the sheet's container fills the parent and the behavior is forced
        // into the expanded state. This is done in onStart because the dialog's sheet view exists
        // by then.
        if (arguments?.getBoolean("arg_is_full_screen") == true) {
            val dialog = dialog

            val bottomSheet =
                dialog!!.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
            bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.peekHeight = 3000
            behavior.state = STATE_EXPANDED
        }
    }


    /**
     * {Установка обработчиков нажатий}
     */
    private fun setListeners() {
        // The retry button reloads with the same two price arguments as the first load.
        binding.errorViewInclude.errorResolveButton.setOnClickListener {
            arguments?.let {
                viewModel.loadData(
                    it.getParcelable(ARG_PRICE)!!, it.getParcelable(ARG_PRICE_TEMP)!!
                )
            }

        }
        binding.applyButton.setOnClickListener {
            // Builds the selection from the stored values. A minimum below the range minimum
            // becomes the range minimum. A maximum below the range minimum becomes the range
            // maximum.
            val minValue =
                if (viewModel.chooseSelectFilterWeightResponse.minPrice < viewModel.chooseSelectFilterWeightResponse.price!!.min) viewModel.chooseSelectFilterWeightResponse!!.price!!.min else viewModel.chooseSelectFilterWeightResponse!!.minPrice
            val maxValue =
                if (viewModel.chooseSelectFilterWeightResponse.maxPrice < viewModel.chooseSelectFilterWeightResponse.price!!.min) viewModel.chooseSelectFilterWeightResponse!!.price!!.max else viewModel.chooseSelectFilterWeightResponse!!.maxPrice

            // The first model is the full loaded range and the second is the selection. The
            // callback may be null, in which case the sheet only closes.
            chooseFilterWeightCallback?.choose(
                PriceModel(
                    priceMin = viewModel.chooseSelectFilterWeightResponse!!.price!!.min,
                    priceMax = viewModel.chooseSelectFilterWeightResponse!!.price!!.max
                ),
                PriceModel(
                    priceMin = minValue, priceMax = maxValue
                )
            )
            dismiss()
        }
        binding.title.setOnClickListener {
            dismiss()
        }
        // Clears both fields and moves the pins back to the range ends, with each view's tag set
        // so no listener reacts. It then stores the range ends as the selection directly and hides
        // the reset button.
        binding.resetButton.setOnClickListener {
            binding.minPriceInputEditText.tag = true
            binding.minPriceInputEditText.setText("")
            binding.minPriceInputEditText.tag = false
            binding.maxPriceInputEditText.tag = true
            binding.maxPriceInputEditText.setText("")
            binding.maxPriceInputEditText.tag = false
            binding.rangeSeekBar.tag = true
            binding.rangeSeekBar.setRangePinsByValue(
                viewModel.chooseSelectFilterWeightResponse!!.price!!.min,
                viewModel.chooseSelectFilterWeightResponse!!.price!!.max
            )
            binding.rangeSeekBar.tag = false
            viewModel.chooseSelectFilterWeightResponse.minPrice =
                viewModel.chooseSelectFilterWeightResponse!!.price!!.min
            viewModel.chooseSelectFilterWeightResponse.maxPrice =
                viewModel.chooseSelectFilterWeightResponse!!.price!!.max
            binding.resetButton.visibility = View.GONE
        }

        binding.rangeSeekBar.setOnRangeBarChangeListener(object :
            RangeBar.OnRangeBarChangeListener {
            override fun onRangeChangeListener(
                rangeBar: RangeBar, leftPinIndex: Int, rightPinIndex: Int,
                leftPinValue: String, rightPinValue: String
            ) {
                // Only pin moves made by the user copy the pin values into the fields and the
                // stored selection. A pin value that does not parse falls back to the matching
                // range end.
                if (binding.rangeSeekBar.tag != true) {
                    binding.minPriceInputEditText.tag = true
                    binding.minPriceInputEditText.setText(leftPinValue)
                    binding.minPriceInputEditText.tag = false
                    binding.maxPriceInputEditText.tag = true
                    binding.maxPriceInputEditText.setText(rightPinValue)
                    binding.maxPriceInputEditText.tag = false
                    val minValue =
                        leftPinValue.replace(",", ".").toFloatOrNull()
                            ?: viewModel.chooseSelectFilterWeightResponse.price!!.min
                    val maxValue =
                        rightPinValue.replace(",", ".").toFloatOrNull()
                            ?: viewModel.chooseSelectFilterWeightResponse.price!!.max
                    viewModel.chooseSelectFilterWeightResponse.minPrice = minValue
                    viewModel.chooseSelectFilterWeightResponse.maxPrice = maxValue
                }
                // Runs for every change, programmatic ones included: the reset button is hidden
                // only while both pins sit exactly on the range ends.
                binding.resetButton.visibility = if ((leftPinValue.replace(
                        ",",
                        "."
                    ).toFloatOrNull()
                        ?: 0) == viewModel.chooseSelectFilterWeightResponse.price!!.min && (rightPinValue.replace(
                        ",", "."
                    ).toFloatOrNull()
                        ?: 0) == viewModel.chooseSelectFilterWeightResponse.price!!.max
                ) View.GONE else View.VISIBLE
            }

            override fun onTouchStarted(rangeBar: RangeBar) {
                // Closing the keyboard and clearing focus fires the fields' focus listeners, so
                // any half-typed value is normalized before the drag changes it.
                binding.root.context.closeKeyboard(binding.root)
                binding.minPriceInputEditText.clearFocus()
                binding.maxPriceInputEditText.clearFocus()
            }

            override fun onTouchEnded(rangeBar: RangeBar) {

            }

        })

        // Handles typing in the minimum field; text written by code with the tag set is skipped.
        binding.minPriceInputEditText.afterTextChanged {
            if (binding.minPriceInputEditText.tag != true) {
                var minValue = it.replace(",", ".").toFloatOrNull()
                if (minValue != null) {
                    // A typed minimum above the stored maximum is cut down to it, and the field is
                    // rewritten with the cursor moved to the end. Example: stored maximum 10,
                    // typed 15, the field becomes "10".
                    if (minValue > viewModel.chooseSelectFilterWeightResponse.maxPrice
                    ) {
                        minValue = viewModel.chooseSelectFilterWeightResponse.maxPrice
                        binding.minPriceInputEditText.tag = true
                        binding.minPriceInputEditText.setText(
                            DecimalFormat("0.##").format(
                                minValue
                            )
                        )
                        binding.minPriceInputEditText.text?.let {
                            binding.minPriceInputEditText.setSelection(it.length)
                        }
                        binding.minPriceInputEditText.tag = false
                    }
                    binding.rangeSeekBar.tag = true
                    // The left pin is held at the range minimum, but the stored minimum keeps the
                    // typed value. Example: range 1..20, typed 0.5, the pin stays at 1 and
                    // minPrice becomes 0.5 until focus is lost.
                    binding.rangeSeekBar.setRangePinsByValue(
                        minValueNew = if (minValue < viewModel.chooseSelectFilterWeightResponse.price!!.min) viewModel.chooseSelectFilterWeightResponse.price!!.min else minValue,
                        maxValueNew = viewModel.chooseSelectFilterWeightResponse.maxPrice
                    )
                    binding.rangeSeekBar.tag = false
                    viewModel.chooseSelectFilterWeightResponse.minPrice = minValue
                }
                // An empty field means no lower bound, so the pin and the stored minimum go back
                // to the range minimum.
                if (it.isEmpty()) {
                    binding.rangeSeekBar.tag = true
                    binding.rangeSeekBar.setRangePinsByValue(
                        minValueNew = viewModel.chooseSelectFilterWeightResponse.price!!.min,
                        maxValueNew = viewModel.chooseSelectFilterWeightResponse.maxPrice
                    )
                    binding.rangeSeekBar.tag = false
                    viewModel.chooseSelectFilterWeightResponse.minPrice =
                        viewModel.chooseSelectFilterWeightResponse.price!!.min
                }
            }
        }
        // Handles typing in the maximum field, skipping text written by code with the tag set, the
        // same way as the minimum field.
        binding.maxPriceInputEditText.afterTextChanged {
            if (binding.maxPriceInputEditText.tag != true) {
                var maxValue = it.replace(",", ".").toFloatOrNull()
                if (maxValue != null) {
                    // The typed maximum text is clamped only to the range maximum, not to the
                    // current minimum.
                    if (maxValue > viewModel.chooseSelectFilterWeightResponse.price!!.max
                    ) {
                        // Example: range 1..20, typed 25, the field is rewritten to "20" and the
                        // cursor is moved to the end.
                        maxValue = viewModel.chooseSelectFilterWeightResponse.price!!.max
                        binding.maxPriceInputEditText.tag = true
                        binding.maxPriceInputEditText.setText(
                            DecimalFormat("0.##").format(
                                maxValue
                            )
                        )
                        binding.maxPriceInputEditText.text?.let {
                            binding.maxPriceInputEditText.setSelection(it.length)
                        }
                        binding.maxPriceInputEditText.tag = false
                    }
                    // The pin and the stored maximum are not placed below the current minimum; the
                    // text is kept so typing can continue.
                    maxValue = maxOf(maxValue, viewModel.chooseSelectFilterWeightResponse.minPrice)
                    binding.rangeSeekBar.tag = true
                    binding.rangeSeekBar.setRangePinsByValue(
                        minValueNew = viewModel.chooseSelectFilterWeightResponse.minPrice,
                        maxValueNew = if (maxValue < viewModel.chooseSelectFilterWeightResponse.price!!.min) viewModel.chooseSelectFilterWeightResponse.price!!.min else maxValue
                    )
                    binding.rangeSeekBar.tag = false
                    viewModel.chooseSelectFilterWeightResponse.maxPrice = maxValue
                }

                // An empty field means no upper bound, so the pin and the stored maximum go back
                // to the range maximum.
                if (it.isEmpty()) {
                    binding.rangeSeekBar.tag = true
                    binding.rangeSeekBar.setRangePinsByValue(
                        minValueNew = viewModel.chooseSelectFilterWeightResponse.minPrice,
                        maxValueNew = viewModel.chooseSelectFilterWeightResponse.price!!.max
                    )
                    binding.rangeSeekBar.tag = false
                    viewModel.chooseSelectFilterWeightResponse.maxPrice =
                        viewModel.chooseSelectFilterWeightResponse.price!!.max
                }
            }
        }
        // On leaving the field, a value outside the range on either side is replaced by the range
        // maximum. Example: range 1..20, typed 0.5, the field becomes "20". This setText is not
        // guarded by the tag, so the text listener runs again and updates the pin and the stored
        // maximum.
        binding.maxPriceInputEditText.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                var maxValue =
                    binding.maxPriceInputEditText.text.toString().replace(",", ".").toFloatOrNull()
                if ((maxValue != null && maxValue < viewModel.chooseSelectFilterWeightResponse.price!!.min) || (maxValue != null && maxValue > viewModel.chooseSelectFilterWeightResponse.price!!.max)) {
                    maxValue = viewModel.chooseSelectFilterWeightResponse.price!!.max
                }
                if (maxValue != null) {
                    binding.maxPriceInputEditText.setText(
                        DecimalFormat("0.##").format(
                            maxValue
                        )
                    )
                }
            }

        }
        // On leaving the field, only a value below the range minimum is raised to it. The rewrite
        // is unguarded, so the text listener then stores the raised value and moves the pin.
        binding.minPriceInputEditText.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                var minValue =
                    binding.minPriceInputEditText.text.toString().replace(",", ".").toFloatOrNull()
                if (minValue != null && minValue < viewModel.chooseSelectFilterWeightResponse.price!!.min) {
                    minValue = viewModel.chooseSelectFilterWeightResponse.price!!.min
                }
                if (minValue != null) {
                    binding.minPriceInputEditText.setText(
                        DecimalFormat("0.##").format(
                            minValue
                        )
                    )
                }
            }

        }
    }




    /**
     * {Функция обрабатывает результат загрузки данных фильтра по весу}
     *
     * @param chooseFilterWeightResult
     *
     */
    private fun handleChooseFilterResult(chooseFilterWeightResult: LoadingState<ChooseSelectFilterWeightResponse>) {
        // Loading hides both the content and the error view. Error hides the content and spinner.
        // Success shows the content but leaves the error view as the last Loading state set it.
        when (chooseFilterWeightResult) {
            is LoadingState.Loading -> {
                binding.progressViewInclude.loadingContainer.isVisible = true
                binding.errorViewInclude.errorView.isVisible = false
                binding.nestedScrollView.isVisible = false
            }
            is LoadingState.Success -> {
                binding.progressViewInclude.loadingContainer.isVisible = false
                binding.nestedScrollView.isVisible = true
                // The range bar stays tagged for the whole setup, so setting ticks and pins does
                // not feed back into the fields or the stored selection.
                binding.rangeSeekBar.tag = true
                // Stored before any view update, because every listener reads this response.
                viewModel.chooseSelectFilterWeightResponse = chooseFilterWeightResult.data
                binding.rangeSeekBar.setTickEnd(chooseFilterWeightResult.data.price!!.max)
                binding.rangeSeekBar.setTickStart(chooseFilterWeightResult.data.price!!.min)
                // A field gets text only when the stored value differs from the range end;
                // otherwise it stays empty and shows only the hint.
                if (chooseFilterWeightResult.data.minPrice != chooseFilterWeightResult.data.price!!.min) {
                    binding.minPriceInputEditText.tag = true
                    binding.minPriceInputEditText.setText(
                        DecimalFormat("0.##").format(
                            chooseFilterWeightResult.data.minPrice
                        )
                    )
                    binding.minPriceInputEditText.tag = false
                }
                if (chooseFilterWeightResult.data.maxPrice != chooseFilterWeightResult.data.price!!.max) {
                    binding.maxPriceInputEditText.tag = true
                    binding.maxPriceInputEditText.setText(
                        DecimalFormat("0.##").format(
                            chooseFilterWeightResult.data.maxPrice
                        )
                    )
                    binding.maxPriceInputEditText.tag = false
                }
                binding.minPriceInputEditText.hint =
                    DecimalFormat("0.##").format(
                        chooseFilterWeightResult.data.minPrice
                    )
                binding.maxPriceInputEditText.hint =
                    DecimalFormat("0.##").format(
                        chooseFilterWeightResult.data.maxPrice
                    )
                // A tick interval of 1 is set only when the range spans more than 10 units.
                // Example: 0..25 gets interval 1, while for 0..8 the range bar keeps its own
                // setting.
                if (chooseFilterWeightResult.data.price!!.max - chooseFilterWeightResult.data.price!!.min > TEN_VALUE) {
                    binding.rangeSeekBar.setTickInterval(TICK_INTERVAL)
                }
                // Pins are placed after ticks and hints are set, at the stored selection rather
                // than the range ends.
                binding.rangeSeekBar.setRangePinsByValue(
                    chooseFilterWeightResult.data.minPrice,
                    chooseFilterWeightResult.data.maxPrice
                )
                binding.rangeSeekBar.tag = false

            }
            is LoadingState.Error -> {
                binding.progressViewInclude.loadingContainer.isVisible = false
                binding.nestedScrollView.isVisible = false
                // Only content errors fill the error view; any other cause leaves the screen with
                // the content and spinner hidden.
                if (chooseFilterWeightResult.cause is ErrorModelListItem.ContentErrorItem) {
                    binding.errorViewInclude.apply {
                        setErrorView(chooseFilterWeightResult.cause.errorModel)
                    }
                }
            }
        }
    }

}
