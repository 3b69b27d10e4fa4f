/*
 * Shows the catalog screen and keeps it in step with the view model's catalogResult flow.
 * onViewCreated styles the search field, wires the retry button and search tap, attaches the list
 * and toolbar, then launches collection of the flow in the view lifecycle scope before calling
 * updateCatalog. Each emitted state goes to handleCatalogResult: Loading shows the spinner,
 * Success feeds the whole response to the adapter, and Error hides the spinner and passes the
 * cause to errorHandleError. Row clicks and search taps leave through Navigation Component
 * directions.
 */
package by.brimedex.edostavka.ui.catalog.preview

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
import by.brimedex.edostavka.databinding.FragmentCatalogBinding
import by.brimedex.edostavka.extensions.disableEditText
import by.brimedex.edostavka.extensions.errorHandleError
import by.brimedex.edostavka.extensions.setShapeAppearanceModel
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.CatalogResponse
import by.brimedex.edostavka.model.network.CategoryShortModel
import by.brimedex.edostavka.ui.catalog.preview.catalog_adapter.CatalogAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class CatalogFragment : Hilt_CatalogFragment(R.layout.fragment_catalog) {

    /**
     * The binding is made from requireView(), so it may only be read between onViewCreated and
     * onDestroyView.
     */
    private val binding by viewBinding<CatalogFragment, FragmentCatalogBinding> {
        FragmentCatalogBinding.bind(requireView())
    }

    private val viewModel: CatalogViewModel by viewModels()

    /**
     * The click lambda looks up the nav controller at click time. It opens the sub-category screen
     * with the category id, its name twice and the top categories as the pages of its "all goods".
     */
    private val catalogAdapter =
        CatalogAdapter {
            // If catalogResult is not Success at click time, the page array passed here is empty.
            val categoryFragmentDirections =
                CatalogFragmentDirections.actionNavigationCatalogScreenToNavigationSubCategory(
                    it.id,
                    it.name,
                    (viewModel.catalogResult.value as? LoadingState.Success)?.data?.categories.orEmpty().map { c -> CategoryShortModel(c.id, c.name) }.toTypedArray(),
                    it.name,
                )
            findNavController().navigate(categoryFragmentDirections)
        }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        initSearchView()
        setListeners()
        initializeRecyclerView()
        setNavigation()
        // Collection is tied to the view lifecycle, so it stops when the view is destroyed and
        // restarts with a new view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.catalogResult.collect {
                handleCatalogResult(it)
            }
        }
        // Runs on every view creation, so coming back from the back stack reloads the catalog.
        viewModel.updateCatalog()
    }

    override fun onDestroyView() {
        // The adapter is a fragment field that outlives the view, so it is detached here to stop
        // it referencing the destroyed RecyclerView.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    private fun initSearchView() {
        binding.searchViewLayout.setShapeAppearanceModel(
            null,
            null,
            R.dimen.default_margin_double,
            R.dimen.default_margin_double,
            R.color.white,
        )
    }

    private fun setListeners() {
        binding.viewErrorInclude.errorResolveButton.setOnClickListener {
            viewModel.updateCatalog()
        }
        binding.searchInputEditText.disableEditText()
        // A tap on the search field opens the search screen rather than searching in place.
        binding.searchInputEditText.setOnClickListener {
            val actionNavigationSearch =
                CatalogFragmentDirections.actionNavigationCatalogScreenToNavigationSearch()
            findNavController().navigate(actionNavigationSearch)
        }
    }

    private fun setNavigation() {
        val currentNavController = findNavController()
        // Building from the graph makes its start destination top-level, so the toolbar shows no
        // up arrow there; no drawer is set, and the fallback returns false to report up as
        // unhandled.
        val appBarConfiguration =
            AppBarConfiguration
                .Builder(currentNavController.graph)
                .setOpenableLayout(null)
                .setFallbackOnNavigateUpListener {
                    false
                }.build()
        binding.toolbar.setupWithNavController(
            currentNavController,
            appBarConfiguration,
        )
    }

    private fun initializeRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = catalogAdapter
    }

    private fun handleCatalogResult(catalogResult: LoadingState<CatalogResponse>) {
        when (catalogResult) {
            is LoadingState.Loading -> {
                binding.viewProgressInclude.loadingContainer.visibility = View.VISIBLE
                binding.viewErrorInclude.errorView.visibility = View.GONE
            }

            is LoadingState.Success -> {
                binding.viewProgressInclude.loadingContainer.visibility = View.GONE
                // The adapter receives the response wrapped as a one-item list, not a list of
                // categories.
                catalogAdapter.updateData(mutableListOf(catalogResult.data))
            }

            is LoadingState.Error -> {
                binding.viewProgressInclude.loadingContainer.visibility = View.GONE
                // Error display and retry handling are delegated here, with an empty lambda as the
                // extra action.
                childFragmentManager.errorHandleError(
                    activity,
                    binding.root.context,
                    catalogResult.cause,
                    viewModel.userPreferencesRepository,
                    viewModel.appDispatchers,
                    binding.viewErrorInclude,
                ) {}
            }
        }
    }
}
