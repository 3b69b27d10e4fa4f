/*
 * Shows brands in a two-column grid and opens a brand's screen when one is tapped. The view
 * model's brandsResult states flow into handleBrandsResult, which switches between the progress
 * view, the error view and the list. A first load is requested when the view is created. The retry
 * button and swipe-to-refresh request it again, so every state change arrives through the same
 * collector.
 */
package by.brimedex.edostavka.ui.brand.preview

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.GridLayoutManager
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.FragmentRecyclerViewBinding
import by.brimedex.edostavka.extensions.errorHandleError
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.brand.ShortBrandModel
import by.brimedex.edostavka.ui.brand.preview.adapter.BrandsAdapter
import by.brimedex.edostavka.utils.devider.GridSpacingBrandItemDecoration
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class BrandsFragment : Hilt_BrandsFragment(R.layout.fragment_recycler_view) {

    private val viewModel by viewModels<BrandsViewModel>()
    private val binding by viewBinding(FragmentRecyclerViewBinding::bind)
    /**
     * Lazy, so the adapter belongs to the fragment, not the view, and is reused when the view is
     * rebuilt. A tap navigates with the brand's id and title as arguments.
     */
    private val brandsAdapter: BrandsAdapter by lazy {
        BrandsAdapter {
            findNavController().navigate(
                BrandsFragmentDirections.actionNavigationBrandsToNavigationBrand(
                    it.id, it.title
                )
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        initializeRecyclerView()
        setNavigation()
        // The collector is tied to the view lifecycle, so it stops with the view and never touches
        // a destroyed binding.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.brandsResult.collect { brandsResult ->
                handleBrandsResult(brandsResult)
            }
        }
        viewModel.loadData()
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so it is detached here so it does not stay linked to the
        // destroyed RecyclerView.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    private fun setListeners() {
        binding.viewErrorInclude.errorResolveButton.setOnClickListener {
            viewModel.loadData()
        }
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.loadData()
        }
    }

    private fun handleBrandsResult(brandsResult: LoadingState<List<ShortBrandModel>>) {
        when (brandsResult) {
            is LoadingState.Error -> {
                binding.viewProgressInclude.loadingContainer.visibility = View.GONE
                binding.swipeRefreshLayout.isRefreshing = false
                // Shows the error through the shared helper with the view model's preferences and
                // dispatchers. The trailing lambda is left empty.
                childFragmentManager.errorHandleError(
                    activity = activity,
                    context = binding.root.context,
                    errorModelListItem = brandsResult.cause,
                    userPreferencesRepository = viewModel.userPreferencesRepository,
                    appDispatchers = viewModel.appDispatchers,
                    viewErrorBinding = binding.viewErrorInclude
                ) {}
            }

            is LoadingState.Loading -> {
                binding.viewErrorInclude.errorView.visibility = View.GONE
                // During a swipe refresh its own spinner already shows progress, so the
                // full-screen loader is shown only for other loads.
                if (!binding.swipeRefreshLayout.isRefreshing)
                    binding.viewProgressInclude.loadingContainer.visibility = View.VISIBLE
            }

            is LoadingState.Success -> {
                binding.viewProgressInclude.loadingContainer.visibility = View.GONE
                binding.viewErrorInclude.errorView.visibility = View.GONE
                binding.swipeRefreshLayout.isRefreshing = false
                brandsAdapter.submitList(brandsResult.data)
                // For 5 brands the plural resource gets quantity 5 and format argument 5. An empty
                // list clears the subtitle instead.
                binding.toolbar.subtitle =
                    if (brandsResult.data.isEmpty()) null else resources.getQuantityString(
                        R.plurals.brands_count_format, brandsResult.data.size, brandsResult.data.size
                    )
            }
        }
    }

    private fun initializeRecyclerView() {
        binding.recyclerView.apply {
            setPadding(
                0,
                this@BrandsFragment.resources.getDimensionPixelSize(R.dimen.default_padding_double),
                0,
                this@BrandsFragment.resources.getDimensionPixelSize(R.dimen.default_padding_triple)

            )
            adapter = brandsAdapter
            // Two spans give two columns, and the same count is passed to the spacing decoration
            // so its gaps match the grid.
            layoutManager = GridLayoutManager(context, MAX_SPAN_COUNT)
            addItemDecoration(GridSpacingBrandItemDecoration(MAX_SPAN_COUNT,
                resources.getDimensionPixelSize(R.dimen.default_margin_double),
                resources.getDimensionPixelSize(R.dimen.banner_top_margin)))
        }
    }


    private fun setNavigation() {
        val navController = findNavController()
        val navGraph = navController.graph
        // Builds the configuration from the graph, which treats its start destination as
        // top-level. The fallback returns false, so no extra up handling happens.
        val appBarConfiguration = AppBarConfiguration.Builder(navGraph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()
        binding.toolbar.setupWithNavController(navController, appBarConfiguration)

        // Set after setupWithNavController so the custom icon and click listener replace the ones
        // it installed.
        binding.toolbar.apply {
            setNavigationIcon(R.drawable.ic_back)
            setNavigationOnClickListener {
                // popBackStack returns false when nothing can be popped. In that case the host
                // activity is closed instead.
                if (!findNavController().popBackStack()) {
                    activity?.finish()
                }
            }
        }
    }

    companion object {
        private const val MAX_SPAN_COUNT = 2
    }
}
