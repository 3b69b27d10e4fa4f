/*
 * Passes every listing load state, including loading and error, straight to
 * ListingFragment.handleListingResult, so all state handling lives in the fragment.
 */
package by.brimedex.edostavka.ui.listing

import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.listing.FullListingModel
import kotlinx.coroutines.flow.FlowCollector

class ListingResultCollector(private val fragment: ListingFragment) :
    FlowCollector<LoadingState<FullListingModel>> {
    override suspend fun emit(value: LoadingState<FullListingModel>) {
        fragment.handleListingResult(value)
    }
}
