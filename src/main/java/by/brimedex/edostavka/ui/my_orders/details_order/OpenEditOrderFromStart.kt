/*
 * Makes the same request as openEditOrderFromCheck but collects it with the start-variant
 * collector, suspending until the flow ends.
 */
package by.brimedex.edostavka.ui.my_orders.details_order

suspend fun openEditOrderFromStart(fragment: DetailsOrderFragment) {
    fragment.viewModel.startToEditOrder(fragment.args.argOrderId).collect(
        OpenEditOrderFromStartCollector(fragment = fragment)
    )
}
