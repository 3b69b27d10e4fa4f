/*
 * Binds a card for one additional draw: its game name, its ticket count as a tappable
 * dotted-underlined number, and a nested one-row list with the draw's date and status. Tapping the
 * count calls showPopup with the item captured at bind time. If the draw has a winning ticket
 * number, a modal tooltip shows that code and its prize description. Otherwise the draw's ticket
 * numbers and draw date go to the onViewCodesClick callback passed in by the owning adapter.
 */
package by.brimedex.edostavka.ui.game_codes.orders_adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import by.brimedex.edostavka.R
import by.brimedex.edostavka.databinding.ItemGameCodeAdditionalDrawBinding
import by.brimedex.edostavka.ui.game_codes.orders_adapter.GameCodesOrdersListItem.GameCodesAdditionalDrawItem
import by.brimedex.edostavka.ui.game_codes.orders_adapter.codes_adapter.CodesListAdapter
import by.brimedex.edostavka.utils.DottedUnderlineSpan

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip

class GameCodesAdditionalDrawHolder(
    private val binding: ItemGameCodeAdditionalDrawBinding,
    private val onViewCodesClick: (List<String>, Long) -> Unit,
) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Created once per holder and reused on every rebind, so a recycled view keeps the same nested
     * adapter.
     */
    private val orderDrawAdapter = AdditionalDrawAdapter()

    fun bind(item: GameCodesAdditionalDrawItem) {
        binding.additionalDrawTitle.text = item.additionalDrawModel.gameDrawTypeName
        val spannable =
            SpannableString(item.additionalDrawModel.ticketQuantity.toString())
        // A new span is built on each bind, so the click always acts on the item bound last; the
        // span covers the whole count text.
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                showPopup(item, binding.gamingItemsCount)
            }
        }, 0, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        spannable.setSpan(
            DottedUnderlineSpan(
                ContextCompat.getColor(binding.root.context, R.color.gray_text_color),
                null,
                1F
            ),
            0,
            spannable.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Without LinkMovementMethod the TextView would not pass touches to the ClickableSpan, so
        // taps on the count would do nothing.
        binding.gamingItemsCount.movementMethod = LinkMovementMethod.getInstance()
        binding.gamingItemsCount.setText(spannable, TextView.BufferType.SPANNABLE)

        binding.recyclerView.adapter = orderDrawAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.root.context)
        // The nested list gets a one-element list, so it shows a single row for this draw; an
        // equal model on rebind skips its redraw.
        orderDrawAdapter.updateData(listOf(item.additionalDrawModel))
    }

    // Shows the winning code in a tooltip; without one, opens the full list of codes
    private fun showPopup(item: GameCodesAdditionalDrawItem, popupView: View) {
        if (item.additionalDrawModel.winTicketNumber.isNotEmpty()) {
            // The tooltip is modal and focusable and closes on a touch outside but not inside, so
            // the user can scroll the code list; it inflates popup_game_codes_list, whose views
            // are looked up below.
            val tooltip = SimpleTooltip.Builder(binding.root.context)
                .anchorView(popupView)
                .dismissOnOutsideTouch(true)
                .dismissOnInsideTouch(false)
                .ignoreOverlay(true)
                .showArrow(false)
                .modal(true)
                .gravity(Gravity.START)
                .margin(R.dimen.tag_product_margin_end)
                .transparentOverlay(false)
                .contentView(R.layout.popup_game_codes_list)
                .focusable(true)
                .build()

            val codesListAdapter = CodesListAdapter()
            val shownCodes = listOf(item.additionalDrawModel.winTicketNumber)
            codesListAdapter.updateData(shownCodes)

            val textView = tooltip.findViewById<TextView>(R.id.priceDescription)
            textView.visibility = View.VISIBLE
            textView.text = item.additionalDrawModel.gamePrizeDescription

            val recyclerView = tooltip.findViewById<RecyclerView>(R.id.codesRecyclerView);
            recyclerView.layoutManager = LinearLayoutManager(binding.root.context)
            recyclerView.adapter = codesListAdapter
            // The height is capped by the number of codes listed. With
            // 7 or more codes the list is fixed at 400 px.
            if (shownCodes.size >= POP_UP_MAX_ITEMS_COUNT) {
                val viewGroupParams = recyclerView.layoutParams
                viewGroupParams.height = POP_UP_MAX_HEIGHT
                recyclerView.layoutParams = viewGroupParams
            }

            tooltip.show()
        } else {
            val list = mutableListOf<String>()
            // Each ticket number goes through toLong and back to text, which drops leading zeros,
            // so 00123 becomes 123; a value that is not a whole number throws
            // NumberFormatException.
            item.additionalDrawModel.ticketNumber.forEach {
                list.add(it.toLong().toString())
            }
            onViewCodesClick(list, item.additionalDrawModel.drawDate)
        }
    }

    companion object {
        private const val POP_UP_MAX_ITEMS_COUNT = 7
        private const val POP_UP_MAX_HEIGHT = 400
    }
}
