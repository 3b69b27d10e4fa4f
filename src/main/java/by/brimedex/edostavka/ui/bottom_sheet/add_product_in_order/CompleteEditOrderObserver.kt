/*
 * Collects the view model's edit-order completion flow and routes each emission to the fragment
 * through a CompleteEditOrderCollector.
 */
package by.brimedex.edostavka.ui.bottom_sheet.add_product_in_order

internal class CompleteEditOrderObserver(
    private val fragment: AddProductInOrderResultFragment,
) {
    /**
     * Suspends for as long as the flow keeps emitting.
     */
    suspend fun observe() {
        fragment.viewModel.completeEditOrder().collect(CompleteEditOrderCollector(fragment))
    }
}
