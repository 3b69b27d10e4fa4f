/*
 * Drives the details screen's loading, content and error views from the states of the action data
 * request. Success is handed to the fragment's handleAction. Loading and error toggle the progress
 * and error overlays and the pull-to-refresh indicator.
 */
package by.brimedex.edostavka.ui.action.details

import android.view.View

import by.brimedex.edostavka.extensions.errorHandleError
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.action.ActionModel

import kotlinx.coroutines.flow.FlowCollector

class LoadDataCollector(private val fragment: DetailsActionFragment) :
    FlowCollector<LoadingState<ActionModel>> {
    override suspend fun emit(value: LoadingState<ActionModel>) {
        when (value) {
            is LoadingState.Loading -> {
                // The full-screen progress overlay is skipped during a pull-to-refresh, since the
                // swipe indicator already shows progress.
                if (!fragment.binding.swipeRefreshLayout.isRefreshing) fragment.binding.viewProgressInclude.loadingContainer.visibility =
                    View.VISIBLE
                fragment.binding.viewErrorInclude.errorView.visibility = View.GONE
            }

            is LoadingState.Success -> {
                fragment.handleAction(value.data)
            }

            is LoadingState.Error -> {
                fragment.binding.viewProgressInclude.loadingContainer.visibility = View.GONE

                // Both progress indicators are cleared on error, whichever one started the load;
                // the handler's retry lambda below does nothing.
                fragment.binding.swipeRefreshLayout.isRefreshing = false

                fragment.childFragmentManager.errorHandleError(
                    fragment.activity,
                    fragment.binding.root.context,
                    value.cause,
                    fragment.viewModel.userPreferencesRepository,
                    fragment.viewModel.appDispatchers,
                    null,
                ) {
                    // do nothing
                }
            }
        }
    }
}
