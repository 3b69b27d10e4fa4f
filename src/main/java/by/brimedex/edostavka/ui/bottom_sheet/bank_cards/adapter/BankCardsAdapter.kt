/*
 * Lists saved cards in a RecyclerView from the adapter's own copy of the data. updateData replaces
 * the whole list, removeItem drops one card with a removal animation, and a tap passes the tapped
 * model to onclick.
 */
package by.brimedex.edostavka.ui.bottom_sheet.bank_cards.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.databinding.ItemBankCardBinding
import by.brimedex.edostavka.model.network.PreviouslyUsedClientTokensModel

class BankCardsAdapter(val onclick: (PreviouslyUsedClientTokensModel) -> Unit): RecyclerView.Adapter<BankCardsHolder>() {

    private val items = mutableListOf<PreviouslyUsedClientTokensModel>()

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BankCardsHolder {
        val binding = ItemBankCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BankCardsHolder(binding)
    }

    override fun onBindViewHolder(holder: BankCardsHolder, position: Int) {
        holder.bind(items[position])
        holder.itemView.setOnClickListener {
            // the bound position goes stale after removeItem, so read the current one
            val currentPosition = holder.adapterPosition
            // NO_POSITION means the holder no longer maps to an item, so the tap is ignored rather
            // than indexing the list.
            if (currentPosition != RecyclerView.NO_POSITION) {
                onclick(items[currentPosition])
            }
        }
    }

    fun updateData(data : List<PreviouslyUsedClientTokensModel>) {
        // List equality compares the elements one by one, so passing the same cards again skips
        // the full redraw.
        if (this.items != data) {
            items.clear()
            items.addAll(data)
            notifyDataSetChanged()
        }
    }

    fun removeItem(paymentModel: PreviouslyUsedClientTokensModel) {
        // indexOf and remove both match the first equal element, so they find the same entry. For
        // example, removing B from [A, B, C] gives index 1 and notifyItemRemoved(1).
        val index = items.indexOf(paymentModel)
        if (index > -1){
            items.remove(paymentModel)
            notifyItemRemoved(index)
        }
    }
}
