/*
 * Shows a bottom sheet where the user picks one option of a filter and hands the chosen id back
 * through a callback. The companion's show method packs the options and settings into the
 * arguments. onCreate copies the property id and query type into the view model. onViewCreated
 * starts collecting the view model's loading states and then passes it the option list. Each state
 * switches between the progress, error and list views, and the apply button reads the adapter's
 * selection, reports it and closes the sheet.
 */
package by.brimedex.edostavka.ui.bottom_sheet.filter.choose_single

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
import by.brimedex.edostavka.databinding.BottomChooseSelectFilterBinding
import by.brimedex.edostavka.extensions.dismissIfRecreated
import by.brimedex.edostavka.extensions.initBottomSheetInternal
import by.brimedex.edostavka.extensions.setErrorView
import by.brimedex.edostavka.extensions.setShapeAppearanceModel
import by.brimedex.edostavka.interfaces.ChooseFilterSelectCallback
import by.brimedex.edostavka.model.ErrorModelListItem
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.enums.FilterQueryType
import by.brimedex.edostavka.model.network.filter.ChooseSelectFilterModel
import by.brimedex.edostavka.ui.bottom_sheet.filter.choose_single.adapter.ChooseSelectSingleFilterAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class ChooseSingleFilterResultFragment : Hilt_ChooseSingleFilterResultFragment() {

    /**
     * Holds propertyId and filterQueryType from the arguments and exposes the chooseFilterResult
     * stream of loading states that drives the views.
     */
    private val viewModel: ChooseSingleFilterResultViewModel by viewModels()

    /**
     * Non-null only from onCreateView until onDestroyView, so binding throws if it is read outside
     * that span.
     */
    private var _binding: BottomChooseSelectFilterBinding? = null
    private val binding
        get() = _binding!!

    /**
     * Set only by show; the apply button does nothing but dismiss while it is null.
     */
    private var chooseFilterSelectCallback: ChooseFilterSelectCallback? = null

    /**
     * Created with the fragment rather than the view, so it and its current selection outlive a
     * destroyed view.
     */
    private val chooseSelectSingleFilterAdapter = ChooseSelectSingleFilterAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dismissIfRecreated(savedInstanceState)
        // The cast below fails if the query type is missing from the arguments, so show must
        // always put it there.
        arguments?.let {
            viewModel.apply {
                propertyId = it.getLong(ARG_PROPERTY_ID)
                filterQueryType = it.getSerializable(ARG_FILTER_QUERY_TYPE) as FilterQueryType
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        dialog?.let {
            it.initBottomSheetInternal(R.drawable.bottomsheet_container_background)
        }
        _binding = BottomChooseSelectFilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeRecyclerView()
        setListeners()
        // Bound to the view's lifecycle, so collection stops in onDestroyView before the binding
        // is cleared. It is launched before loadData runs.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.chooseFilterResult.collect { result ->
                handleChooseFilterResult(result)
            }
        }
        arguments?.let {
            // The !! requires the option list to be present in the arguments.
            viewModel.loadData(it.getParcelableArrayList(ARG_CHOOSE_SELECT_FILTERS)!!)
            binding.title.text = it.getString(ARG_TITLE)
            // Puts the back icon at the start of the title only when the flag is set. The title's
            // click listener dismisses the sheet either way.
            binding.title.setCompoundDrawablesWithIntrinsicBounds(
                if (it.getBoolean("arg_is_show_back_button")) {
                    ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.ic_back
                    )
                } else null, null, null, null
            )
        }
        // Rounds only the top two corners, each by default_margin_double, and leaves the bottom
        // corners square on a white background.
        binding.showGoodsLayout.setShapeAppearanceModel(
            bottomLeftCornerSize = null,
            bottomRightCornerSize = null,
            topLeftCornerSize = R.dimen.default_margin_double,
            topRightCornerSize = R.dimen.default_margin_double,
            backgroundColorRes = R.color.white
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // In full-screen mode the sheet container is stretched to the parent's height and opened
        // fully expanded. The !! assumes the dialog and its design_bottom_sheet view already exist
        // by onStart.
        if (arguments?.getBoolean("arg_is_full_screen") == true) {
            val layout =
                dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)!!
            layout.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            BottomSheetBehavior.from(layout).apply {
                peekHeight = 3000
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    private fun setListeners() {
        binding.apply {
            applyButton.setOnClickListener {
                chooseFilterSelectCallback?.let {
                    val selectedItem = chooseSelectSingleFilterAdapter.getSelectedItem()
                    // Reports -1 when nothing is selected. The sheet is dismissed whether or not a
                    // callback was set.
                    it.choose(selectedItem?.id ?: -1)
                }
                dismiss()
            }

            title.setOnClickListener {
                dismiss()
            }
        }
    }

    private fun initializeRecyclerView() {
        binding.recyclerView.apply {
            adapter = chooseSelectSingleFilterAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    /**
     * Loading shows only the spinner. Success hides the spinner, shows the list and fills the
     * adapter, but leaves the error view as it was. Error hides both the spinner and the list, and
     * only a ContentErrorItem cause is passed to setErrorView.
     */
    internal fun handleChooseFilterResult(result: LoadingState<List<ChooseSelectFilterModel>>) {
        when (result) {
            is LoadingState.Loading -> {
                binding.progressViewInclude.loadingContainer.visibility = View.VISIBLE
                binding.apply {
                    errorViewInclude.errorView.visibility = View.GONE
                    nestedScrollView.visibility = View.GONE
                }
            }

            is LoadingState.Success -> {
                binding.apply {
                    progressViewInclude.loadingContainer.visibility = View.GONE
                    nestedScrollView.visibility = View.VISIBLE
                }
                chooseSelectSingleFilterAdapter.updateData(result.data)
            }

            is LoadingState.Error -> {
                binding.apply {
                    progressViewInclude.loadingContainer.visibility = View.GONE
                    nestedScrollView.visibility = View.GONE
                    if (result.cause is ErrorModelListItem.ContentErrorItem) {
                        errorViewInclude.setErrorView((result.cause as ErrorModelListItem.ContentErrorItem).errorModel)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Used as the transaction tag when the sheet is added to the fragment manager.
         */
        private const val TAG = "ChooseSelectFilterResultFragment"

        /**
         * The only public key; the others are read only inside this class.
         */
        const val ARG_PROPERTY_ID = "arg_property_id"
        private const val ARG_FILTER_QUERY_TYPE = "arg_filter_query"
        private const val ARG_TITLE = "arg_title"
        private const val ARG_CHOOSE_SELECT_FILTERS = "arg_choose_select_filters"

        /**
         * Creates a new instance for each call and adds it to the given fragment manager under
         * TAG. The two boolean flags are stored under literal keys that onStart and onViewCreated
         * read back.
         */
        fun show(
            fragmentManager: FragmentManager,
            propertyId: Long,
            title: String,
            filterQueryType: FilterQueryType,
            chooseSelectFilterModels: List<ChooseSelectFilterModel>,
            isFullScreen: Boolean,
            isShowBackButton: Boolean,
            chooseFilterSelectCallback: ChooseFilterSelectCallback,
        ) {
            ChooseSingleFilterResultFragment().apply {
                // Held only as a field, not in the arguments, so a fragment the system recreates
                // has it null and closes in onCreate.
                this.chooseFilterSelectCallback = chooseFilterSelectCallback
                arguments = bundleOf(
                    ARG_PROPERTY_ID to propertyId,
                    ARG_TITLE to title,
                    ARG_FILTER_QUERY_TYPE to filterQueryType,
                    ARG_CHOOSE_SELECT_FILTERS to chooseSelectFilterModels,
                    "arg_is_full_screen" to isFullScreen,
                    "arg_is_show_back_button" to isShowBackButton
                )
            }.show(
                fragmentManager,
                TAG
            )
        }
    }
}
