/*
 * Shows a bottom sheet that lists single-choice filter options and reports the id of the chosen
 * option to a callback the caller supplies. The static show creates the fragment, keeps the
 * callback in a field and packs everything else into the arguments. onCreate copies the property
 * id and query type into the view model. onViewCreated starts collecting the view model's loading
 * states and then passes the option list to loadData, so the adapter is filled from the Success
 * state. The apply button reports the selected id, or -1, and then dismisses the sheet.
 */
package by.brimedex.edostavka.ui.bottom_sheet.filter.choose_select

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
import by.brimedex.edostavka.ui.bottom_sheet.filter.choose_select.adapter.ChooseSelectFilterAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class ChooseSelectFilterResultFragment : Hilt_ChooseSelectFilterResultFragment() {

    /**
     * Scoped to this fragment; it receives propertyId and filterQueryType in onCreate and exposes
     * chooseFilterResult as a flow of loading states.
     */
    private val viewModel: ChooseSelectFilterResultViewModel by viewModels()

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Created once per fragment instance, so it outlives each view and is attached to the new
     * RecyclerView in initializeRecyclerView.
     */
    private val chooseSelectFilterAdapter: ChooseSelectFilterAdapter =
        ChooseSelectFilterAdapter()

    private var _binding: BottomChooseSelectFilterBinding? = null

    /**
     * Set only by show and never written to the arguments, so a fragment created any other way
     * leaves it null, and apply then just dismisses.
     */
    private var chooseFilterSelectCallback: ChooseFilterSelectCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dismissIfRecreated(savedInstanceState)

        arguments?.let {
            viewModel.propertyId = it.getLong(ARG_PROPERTY_ID)
            // The cast needs a FilterQueryType under this key, which show always stores; a missing
            // value makes the non-null cast throw.
            viewModel.filterQueryType = it.getSerializable(ARG_FILTER_QUERY_TYPE) as FilterQueryType
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        dialog?.initBottomSheetInternal(R.drawable.bottomsheet_container_background)
        _binding = BottomChooseSelectFilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeRecyclerView()

        setListeners()

        // Launched before loadData and scoped to the view lifecycle, so collection is cancelled
        // when the view is destroyed, before onDestroyView clears the binding.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.chooseFilterResult.collect {
                handleChooseFilterResult(it)
            }
        }
        arguments?.let {
            // The non-null assertion needs the option list that show always puts in the arguments.
            viewModel.loadData(it.getParcelableArrayList(ARG_CHOOSE_SELECT_FILTERS)!!)
            binding.title.text = it.getString(ARG_TITLE)
            // The back arrow is drawn as the title's start drawable, and the title's click
            // listener dismisses the sheet, so tapping it acts as back.
            binding.title.setCompoundDrawablesWithIntrinsicBounds(
                if (it.getBoolean("arg_is_show_back_button")) ContextCompat.getDrawable(
                    binding.root.context,
                    R.drawable.ic_back
                ) else null, null, null, null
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
        // Drops the references to the destroyed views; any binding access after this point throws.
        _binding = null
    }

    override fun onStart() {
        super.onStart()

        // Runs after super.onStart, which shows the dialog, so the sheet container can be looked
        // up at this point.
        arguments?.let { arguments ->
            if (arguments.getBoolean("arg_is_full_screen")) {
                // Stretch the bottom sheet to full height and open it expanded
                val bottomSheet = dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                // The assertion requires the Material design_bottom_sheet container to be present
                // in the shown dialog.
                bottomSheet!!.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT

                val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)

                bottomSheetBehavior.peekHeight = 3000
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    private fun setListeners() {
        binding.applyButton.setOnClickListener {

            // -1 is passed when nothing is selected
            chooseFilterSelectCallback?.let {
                // getSelectedItem returns null when nothing is selected, so the id falls back to
                // -1L.
                it.choose(chooseSelectFilterAdapter.getSelectedItem()?.id ?: -1L)
            }

            dismiss()
        }

        binding.title.setOnClickListener {
            dismiss()
        }
    }

    private fun initializeRecyclerView() {
        binding.recyclerView.apply {
            adapter = chooseSelectFilterAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    /**
     * Loading shows only the spinner. Success hides the spinner, shows the list and replaces the
     * adapter data. Error hides both the spinner and the list, and fills the error view only for
     * content errors.
     */
    private fun handleChooseFilterResult(loadingState: LoadingState<List<ChooseSelectFilterModel>>) {
        when (loadingState) {
            is LoadingState.Loading -> {
                binding.progressViewInclude.loadingContainer.visibility = View.VISIBLE
                binding.errorViewInclude.errorView.visibility = View.GONE
                binding.nestedScrollView.visibility = View.GONE
            }

            is LoadingState.Success -> {
                binding.progressViewInclude.loadingContainer.visibility = View.GONE
                binding.nestedScrollView.visibility = View.VISIBLE

                chooseSelectFilterAdapter.updateData(loadingState.data)
            }

            is LoadingState.Error -> {
                binding.progressViewInclude.loadingContainer.visibility = View.GONE
                binding.nestedScrollView.visibility = View.GONE

                when (loadingState.cause) {
                    is ErrorModelListItem.ContentErrorItem -> {
                        // Other error causes leave the error view as it already was.
                        binding.errorViewInclude.setErrorView(loadingState.cause.errorModel)
                    }

                    else -> {}
                }
            }

            else -> {}
        }
    }

    companion object {
        private const val TAG = "ChooseSelectFilterResultFragment"
        const val ARG_PROPERTY_ID = "arg_property_id"
        private const val ARG_TITLE = "arg_title"
        private const val ARG_FILTER_QUERY_TYPE = "arg_filter_query"
        private const val ARG_CHOOSE_SELECT_FILTERS = "arg_choose_select_filters"

        /**
         * The two boolean flags use literal keys that are read back in onStart and onViewCreated.
         * The callback is stored on the new instance before it is shown, because it cannot go into
         * the arguments bundle.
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
            val bottomSheetFilterFragment = ChooseSelectFilterResultFragment()
            bottomSheetFilterFragment.chooseFilterSelectCallback = chooseFilterSelectCallback

            val args = bundleOf(
                ARG_PROPERTY_ID to propertyId,
                ARG_TITLE to title,
                ARG_FILTER_QUERY_TYPE to filterQueryType,
                ARG_CHOOSE_SELECT_FILTERS to chooseSelectFilterModels,
                "arg_is_full_screen" to isFullScreen,
                "arg_is_show_back_button" to isShowBackButton,
            )

            bottomSheetFilterFragment.arguments = args
            bottomSheetFilterFragment.show(fragmentManager, TAG)
        }
    }
}
