/*
 * Shows the company information list in a RecyclerView inside a Hilt-injected fragment, with a
 * toolbar wired to the Navigation component. Once the view exists, it collects the view model's
 * loading state and switches between a progress container, an error view and the submitted list.
 * The first `loadData` call comes after the collector is launched, and the error view's retry
 * button calls it again.
 */
package by.brimedex.edostavka.ui.about_company

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.FragmentRecyclerViewBinding
import by.brimedex.edostavka.extensions.setErrorView
import by.brimedex.edostavka.model.ErrorModelListItem
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.AboutCompanyModel
import by.brimedex.edostavka.ui.about_company.adapter.AboutCompanyAdapter
import by.brimedex.edostavka.utils.devider.DividerItemDecorator
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class AboutCompanyFragment :
    Hilt_AboutCompanyFragment(R.layout.fragment_recycler_view) {

    private val viewModel: AboutCompanyViewModel by viewModels()

    private val binding: FragmentRecyclerViewBinding by viewBinding(
        FragmentRecyclerViewBinding::bind
    )

    private val aboutCompanyAdapter by lazy {
        AboutCompanyAdapter { }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setListeners()

        initializeRecyclerView()
        setNavigation()

        // The collector belongs to the view lifecycle, so it is cancelled when the view is
        // destroyed and runs only while the view is at least STARTED.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.aboutCompanyResult.collect {
                handleAboutCompanyResult(it)
            }
        }

        viewModel.loadData()

    }

    private fun setListeners() {
        binding.viewErrorInclude.errorResolveButton.setOnClickListener {
            viewModel.loadData()
        }
    }

    /**
     * Each state first sets the progress container's visibility, so any state ends a visible
     * spinner.
     */
    fun handleAboutCompanyResult(result: LoadingState<List<AboutCompanyModel>>) {
        when (result) {
            is LoadingState.Loading -> {
                binding.viewProgressInclude.loadingContainer.visibility = View.VISIBLE
                // Hiding the error view here makes a retry clear the previous error while
                // reloading.
                binding.viewErrorInclude.errorView.visibility = View.GONE
            }
            is LoadingState.Success<List<AboutCompanyModel>> -> {
                binding.viewProgressInclude.loadingContainer.visibility = View.GONE
                binding.viewErrorInclude.errorView.visibility = View.GONE
                aboutCompanyAdapter.submitList(result.data)
            }
            is LoadingState.Error -> {
                binding.viewProgressInclude.loadingContainer.visibility = View.GONE
                (result.cause as? ErrorModelListItem.ContentErrorItem)?.let {
                    binding.viewErrorInclude.setErrorView(it.errorModel)
                }
            }
        }
    }


    private fun initializeRecyclerView() {
        binding.recyclerView.let { rv ->
            rv.adapter = aboutCompanyAdapter
            rv.layoutManager = LinearLayoutManager(rv.context)
            rv.addItemDecoration(DividerItemDecorator(ContextCompat.getDrawable(requireContext(), R.drawable.devider)))
        }
    }

    private fun setNavigation() {
        val navController = findNavController()
        // The graph's start destination is treated as top-level. The fallback listener returns
        // false, so an up action that the nav controller cannot handle is reported as not handled.
        val appBarConfiguration = AppBarConfiguration(navController.graph) {
            return@AppBarConfiguration false
        }
        val toolbar = binding.toolbar
        toolbar.setupWithNavController(navController, appBarConfiguration)
    }
}
