/*
 * Suspends while collecting the view model's repeat-last-order flow, handing each state to
 * RepeatLastResultCollector.
 */
package by.brimedex.edostavka.ui.basket

suspend fun collectRepeatLastOrder(fragment: BasketFragment) {
    fragment.viewModel.repeatLastOrder()
        .collect(RepeatLastResultCollector(fragment))
}
