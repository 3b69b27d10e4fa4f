/*
 * Shows a paged news list in a RecyclerView and keeps the loading, empty, error and
 * pull-to-refresh views in step with the paging load state. On view creation it wires the
 * listeners, attaches the adapter with a load-state footer, then starts two coroutines. One feeds
 * the view model's paging data into the adapter; the other applies each adapter load state to the
 * views.
 */
package by.brimedex.edostavka.ui.news

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.FragmentNewsBinding
import by.brimedex.edostavka.extensions.setErrorView
import by.brimedex.edostavka.extensions.getErrorModel
import by.brimedex.edostavka.ui.news.adapter.NewsAdapter
import by.brimedex.edostavka.utils.post_load_adapter.BaseLoadStateAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint(Fragment::class)
class NewsFragment : Hilt_NewsFragment(R.layout.fragment_news) {
    private val viewModel: NewsViewModel by viewModels<NewsViewModel>()
    private val binding: FragmentNewsBinding by viewBinding(
        FragmentNewsBinding::bind
    )
    internal val newsAdapter: NewsAdapter = NewsAdapter {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        initializeProductRecyclerView()
        // Flows start last so the adapter is already attached and the listeners set when the first
        // load state arrives.
        initFlows()
    }

    private fun initFlows() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // collectLatest drops work on an older state when a newer one arrives, which is
            // harmless because each state sets every view from scratch.
            newsAdapter.loadStateFlow.collectLatest { loadState -> setLoadStateFlow(loadState) }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.newsFlow.collectLatest { pagingData -> newsAdapter.submitData(pagingData) }
        }
    }

    internal fun setLoadStateFlow(loadState: CombinedLoadStates) = with(binding) {
        setErrorView(loadState)
        //Setting swipeRefresh state
        if (swipeRefreshLayout.isRefreshing && loadState.refresh !is LoadState.Loading) {
            swipeRefreshLayout.isRefreshing = false
        }
        //Setting progress and empty text view states
        val isEmptyView =
            loadState.refresh is LoadState.NotLoading && newsAdapter.isEmptyItems()
        emptyView.isVisible = isEmptyView
        recyclerView.isVisible = !isEmptyView
        viewProgressInclude.loadingContainer.isVisible = isProgressViewVisible(loadState)
    }


    private fun setListeners() {
        // The error button reloads through the view model, while pull-to-refresh goes through the
        // adapter's refresh.
        binding.viewErrorInclude.errorResolveButton.setOnClickListener { v ->
            viewModel.loadData()
        }
        binding.swipeRefreshLayout.setOnRefreshListener {
            newsAdapter.refresh()
        }
    }

    private fun initializeProductRecyclerView() = with(binding) {
        recyclerView.adapter =
            newsAdapter.withLoadStateFooter(BaseLoadStateAdapter(newsAdapter, viewModel.resourceProvider))
        recyclerView.layoutManager = LinearLayoutManager(context)
    }

    /**
     * Full-screen progress shows only while the list is empty, and not during pull-to-refresh,
     * where the swipe spinner is shown instead.
     */
    private fun isProgressViewVisible(loadState: CombinedLoadStates) =
        loadState.refresh is LoadState.Loading
                && newsAdapter.isEmptyItems()
                && !binding.swipeRefreshLayout.isRefreshing

    private fun setErrorView(loadState: CombinedLoadStates) = with(binding) {
        val errorState = loadState.refresh as? LoadState.Error
        // Any state other than a refresh error hides the error view, so the next successful load
        // clears it.
        errorState?.let {
            viewErrorInclude.setErrorView(
                it.error.getErrorModel(
                    viewModel.resourceProvider
                )
            )
        } ?: kotlin.run {
            viewErrorInclude.errorView.isVisible = false
        }
    }
}
