/*
 * Shows one level of a category tree as a list and sends each tap either deeper into this same
 * screen or on to a category screen. onViewCreated wires up the views, starts collecting the view
 * model's loading-state flow, then asks the view model to load using the navigation arguments. The
 * retry button repeats that same load. A successful result is wrapped into a single
 * SubCategoryResponse, so the tap handler later reads the sibling rows back through the adapter's
 * first item.
 */
package by.brimedex.edostavka.ui.catalog.sub_category

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.FragmentCatalogBinding
import by.brimedex.edostavka.extensions.disableEditText
import by.brimedex.edostavka.extensions.errorHandleError
import by.brimedex.edostavka.extensions.setShapeAppearanceModel
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.CategoryShortModel
import by.brimedex.edostavka.model.network.SubCategoryAdapterModel
import by.brimedex.edostavka.model.network.SubCategoryResponse
import by.brimedex.edostavka.ui.catalog.sub_category.sub_category_adapter.SubCategoryCatalogAdapter
import by.brimedex.edostavka.utils.devider.DividerItemDecorator
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class SubCategoryFragment : Hilt_SubCategoryFragment(R.layout.fragment_catalog) {

    private val viewModel: SubCategoryViewModel by viewModels()
    private val binding by viewBinding(FragmentCatalogBinding::bind)
    private val args: SubCategoryFragmentArgs by navArgs()

    /**
     * The adapter is a fragment field, so it outlives each view; onDestroyView detaches it from
     * the RecyclerView.
     */
    private val  subCategoryAdapter = SubCategoryCatalogAdapter{ subCategoryModel ->
        handleOpenSubCategory(subCategoryModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setListeners()
        initializeRecyclerView()
        setNavigation()
        initSearchView()

        // The collector runs in the view lifecycle scope, so it is cancelled with the view and
        // launched again on the next onViewCreated.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.subCategoryResult.collect(::handleCatalogResult)
        }
        viewModel.loadData(args.argSubCategoryId, args.argShortCategories.toList())
    }

    override fun onDestroyView() {
        // Clearing the adapter before super stops the long-lived adapter field from keeping the
        // destroyed RecyclerView reachable.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    private fun setListeners() {

        binding.viewErrorInclude.errorResolveButton.setOnClickListener {
            viewModel.loadData(args.argSubCategoryId, args.argShortCategories.toList())
        }
        with(binding) {
            // Typing is disabled here; the field only works as a button that opens the search
            // destination.
            binding.searchInputEditText.disableEditText()
            binding.searchInputEditText.setOnClickListener {
                findNavController().navigate(
                    SubCategoryFragmentDirections.actionNavigationSubCategoryToNavigationSearch()
                )
            }
        }
    }

    private fun initSearchView() {
        binding.searchViewLayout.setShapeAppearanceModel(
            null,
            null,
            R.dimen.default_margin_double,
            R.dimen.default_margin_double,
            R.color.white
        )
    }

    private fun initializeRecyclerView() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@SubCategoryFragment.context)
            adapter = subCategoryAdapter

            addItemDecoration(
                DividerItemDecorator(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.devider
                    )
                )
            )
        }
    }

    private fun setNavigation() {
        val navController = findNavController()
        val appBarConfiguration = AppBarConfiguration(navController.graph)
        binding.toolbar.setupWithNavController(navController, appBarConfiguration)
        binding.toolbar.setNavigationIcon(R.drawable.ic_back)
    }

    private fun handleCatalogResult(result: LoadingState<List<SubCategoryAdapterModel>>) {
        when (result) {
            is LoadingState.Error -> {
                with(binding) {
                    // An error hides the spinner and hands the cause and the error include view to
                    // errorHandleError.
                    viewProgressInclude.loadingContainer.isVisible = false
                }
                childFragmentManager.errorHandleError(
                    activity,
                    binding.root.context,
                    result.cause,
                    viewModel.userPreferencesRepository,
                    viewModel.appDispatchers,
                    binding.viewErrorInclude
                ) {
                }
            }

            is LoadingState.Loading -> {
                binding.apply {
                    // Hiding the error view here means a retry clears an earlier error while the
                    // new load runs.
                    viewProgressInclude.loadingContainer.isVisible = true
                    viewErrorInclude.errorView.isVisible = false
                }

            }

            is LoadingState.Success -> {
                binding.viewProgressInclude.loadingContainer.isVisible = false

                // The list always goes in as one SubCategoryResponse, which is what items.first()
                // in handleOpenSubCategory relies on.
                subCategoryAdapter.updateData(
                    mutableListOf(
                        SubCategoryResponse(
                            result.data
                        )
                    )
                )
            }
        }
    }

    private fun handleOpenSubCategory(subCategoryModel: SubCategoryAdapterModel) {
        // An empty categories list marks a leaf, which opens the category screen instead of
        // another level of this one.
        if (subCategoryModel.catalogModel.categories.isEmpty()) {
            // A row flagged isAllCategory passes the parent category name, the row's own
            // categoryShortModel list and true.
            if (subCategoryModel.isAllCategory) {
                findNavController().navigate(
                    SubCategoryFragmentDirections.actionNavigationSubCategoryToNavigationAdapterCategory(
                        args.argParentCategoryName,
                        subCategoryModel.catalogModel.id,
                        subCategoryModel.categoryShortModel.toTypedArray(),
                        true,
                        0L,
                        ""
                    )
                )
            } else {
                // Drops the first row and passes the remaining sibling rows as the short list; for
                // rows [A, B, C] this gives [B, C].
                val categories = subCategoryAdapter.items.first().items.drop(1).map {
                    it.catalogModel
                }
                findNavController().navigate(
                    SubCategoryFragmentDirections.actionNavigationSubCategoryToNavigationAdapterCategory(
                        args.argSubCategoryName,
                        subCategoryModel.catalogModel.id,
                        categories.map {
                            // Only id and name are kept from each sibling model.
                            CategoryShortModel(it.id, it.name)
                        }.toTypedArray(),
                        false,
                        0L,
                        ""
                    )
                )
            }
        } else {
            val firstCategories = subCategoryModel.catalogModel.categories
            var categoryShortModel = mutableListOf<CategoryShortModel>()
            // Count children whose own children are all leaves
            val counter = firstCategories.count {
                it.categories.count { second ->
                    second.categories.isEmpty()
                } == it.categories.size
            }
            // Only when every child passes is the short list filled; otherwise an empty array is
            // passed on.
            if (counter == firstCategories.size) {
                // Unlike the leaf branch, this keeps every row, including the first.
                categoryShortModel = subCategoryAdapter.items.first().items.map {
                    CategoryShortModel(
                        it.catalogModel.id,
                        it.catalogModel.name
                    )
                }
                    .toMutableList()
            }
            // Opens this screen again for the tapped row, passing its id and name, the short list
            // and the current argSubCategoryName.
            findNavController().navigate(
                SubCategoryFragmentDirections.actionNavigationSubCategorySelf(
                    subCategoryModel.catalogModel.id,
                    subCategoryModel.catalogModel.name,
                    categoryShortModel.toTypedArray(),
                    args.argSubCategoryName
                )
            )
        }
    }
}
