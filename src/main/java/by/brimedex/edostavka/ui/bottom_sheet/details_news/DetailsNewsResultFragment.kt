/*
 * Shows one news item in a full-height bottom sheet dialog that is opened through show() with the
 * news id in its arguments. onCreate hands that id to the view model, and onViewCreated starts
 * collecting the view model's state and then asks it to load. Each LoadingState that arrives
 * switches between the spinner, the filled-in content and the error view. The binding exists only
 * between onCreateView and onDestroyView, so it is touched only from view-scoped callbacks.
 */
package by.brimedex.edostavka.ui.bottom_sheet.details_news

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.BottomDetailsNewsBinding
import by.brimedex.edostavka.extensions.initBottomSheetInternal
import by.brimedex.edostavka.extensions.loadImage
import by.brimedex.edostavka.extensions.setErrorView
import by.brimedex.edostavka.extensions.setHtml
import by.brimedex.edostavka.model.ErrorModelListItem
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.NewsModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class DetailsNewsResultFragment : Hilt_DetailsNewsResultFragment() {

    private val viewModel by viewModels<DetailsNewsResultViewModel>()

    private var _binding: BottomDetailsNewsBinding? = null
    /**
     * Throws if read outside the view's lifetime, because onDestroyView resets the backing field
     * to null.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument falls back to 0, which is passed to the view model unchanged.
        val newsId = requireArguments().getInt(ARG_NEWS_ID, 0)
        viewModel.goodsId = newsId
        // setStyle only takes effect before the dialog is created, which is why it runs in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.initBottomSheetInternal(R.drawable.bottomsheet_product_details_container_background)
        _binding = BottomDetailsNewsBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        // Collecting in the view lifecycle's scope stops when the view is destroyed, so the
        // handler never reads a nulled binding. The state flow replays its current value, so the
        // first render is immediate.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.newsResult.collect {
                handleDetailsNewsResult(it)
            }
        }
        // This runs on every view creation, including after a configuration change, where the
        // retained view model cancels its earlier load and starts again.
        viewModel.loadData()
    }

    override fun onStart() {
        super.onStart()
        // calculate the sheet height to force it open by default
        val bottomSheet = dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)!!
        // A parent-matching height combined with the expanded state opens the sheet at full height
        // instead of stopping at a partial peek.
        bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        val bottomSheetBehaviour = BottomSheetBehavior.from(bottomSheet)
        bottomSheetBehaviour.peekHeight = PEEK_HEIGHT
        bottomSheetBehaviour.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setListeners() {
        with(binding) {
            errorViewInclude.errorResolveButton.setOnClickListener {
                viewModel.loadData()
            }
            closeActionButton.setOnClickListener {
                dismiss()
            }
        }
    }

    /**
     * Loading shows the spinner and hides the error view, Success hides the spinner and fills the
     * content, and Error hides the spinner.
     */
    private fun handleDetailsNewsResult(newsResult: LoadingState<NewsModel>) {
        when (newsResult) {
            LoadingState.Loading -> {
                binding.progressViewInclude.loadingContainer.visibility = View.VISIBLE
                binding.errorViewInclude.errorView.visibility = View.GONE
            }
            is LoadingState.Success -> {
                with(binding.progressViewInclude) {
                    loadingContainer.visibility = View.GONE
                    setData(newsResult.data)
                }
            }
            is LoadingState.Error -> {
                binding.progressViewInclude.loadingContainer.visibility = View.GONE
                // Only content errors carry an error model for the error view. Any other cause
                // just hides the spinner.
                if (newsResult.cause is ErrorModelListItem.ContentErrorItem)
                    with(binding.errorViewInclude) {
                        setErrorView(
                            (newsResult.cause as ErrorModelListItem.ContentErrorItem).errorModel
                        )
                    }
            }
        }
    }


    private fun setData(newsModel: NewsModel) {
        with(binding) {
            date.text = newsModel.date
            name.text = newsModel.name
            info.setHtml(newsModel.description)
            imageView.loadImage(newsModel.image)
        }
    }

    companion object {
        private const val TAG = "DetailsNewsResultFragment"
        private const val PEEK_HEIGHT = 3000
        private const val ARG_NEWS_ID = "arg_news_id"

        /**
         * The id travels in the arguments bundle, so it survives fragment re-creation.
         */
        fun show(fragmentManager: FragmentManager, newsId: Int) {
            DetailsNewsResultFragment().apply {
                arguments = bundleOf(
                    ARG_NEWS_ID to newsId
                )
            }.show(fragmentManager, TAG)
        }
    }


}
