/*
 * Shows a screen listing game codes: it asks the view model to load data, collects its loading
 * state and moves between a full-screen loader, an error view and the list in the RecyclerView.
 * onViewCreated wires listeners, the adapter and toolbar navigation, starts a load, then collects
 * gameCodesResult for the view's lifetime. Loads are started on first view creation, by
 * pull-to-refresh and by the error view's retry button. Whether pull-to-refresh is enabled is set
 * from two places, the adapter callback and the scroll listener, and whichever runs last wins.
 */
package by.brimedex.edostavka.ui.game_codes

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
import by.brimedex.edostavka.databinding.FragmentGameCodesBinding
import by.brimedex.edostavka.extensions.errorHandleError
import by.brimedex.edostavka.extensions.intentRequireView
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.ui.game_codes.adapter.GameCodesAdapter
import by.brimedex.edostavka.ui.game_codes.adapter.GameCodesListItem
import by.brimedex.edostavka.ui.game_codes.orders_adapter.winning_codes.WinningCodesBottomSheetFragment
import by.brimedex.edostavka.ui.game_codes.winners.WinnersBottomSheetFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class GameCodesFragment : Hilt_GameCodesFragment(R.layout.fragment_game_codes) {

    private val viewModel: GameCodesViewModel by viewModels()

    private val binding: FragmentGameCodesBinding by viewBinding(FragmentGameCodesBinding::bind)

    /**
     * Built lazily on first access in initializeRecyclerViews; its callbacks open the winners
     * sheet, pass a value to intentRequireView on the activity, open the winning-codes sheet, and
     * toggle pull-to-refresh.
     */
    private val gameCodesAdapter by lazy {
        GameCodesAdapter({ winnerId, winners ->
            WinnersBottomSheetFragment.show(
                childFragmentManager,
                winners,
                winnerId
            )
        }, { requireActivity().intentRequireView(it) },
            { codes, game ->
                WinningCodesBottomSheetFragment.show(
                    childFragmentManager,
                    codes,
                    game
                )
            }, {
                // The next scroll event recomputes isEnabled from the list position and can
                // override this value.
                binding.swipeRefreshLayout.isEnabled = it
            })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        initializeRecyclerViews()
        setNavigation()
        // Runs each time the view is created, so a view recreated from the back stack loads again.
        viewModel.loadData()
        // Collection is bound to the view lifecycle, so it is cancelled when the view is
        // destroyed, before the binding goes away.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.gameCodesResult.collect {
                handleGameCodesResult(it)
            }
        }
    }

    private fun setListeners() {
        binding.viewErrorInclude.errorResolveButton.setOnClickListener { viewModel.loadData() }
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.loadData()
        }
        // Refresh stays enabled only while the first attached child's top is at or below the
        // list's top edge: a top of -20 disables it, 0 enables it, and an empty list counts as 0.
        binding.recyclerView.setOnScrollChangeListener { _, _, _, _, _ ->
            val topRowVerticalPosition =
                if (binding.recyclerView.childCount == 0) 0 else binding.recyclerView.getChildAt(0).top
            binding.swipeRefreshLayout.isEnabled = topRowVerticalPosition >= 0
        }
    }

    private fun setNavigation() {
        val navController = findNavController()
        val appBarConfiguration =
            AppBarConfiguration.Builder(navController.graph)
                .setOpenableLayout(null)
                .setFallbackOnNavigateUpListener { false }
                .build()
        binding.toolbar.setupWithNavController(navController, appBarConfiguration)
        binding.toolbar.setNavigationIcon(R.drawable.ic_back)
        // Replaces the click listener set by setupWithNavController. When the back stack has
        // nothing to pop, the host activity is closed.
        binding.toolbar.setNavigationOnClickListener {
            if (!findNavController().popBackStack()) {
                activity?.finish()
            }
        }
    }

    private fun initializeRecyclerViews() {
        binding.recyclerView.adapter = gameCodesAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
    }

    private fun handleGameCodesResult(result: LoadingState<List<GameCodesListItem>>) = if (result is LoadingState.Loading) {
        // During a swipe refresh the swipe spinner is already showing, so the full-screen loader
        // is not shown as well.
        if (!binding.swipeRefreshLayout.isRefreshing) {
            binding.viewProgressInclude.loadingContainer.visibility = View.VISIBLE
        }
        binding.viewErrorInclude.errorView.visibility = View.GONE
    } else if (result is LoadingState.Success) {
        binding.viewProgressInclude.loadingContainer.visibility = View.GONE
        binding.swipeRefreshLayout.isRefreshing = false
        gameCodesAdapter.updateData(result.data)
    } else if (result is LoadingState.Error) {
        // Error display goes through the extension with a no-op callback, then both loading
        // indicators are cleared.
        childFragmentManager.errorHandleError(
            activity,
            binding.root.context,
            result.cause,
            viewModel.userPreferencesRepository,
            viewModel.appDispatchers,
            binding.viewErrorInclude
        ) {}
        binding.viewProgressInclude.loadingContainer.visibility = View.GONE
        binding.swipeRefreshLayout.isRefreshing = false
    } else {
    }
}
