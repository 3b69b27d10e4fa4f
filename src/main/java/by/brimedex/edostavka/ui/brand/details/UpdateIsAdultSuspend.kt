/*
 * Suspends while the updateIsAdult flow is collected into a collector bound to this fragment.
 */
package by.brimedex.edostavka.ui.brand.details

private suspend fun BrandFragment.collectUpdateIsAdult() {
    viewModel.updateIsAdult().collect(BrandFragmentAdultCollector(this))
}
