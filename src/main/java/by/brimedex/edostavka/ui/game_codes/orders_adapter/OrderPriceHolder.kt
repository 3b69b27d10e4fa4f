/*
 * Binds one draw record into a row: the draw type name, the draw date formatted as dd.MM.yyyy, and
 * a status line chosen from the draw result. Rows are reused, so the holder records the status
 * text colours and underline visibility as inflated. It restores both before each bind, so a
 * winning row's highlight does not carry into a later, non-winning row.
 */
package by.brimedex.edostavka.ui.game_codes.orders_adapter

import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemOrderPriceBinding
import by.brimedex.edostavka.extensions.getDateStringFormat
import by.brimedex.edostavka.model.network.game_codes.OrdersDrawModel

class OrderPriceHolder(private val binding: ItemOrderPriceBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Read once, when the holder is constructed from a freshly inflated layout, before any bind
     * has changed them.
     */
    private val defaultStatusColors = binding.statusPeriodOrderPrice.textColors
    private val defaultUnderlineVisibility = binding.dottedUnderline.visibility

    fun bind(item: OrdersDrawModel) {
        binding.apply {
            titlePeriodOrderPrice.text = item.gameDrawTypeName
            timePeriodOrderPrice.text = item.drawDate.getDateStringFormat("dd.MM.yyyy")
            dottedUnderline.visibility = defaultUnderlineVisibility
            statusPeriodOrderPrice.setTextColor(defaultStatusColors)
            // Only null, 0 and 1 have texts; any other result, for example 2, gives an empty
            // status that keeps the restored default colour and hidden underline.
            statusPeriodOrderPrice.text = when (item.drawResult) {
                // ожидание
                null -> ContextCompat.getString(root.context, R.string.game_code_waiting)
                // нет выигрышных кодов
                0 -> ContextCompat.getString(root.context, R.string.game_code_no_winning_codes)
                // есть выигрышные коды
                1 -> {
                    // The underline and highlight colour are shown only in this branch, before its
                    // string becomes the result of the when.
                    dottedUnderline.visibility = View.VISIBLE
                    statusPeriodOrderPrice.setTextColor(
                        ContextCompat.getColor(root.context, R.color.selected_tracked_order_stroke_color)
                    )
                    ContextCompat.getString(root.context, R.string.game_code_winning_codes)
                }
                else -> ""
            }
        }
    }

}
