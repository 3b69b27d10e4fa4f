/*
 * Supplies PlaceModel address suggestions for a dropdown or list. Each row shows the full address
 * with the part after the first comma dimmed, or falls back to another name when the full address
 * is blank. The adapter keeps two private lists of its own: updateData refills both, getCount and
 * getItem read filteredData, and the filter republishes without narrowing. As a result, every
 * loaded place stays listed.
 */
package by.brimedex.edostavka.ui.bottom_sheet.add_temporary_address.adapters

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
import by.brimedex.edostavka.model.network.address.PlaceModel

class PlaceAdapter(context: Context, data: List<PlaceModel>) :
    ArrayAdapter<PlaceModel>(context, R.layout.item_place, data), Filterable {

    /**
     * originalData is what the filter reports, and filteredData is what rows are built from. Both
     * hold the same elements after init and after each updateData that changes the list.
     */
    private val originalData: MutableList<PlaceModel> = mutableListOf()
    private var filteredData: MutableList<PlaceModel> = mutableListOf()
    private val placeFilter = PlaceFilter()

    init {
        originalData.addAll(data)
        filteredData.addAll(data)
    }

    /**
     * Compares by List equality, so a list with the same places in the same order causes no
     * refresh. Otherwise both lists are cleared and refilled from data before notifyDataSetChanged
     * redraws the rows.
     */
    fun updateData(data: List<PlaceModel>) {
        if (originalData != data) {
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

    /**
     * position must be below getCount(), since it indexes filteredData directly.
     */
    override fun getItem(position: Int): PlaceModel {
        return filteredData[position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled row is reused as is; its text is overwritten below, so no earlier content
        // stays visible.
        var view = convertView
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_place, parent, false)
        }

        val textView: TextView = view!!.findViewById(R.id.placeNameTextView)
        val place: PlaceModel = getItem(position)

        if (place.addressNameFull.isNotBlank()) {
            val fullAddress = place.addressNameFull
            // The first segment's length equals the index of the first comma, and with no comma it
            // equals the whole length. For example, "Minsk, Lenina 5" gives 5.
            val indexOfFirstComma = fullAddress.split(',').firstOrNull()?.length

            val spannableString = SpannableString(fullAddress)
            // Everything after the first comma is shown in gray
            if (indexOfFirstComma != null && indexOfFirstComma != place.addressNameFull.length) {
                // The span starts one past the comma, so the comma keeps the default color. For
                // "Minsk, Lenina 5" it covers indices 6 to 15, that is " Lenina 5".
                spannableString.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            context,
                            R.color.gray_color
                        )
                    ),
                    indexOfFirstComma + 1, fullAddress.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            textView.text = spannableString
        } else {
            // Used when addressNameFull is empty or only whitespace.
            textView.text = place.address5Name
        }

        return view
    }

    override fun getFilter(): Filter {
        return placeFilter
    }

    private inner class PlaceFilter : Filter() {
        // Always returns the full list without filtering
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filterResults = FilterResults()
            filterResults.values = originalData
            filterResults.count = originalData.size
            return filterResults
        }

        /**
         * results is never read: rows still come from filteredData, and a null constraint triggers
         * no refresh.
         */
        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            if (constraint != null) {
                notifyDataSetChanged()
            }
        }
    }
}
