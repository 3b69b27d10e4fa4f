/*
 * Forwards every adult-status update result to the fragment and suspends until the flow completes.
 */
package by.brimedex.edostavka.ui.listing

class IsAdultUpdater(private val fragment: ListingFragment) {
    suspend fun update() {
        fragment.viewModel.updateIsAdult().collect { fragment.handleUpdateIsAdultResult(it) }
    }
}
