/*
 * Binds a finished draw's row: its title, a nested list of prize descriptions through
 * DrawPriceAdapter, and a button that reports the draw's date to onClickDrawResult.
 */
package by.brimedex.edostavka.ui.game_codes.draw_apater

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.databinding.ItemDrawWeekResultedBinding

class DrawListItemResultWeekHolder(
    private val binding: ItemDrawWeekResultedBinding,
    private val onClickDrawResult: (Long) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    private val drawPriceAdapter: DrawPriceAdapter = DrawPriceAdapter()

    fun bind(item: DrawListItem.WinningDrawItem) {
        initializeRecyclerViews()
        with(binding) {
            weekNumber.text = item.draw.drawTitle
            // Replaced on each bind, so a recycled row reports the date of the draw it now shows.
            goToResult.setOnClickListener {
                onClickDrawResult.invoke(
                    item.draw.drawDate
                )
            }
            drawPriceAdapter.updateData(item.draw.gamePrizeDescription)
        }
    }

    /**
     * Runs on every bind, attaching the same adapter and a new layout manager each time.
     */
    private fun initializeRecyclerViews() {
        binding.recyclerView.adapter = drawPriceAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.root.context)
    }
}
