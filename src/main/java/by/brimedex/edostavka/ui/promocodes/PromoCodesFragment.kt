/*
 * Shows the user's promo codes in a list that reacts to a loading-state flow from the view model.
 * On view creation it wires the buttons, attaches the adapter, sets up the toolbar, starts
 * collecting promoCodesResult, and only then calls loadData. The retry button and pull-to-refresh
 * both call loadData again. Each LoadingState switches between the progress, error, empty and list
 * views. Tapping an item shares that code's text.
 */
package by.brimedex.edostavka.ui.promocodes

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.FragmentPromoCodesBinding
import by.brimedex.edostavka.extensions.errorHandleError
import by.brimedex.edostavka.extensions.shareInfo
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.promo_code.PromoCodeModel
import by.brimedex.edostavka.ui.main.MainActivity
import by.brimedex.edostavka.ui.promocodes.adapter.PromoCodesAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class PromoCodesFragment :
    Hilt_PromoCodesFragment(R.layout.fragment_promo_codes) {

    private val viewModel: PromoCodesViewModel by viewModels()
    private val binding: FragmentPromoCodesBinding by viewBinding(FragmentPromoCodesBinding::bind)

    /**
     * Lazy, so the adapter is built on the first value access in initializeRecyclerView. Its click
     * callback shares promoCodeName with a caption. The context?. call skips sharing if the
     * fragment is no longer attached.
     */
    private val promoCodesAdapter = lazy {
        PromoCodesAdapter {
            context?.shareInfo(
                it.promoCodeName,
                getString(R.string.your_code_save)
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        initializeRecyclerView()
        setNavigation()
        // Tied to the view lifecycle, so collection is cancelled when the view is destroyed and
        // never touches the binding afterwards.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.promoCodesResult.collect {
                handlePromoCodesResult(it)
            }
        }
        viewModel.loadData()
    }

    private fun setListeners() {
        binding.viewErrorInclude.errorResolveButton.setOnClickListener {
            viewModel.loadData()
        }
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.loadData()
        }
        // The safe cast makes this a no-op when the host activity is not MainActivity.
        binding.promotionsAndDiscountsButton.setOnClickListener {
            (activity as? MainActivity)?.openActionInHomeTab()
        }
    }

    private fun handlePromoCodesResult(it: LoadingState<List<PromoCodeModel>>) {
        when (it) {
            is LoadingState.Loading -> {
                binding.viewErrorInclude.errorView.visibility = View.GONE
                // The full-screen spinner appears only for loads not started by pull-to-refresh,
                // so two indicators never show at once.
                if (!binding.swipeRefreshLayout.isRefreshing) {
                    binding.viewProgressInclude.loadingContainer.visibility = View.VISIBLE
                }
            }
            is LoadingState.Success -> {
                binding.viewProgressInclude.loadingContainer.visibility = View.GONE
                binding.viewErrorInclude.errorView.visibility = View.GONE
                binding.swipeRefreshLayout.isRefreshing = false
                promoCodesAdapter.value.submitList(it.data)
                // The empty view and the list are mutually exclusive. For example, 3 codes show
                // the list, and the count 3 both picks the plural form and fills the format. An
                // empty result shows the empty view and clears the subtitle.
                binding.emptyView.isVisible = it.data.isEmpty()
                binding.recyclerView.isVisible = it.data.isNotEmpty()
                binding.toolbar.subtitle = if (it.data.isEmpty())
                    null
                else
                    resources.getQuantityString(
                        R.plurals.promo_codes_count_format,
                        it.data.size,
                        it.data.size
                    )
            }
            is LoadingState.Error -> {
                binding.viewProgressInclude.loadingContainer.visibility = View.GONE
                binding.swipeRefreshLayout.isRefreshing = false
                // Error display is handed to a shared extension, which gets the view model's
                // repository, its dispatchers and the error include. No follow-up action is
                // passed.
                childFragmentManager.errorHandleError(
                    activity,
                    binding.root.context,
                    it.cause,
                    viewModel.userPreferencesRepository,
                    viewModel.appDispatchers,
                    binding.viewErrorInclude
                ) { }
            }
        }
    }

    private fun initializeRecyclerView() {
        binding.recyclerView.adapter = promoCodesAdapter.value
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
    }

    private fun setNavigation() {
        val navController = findNavController()
        // Top-level destinations come from the graph, and there is no drawer layout. The fallback
        // returns false when up navigation cannot be handled.
        val appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()
        binding.toolbar.setupWithNavController(navController, appBarConfiguration)
        // Set after setupWithNavController so that it replaces the icon that call applies.
        binding.toolbar.setNavigationIcon(R.drawable.ic_back)
    }
}
