/*
 * Binds a card for one order: the purchase date, a tappable dotted-underlined ticket count, the
 * order sum, a store logo chosen by web direction, and a nested list of the order's draws handed
 * to OrderDrawAdapter. Tapping the count calls showPopup for the item captured at bind time. If
 * any draw has a winning ticket number, a modal tooltip lists every winning code with the first
 * prize description. Otherwise the order's ticket numbers and purchase time go to the
 * onViewCodesClick callback.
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
import by.brimedex.edostavka.databinding.ItemGameCodeDrawOrderBinding
import by.brimedex.edostavka.extensions.getDateStringFormat
import by.brimedex.edostavka.ui.game_codes.orders_adapter.GameCodesOrdersListItem.GameCodesOrderItem
import by.brimedex.edostavka.ui.game_codes.orders_adapter.codes_adapter.CodesListAdapter
import by.brimedex.edostavka.utils.DottedUnderlineSpan

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip

class GameCodesOrderHolder(
    private val binding: ItemGameCodeDrawOrderBinding,
    private val onViewCodesClick: (List<String>, Long) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * One nested adapter per holder, reused across rebinds of recycled views.
     */
    private val orderDrawAdapter = OrderDrawAdapter()

    fun bind(item: GameCodesOrderItem) {
        binding.orderDate.text = item.gameOrderModel.timeCash.getDateStringFormat("dd.MM.yyyy")
        val spannable =
            SpannableString(item.gameOrderModel.ticketQuantity.toString())
        // The span is rebuilt on every bind, so the click acts on the latest item; both this span
        // and the dotted underline cover the whole count text.
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                showPopup(item, binding.gameCodes)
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
        // Needed for the ClickableSpan to receive taps on the count.
        binding.gameCodes.movementMethod = LinkMovementMethod.getInstance()
        binding.gameCodes.setText(spannable, TextView.BufferType.SPANNABLE)

        // The sum is shown as stored, with the currency suffix appended in code rather than taken
        // from a string resource.
        binding.gamingItemsCount.text = "${item.gameOrderModel.sumGame} р."
        binding.recyclerView.adapter = orderDrawAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.root.context)
        orderDrawAdapter.updateData(item.gameOrderModel.draws)

        // Only an order whose webDirection equals EMALL_WEB_DIRACTION gets the ic_emall_logo
        // drawable; every other value falls back to ic_edostavka_logo.
        if (item.gameOrderModel.webDirection == EMALL_WEB_DIRACTION) {
            val emallLogo =
                ContextCompat.getDrawable(binding.root.context, R.drawable.ic_emall_logo)
            binding.storeLogo.setImageDrawable(emallLogo)
        } else {
            val emallLogo =
                ContextCompat.getDrawable(binding.root.context, R.drawable.ic_edostavka_logo)
            binding.storeLogo.setImageDrawable(emallLogo)
        }
    }

    // Shows the winning codes in a tooltip; without any, opens the full list of codes
    private fun showPopup(item: GameCodesOrderItem, popupView: View) {
        // This only tests whether a winning draw exists; the loop below gathers the codes
        // themselves.
        val codesExistsDraw = item
            .gameOrderModel
            .draws
            .firstOrNull { it.winTicketNumber.isNotEmpty() }
        if (codesExistsDraw != null) {
            // The tooltip is modal and focusable and closes on a touch outside but not inside, so
            // the list in popup_game_codes_list can be scrolled.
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
            val items = mutableListOf<String>()
            val description = mutableListOf<String>()
            // Collects codes and descriptions in draw order, keeping only draws with a winning
            // number. For draws A (code 123, prize X), B (no code) and C (code 456, prize Y), the
            // list shows 123 and 456 and the text shows X.
            item.gameOrderModel.draws.forEach {
                if (it.winTicketNumber.isNotEmpty()) {
                    items.add(it.winTicketNumber)
                    description.add(it.gamePrizeDescription)
                }

            }
            codesListAdapter.updateData(items)
            val textView = tooltip.findViewById<TextView>(R.id.priceDescription)
            textView.visibility = View.VISIBLE
            // Only the first winning draw's description is shown, even when several draws won.
            textView.text = description.firstOrNull() ?: ""
            val recyclerView =
                tooltip.findViewById<RecyclerView>(R.id.codesRecyclerView);
            recyclerView.layoutManager = LinearLayoutManager(binding.root.context)
            recyclerView.adapter = codesListAdapter
            // The cap counts the winning codes listed. With 7
            // or more codes the list is fixed at 400 px.
            if (items.size >= POP_UP_MAX_ITEMS_COUNT) {
                val viewGroupParams = recyclerView.layoutParams
                viewGroupParams.height = POP_UP_MAX_HEIGHT
                recyclerView.layoutParams = viewGroupParams
            }

            tooltip.show()
        } else {
            // Unlike the additional-draw holder, this passes the ticket numbers as stored, with
            // any leading zeros kept.
            onViewCodesClick(item.gameOrderModel.ticketNumber, item.gameOrderModel.timeCash)
        }
    }

    companion object {
        private const val POP_UP_MAX_ITEMS_COUNT = 7
        private const val POP_UP_MAX_HEIGHT = 400
        private const val EMALL_WEB_DIRACTION = 8194
    }

}
