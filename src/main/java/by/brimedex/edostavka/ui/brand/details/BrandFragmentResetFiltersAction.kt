/*
 * Clears the view model's filters and, once updateData supplies the new data, writes its header
 * tags into the adapter. If the filter-tag row is currently bound at the returned position, those
 * tags are also written into that holder; the safe cast skips the step otherwise.
 */
package by.brimedex.edostavka.ui.brand.details

import by.brimedex.edostavka.ui.home.adapter.HomeFilterTagHolder

class BrandFragmentResetFiltersAction(private val fragment: BrandFragment): () -> Unit {
    override fun invoke() {
        fragment.viewModel.resetFilters()
        fragment.viewModel.updateData {
            val updatePos = fragment.homeAdapter.updateFilterTags(it.headerTags)
            (fragment.binding.recyclerView.findViewHolderForAdapterPosition(updatePos) as? HomeFilterTagHolder)?.updateTagFilterAdapter(
                it.headerTags
            )
        }
    }
}
