/*
 * Resets the view model's filters. In the data-update callback it pushes the new header tags to
 * the adapter. It also pushes them to the row at the returned position, if that row is currently
 * bound to a HomeFilterTagHolder.
 */
package by.brimedex.edostavka.ui.action.details

import by.brimedex.edostavka.ui.home.adapter.HomeFilterTagHolder

class ResetFiltersAction(private val fragment: DetailsActionFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.resetFilters()
        fragment.viewModel.updateData {
            fragment.homeAdapter.updateFilterTags(it.headerTags).let { position ->
                (fragment.binding.recyclerView.findViewHolderForAdapterPosition(position) as? HomeFilterTagHolder)?.updateTagFilterAdapter(
                    it.headerTags
                )
            }
        }
    }
}
