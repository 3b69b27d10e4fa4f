/*
 * Clears the filters, then reloads the listing.
 */
package by.brimedex.edostavka.ui.search.result

internal class ResetFiltersAction(private val fragment: SearchResultFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.resetFilters()
        // This must come after resetFilters so the reload uses the cleared filters.
        fragment.updateListingAfterChangeFilter()
    }
}
