/*
 * Supplies promo code suggestions to a filterable list view, showing each code followed by its
 * comment. It keeps its own copy of the codes in originalData and the shown rows in filteredData.
 * getCount and getItem read only filteredData, so the rows come from there rather than from the
 * list given to the ArrayAdapter constructor. The filter hands back the whole of originalData
 * whatever text is typed and leaves filteredData as it is, so every code stays listed.
 */
package by.brimedex.edostavka.ui.checkout_order.promo_code_adapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.core.content.ContextCompat
import by.brimedex.edostavka.R
import by.brimedex.edostavka.model.network.basket.checkout.CheckoutOrderModel.AvailablePromoCodeModel

class PromoCodeAdapter(context: Context, data: List<AvailablePromoCodeModel>) :
    ArrayAdapter<AvailablePromoCodeModel>(context, R.layout.item_place, data), Filterable {
    private val originalData: MutableList<AvailablePromoCodeModel> = mutableListOf()
    private var filteredData: MutableList<AvailablePromoCodeModel> = mutableListOf()
    private val placeFilter = PlaceFilter()

    init {
        originalData.addAll(data)
        filteredData.addAll(data)
    }

    fun updateData(data: List<AvailablePromoCodeModel>) {
        // List equality compares element by element, so passing a list with equal content does
        // nothing and skips the redraw.
        if(originalData != data) {
            // Both lists are emptied and refilled together, so filteredData always starts as a
            // full copy of the new codes.
            originalData.clear()
            filteredData.clear()
            originalData.addAll(data)
            filteredData.addAll(data)
            notifyDataSetChanged()
        }
    }

    override fun getCount(): Int {
        return filteredData.size
    }

    override fun getItem(position: Int): AvailablePromoCodeModel? {
        // This indexes filteredData directly, so a position at or past getCount throws.
        return filteredData[position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The recycled row is reused when one is given; item_promo_code_search is inflated only
        // for new rows.
        val rowView = convertView
            ?: LayoutInflater.from(context).inflate(R.layout.item_promo_code_search, parent, false)
        val promoCodeTextView = rowView.findViewById<TextView>(R.id.promoCodeTextView)
        getItem(position)?.let {
            val string =
                SpannableString(
                    StringBuilder(it.promocode).append(" ").append(it.comment).toString()
                )

            // Colors the comment part gray. The range covers the end of the combined text after
            // the code and the space: code "SALE10" and comment "-5%" give "SALE10 -5%" and
            // a span of 7..10.
            string.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        context,
                        R.color.gray_color
                    )
                ), string.length - it.comment.length,
                string.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            promoCodeTextView.text = string
        }

        return rowView
    }

    override fun getFilter(): Filter = placeFilter

    @Suppress("UNCHECKED_CAST", "NAME_SHADOWING")
    private inner class PlaceFilter : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val results = FilterResults()
            // The constraint is not used, and the results point at originalData itself rather than
            // at a copy.
            results.values = originalData
            results.count = originalData.size

            return results
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            // A null constraint, as when the text is cleared, skips the redraw, and the results
            // are never read in either case.
            if (constraint != null) {
                notifyDataSetChanged()
            }
        }
    }
}
