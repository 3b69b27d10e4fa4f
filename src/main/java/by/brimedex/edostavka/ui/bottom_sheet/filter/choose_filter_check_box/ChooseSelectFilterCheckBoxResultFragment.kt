/*
 * Shows a bottom sheet where the user ticks several filter values, narrows them with a search
 * field and sends the ticked ones back. show() builds the fragment with its arguments and
 * callback, and onCreate copies the query type and property id into the view model. onViewCreated
 * starts collecting viewModel.searchResult, then hands the argument list both to
 * viewModel.loadData and to the adapter. Each search keystroke goes to setQuery, and each Success
 * result replaces the adapter data and refreshes the counter. Apply passes the adapter's selected
 * items to the callback and dismisses; binding is valid only between onCreateView and
 * onDestroyView.
 */
package by.brimedex.edostavka.ui.bottom_sheet.filter.choose_filter_check_box

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.BottomChooseSelectFilterCheckBoxNewBinding
import by.brimedex.edostavka.extensions.afterTextChanged
import by.brimedex.edostavka.extensions.closeKeyboard
import by.brimedex.edostavka.extensions.dismissIfRecreated
import by.brimedex.edostavka.extensions.initBottomSheetInternal
import by.brimedex.edostavka.extensions.setShapeAppearanceModel
import by.brimedex.edostavka.interfaces.ChooseFilterMultiSelectCallback
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.enums.FilterQueryType
import by.brimedex.edostavka.model.network.filter.ChooseSelectFilterModel
import by.brimedex.edostavka.ui.bottom_sheet.filter.choose_filter_check_box.adapter.ChooseSelectFilterCheckBoxAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class ChooseSelectFilterCheckBoxResultFragment : Hilt_ChooseSelectFilterCheckBoxResultFragment() {


    private var _binding: BottomChooseSelectFilterCheckBoxNewBinding? = null
    /**
     * Throws a NullPointerException if used before onCreateView or after onDestroyView, so every
     * caller must run while the view exists.
     */
    private val binding get() = _binding!!

    private val viewModel by viewModels<ChooseSelectFilterCheckBoxResultViewModel>()

    /**
     * The adapter is created with the fragment, not with its view, so it lives across view
     * recreation. It is handed handleUpdateCount so it can refresh the counter, and the fragment
     * also calls that method after each Success result.
     */
    private val chooseSelectFilterCheckBoxAdapter =
        ChooseSelectFilterCheckBoxAdapter(
            ::handleUpdateCount
        )

    private var chooseFilterCallback: ChooseFilterMultiSelectCallback? = null

    companion object {
        private const val ARG_TITLE = "arg_title"
        private const val ARG_FILTER_QUERY_TYPE = "arg_filter_query"
        const val ARG_PROPERTY_ID = "arg_property_id"
        private const val ARG_CHOOSE_SELECT_FILTERS = "arg_choose_select_filters"
        const val ARG_IS_FULL_SCREEN = "arg_is_full_screen"
        const val ARG_IS_SHOW_BACK_BUTTON = "arg_is_show_back_button"
        private const val TAG = "ChooseSelectFilterCheckBoxNewResultFragment"
        fun show(
            fragmentManager: FragmentManager,
            title: String,
            isFullScreen: Boolean,
            isShowBackButton: Boolean,
            propertyId: Long,
            filterQueryType: FilterQueryType,
            chooseSelectFilterModels: List<ChooseSelectFilterModel>,
            chooseFilterMultiSelectCallback: ChooseFilterMultiSelectCallback
        ) {
            ChooseSelectFilterCheckBoxResultFragment().apply {
                // The callback lives only on this instance and is not in the arguments. A fragment
                // that the FragmentManager recreates has it null, so it closes in onCreate.
                chooseFilterCallback = chooseFilterMultiSelectCallback
                // The query type goes in as a Serializable and the filter list as parcelables,
                // which is how onCreate and onViewCreated read them back.
                arguments = bundleOf(
                    ARG_TITLE to title,
                    ARG_FILTER_QUERY_TYPE to filterQueryType,
                    ARG_PROPERTY_ID to propertyId,
                    ARG_IS_FULL_SCREEN to isFullScreen,
                    ARG_IS_SHOW_BACK_BUTTON to isShowBackButton,
                    ARG_CHOOSE_SELECT_FILTERS to chooseSelectFilterModels
                )
            }.show(fragmentManager, TAG)
        }

        /**
         * Only used in onStart, for full screen sheets, together with STATE_EXPANDED.
         */
        const val PEEK_HEIGHT: Int = 3000
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dismissIfRecreated(savedInstanceState)
        arguments?.let {
            // The !! makes a missing query type throw at once. getLong falls back to 0L when no
            // property id was stored.
            viewModel.filterQueryType = (it.getSerializable(ARG_FILTER_QUERY_TYPE) as FilterQueryType?)!!
            viewModel.propertyId = it.getLong(ARG_PROPERTY_ID)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Skipped when dialog is null, for example when the fragment is not shown as a dialog.
        dialog?.let { it.initBottomSheetInternal(R.drawable.bottomsheet_container_background) }
        _binding = BottomChooseSelectFilterCheckBoxNewBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initializeRecyclerView()
        setListeners()

        // Collection runs in the view lifecycle scope, so it stops before onDestroyView clears
        // _binding. It is started before loadData below, so results that come from that call reach
        // handleChooseFilterResult.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.searchResult.collect { result ->
                handleChooseFilterResult(result)
            }
        }

        arguments?.let {
            val chooseSelectFilterModels =
                it.getParcelableArrayList<ChooseSelectFilterModel>(ARG_CHOOSE_SELECT_FILTERS)!!
            // Both get the same list: the adapter shows it straight away, and the view model gets
            // it as the source for results that searchResult delivers later.
            viewModel.loadData(chooseSelectFilterModels)
            chooseSelectFilterCheckBoxAdapter.updateAllItems(chooseSelectFilterModels)
            binding.title.text = it.getString(ARG_TITLE)
            // The back arrow only appears at the start of the title; the title click listener
            // dismisses the sheet, so arrow and title act as one back control.
            binding.title.setCompoundDrawablesWithIntrinsicBounds(
                if (it.getBoolean(ARG_IS_SHOW_BACK_BUTTON)) ContextCompat.getDrawable(
                    binding.root.context,
                    R.drawable.ic_back
                ) else null,
                null,
                null,
                null
            )
        }

        binding.showGoodsLayout.setShapeAppearanceModel(
            null,
            null,
            R.dimen.default_margin_double,
            R.dimen.default_margin_double,
            R.color.white
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        arguments?.let {
            // Runs in onStart because the sheet container exists only once the dialog is shown.
            // The !! throws if there is no dialog or no view with that id. The container is
            // stretched to full height and then expanded.
            if (it.getBoolean(ARG_IS_FULL_SCREEN)) {
                val sheetContainer: FrameLayout =
                    dialog?.findViewById(com.google.android.material.R.id.design_bottom_sheet)!!
                sheetContainer.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                val behavior = BottomSheetBehavior.from(sheetContainer)
                behavior.apply {
                    peekHeight = PEEK_HEIGHT
                    state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }

    private fun setListeners() {
        binding.applyButton.setOnClickListener {
            with(chooseSelectFilterCheckBoxAdapter) {
                // After recreation the callback is null, so Apply only closes the sheet and
                // returns nothing.
                chooseFilterCallback?.choose(this.getSelectedItems())
            }
            dismiss()
        }

        binding.title.setOnClickListener {
            dismiss()
        }

        binding.resetButton.setOnClickListener {

            // Only the adapter's selection is cleared here; the search text and the view model
            // query stay as they are.
            chooseSelectFilterCheckBoxAdapter.clearSelectedItems()
        }

        binding.searchInputEditText.afterTextChanged {
            // Every text change is forwarded; the filtered list comes back later through
            // searchResult, not from this call.
            viewModel.setQuery(it)
        }

        // Runs on every touch of the list, scrolls included, so the keyboard closes as soon as the
        // user reaches for the results.
        binding.recyclerView.setOnTouchListener { _, _ ->
            closeKeyboardAndFocus()
            false // Возвращаем false, чтобы событие продолжило обрабатываться
        }
    }

    private fun initializeRecyclerView() {
        binding.recyclerView.apply {
            adapter = chooseSelectFilterCheckBoxAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    /**
     * Loading and Error both hide contentView, so nothing is shown until a Success result arrives.
     * Success shows the content, replaces the adapter data and recounts, because new data can
     * change the selection the adapter reports.
     */
    fun handleChooseFilterResult(result: LoadingState<List<ChooseSelectFilterModel>>) {
        when (result) {
            is LoadingState.Loading -> {
                binding.contentView.visibility = View.GONE
            }

            is LoadingState.Success -> {
                binding.contentView.visibility = View.VISIBLE
                chooseSelectFilterCheckBoxAdapter.updateData(result.data)
                handleUpdateCount()
            }

            is LoadingState.Error -> {
                binding.contentView.visibility = View.GONE

            }
        }
    }

    /**
     * With 3 items selected the reset button shows and the counter is formatted with 3. With none
     * selected it becomes INVISIBLE rather than GONE, so the layout keeps its space.
     */
    private fun handleUpdateCount() {
        binding.resetButton.visibility =
            if (chooseSelectFilterCheckBoxAdapter.getSelectedItems().isEmpty()) View.INVISIBLE else View.VISIBLE
        binding.chooseCount.text =
            getString(
                R.string.selected_format,
                chooseSelectFilterCheckBoxAdapter.getSelectedItems().size
            )
    }

    /**
     * Besides hiding the keyboard, this clears focus and marks the search layout as not focusable,
     * so a touch on the list does not hand focus back to the field.
     */
    private fun closeKeyboardAndFocus() {
        context.closeKeyboard(view)
        binding.searchInputLayout.apply {
            isFocusable = false
            clearFocus()
        }
    }

}
