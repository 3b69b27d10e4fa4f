/*
 * Fills one card row: the card image goes through loadImage and the card number goes into
 * cardName.
 */
package by.brimedex.edostavka.ui.bottom_sheet.bank_cards.adapter

import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.databinding.ItemBankCardBinding
import by.brimedex.edostavka.extensions.loadImage
import by.brimedex.edostavka.model.network.PreviouslyUsedClientTokensModel

class BankCardsHolder(private val binding: ItemBankCardBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: PreviouslyUsedClientTokensModel) {
        binding.image.loadImage(item.image)
        binding.cardName.text = item.cardNumber
    }
}
