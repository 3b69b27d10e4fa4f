/*
 * Fills one draw row with the draw date, formatted as day.month.year, and a status text chosen
 * from the draw result.
 */
package by.brimedex.edostavka.ui.game_codes.orders_adapter

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemOrderPriceBinding
import by.brimedex.edostavka.extensions.getDateStringFormat
import by.brimedex.edostavka.model.network.game_codes.AdditionalDrawModel

class AdditionalPriceHolder(private val binding: ItemOrderPriceBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: AdditionalDrawModel) {
        binding.timePeriodOrderPrice.text = item.drawDate.getDateStringFormat("dd.MM.yyyy")
        // A null drawResult means no result yet and shows the waiting text; 0 shows the
        // no-winning-codes text and 1 the winning-codes text; any other value leaves the field
        // blank.
        binding.statusPeriodOrderPrice.text = when (item.drawResult) {
            null -> ContextCompat.getString(binding.root.context, R.string.game_code_waiting)
            0 -> ContextCompat.getString(binding.root.context, R.string.game_code_no_winning_codes)
            1 -> ContextCompat.getString(binding.root.context, R.string.game_code_winning_codes)
            else -> ""
        }
    }
}
