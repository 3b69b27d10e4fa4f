/*
 * Shows the signed-in user's reviews, split into product, order, appeal and store tabs, and the
 * actions that start new reviews. onViewCreated wires the views, asks the view model to load, and
 * collects reviewsUserResult into handleReviewsUserResult. That handler fills the tag strip and
 * calls updateReviewUsers, which picks one list from the response by viewModel.currentTagId. A tag
 * tap changes currentTagId and redraws from the last Success without a new request. Review items
 * report actions back here: order ratings open ReviewOrderActivity, and product ratings first
 * fetch an order id, then open a bottom sheet. Every path that can change reviews (activity
 * result, bottom sheet callback, browser return, swipe, retry) ends in viewModel.loadData().
 */
package by.brimedex.edostavka.ui.profile.reviews

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.FragmentReviewsUserBinding
import by.brimedex.edostavka.extensions.errorHandleError
import by.brimedex.edostavka.extensions.getScreenWidth
import by.brimedex.edostavka.extensions.setShapeAppearanceModel
import by.brimedex.edostavka.extensions.showProgress
import by.brimedex.edostavka.interfaces.UpdateScreenCallback
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.action.ReviewsUserActions
import by.brimedex.edostavka.model.enums.TagReviewType
import by.brimedex.edostavka.model.network.EstimateProductModel
import by.brimedex.edostavka.model.network.order.AddReviewOrderSuccessModel
import by.brimedex.edostavka.model.network.reviews.ReviewsFullUserResponse
import by.brimedex.edostavka.ui.add_review_order.ReviewOrderActivity
import by.brimedex.edostavka.ui.bottom_sheet.add_feedback.AddFeedbackResultFragment
import by.brimedex.edostavka.ui.bottom_sheet.add_review_order_succesfull.AddReviewOrderSuccessFullResultFragment
import by.brimedex.edostavka.ui.bottom_sheet.add_review_product.AddReviewProductResultFragment
import by.brimedex.edostavka.ui.bottom_sheet.add_review_product.OnFeedbackSendCallback
import by.brimedex.edostavka.ui.profile.reviews.adapter.ReviewsListItem
import by.brimedex.edostavka.ui.profile.reviews.adapter.ReviewsUserAdapter
import by.brimedex.edostavka.ui.profile.reviews.tag_adapter.TagReviewAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class ReviewsUserFragment : Hilt_ReviewsUserFragment(R.layout.fragment_reviews_user) {

    private val binding: FragmentReviewsUserBinding by viewBinding()
    private val viewModel: ReviewsUserViewModel by viewModels()

    /**
     * Lazy, so the width is read on first access in initializeRecyclerViews; if the fragment has
     * no activity then, the adapter gets 0.
     */
    private val reviewsUserAdapter by lazy {
        ReviewsUserAdapter(
            { handleReviewsUserActions(it) },
            activity?.getScreenWidth(1.0) ?: 0
        )
    }
    /**
     * Sets the tag first so updateReviewUsers picks the new list. It redraws only when the current
     * state is Success; otherwise only the tag changes, and the next Success uses it.
     */
    private val tagReviewAdapter by lazy {
        TagReviewAdapter { tagReviewItem ->
            viewModel.currentTagId = tagReviewItem.type
            viewModel.reviewsUserResult.value.let {
                if (it is LoadingState.Success) {
                    updateReviewUsers(it.data)
                }
            }
        }
    }

    /**
     * Handles ReviewOrderActivity's result. On RESULT_OK it reloads the reviews and shows the
     * success sheet. The `!!` means an OK result must carry an AddReviewOrderSuccessModel under
     * "arg_add_review_order_success".
     */
    private val estimateOrderForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                viewModel.loadData()
                AddReviewOrderSuccessFullResultFragment.show(
                    childFragmentManager,
                    it.data?.getParcelableExtra<AddReviewOrderSuccessModel>(
                        "arg_add_review_order_success"
                    )!!
                )
            }
        }
    /**
     * Reloads whenever the browser opened from the empty store view returns, whatever the result
     * code.
     */
    private val browserLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        viewModel.loadData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        initializeRecyclerViews()
        setNavigation()
        viewModel.loadData()
        // Collects in the view lifecycle scope, so collection stops with the view and binding
        // access in the handler stays within the view's life.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.reviewsUserResult.collect(::handleReviewsUserResult)
        }
        // Gives the tag strip corner_size on the first two corner arguments, none on the other
        // two, and a white fill.
        binding.tagHorizontalRecyclerView.setShapeAppearanceModel(
            R.dimen.corner_size,
            R.dimen.corner_size,
            null,
            null,
            R.color.white
        )
    }

    /**
     * Both the error view's retry button and pull-to-refresh trigger the same full reload.
     */
    private fun setListeners() {
        binding.viewErrorInclude.errorResolveButton.setOnClickListener {
            viewModel.loadData()
        }
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.loadData() }
    }

    private fun setNavigation() {
        val navHostController = findNavController()
        // Passing the graph makes its start destination a top-level destination for the toolbar.
        // The fallback returning false means navigate-up does nothing extra when nothing can be
        // popped.
        val appBarConfiguration = AppBarConfiguration
            .Builder(navHostController.graph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()
        binding.toolbar.setupWithNavController(navHostController, appBarConfiguration)
        binding.toolbar.setNavigationIcon(R.drawable.ic_back)
        // Replaces the listener installed by setupWithNavController. If popBackStack finds nothing
        // to pop, the host activity is finished instead.
        binding.toolbar.setNavigationOnClickListener {
            if (!findNavController().popBackStack()) activity?.finish()
        }
    }

    private fun initializeRecyclerViews() {
        binding.recyclerView.adapter = reviewsUserAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.tagHorizontalRecyclerView.adapter = tagReviewAdapter

    }

    /**
     * Picks the list for the current tag, for example ORDERS gives orderReviews. It then switches
     * between the list and the empty view, using a white background when empty and
     * catalog_background otherwise.
     */
    private fun updateReviewUsers(reviewsFullUserResponse: ReviewsFullUserResponse) {
        val reviewListItems: List<ReviewsListItem> = when (viewModel.currentTagId) {
            TagReviewType.PRODUCTS -> reviewsFullUserResponse.productReviews
            TagReviewType.ORDERS -> reviewsFullUserResponse.orderReviews
            TagReviewType.APPEALS -> reviewsFullUserResponse.appealReviews
            TagReviewType.STORE -> reviewsFullUserResponse.shopReviews
        }
        reviewsUserAdapter.updateData(reviewListItems)
        binding.container.setBackgroundColor(
            ContextCompat.getColor(
                binding.root.context,
                if (reviewListItems.isEmpty()) R.color.white else R.color.catalog_background
            )
        )
        binding.recyclerView.visibility =
            if (reviewListItems.isEmpty()) GONE else VISIBLE
        binding.emptyView.visibility =
            if (reviewListItems.isEmpty()) VISIBLE else GONE
        // Title and description resources come from the TagReviewType entry itself.
        binding.emptyTitle.setText(viewModel.currentTagId.emptyTitleRes)
        // PRODUCTS and ORDERS get a plain description. APPEALS and STORE get one whose "here" word
        // acts as a link.
        if (viewModel.currentTagId != TagReviewType.APPEALS && viewModel.currentTagId != TagReviewType.STORE) {
            binding.emptyDescription.setText(viewModel.currentTagId.emptyDescriptionRes)
        } else {
            val description = SpannableStringBuilder(
                binding.root.context.getString(
                    viewModel.currentTagId.emptyDescriptionRes
                )
            )
            // Reads currentTagId at tap time. Since this text is rebuilt on every update, the tag
            // matches the one the text was built for. APPEALS opens the feedback sheet, which
            // reloads on completion; STORE opens reviews_url through browserLauncher.
            val hereLinkSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    if (viewModel.currentTagId == TagReviewType.APPEALS) {
                        AddFeedbackResultFragment.show(
                            childFragmentManager,
                            object : UpdateScreenCallback {
                                override fun updateScreen() {
                                    viewModel.loadData()
                                }
                            }
                        )
                    } else {
                        val browserIntent =
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(getString(R.string.reviews_url))
                            )
                        browserLauncher.launch(browserIntent)
                    }
                }

                // Drops the default link underline; the hint colour comes from the separate
                // ForegroundColorSpan.
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            }
            // Marks the first occurrence of the here string. For a description "Write to us here"
            // with here = "here", the span runs from 12 to 16. EXCLUSIVE_EXCLUSIVE keeps text
            // inserted at either edge out of the span.
            description.setSpan(
                hereLinkSpan,
                description.indexOf(binding.root.context.getString(R.string.here)),
                description.indexOf(binding.root.context.getString(R.string.here)) +
                        binding.root.context.getString(R.string.here).length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            val foregroundSpan =
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.text_color_hint
                    )
                )
            description.setSpan(
                foregroundSpan,
                description.indexOf(binding.root.context.getString(R.string.here)),
                description.indexOf(binding.root.context.getString(R.string.here)) +
                        binding.root.context.getString(R.string.here).length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Without LinkMovementMethod, taps on the TextView never reach the ClickableSpan.
            binding.emptyDescription.movementMethod = LinkMovementMethod.getInstance()
            // BufferType.SPANNABLE keeps the spans attached when the TextView stores the text.
            binding.emptyDescription.setText(description, TextView.BufferType.SPANNABLE)
        }
    }

    /**
     * Maps each loading state onto the progress, refresh and error views.
     */
    private fun handleReviewsUserResult(reviewsUserResult: LoadingState<ReviewsFullUserResponse>) {
        when (reviewsUserResult) {
            is LoadingState.Loading -> {
                // During pull-to-refresh the swipe indicator already shows progress, so the
                // full-screen loader is shown only for other loads.
                if (!binding.swipeRefreshLayout.isRefreshing) {
                    binding.viewProgressInclude.loadingContainer.visibility = VISIBLE
                }
                binding.viewErrorInclude.errorView.visibility = GONE
            }

            is LoadingState.Success -> {
                binding.viewProgressInclude.loadingContainer.visibility = GONE
                binding.swipeRefreshLayout.isRefreshing = false
                // Tags are refreshed before the list, so counts or labels in the tag strip match
                // the data being shown.
                tagReviewAdapter.updateData(reviewsUserResult.data.tags)
                updateReviewUsers(reviewsUserResult.data)
            }

            is LoadingState.Error -> {
                // Shared error handling gets the inline error layout, so it can show the retry
                // view wired in setListeners. Both progress indicators are then cleared.
                childFragmentManager.errorHandleError(
                    activity,
                    binding.root.context,
                    reviewsUserResult.cause,
                    viewModel.userPreferencesRepository,
                    viewModel.appDispatchers,
                    binding.viewErrorInclude
                ) {}
                binding.viewProgressInclude.loadingContainer.visibility = GONE
                binding.swipeRefreshLayout.isRefreshing = false
            }
        }
    }

    /**
     * Only the two estimate actions are handled; any other ReviewsUserActions value does nothing
     * here.
     */
    private fun handleReviewsUserActions(reviewsUserActions: ReviewsUserActions) {
        if (reviewsUserActions is ReviewsUserActions.OpenEstimateOrder) {
            estimateOrderForResult.launch(
                ReviewOrderActivity.newInstance(
                    requireContext(),
                    reviewsUserActions.estimateOrderModel.id,
                    reviewsUserActions.rating
                )
            )
        } else if (reviewsUserActions is ReviewsUserActions.OpenEstimateProduct) {
            // The product review sheet needs an order id, so it is fetched first. Every emission
            // of the flow is handled, including Loading, and collection ends with the view
            // lifecycle.
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.getProductOrderId(reviewsUserActions.estimateProductModel.id)
                    .collect {
                        handleGetOrderIdForProductResult(
                            it,
                            reviewsUserActions.estimateProductModel,
                            reviewsUserActions.rating
                        )
                    }
            }
        }
    }

    /**
     * Loading shows the activity-wide progress. Success hides it and opens the product review
     * sheet with the fetched order id, product id and rating; the sheet's callback triggers a
     * reload. Error hides progress and passes null for the error layout, so the inline error view
     * is left untouched.
     */
    private fun handleGetOrderIdForProductResult(
        orderIdResult: LoadingState<Long>,
        estimateProductModel: EstimateProductModel,
        rating: Float
    ) {
        when (orderIdResult) {
            is LoadingState.Loading -> {
                activity?.showProgress(true)
            }

            is LoadingState.Success -> {
                activity?.showProgress(false)
                AddReviewProductResultFragment.show(
                    childFragmentManager,
                    orderIdResult.data,
                    estimateProductModel.id,
                    rating, object : OnFeedbackSendCallback {
                        override fun feedbackIsSend(rating: Float) {
                            viewModel.loadData()
                        }
                    }
                )
            }

            is LoadingState.Error -> {
                activity?.showProgress(false)
                childFragmentManager.errorHandleError(
                    activity,
                    binding.root.context,
                    orderIdResult.cause,
                    viewModel.userPreferencesRepository,
                    viewModel.appDispatchers,
                    null
                ) {}
            }
        }
    }
}
