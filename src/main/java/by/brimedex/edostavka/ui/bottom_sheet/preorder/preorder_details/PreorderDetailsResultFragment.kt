/*
 * Shows the items of one preorder in a full-height bottom sheet. The companion's show puts a title
 * and two ids into the arguments, and onCreate copies the ids into the view model. onViewCreated
 * then wires the buttons and list, starts collecting the view model's products state and calls
 * loadData. Each LoadingState switches the progress and error views: a success fills the adapter,
 * and an error is handed to errorHandleError with the included error view. onStart forces the
 * sheet to full height and expands it.
 */
package by.brimedex.edostavka.ui.bottom_sheet.preorder.preorder_details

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
import by.brimedex.edostavka.databinding.BottomCheckoutOrderDetailsProductsBinding
import by.brimedex.edostavka.extensions.errorHandleError
import by.brimedex.edostavka.extensions.initBottomSheetInternal
import by.brimedex.edostavka.extensions.setShapeAppearanceModel
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.ui.bottom_sheet.preorder.preorder_details.adapter.PreorderDetailsAdapter
import by.brimedex.edostavka.ui.bottom_sheet.preorder.preorder_details.adapter.PreorderDetailsListItem
import by.brimedex.edostavka.utils.devider.DividerItemDecorator
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class PreorderDetailsResultFragment : Hilt_PreorderDetailsResultFragment() {

    companion object {
        private const val TAG = "PreorderDetailsResultFragment"
        /**
         * Passed to BottomSheetBehavior.peekHeight, which is measured in pixels, so the collapsed
         * height is large on most screens.
         */
        private const val PEEK_HEIGHT = 3000
        const val ARG_PREORDER_GROUP_ID = "argPreorderGroupGuid"
        const val ARG_PREORDER_HEAD_ID = "argPreorderHeadId"
        private const val ARG_TITLE = "arg_title"

        fun show(
            fragmentManager: FragmentManager,
            argTitle: String,
            argPreorderGroupGuid: String,
            argPreorderHeadId: String
        ) {
            PreorderDetailsResultFragment().apply {
                arguments = bundleOf(
                    ARG_TITLE to argTitle,
                    ARG_PREORDER_GROUP_ID to argPreorderGroupGuid,
                    ARG_PREORDER_HEAD_ID to argPreorderHeadId
                )
            }.show(fragmentManager, TAG)
        }
    }

    private var _binding: BottomCheckoutOrderDetailsProductsBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding, so any view access must come after
     * inflation.
     */
    private val binding get() = _binding!!

    private val checkoutOrderDetailsProductsAdapter = PreorderDetailsAdapter()
    private val viewModel: PreorderDetailsResultViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs in onCreate, so the ids reach the view model before onViewCreated calls
        // loadData. A missing key gives an empty string, and null arguments leave the view model's
        // fields unchanged.
        arguments?.let { bundle ->
            viewModel.argPreorderGroupGuid = bundle.getString(ARG_PREORDER_GROUP_ID, "")
            viewModel.argPreorderHeadId = bundle.getString(ARG_PREORDER_HEAD_ID, "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // DialogFragment builds its dialog when it obtains the layout inflater, which happens
        // before onCreateView, so the background is set before the view is attached.
        dialog?.initBottomSheetInternal(R.drawable.bottomsheet_container_background)
        _binding = BottomCheckoutOrderDetailsProductsBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setListeners()
        initializeRecyclerView()

        // The collector runs in the view lifecycle scope, so it stops when the view is destroyed
        // and cannot touch a stale binding. It is launched before loadData below.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.productsResult.collect { result ->
                handlePreorderDetailsResult(result)
            }
        }

        binding.showGoodsLayout.apply {
            setShapeAppearanceModel(
                null,
                null,
                R.dimen.default_margin_double,
                R.dimen.default_margin_double,
                R.color.white
            )
        }

        // The retry button in the error view calls this same method again, so loadData can run
        // more than once for each fragment.
        viewModel.loadData()

        // The title falls back to an empty string when the key is absent.
        arguments?.let { bundle ->
            binding.deliveryTime.text = bundle.getString(ARG_TITLE, "")
        }
    }

    override fun onStart() {
        super.onStart()
        // Stretch the bottom sheet to full height and open it expanded
        this.dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)!!
            .let {
                // MATCH_PARENT is needed so that the expanded state fills the screen instead of
                // wrapping the content. The !! above throws if the dialog or its sheet container
                // is not present.
                it.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                val behavior = BottomSheetBehavior.from(it)
                behavior.peekHeight = PEEK_HEIGHT
                // The state is set after the peek height, so the sheet opens expanded rather than
                // at the peek position.
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
    }


    private fun initializeRecyclerView() {
        with(binding.addressRecyclerView) {
            adapter = checkoutOrderDetailsProductsAdapter
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                DividerItemDecorator(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.devider
                    ),
                    1
                )
            )
        }
    }

    private fun setListeners() {
        // Both the finish and close buttons simply dismiss the sheet, with no result passed back.
        binding.finishButton.setOnClickListener {
            dismiss()
        }
        binding.errorViewInclude.errorResolveButton.setOnClickListener {
            viewModel.loadData()
        }
        binding.closeButton.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Loading hides the error view, so a retry clears an earlier error before new data arrives.
     */
    private fun handlePreorderDetailsResult(result: LoadingState<List<PreorderDetailsListItem>>) {
        when (result) {
            is LoadingState.Loading -> {
                binding.progressViewInclude.loadingContainer.visibility = View.VISIBLE
                binding.errorViewInclude.errorView.visibility = View.GONE
            }
            is LoadingState.Success -> {
                binding.progressViewInclude.loadingContainer.visibility = View.GONE
                // The adapter receives the whole item list from each success.
                checkoutOrderDetailsProductsAdapter.updateData(result.data)
            }
            is LoadingState.Error -> {
                binding.progressViewInclude.loadingContainer.visibility = View.GONE
                // The trailing lambda is empty, so no extra action runs after the shared handler
                // deals with the error.
                childFragmentManager.errorHandleError(
                    activity,
                    binding.root.context,
                    result.cause,
                    viewModel.userPreferencesRepository,
                    viewModel.appDispatchers,
                    binding.errorViewInclude
                ) {
                }
            }
        }
    }

}
