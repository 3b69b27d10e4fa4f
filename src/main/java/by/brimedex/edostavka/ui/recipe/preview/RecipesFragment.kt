/*
 * Shows recipe blocks from RecipesViewModel in a two-column grid and opens the recipe screen for a
 * tapped block. onViewCreated wires the retry button and swipe-to-refresh to loadData, sets up the
 * grid and toolbar, and starts a first load. It then collects recipesResult for the life of the
 * view, and handleRecipesResult switches the progress, error and refresh views and passes each
 * successful list to the adapter.
 */
package by.brimedex.edostavka.ui.recipe.preview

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
import by.brimedex.edostavka.databinding.FragmentRecipesBinding
import by.brimedex.edostavka.extensions.errorHandleError
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.recipe.RecipeBlockModel
import by.brimedex.edostavka.ui.recipe.preview.adapter.RecipesAdapter
import by.brimedex.edostavka.utils.devider.GridSpacingRecipeItemDecoration
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class RecipesFragment : Hilt_RecipesFragment(R.layout.fragment_recipes) {

    private val viewModel by viewModels<RecipesViewModel>()

    private val binding by viewBinding(FragmentRecipesBinding::bind)

    /**
     * Created lazily, once per fragment instance. A tap navigates to the recipe destination with
     * the block's name, recipesCount and id as arguments.
     */
    private val recipesAdapter: RecipesAdapter by lazy {
        RecipesAdapter { recipeBlock ->
            findNavController()
                .navigate(
                    RecipesFragmentDirections.actionNavigationRecipesToNavigationRecipe(
                        recipeBlock.name,
                        recipeBlock.recipesCount,
                        recipeBlock.id
                    )
                )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        initializeRecyclerViews()
        setNavigation()

        // Runs each time the view is created, so coming back to a recreated view reloads the list.
        viewModel.loadData()

        // Collecting in the view lifecycle scope stops when the view is destroyed, so no result
        // reaches a binding whose view is gone.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.recipesResult.collect {
                handleRecipesResult(it)
            }
        }
    }

    private fun setListeners() {
        binding.viewErrorInclude.errorResolveButton.setOnClickListener {
            viewModel.loadData()
        }

        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.loadData()
        }
    }

    private fun setNavigation() {
        val navController = findNavController()
        // The graph's start destination is treated as top-level, and navigate-up fallback is
        // handled by returning false.
        val appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()
        binding.toolbar.setupWithNavController(navController, appBarConfiguration)
        // Set after setupWithNavController, which otherwise manages the navigation icon itself.
        binding.toolbar.setNavigationIcon(R.drawable.ic_back)
        // Leave the activity when there is nothing left on the back stack
        binding.toolbar.setNavigationOnClickListener {
            if (!findNavController().popBackStack()) {
                activity?.finish()
            }
        }
    }

    private fun initializeRecyclerViews() {
        binding.recyclerView.adapter = recipesAdapter
        // The decoration gets the same span count, so its spacing is worked out for the same two
        // columns.
        binding.recyclerView.layoutManager = GridLayoutManager(binding.root.context, MAX_SPAN_COUNT)
        binding.recyclerView.addItemDecoration(
            GridSpacingRecipeItemDecoration(
                MAX_SPAN_COUNT,
                resources.getDimensionPixelSize(R.dimen.default_margin),
                resources.getDimensionPixelSize(R.dimen.default_margin),
                resources.getDimensionPixelSize(R.dimen.default_margin_double)
            )
        )
    }

    /**
     * Loading leaves the adapter's current list on screen. Only Success and Error clear the
     * progress views.
     */
    internal fun handleRecipesResult(result: LoadingState<List<RecipeBlockModel>>) {
        if (result is LoadingState.Loading) {
            // A swipe refresh already shows its own spinner, so the full-screen progress appears
            // only for the first load and for retries.
            if (!binding.swipeRefreshLayout.isRefreshing) {
                binding.viewProgressInclude.loadingContainer.visibility =
                    View.VISIBLE
            }
            binding.viewErrorInclude.errorView.visibility = View.GONE
        } else if (result is LoadingState.Success) {
            binding.viewProgressInclude.loadingContainer.visibility = View.GONE
            binding.swipeRefreshLayout.isRefreshing = false
            // Hand the whole loaded list to the adapter.
            recipesAdapter.updateData(result.data)
        } else if (result is LoadingState.Error) {
            // The error is passed on together with the error include view, the view model's
            // preferences repository and its dispatchers, with an empty completion callback.
            childFragmentManager.errorHandleError(
                activity,
                binding.root.context,
                result.cause,
                viewModel.userPreferencesRepository,
                viewModel.appDispatchers,
                binding.viewErrorInclude
            ) {}
            // Clear both indicators, since the failed load may have come from either trigger.
            binding.viewProgressInclude.loadingContainer.visibility = View.GONE
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    companion object {
        private const val MAX_SPAN_COUNT = 2
    }
}
