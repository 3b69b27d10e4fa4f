/*
 * Shows a full-height bottom sheet that lists filter categories as a tree and passes the row the
 * user picks back through a callback. show() builds the fragment with the category list and
 * current id in its arguments and sets the callback on the instance. onCreate gives those
 * arguments to the view model, and onViewCreated collects the view model's state into the tree
 * adapter. The apply button reports the adapter's selected item and closes the sheet.
 */
package by.brimedex.edostavka.ui.bottom_sheet.filter.choose_category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.BottomChooseSelectFilterCategoryBinding
import by.brimedex.edostavka.extensions.dismissIfRecreated
import by.brimedex.edostavka.extensions.initBottomSheetInternal
import by.brimedex.edostavka.extensions.setShapeAppearanceModel
import by.brimedex.edostavka.interfaces.ChooseFilterSelectCallback
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.CategoryEntity
import by.brimedex.edostavka.ui.bottom_sheet.filter.choose_category.adapter.TreeCategoryAdapter
import by.brimedex.edostavka.ui.bottom_sheet.filter.choose_category.adapter.TreeCategoryNode
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class ChooseSelectFilterCategoryResultFragment : Hilt_ChooseSelectFilterCategoryResultFragment() {

    private val viewModel: ChooseSelectFilterCategoryResultViewModel by viewModels()
    /**
     * Set only by show() and not saved in the arguments, so it is null on an instance built any
     * other way; the apply click then dismisses without reporting anything.
     */
    private var chooseFilterCallback: ChooseFilterSelectCallback? = null
    private var _binding: BottomChooseSelectFilterCategoryBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding: BottomChooseSelectFilterCategoryBinding get() = _binding!!
    /**
     * Created with the fragment rather than the view, so it keeps its data across view recreation
     * and is attached again to each new RecyclerView in initializeRecyclerView.
     */
    private var treeViewAdapter = TreeCategoryAdapter()

    companion object {
        private const val TAG = "ChooseSelectFilterCategoryResultFragment"
        private const val ARG_CHOOSE_SELECT_FILTERS = "arg_choose_select_filters"
        private const val ARG_CURRENT_CATEGORY_ID = "arg_current_category_id"
        // Applied in onStart, but the sheet is also set to STATE_EXPANDED there, so it opens fully
        // expanded regardless of this value.
        const val PEEK_HEIGHT = 3000

        fun show(
            fragmentManager: FragmentManager,
            chooseSelectFilterModels: List<CategoryEntity>,
            currentCategoryId: Long,
            chooseFilterSelectCallback: ChooseFilterSelectCallback
        ) {
            ChooseSelectFilterCategoryResultFragment().apply {
                // Assigned on the new instance before show(), so it is in place when the apply
                // listener runs.
                this@apply.chooseFilterCallback = chooseFilterSelectCallback
                // onCreate reads both values back under these same keys.
                arguments = bundleOf(
                    ARG_CHOOSE_SELECT_FILTERS to chooseSelectFilterModels,
                    ARG_CURRENT_CATEGORY_ID to currentCategoryId
                )
            }.show(fragmentManager, TAG)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dismissIfRecreated(savedInstanceState)
        // With no arguments, loadData is skipped, the state stays Loading and the content view
        // stays hidden.
        arguments?.let {
            val chooseSelectFilterModels = it.getParcelableArrayList<CategoryEntity>(
                ARG_CHOOSE_SELECT_FILTERS
            )
            // The !! throws if the arguments hold no category list under
            // ARG_CHOOSE_SELECT_FILTERS.
            viewModel.loadData(
                chooseSelectFilterModels = chooseSelectFilterModels!!,
                currentCategoryId = it.getLong(ARG_CURRENT_CATEGORY_ID)
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.let {
            it.initBottomSheetInternal(R.drawable.bottomsheet_container_background)
        }
        _binding = BottomChooseSelectFilterCategoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeRecyclerView()
        setListeners()

        // Collection is bound to the view lifecycle, and a StateFlow replays its latest value, so
        // a recreated view gets the current state at once.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.chooseFilterCategoryResult.collect {
                handleChooseFilterCategoryResult(it)
            }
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
        // Dropped so the destroyed view isn't held; binding throws after this point.
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // Both !! and findViewById fail if there is no dialog or no design_bottom_sheet container;
        // MATCH_PARENT makes the sheet fill the screen height.
        val sheet = dialog
            ?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)!!
            .apply {
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            }
        BottomSheetBehavior.from(sheet).apply {
            peekHeight = PEEK_HEIGHT
            // Runs on every onStart, so the sheet is expanded again each time the fragment starts.
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private fun setListeners() {
        with(binding) {
            applyButton.setOnClickListener {
                // With nothing selected the click does nothing and the sheet stays open.
                treeViewAdapter.getSelectedItem()?.let {
                    chooseFilterCallback?.choose(it)
                    dismiss()
                }
            }
            // Tapping the title closes the sheet without reporting a choice.
            title.setOnClickListener {
                dismiss()
            }
        }
    }

    private fun initializeRecyclerView() = with(binding) {
        recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            isNestedScrollingEnabled = false
            adapter = treeViewAdapter
        }
    }

    /**
     * Loading and Error both just hide the content, so an error shows the same as loading; only
     * Success shows the list.
     */
    private fun handleChooseFilterCategoryResult(result: LoadingState<List<TreeCategoryNode>>) {
        when (result) {
            is LoadingState.Loading -> {
                with(binding) {
                    contentView.visibility = View.GONE
                }
            }

            is LoadingState.Success -> {
                with(binding) {
                    contentView.visibility = View.VISIBLE
                    // currentCategoryId is set by loadData before it emits Success, so the adapter
                    // gets the id that came with this list.
                    treeViewAdapter.updateData(result.data, viewModel.currentCategoryId)
                }
            }

            is LoadingState.Error -> {
                with(binding) {
                    contentView.visibility = View.GONE
                }
            }
        }
    }

}
