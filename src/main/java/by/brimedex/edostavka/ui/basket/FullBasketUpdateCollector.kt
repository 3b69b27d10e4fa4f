/*
 * Maps basket loading states to the visibility of the fragment's progress overlay, error view and
 * pull-to-refresh spinner, and it reads fragment.binding anew on each emission.
 */
package by.brimedex.edostavka.ui.basket

import android.view.View
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.basket.FullBasketModel
import kotlinx.coroutines.flow.FlowCollector

class FullBasketUpdateCollector(
    private val fragment: BasketFragment
) : FlowCollector<LoadingState<FullBasketModel>> {
    override suspend fun emit(value: LoadingState<FullBasketModel>) {
        // States other than Success and Loading leave every view unchanged.
        when (value) {
            is LoadingState.Success -> {
                // On Success both overlays are hidden and the spinner from a pull gesture is
                // stopped.
                fragment.binding.viewProgressInclude.loadingContainer.visibility = View.GONE
                fragment.binding.viewErrorInclude.errorView.visibility = View.GONE
                fragment.binding.swipeRefreshLayout.isRefreshing = false
            }

            is LoadingState.Loading -> {
                // While a pull-to-refresh spinner is already showing, the full-screen overlay
                // stays hidden, so only one indicator appears.
                if (!fragment.binding.swipeRefreshLayout.isRefreshing) {
                    fragment.binding.viewProgressInclude.loadingContainer.visibility = View.VISIBLE
                }
                fragment.binding.viewErrorInclude.errorView.visibility = View.GONE
            }

            else -> {}
        }
    }
}
