/*
 * Binds an upcoming draw's row: title, date and a nested prize list, with the card background
 * chosen by whether the row is last in the list.
 */
package by.brimedex.edostavka.ui.game_codes.draw_apater

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemDrawWeekBinding
import by.brimedex.edostavka.extensions.getDateStringFormat

class DrawListItemWeekHolder(
    private val binding: ItemDrawWeekBinding
) : RecyclerView.ViewHolder(binding.root) {

    private val drawPriceAdapter: DrawPriceAdapter = DrawPriceAdapter()

    fun bind(item: DrawListItem.WaitingDrawItem, isLast: Boolean) {
        initializeRecyclerViews()
        with(binding) {
            // isLast comes from GameCodesDrawAdapter, so only the final row of the whole draw list
            // gets the last-draw gradient; every other row must reset to the usual one because
            // holders are reused.
            drawWeekCard.setBackgroundResource(
                if (isLast) R.drawable.shape_last_draw_gradient else R.drawable.shape_usual_draw_gradient
            )
            weekNumber.text = item.draw.drawTitle
            drawDate.text = item.draw.drawDate.getDateStringFormat("dd.MM")
            drawPriceAdapter.updateData(item.draw.gamePrizeDescription)
        }
    }

    private fun initializeRecyclerViews() {
        binding.recyclerView.adapter = drawPriceAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.root.context)
    }
}
