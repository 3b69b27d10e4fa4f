/*
 * Shows one notification, fetched by the id passed in the navigation arguments. On view creation
 * the fragment wires the retry button and pull-to-refresh to request that same id again and sets
 * up toolbar back navigation. It then starts the first request and collects the view model's
 * loading-state stream. Each state toggles the progress, error and content views, and success and
 * error both clear the refresh spinner.
 */
package by.brimedex.edostavka.ui.notifications.view_notification

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.FragmentViewNotificationBinding
import by.brimedex.edostavka.extensions.errorHandleError
import by.brimedex.edostavka.extensions.getDateStringFormat
import by.brimedex.edostavka.extensions.loadImage
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.FullNotificationModel
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class ViewNotificationFragment :
    Hilt_ViewNotificationFragment(R.layout.fragment_view_notification) {

    private val viewModel: ViewNotificationViewModel by viewModels()

    private val binding by viewBinding(FragmentViewNotificationBinding::bind)

    private val args: ViewNotificationFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        setNavigation()
        viewModel.getFullNotification(args.argNotificationId)
        // The collection is tied to the view's lifecycle, so it stops when the view is destroyed
        // and never touches a released binding.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.notificationsUserResult.collect {
                handleNotificationsResult(it)
            }
        }
    }

    private fun setNavigation() {
        val navController = findNavController()
        val appBarConfiguration = AppBarConfiguration(navController.graph)
        binding.toolbar
            .setupWithNavController(navController, appBarConfiguration)
        binding.toolbar.setNavigationIcon(R.drawable.ic_back)
        binding.toolbar.setNavigationOnClickListener {
            // popBackStack returns false when there is nothing to pop, for example when this
            // screen is the only entry, so the activity is closed instead of leaving the button
            // inert.
            if (!findNavController().popBackStack()) activity?.finish()
        }
    }

    private fun setListeners() {
        binding.viewErrorInclude.errorResolveButton.setOnClickListener {
            viewModel.getFullNotification(args.argNotificationId)
        }
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.getFullNotification(args.argNotificationId)
        }
    }

    fun handleNotificationsResult(result: LoadingState<FullNotificationModel>) {
        when (result) {
            is LoadingState.Loading -> {
                // A swipe refresh already shows its own spinner, so the full-screen progress view
                // appears only for loads not started by the gesture.
                if (!binding.swipeRefreshLayout.isRefreshing) {
                    binding.apply {
                        viewProgressInclude.loadingContainer.isVisible = true
                    }
                }
                binding.apply {
                    viewErrorInclude.errorView.isVisible = false
                }
            }
            is LoadingState.Success -> {
                binding.apply {
                    viewProgressInclude.loadingContainer.isVisible = false
                    swipeRefreshLayout.isRefreshing = false

                    // The pattern gives day and month, then 24-hour time, like 05.03, 14:30.
                    notificationTime.text = result.data.date.getDateStringFormat("dd.MM, HH:mm")
                    toolbar.title = result.data.typeName
                    notificationTitle.text = result.data.title
                    notificationDescription.text = result.data.text
                    notificationPicture.apply {
                        // An empty URL hides the picture, but loadImage is still called with it.
                        isVisible = result.data.imageUrl.isNotEmpty()
                        loadImage(result.data.imageUrl)
                    }
                }
            }
            is LoadingState.Error -> {
                binding.apply {
                    // Error display is delegated to the shared extension, which also receives the
                    // preferences repository and dispatchers; the trailing callback is empty, so
                    // nothing extra runs here.
                    childFragmentManager.errorHandleError(
                        activity,
                        root.context,
                        result.cause,
                        viewModel.userPreferencesRepository,
                        viewModel.appDispatchers,
                        viewErrorInclude
                    ) { }

                    // Both indicators are cleared after the error is handled, so neither keeps
                    // spinning after a failed initial load or a failed refresh.
                    viewProgressInclude.loadingContainer.isVisible = false
                    swipeRefreshLayout.isRefreshing = false
                }
            }
        }
    }

}
