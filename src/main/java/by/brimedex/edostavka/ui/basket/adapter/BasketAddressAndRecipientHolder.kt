/*
 * Fills a basket row with the address, recipient and courier comment of an
 * AddressAndRecipientItem, and reports chevron taps to the onBasketActions callback the owner
 * passes in.
 */
package by.brimedex.edostavka.ui.basket.adapter

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemBasketAddressAndRecipientBinding
import by.brimedex.edostavka.model.action.BasketActions

class BasketAddressAndRecipientHolder(
    private val binding: ItemBasketAddressAndRecipientBinding,
    private val onBasketActions: (BasketActions) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: BasketListItem.AddressAndRecipientItem) {
        // The listener is replaced on each bind, so the action carries the isAuthUser flag of the
        // item shown at that moment.
        binding.chevronImage.setOnClickListener {
            onBasketActions.invoke(
                BasketActions.ChangeAddressAndRecipient(
                    isAuthUser = item.isAuthUser
                )
            )
        }
        binding.address.text = item.recipientModel.fullAddress
        binding.recipient.text = item.recipientModel.fullRecipient
        // A blank comment, whether empty or only whitespace, shows the no_comment_courier string
        // instead.
        binding.comment.text = item.recipientModel.comment
            .ifBlank { binding.root.context.getString(R.string.no_comment_courier) }
        // Recipient and comment appear only for an authorised user; otherwise both are gone and
        // take no space.
        binding.recipient.isVisible = item.isAuthUser
        binding.comment.isGone = !item.isAuthUser
    }
}
