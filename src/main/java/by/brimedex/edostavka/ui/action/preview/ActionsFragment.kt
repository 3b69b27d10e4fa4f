/*
 * Shows a list of actions under a horizontal row of tags that filters it. A tap on an action opens
 * a blue-tree action screen or goes through a deep-link parser to products, categories, brands,
 * recipes, orders or a web view. On view creation the fragment wires listeners and adapters, sets
 * up the toolbar, asks the view model to load, then collects actionsResult for the view's
 * lifetime. Each emitted state toggles the progress, refresh and error views. The selected tag
 * lives in viewModel.currentTagId, which both the tag adapter and updateActions read, so changing
 * the tag re-filters the last successful result without reloading.
 */
package by.brimedex.edostavka.ui.action.preview

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.FragmentActionsBinding
import by.brimedex.edostavka.extensions.errorHandleError
import by.brimedex.edostavka.extensions.getInnerLinkActions
import by.brimedex.edostavka.extensions.intentRequireView
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.action.InnerLinkActions
import by.brimedex.edostavka.model.network.CategoryShortModel
import by.brimedex.edostavka.model.network.LinkFilterListingModel
import by.brimedex.edostavka.model.network.action.ActionModel
import by.brimedex.edostavka.model.network.action.ActionResponse
import by.brimedex.edostavka.model.network.action.TypeActionListItem
import by.brimedex.edostavka.model.network.home.ActionUrlModel
import by.brimedex.edostavka.ui.action.preview.adapter.ActionsAdapter
import by.brimedex.edostavka.ui.action.preview.tag_adapter.TagActionAdapter
import by.brimedex.edostavka.ui.bottom_sheet.details_product.DetailsProductResultFragment
import by.brimedex.edostavka.ui.brand.details.BrandActivity
import by.brimedex.edostavka.ui.listing.view_pager.AdapterListingActivity
import by.brimedex.edostavka.ui.main.MainActivity
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class ActionsFragment : Hilt_ActionsFragment(R.layout.fragment_actions) {

    /**
     * Scoped to this fragment by viewModels(), so currentTagId and the loaded result outlive a
     * recreated view.
     */
    internal val viewModel: ActionsViewModel by viewModels()
    private val binding by viewBinding(FragmentActionsBinding::bind)
    /**
     * Created lazily on first use; the click handler chooses a route by matching contentOptions
     * against the companion constants, and any other value does nothing.
     */
    private val actionsAdapter by lazy {
        ActionsAdapter { action ->
            when (action.contentOptions) {
                // The constructor route needs only the url and title, with no blue-tree id.
                ACTION_CONSTRUCTOR_ID -> {
                    findNavController().navigate(
                        ActionsFragmentDirections.actionNavigationActionsToNavigationBlueTreeAction(
                            action.title,
                            TypeActionListItem.ConstructorItem(
                                action.url,
                                action.title
                            )
                        )
                    )
                }
                // Passes idBlueTree as a string together with the url and title.
                ACTION_BLUE_TREE_ID -> {
                    findNavController().navigate(
                        ActionsFragmentDirections.actionNavigationActionsToNavigationBlueTreeAction(
                            action.title,
                            TypeActionListItem.BlueTreeAItem(
                                action.idBlueTree.toString(),
                                action.url,
                                action.title
                            )
                        )
                    )
                }
                // The item type depends on whether an id is present: with idBlueTree it becomes
                // BlueThreeLocalPropertyItem, otherwise LocalPropertyItem, and both carry
                // action.type.
                ACTION_BLUE_TREE_LOCAL_PROPERTY -> {
                    if (action.idBlueTree != null) {
                        findNavController().navigate(
                            ActionsFragmentDirections.actionNavigationActionsToNavigationBlueTreeAction(
                                action.title,
                                TypeActionListItem.BlueThreeLocalPropertyItem(
                                    action.type,
                                    action.url,
                                    action.idBlueTree.toString(),
                                    action.title
                                )
                            )
                        )
                    } else {
                        findNavController().navigate(
                            ActionsFragmentDirections.actionNavigationActionsToNavigationBlueTreeAction(
                                action.title,
                                TypeActionListItem.LocalPropertyItem(
                                    action.type,
                                    action.url,
                                    action.title
                                )
                            )
                        )
                    }
                }
                // This route opens no blue-tree screen; the action's link is wrapped with null
                // params and resolved like any other deep link.
                ACTION_MOVE -> {
                    handleDeepLinkUrl(ActionUrlModel(action.link, null))
                }
            }
        }
    }
    /**
     * A tag tap always stores the id, but re-filters only when the current state is Success;
     * during Loading or Error the stored id is applied once the next Success reaches
     * handleActionsResult.
     */
    private val tagActionAdapter by lazy {
        TagActionAdapter { tag ->
            viewModel.currentTagId = tag.id
            val result = viewModel.actionsResult.value
            if (result is LoadingState.Success) {
                updateActions(result.data.actions)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        initializeRecyclerViews()
        setNavigation()
        viewModel.loadData()

        // Collecting in the view lifecycle scope stops the collector when the view is destroyed,
        // so handleActionsResult never touches a binding that no longer exists.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.actionsResult.collect {
                handleActionsResult(it)
            }
        }
    }

    /**
     * The error screen's button and swipe-to-refresh both trigger the same full reload.
     */
    private fun setListeners() {
        binding.viewErrorInclude.errorResolveButton.setOnClickListener {
            viewModel.loadData()
        }
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.loadData()
        }
    }

    /**
     * The toolbar is bound to the graph with no drawer, and the fallback for navigating up returns
     * false.
     */
    private fun setNavigation() {
        val navHostFragment = findNavController()
        val appBarConfiguration = AppBarConfiguration.Builder(navHostFragment.graph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener {
                false
            }
            .build()
        binding.toolbar.setupWithNavController(
            navController = navHostFragment,
            configuration = appBarConfiguration
        )

        binding.toolbar.setNavigationIcon(R.drawable.ic_back)
        // This must come after setupWithNavController, which installs its own navigation click
        // listener; the later call replaces it.
        binding.toolbar.setNavigationOnClickListener {
            // popBackStack returns false when there is nothing to pop, meaning this fragment is
            // the root of its graph, so the hosting activity is closed.
            if (!findNavController().popBackStack()) {
                activity?.finish()
            }
        }
    }

    private fun initializeRecyclerViews() {
        binding.recyclerView.adapter = actionsAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.tagHorizontalRecyclerView.adapter = tagActionAdapter
    }

    /**
     * For example, with currentTagId 5, an action tagged [5, 7] is kept and one tagged [3] is
     * dropped; with -1 every action passes.
     */
    internal fun updateActions(actions: List<ActionModel>) {
        // -1 means no tag is selected, so all actions are shown
        actionsAdapter.updateData(
            if (viewModel.currentTagId != -1) actions.filter { action ->
                action.actionsTags.any { it.id == viewModel.currentTagId }
            } else actions
        )
    }

    /**
     * Maps each loading state onto the progress overlay, the swipe indicator and the error
     * include.
     */
    internal fun handleActionsResult(result: LoadingState<ActionResponse>) {
        when (result) {
            is LoadingState.Loading -> {
                // During a swipe refresh the layout already shows its own spinner, so the
                // full-screen progress is shown only for other loads.
                if (!binding.swipeRefreshLayout.isRefreshing) {
                    binding.viewProgressInclude.loadingContainer.visibility = View.VISIBLE
                }
                binding.viewErrorInclude.errorView.visibility = View.GONE
            }
            is LoadingState.Success -> {
                binding.viewProgressInclude.loadingContainer.visibility = View.GONE
                binding.swipeRefreshLayout.isRefreshing = false
                // Tags are replaced on every success before the actions are filtered, so the
                // filter uses whatever currentTagId holds at that moment.
                tagActionAdapter.updateData(result.data.tags)
                updateActions(result.data.actions)
            }
            is LoadingState.Error -> {
                // The error include is handed to the helper, which receives the cause, preferences
                // and dispatchers; the retry callback passed here is empty.
                childFragmentManager.errorHandleError(
                    activity,
                    binding.root.context,
                    result.cause,
                    viewModel.userPreferencesRepository,
                    viewModel.appDispatchers,
                    binding.viewErrorInclude
                ) {
                    /*no used*/
                }
                binding.viewProgressInclude.loadingContainer.visibility = View.GONE
                binding.swipeRefreshLayout.isRefreshing = false
            }
        }
    }

    internal fun handleDeepLinkUrl(url: ActionUrlModel) {
        // Parses the url and its params into an InnerLinkActions variant; any variant not matched
        // below is ignored.
        val result = url.url.getInnerLinkActions(url.params)

        when (result) {
            is InnerLinkActions.ProductItem -> {
                DetailsProductResultFragment.show(childFragmentManager, result.id)
            }
            is InnerLinkActions.CategoryItem -> {
                // Categories open with an empty title, and the listing receives the filter model
                // from the link.
                openListing(result.id, "", result.linkFilterListingModel)
            }
            is InnerLinkActions.WebViewItem -> {
                requireActivity().intentRequireView(result.url)
            }
            is InnerLinkActions.AllBrandsItem -> {
                // The three brand routes differ only in their last two arguments: 0L and null for
                // all brands, the trademark id, or 0L with an alias.
                startActivity(BrandActivity.newInstance(context, "", 0L, null))
            }
            is InnerLinkActions.BrandIdItem -> {
                startActivity(BrandActivity.newInstance(context, "", result.trademarkId, null))
            }
            is InnerLinkActions.BrandAliasItem -> {
                startActivity(BrandActivity.newInstance(context, "", 0L, result.trademarkAlias))
            }
            is InnerLinkActions.RecipesItem -> {
                findNavController().navigate(
                    ActionsFragmentDirections.actionNavigationActionsToNavigationRecipes()
                )
            }
            is InnerLinkActions.OrderItem -> {
                (activity as? MainActivity)?.openDetailsOrderTab(result.id)
            }
            is InnerLinkActions.ActionItem -> {
                // The action alias opens the blue-tree screen with an empty title, and the link's
                // filter model is attached to the directions through apply.
                findNavController().navigate(
                    ActionsFragmentDirections.actionNavigationActionsToNavigationBlueTreeAction(
                        "",
                        TypeActionListItem.UncertainActionItem(result.alias)
                    ).apply { argLinkFilterListing = result.linkFilterListingModel }
                )
            }
            else -> Unit
        }
    }

    /**
     * Collects the category tree for categoryId and ignores every emission except a Success with
     * non-null data. For example, children [10 with no subcategories, 11 with subcategories] and
     * categoryId 11 give containsSubCategories true, currentCategoryId 11 and parents [10, 11]. If
     * no child has categoryId, the current id becomes 0L. The listing activity is started once for
     * each qualifying emission.
     */
    private fun openListing(categoryId: Long, title: String, linkFilterListingModel: LinkFilterListingModel?) {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getCategories(categoryId).collect {
                if (it is LoadingState.Success) {
                    val category = it.data

                    category?.let { model ->
                        val containsSubCategories = model.categories.any {
                            it.categories.isNotEmpty()
                        }
                        val currentCategoryId =
                            model.categories.find { it.id == categoryId }?.id ?: 0L
                        val parentCategories = model.categories.map {
                            CategoryShortModel(it.id, it.name)
                        }
                        startActivity(
                            AdapterListingActivity.newInstance(
                                context,
                                title,
                                currentCategoryId,
                                parentCategories,
                                containsSubCategories,
                                0L,
                                "",
                                linkFilterListingModel
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Values compared against ActionModel.contentOptions in the actions adapter's click handler.
     */
    companion object {
        const val ACTION_MOVE = 1
        const val ACTION_BLUE_TREE_ID = 2
        const val ACTION_CONSTRUCTOR_ID = 3
        const val ACTION_BLUE_TREE_LOCAL_PROPERTY = 4
    }
}
