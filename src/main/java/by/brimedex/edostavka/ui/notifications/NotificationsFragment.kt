/*
 * The screen starts in onViewCreated: the toolbar and its menu are set up, the retry and refresh
 * listeners are attached, both lists are given their adapters, and a first load is started while
 * notificationsUserResult is collected for the life of the view.
 * NotificationsViewModel.currentTagId is the shared state: the tag adapter writes it, and reload()
 * reads it to choose between a full load and a load for one type. Marking everything read runs its
 * own flow, and on success the list is reloaded. Links from rows are resolved by
 * getInnerLinkActions and routed in handleLink.
 */
package by.brimedex.edostavka.ui.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.view.isVisible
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
import by.brimedex.edostavka.databinding.FragmentNotificationsBinding
import by.brimedex.edostavka.databinding.PopupReadAllNotificationsBinding
import by.brimedex.edostavka.extensions.errorHandleError
import by.brimedex.edostavka.extensions.getInnerLinkActions
import by.brimedex.edostavka.extensions.intentRequireView
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.action.InnerLinkActions
import by.brimedex.edostavka.model.network.CategoryShortModel
import by.brimedex.edostavka.model.network.NotificationModel
import by.brimedex.edostavka.model.network.action.TypeActionListItem
import by.brimedex.edostavka.ui.bottom_sheet.details_product.DetailsProductResultFragment
import by.brimedex.edostavka.ui.listing.view_pager.AdapterListingActivity
import by.brimedex.edostavka.ui.main.MainActivity
import by.brimedex.edostavka.ui.notifications.adapter.NotificationsAdapter
import by.brimedex.edostavka.ui.notifications.adapter.TagNotificationsAdapter
import by.brimedex.edostavka.ui.recipe.preview.RecipesActivity
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The user's notifications, filtered by type tag. A row opens the notification, its link button
 * opens the linked screen, and the toolbar menu marks every notification as read.
 */
@AndroidEntryPoint(Fragment::class)
class NotificationsFragment : Hilt_NotificationsFragment(R.layout.fragment_notifications) {

    /**
     * Scoped to this fragment, so the loaded state and currentTagId outlive configuration changes
     * of the view.
     */
    private val viewModel: NotificationsViewModel by viewModels()
    /**
     * Bound to the view inflated from R.layout.fragment_notifications, so it is usable only while
     * that view exists.
     */
    private val binding by viewBinding(FragmentNotificationsBinding::bind)
    /**
     * Only argNotificationCount is read, to decide whether the read-all menu item shows before the
     * first load ends.
     */
    private val args: NotificationsFragmentArgs by navArgs()

    /**
     * Created lazily on first use in initializeRecyclerViews; the first lambda opens the
     * notification screen for an id, the second routes a link through handleLink.
     */
    private val notificationsAdapter by lazy {
        NotificationsAdapter(
            { notificationId ->
                findNavController().navigate(
                    NotificationsFragmentDirections
                        .actionNavigationNotificationsToNavigationViewNotification(notificationId)
                )
            },
            { link -> handleLink(link) }
        )
    }

