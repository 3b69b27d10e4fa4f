/*
 * Shows a paged list of reviews for one product in a bottom sheet that opens at full height and
 * fully expanded. show puts the product id and name into the arguments; onCreate copies the id
 * into the view model before onViewCreated asks it to load, and the name becomes the title. Paged
 * data from the view model's flow goes into the adapter, and the adapter's load states drive a
 * progress overlay and an error view with a retry button. Tapping a review's rating opens a child
 * sheet for writing a review, and a sent review refreshes the list.
 */
package by.brimedex.edostavka.ui.bottom_sheet.product_reviews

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
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.BottomAllFeedbackGoodsBinding
import by.brimedex.edostavka.extensions.getErrorModel
import by.brimedex.edostavka.extensions.initBottomSheetInternal
import by.brimedex.edostavka.extensions.setErrorView
import by.brimedex.edostavka.extensions.setShapeAppearanceModel
import by.brimedex.edostavka.ui.bottom_sheet.add_review_product.AddReviewProductResultFragment
import by.brimedex.edostavka.ui.bottom_sheet.add_review_product.OnFeedbackSendCallback
import by.brimedex.edostavka.ui.bottom_sheet.product_reviews.adapter.ProductReviewsAdapter
import by.brimedex.edostavka.utils.devider.DividerItemDecorator
import by.brimedex.edostavka.utils.post_load_adapter.BaseLoadStateAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class ProductReviewsResultFragment : Hilt_ProductReviewsResultFragment() {
    /**
     * Holds a value only between onCreateView and onDestroyView; reading binding outside that
     * window throws.
     */
    private var _binding: BottomAllFeedbackGoodsBinding? = null
    private val binding get() = _binding!!
    private val viewModel: ProductReviewsResultViewModel by viewModels()

    /**
     * Lazy and tied to the fragment rather than the view, so the same adapter is reattached when
     * the view is recreated. The callback receives rating first and item id second, and passes
     * them on in the reverse order that openAddReviewBottomSheet expects.
     */
    internal val productReviewsAdapter by lazy {
        ProductReviewsAdapter { rating, itemId ->
            openAddReviewBottomSheet(itemId, rating)
        }
    }

    /**
     * The sheet is shown through childFragmentManager, so it belongs to this fragment. The send
     * callback ignores the rating it receives and reloads the whole paged list.
     */
    private fun openAddReviewBottomSheet(reviewId: Long, rating: Float) {
        AddReviewProductResultFragment.show(
            childFragmentManager,
            reviewId,
            viewModel.productId,
            rating,
            object : OnFeedbackSendCallback {
                override fun feedbackIsSend(rating: Float) {
                    productReviewsAdapter.refresh()
                }
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.initBottomSheetInternal(R.drawable.bottomsheet_container_background)
        _binding = BottomAllFeedbackGoodsBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Runs before onViewCreated, so productId is already set when loadData is called. If there are
     * no arguments, productId keeps whatever value the view model started with.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            viewModel.productId = it.getLong(ARG_PRODUCT_ID)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setListeners()
        initializeRecyclerView()
        // Called on every view creation, including after the view is recreated.
        viewModel.loadData()

        binding.recyclerView.setShapeAppearanceModel(R.dimen.default_margin_double, R.dimen.default_margin_double,null, null, R.color.white)


        arguments?.let{
            binding.title.text = it.getString(ARG_PRODUCT_NAME)
        }
        binding.subTitle.setText(R.string.ratings_and_reviews)

        initFlows()
    }

    override fun onStart() {
        super.onStart()
        // Requires a shown dialog that contains the Material sheet container; otherwise the !!
        // throws. MATCH_PARENT stretches the container to the full height.
        dialog?.findViewById<FrameLayout?>(com.google.android.material.R.id.design_bottom_sheet)!!
            .let { bottomSheet ->
                bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                val behavior = BottomSheetBehavior.from(bottomSheet)
                // Setting the state to expanded opens the sheet fully instead of stopping at the
                // peek height.
                behavior.let {
                    it.peekHeight = PEEK_HEIGHT
                    it.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun initializeRecyclerView() {
        binding.recyclerView.adapter = productReviewsAdapter.withLoadStateFooter(
            BaseLoadStateAdapter(productReviewsAdapter, viewModel.resourceProvider)
        )
        binding.recyclerView.layoutManager =
            LinearLayoutManager(context)
        binding.recyclerView.addItemDecoration(
            DividerItemDecorator(
                ContextCompat.getDrawable(requireContext(), R.drawable.all_feedback_devider),
                1
            )
        )
    }

    private fun initFlows() {
        // Both collectors are bound to the view lifecycle. collectLatest drops a pending
        // submitData call when a newer PagingData arrives.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.productReviewsFlow.collectLatest {
                productReviewsAdapter.submitData(it)
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            productReviewsAdapter.loadStateFlow.collectLatest {
                setLoadStateFlow(it)
            }
        }
    }

    internal fun setLoadStateFlow(loadState: CombinedLoadStates) {
        setErrorView(loadState)
        binding.viewProgressInclude.loadingContainer.isVisible = isProgressViewVisible(loadState)

    }

    /**
     * The overlay appears only for a refresh on an empty list. For example, after a review is
     * sent, refresh runs while items are already loaded, so the old items stay visible with no
     * overlay.
     */
    private fun isProgressViewVisible(loadState: CombinedLoadStates): Boolean =
        loadState.refresh is LoadState.Loading && productReviewsAdapter.isEmptyItems()

    /**
     * Only refresh errors reach this view. Errors while loading further pages are shown by the
     * footer adapter instead.
     */
    private fun setErrorView(loadState: CombinedLoadStates) {
        (loadState.refresh as? LoadState.Error)?.error?.let { throwable ->
            binding.viewErrorInclude.setErrorView(
                throwable.getErrorModel(
                    viewModel.resourceProvider
                )
            )
        } ?: kotlin.run {
            binding.viewErrorInclude.errorView.isVisible = false
        }
    }

    private fun setListeners() {
        // Retries the loads that failed.
        binding.viewErrorInclude.errorResolveButton.setOnClickListener {
            productReviewsAdapter.retry()
        }
        binding.backImage.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        private const val TAG = "ProductReviewsResultFragment"

        private const val ARG_PRODUCT_ID = "arg_product_id"
        private const val ARG_PRODUCT_NAME = "arg_product_name"
        /**
         * BottomSheetBehavior reads this value in pixels.
         */
        private const val PEEK_HEIGHT = 3000


        /**
         * The arguments are kept in a Bundle, so the id and name are still there when the system
         * recreates the fragment.
         */
        fun show(fragmentManager: FragmentManager, productId: Long, argGoodsName: String) {
            val args = bundleOf(
                ARG_PRODUCT_ID to productId,
                ARG_PRODUCT_NAME to argGoodsName
            )
            ProductReviewsResultFragment().apply {
                arguments = args
            }.show(fragmentManager, TAG)
        }
    }
}
