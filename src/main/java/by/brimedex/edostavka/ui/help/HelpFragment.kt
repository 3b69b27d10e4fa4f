/*
 * Shows a list of help items loaded through HelpViewModel, with full-screen loading, error and
 * pull-to-refresh states. onViewCreated wires the retry and refresh listeners, the RecyclerView
 * and the toolbar, requests a load, and then collects helpResult for as long as the view exists.
 * Each emitted LoadingState is passed to handleHelpResult. The error button and the swipe gesture
 * both call loadData again, so the same collector draws the new result.
 */
package by.brimedex.edostavka.ui.help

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
import by.brimedex.edostavka.databinding.FragmentHelpBinding
import by.brimedex.edostavka.extensions.errorHandleError
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.ui.help.adapter.HelpAdapter
import by.brimedex.edostavka.ui.help.adapter.HelpListItem
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class HelpFragment : Hilt_HelpFragment(R.layout.fragment_help) {

    private val viewModel: HelpViewModel by viewModels()

    /**
     * The binding is built from the fragment's view, so it is valid only while that view exists.
     */
    private val binding by viewBinding<HelpFragment, FragmentHelpBinding> { view ->
        FragmentHelpBinding.bind(view.requireView())
    }

    /**
     * Held by the fragment rather than the view, so one adapter instance is reused when the view
     * is recreated.
     */
    private val helpAdapter by lazy {
        HelpAdapter {

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        initializeRecyclerViews()
        setNavigation()
        // Runs on every view creation, so coming back to this screen from the back stack reloads
        // the list.
        viewModel.loadData()
        // Scoped to viewLifecycleOwner so collection stops when the view is destroyed and never
        // touches a stale binding.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.helpResult.collect {
                handleHelpResult(it)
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
        val appBarConfiguration =
            AppBarConfiguration(navController.graph, fallbackOnNavigateUpListener = { false })
        binding.toolbar.setupWithNavController(
            navController,
            appBarConfiguration
        )
        binding.toolbar.setNavigationIcon(R.drawable.ic_back)
        // Replaces the up handling set by setupWithNavController: it pops the back stack, and when
        // nothing can be popped it finishes the hosting activity.
        binding.toolbar.setNavigationOnClickListener {
            if (!findNavController().popBackStack()) {
                activity?.finish()
            }
        }
    }

    private fun initializeRecyclerViews() {
        binding.recyclerView.adapter = helpAdapter
        binding.recyclerView.layoutManager =
            LinearLayoutManager(context)
    }

    internal fun handleHelpResult(loadingState: LoadingState<List<HelpListItem>>) {
        if (loadingState is LoadingState.Loading) {
            // During pull-to-refresh the swipe spinner already shows progress, so the full-screen
            // loader appears only for loads started some other way.
            if (!binding.swipeRefreshLayout.isRefreshing) {
                binding.viewProgressInclude.loadingContainer.visibility = View.VISIBLE
            }
            binding.viewErrorInclude.errorView.visibility = View.GONE
        } else if (loadingState is LoadingState.Success) {
            binding.viewProgressInclude.loadingContainer.visibility = View.GONE
            binding.swipeRefreshLayout.isRefreshing = false

            // Only Success replaces the list, so on Error the adapter keeps the items it already
            // had.
            helpAdapter.updateData(loadingState.data)

        } else if (loadingState is LoadingState.Error) {
            // Showing the error is handed to a child-fragment-manager extension, which gets the
            // error view include and the view model's preferences and dispatchers.
            childFragmentManager.errorHandleError(
                activity = activity,
                context = binding.root.context,
                errorModelListItem = loadingState.cause,
                userPreferencesRepository = viewModel.userPreferencesRepository,
                appDispatchers = viewModel.appDispatchers,
                viewErrorBinding = binding.viewErrorInclude,
                changeAddress = {

                }
            )
            // Both progress indicators are cleared so a later retry starts from a clean state.
            binding.viewProgressInclude.loadingContainer.visibility = View.GONE
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

}
