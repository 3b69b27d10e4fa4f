/*
 * Reacts only to error states from a basket data flow: it rebinds the basket list and, for causes
 * that carry a message, shows that message in a dialog.
 */
package by.brimedex.edostavka.ui.basket

import by.brimedex.edostavka.extensions.showDialog
import by.brimedex.edostavka.model.ErrorModelListItem
import by.brimedex.edostavka.model.LoadingState
import by.brimedex.edostavka.model.network.basket.BasketResponse
import kotlinx.coroutines.flow.FlowCollector

//collect basket Data error
internal class BasketErrorCollector(private val fragment: BasketFragment) :
    FlowCollector<LoadingState<BasketResponse>> {
    override suspend fun emit(value: LoadingState<BasketResponse>) {
        when (value) {
            is LoadingState.Loading,
            is LoadingState.Success -> Unit //noop
            is LoadingState.Error -> {
                // The whole adapter is rebound first, whatever the cause type, so the list is
                // redrawn even when no dialog follows.
                fragment.basketAdapter.notifyDataSetChanged()
                // Only MessageItem and ValidateMessagesItem show a dialog, and the safe call skips
                // it when the fragment has no context.
                when (value.cause) {
                    is ErrorModelListItem.MessageItem ->
                        fragment.context?.showDialog((value.cause as ErrorModelListItem.MessageItem).message)
                    is ErrorModelListItem.ValidateMessagesItem -> fragment.context?.showDialog(
                        (value.cause as ErrorModelListItem.ValidateMessagesItem).message
                    )
                    else -> Unit
                }
            }
        }
    }
}
