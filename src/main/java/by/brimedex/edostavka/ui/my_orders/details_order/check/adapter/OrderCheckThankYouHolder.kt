/*
 * Fills the receipt's closing row, hiding the identifier or date view whenever its value is
 * missing.
 */
package by.brimedex.edostavka.ui.my_orders.details_order.check.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import by.brimedex.edostavka.databinding.ItemCheckThankYouBinding
import by.brimedex.edostavka.extensions.getDateStringFormat

class OrderCheckThankYouHolder(
    private val binding: ItemCheckThankYouBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: OrderCheckListItem.ThankYouItem) {
        binding.uID.text = item.uId
        // A null or whitespace-only id hides the view even though its text was just set.
        binding.uID.visibility = if(item.uId.isNullOrBlank()) View.GONE else View.VISIBLE
        binding.date.visibility = if(item.position == null) View.GONE else View.VISIBLE
        // A null position gives null text through the safe call; that view is already hidden
        // above.
        binding.date.text = item.position?.getDateStringFormat("dd.MM.yy HH:mm:ss")
    }
}