    /**
     * The all-types tag reports id 0, which loads every notification again.
     */
    private val tagNotificationsAdapter by lazy {
        // The selected tag is stored on the view model before either load starts;
        // getNotificationForType takes no argument, and reload() reads the same field later.
        TagNotificationsAdapter { tagId ->
            viewModel.currentTagId = tagId
            // Example: tag 0 calls loadData, any other id such as 5 calls getNotificationForType.
            if (tagId == 0) viewModel.loadData() else viewModel.getNotificationForType()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the menu lookup below, because it inflates R.menu.menu_notifications;
        // without it findItem returns null and the safe call skips the visibility.
        setNavigation()
        setListeners()
        initializeRecyclerViews()
        // The count handed over by the caller shows the read-all action before the first load.
        binding.toolbar.menu.findItem(R.id.action_notifications)?.isVisible = args.argNotificationCount > 0
        viewModel.loadData()
        // Collecting in viewLifecycleOwner's scope ends the collection when the view is destroyed,
        // so results never reach a stale binding.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.notificationsUserResult.collect {
                handleNotificationsResult(it)
            }
        }
    }

    private fun setNavigation() {
        val navController = findNavController()
        // Built from the whole graph, so the graph's start destination counts as top level.
        val appBarConfiguration = AppBarConfiguration(navController.graph)
        binding.toolbar.setupWithNavController(navController, appBarConfiguration)
        // Set after setupWithNavController so this icon and the click listener below replace the
        // ones it installs.
        binding.toolbar.setNavigationIcon(R.drawable.ic_back)
        binding.toolbar.setNavigationOnClickListener {
            // With nothing to pop, the activity is closed instead.
            if (!findNavController().popBackStack()) activity?.finish()
        }
        // Inflated here once; both the menu click handler and the visibility updates depend on it.
        binding.toolbar.inflateMenu(R.menu.menu_notifications)
        binding.toolbar.setOnMenuItemClickListener { menuItem ->
            if (menuItem.itemId == R.id.action_notifications) {
                showReadAllPopup()
                // Returning true marks the read-all item as handled; any other item falls through
                // as unhandled.
                true
            } else {
                false
            }
        }
    }

    /**
     * Retry and pull-to-refresh reload the tag that is selected now.
     */
    private fun setListeners() {
        binding.viewErrorInclude.errorResolveButton.setOnClickListener { reload() }
        binding.swipeRefreshLayout.setOnRefreshListener { reload() }
    }

    private fun reload() {
        // Example: currentTagId 0 reloads all notifications, currentTagId 3 reloads only that
        // type.
        if (viewModel.currentTagId == 0) viewModel.loadData() else viewModel.getNotificationForType()
    }

    private fun initializeRecyclerViews() {
        binding.recyclerView.adapter = notificationsAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.tagsRecyclerView.adapter = tagNotificationsAdapter
        binding.tagsRecyclerView.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    }

    private fun showReadAllPopup() {
        val popupBinding = PopupReadAllNotificationsBinding.inflate(LayoutInflater.from(context))
        // Focusable, so the popup receives key events and a touch outside it closes it.
        val popupWindow = PopupWindow(
            popupBinding.root,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        popupBinding.readAll.setOnClickListener {
            // The popup is closed before the request starts, so it cannot be tapped twice for one
            // call.
            popupWindow.dismiss()
            // Each tap starts a new collection in the view's lifecycle scope, ending with the
            // view.
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.sendNotificationsRead().collect {
                    handleReadAllResult(it)
                }
            }
        }
        // An x offset equal to the toolbar's width pushes the popup toward the toolbar's right
        // end.
        popupWindow.showAsDropDown(binding.toolbar, binding.toolbar.width, 0)
    }

    private fun handleReadAllResult(result: LoadingState<Any>) {
        when (result) {
            is LoadingState.Loading -> {
                // Success does not hide this overlay itself; it only starts reload().
                binding.viewProgressInclude.loadingContainer.isVisible = true
            }

            is LoadingState.Success -> {
                // The list is loaded again so the unread marks disappear.
                reload()
            }

            is LoadingState.Error -> {
                binding.viewProgressInclude.loadingContainer.isVisible = false
                childFragmentManager.errorHandleError(
                    activity,
                    binding.root.context,
                    result.cause,
                    viewModel.userPreferencesRepository,
                    viewModel.appDispatchers,
                    null
                ) { }
            }
        }
    }

    private fun handleNotificationsResult(result: LoadingState<NotificationModel>) {
        when (result) {
            is LoadingState.Loading -> {
                // A pull-to-refresh already shows its own spinner.
                if (!binding.swipeRefreshLayout.isRefreshing) {
                    binding.viewProgressInclude.loadingContainer.isVisible = true
                }
                // A new load hides the error of the previous attempt.
                binding.viewErrorInclude.errorView.isVisible = false
            }

            is LoadingState.Success -> {
                binding.viewProgressInclude.loadingContainer.isVisible = false
                // Stops the pull-to-refresh spinner whether or not the refresh started this load.
                binding.swipeRefreshLayout.isRefreshing = false
                // The server's unread count replaces the visibility set from the navigation
                // argument.
                binding.toolbar.menu.findItem(R.id.action_notifications)?.isVisible =
                    result.data.newNotifications > 0
                // Every success replaces both the tag row and the list, including loads for a
                // single type.
                tagNotificationsAdapter.updateData(result.data.types)
                notificationsAdapter.updateData(result.data.notifications)
                // Example: an empty notifications list shows the empty view over the cleared list.
                binding.emptyView.isVisible = result.data.notifications.isEmpty()
            }

            is LoadingState.Error -> {
                binding.viewProgressInclude.loadingContainer.isVisible = false
                binding.swipeRefreshLayout.isRefreshing = false
                // viewErrorInclude is passed so the error can be shown inline, where its resolve
                // button calls reload().
                childFragmentManager.errorHandleError(
                    activity,
                    binding.root.context,
                    result.cause,
                    viewModel.userPreferencesRepository,
                    viewModel.appDispatchers,
                    binding.viewErrorInclude
                ) { }
            }
        }
    }

    /**
     * Routes a notification's link to the matching screen. Unknown links are ignored.
     */
    private fun handleLink(link: String) {
        // Each kind of link maps to one destination; for a brand alias the id argument is 0L and
        // the alias is set separately.
        when (val innerLink = link.getInnerLinkActions()) {
            is InnerLinkActions.ActionsItem -> findNavController().navigate(
                NotificationsFragmentDirections.actionNavigationNotificationsToNavigationActions()
            )

            is InnerLinkActions.ActionItem -> findNavController().navigate(
                NotificationsFragmentDirections.actionNavigationNotificationsToNavigationBlueTreeAction(
                    "",
                    TypeActionListItem.UncertainActionItem(innerLink.alias)
                ).setArgLinkFilterListing(innerLink.linkFilterListingModel)
            )

            is InnerLinkActions.AllBrandsItem -> findNavController().navigate(
                NotificationsFragmentDirections.actionNavigationNotificationsToNavigationBrands()
            )

            is InnerLinkActions.BrandIdItem -> findNavController().navigate(
                NotificationsFragmentDirections.actionNavigationNotificationsToNavigationBrand(
                    innerLink.trademarkId,
                    ""
                )
            )

            is InnerLinkActions.BrandAliasItem -> findNavController().navigate(
                NotificationsFragmentDirections.actionNavigationNotificationsToNavigationBrand(0L, "")
                    .setArgTrademarkAlias(innerLink.trademarkAlias)
            )

            is InnerLinkActions.CategoryItem -> openListing(innerLink.id)

            is InnerLinkActions.OrderItem -> (activity as? MainActivity)?.openDetailsOrderTab(innerLink.id)

            is InnerLinkActions.ProductItem -> DetailsProductResultFragment.show(childFragmentManager, innerLink.id)

            is InnerLinkActions.RecipesItem -> startActivity(RecipesActivity.newInstance(context))

            is InnerLinkActions.WebViewItem -> requireActivity().intentRequireView(innerLink.url)

            is InnerLinkActions.NotFoundItem -> {}
        }
    }

    /**
     * Only a Success with a found category opens the listing; other states are ignored.
     */
    private fun openListing(categoryId: Long) {
        // Runs in the view's lifecycle scope, so a late category result after the view is gone is
        // never used.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getCategories(categoryId).collect {
                if (it is LoadingState.Success) {
                    // Example: for categoryId 12 and subcategory ids [12, 15], 12 is passed as the
                    // selected id; if none matches, 0 is passed. The last flag is true when any
                    // subcategory has its own children.
                    it.data?.let { category ->
                        startActivity(
                            AdapterListingActivity.newInstance(
                                context,
                                category.name,
                                category.categories.find { sub -> sub.id == categoryId }?.id ?: 0,
                                category.categories.map { sub -> CategoryShortModel(sub.id, sub.name) },
                                category.categories.any { sub -> sub.categories.isNotEmpty() },
                                0L
                            )
                        )
                    }
                }
            }
        }
    }
}
