/*
 * Shows one block of game-code orders: an empty-state label when there are none, otherwise a
 * nested list fed by GameCodesOrdersAdapter plus a checkbox that narrows it to winning orders.
 * bind resets the checkbox to unchecked and the list to all orders, and changeNoItemsVisibility
 * then decides whether the no-winning-items label shows.
 */
package by.brimedex.edostavka.ui.game_codes.adapter

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.brimedex.edostavka.databinding.ItemGameCodesOrdersBinding
import by.brimedex.edostavka.ui.game_codes.orders_adapter.GameCodesOrdersAdapter

class GameCodesOrdersHolder(
    private val binding: ItemGameCodesOrdersBinding,
    onViewCodesClick: (List<String>, Long) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Created once per holder and reused across binds, so each bind must push fresh data into it.
     */
    private val gameCodesOrdersAdapter = GameCodesOrdersAdapter(onViewCodesClick)

    fun bind(item: GameCodesListItem.OrdersItem) {
        with(binding) {
            if (item.orders.isEmpty()) {
                noGamingCodes.visibility = View.VISIBLE
                onlyWinningGameCodesCheckBox.visibility = View.GONE
            } else {
                noGamingCodes.visibility = View.GONE
                onlyWinningGameCodesCheckBox.visibility = View.VISIBLE
                onlyWinningGameCodesCheckBox.isChecked = false
                changeNoItemsVisibility()
                // Set again on every bind, so a recycled holder filters the orders of the item
                // bound last.
                onlyWinningGameCodesCheckBox.setOnClickListener {
                    if (onlyWinningGameCodesCheckBox.isChecked) {
                        gameCodesOrdersAdapter.updateData(item.orders.filter { it.isWinning })
                        changeNoItemsVisibility()
                    } else {
                        gameCodesOrdersAdapter.updateData(item.orders)
                        changeNoItemsVisibility()
                    }
                }
            }
            recyclerView.adapter = gameCodesOrdersAdapter
            recyclerView.layoutManager = LinearLayoutManager(root.context)
            gameCodesOrdersAdapter.updateData(item.orders)
        }
    }

    private fun changeNoItemsVisibility() {
        with(binding) {
            // Shows only when filtering is on and nothing is left; e.g. three orders, none
            // winning, with the checkbox checked give zero items and the label appears.
            noWinningItems.visibility =
                if (gameCodesOrdersAdapter.itemCount == 0 && onlyWinningGameCodesCheckBox.isChecked) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }
    }
}
