/*
 * Shows the recipes for the recipe id passed in navigation arguments, with an optional horizontal
 * strip of tags that filters them. On view creation it wires listeners, both lists and the
 * toolbar, asks the view model to load, then collects the view model's loading state and renders
 * loading, success or error. The selected tag lives in viewModel.currentTagId, shared by the tag
 * adapter's click handler and updateRecipes. Filtering is done locally on the last loaded data, so
 * a tag change does not reload.
 */
package by.brimedex.edostavka.ui.recipe.details

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.FragmentActionsBinding
import by.brimedex.edostavka.extensions.errorHandleError
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.home.RecipeModel
import by.brimedex.edostavka.model.network.recipe.RecipeLocaleResponse
import by.brimedex.edostavka.ui.action.preview.tag_adapter.TagActionAdapter
import by.brimedex.edostavka.ui.bottom_sheet.details_recipe.DetailsRecipeResultFragment
import by.brimedex.edostavka.ui.recipe.details.adapter.RecipeAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Naming Fragment as the base makes this class extend the generated Hilt_RecipeFragment, which
 * receives the fragment_actions layout id.
 */
@AndroidEntryPoint(Fragment::class)
class RecipeFragment :
    Hilt_RecipeFragment(R.layout.fragment_actions) {

    /**
     * The binding is tied to the fragment's view, so it is only usable while the view exists.
     */
    private val binding by viewBinding(FragmentActionsBinding::bind)

    private val args: RecipeFragmentArgs by navArgs()
    internal val viewModel: RecipeViewModel by viewModels()

    // Инициализация адаптера с переходом для просмотра деталей рецепта
    private val recipeAdapter =
        RecipeAdapter { recipe ->
            DetailsRecipeResultFragment.show(
                childFragmentManager,
                recipe.id
            )
        }

    /**
     * A tag click stores the tag id and re-filters the current data only when the state is
     * Success. In any other state only the id changes, and the filter applies at the next Success.
     */
    private val tagActionAdapter: TagActionAdapter by lazy {
        TagActionAdapter { tag ->
            viewModel.currentTagId = tag.id
            val value = viewModel.recipesResult.value
            if (value is LoadingState.Success) {
                updateRecipes(value.data.actions)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setListeners()

        initializeRecyclerViews()
        setNavigation()

        // The load runs on every view creation, including a return from the back stack, and is
        // started before collection begins.
        viewModel.loadData(args.argRecipeId)

        // Collection is cancelled when the view lifecycle ends, so handleRecipesResult never
        // touches the binding of a destroyed view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.recipesResult.collect { result ->
                handleRecipesResult(result)
            }
        }
    }

    private fun setListeners() {
        // The error view's retry button and pull-to-refresh both reload with the same recipe id.
        binding.viewErrorInclude.errorResolveButton.setOnClickListener {
            viewModel.loadData(args.argRecipeId)
        }
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.loadData(args.argRecipeId)
        }
    }

    private fun setNavigation() {
        val navController = findNavController()

        // With the fallback returning false, a navigate-up that finds no destination reports
        // failure instead of doing anything else.
        val appBarConfiguration = AppBarConfiguration
            .Builder(navController.graph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()

        binding.toolbar.setupWithNavController(navController, appBarConfiguration)

        // The icon is set after setupWithNavController so ic_back replaces whatever icon that call
        // installed.
        binding.toolbar.setNavigationIcon(R.drawable.ic_back)

        // The count both selects the plural form and fills the format, so counts such as 1 and 5
        // can produce different wording.
        binding.toolbar.subtitle =
            binding.root.resources.getQuantityString(
                R.plurals.recipe_size_format,
                args.argRecipeCount,
                args.argRecipeCount
            )

        // This listener replaces the one from setupWithNavController. If nothing can be popped,
        // the activity is finished.
        binding.toolbar.setNavigationOnClickListener {
            if (!findNavController().popBackStack()) {
                activity?.finish()
            }
        }
    }

    // Инициализация RecyclerView
    private fun initializeRecyclerViews() {
        // Настройка RecyclerView для отображения рецептов
        binding.recyclerView.apply {
            adapter = recipeAdapter
            layoutManager = LinearLayoutManager(this@RecipeFragment.context)
        }

        // Настройка RecyclerView для фильтрации рецептов по тегам
        binding.tagHorizontalRecyclerView.apply {
            adapter = tagActionAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Pull-to-refresh is switched off while the tag strip is dragged or settling,
                    // so horizontal swipes cannot start a refresh. It is switched back on at idle.
                    binding.swipeRefreshLayout.isEnabled = newState == RecyclerView.SCROLL_STATE_IDLE
                }
            })
        }
    }

    // Обновление списка рецептов в адаптере
    private fun updateRecipes(recipes: List<RecipeModel>) {
        // Устанавливаем список рецептов в адаптер через метод submitList()
        val filteredRecipes = if (viewModel.currentTagId == -1) recipes else {
            recipes.filter {
                it.recipesTags.any { tags -> tags.id == viewModel.currentTagId }
            }
        }
        recipeAdapter.submitList(filteredRecipes)
    }

    // Обработка результата загрузки данных
    private fun handleRecipesResult(result: LoadingState<RecipeLocaleResponse>) {
        when (result) {
            is LoadingState.Loading -> {
                // The full-screen spinner is skipped when the pull-to-refresh indicator is already
                // showing.
                if (!binding.swipeRefreshLayout.isRefreshing) {
                    binding.viewProgressInclude.loadingContainer.visibility = View.VISIBLE
                }
                binding.viewErrorInclude.errorView.visibility = View.GONE
            }

            is LoadingState.Success -> {
                binding.viewProgressInclude.loadingContainer.visibility = View.GONE
                binding.swipeRefreshLayout.isRefreshing = false
                tagActionAdapter.updateData(result.data.tags)
                // The tag strip is hidden when the response has no tags.
                binding.tagHorizontalRecyclerView.visibility = if(result.data.tags.isEmpty()) View.GONE else View.VISIBLE
                // The stored tag is reapplied, so a selected tag stays in effect after a refresh.
                updateRecipes(result.data.actions)
            }

            is LoadingState.Error -> {
                // Showing the error is handed to the extension along with the error view binding.
                // The indicators are cleared afterwards.
                childFragmentManager.errorHandleError(
                    activity = activity,
                    context = binding.root.context,
                    errorModelListItem = result.cause,
                    userPreferencesRepository = viewModel.userPreferencesRepository,
                    appDispatchers = viewModel.appDispatchers,
                    viewErrorBinding = binding.viewErrorInclude,
                    changeAddress = {

                    })

                binding.viewProgressInclude.loadingContainer.visibility = View.GONE
                binding.swipeRefreshLayout.isRefreshing = false
            }
        }
    }
}
