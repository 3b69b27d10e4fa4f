/*
 * Supplies StreetModel suggestions as plain text rows showing address4Name. It mirrors the place
 * adapter: two private lists are filled together by init and updateData, and count and items are
 * read from filteredData. Its filter reports the whole list without narrowing it, so all loaded
 * streets stay listed.
 */
package by.brimedex.edostavka.ui.bottom_sheet.add_temporary_address.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import by.brimedex.edostavka.R
import by.brimedex.edostavka.model.network.StreetModel

class StreetAdapter(context: Context, data: List<StreetModel>) :
    ArrayAdapter<StreetModel>(context, R.layout.item_place, data), Filterable {

    private val originalData: MutableList<StreetModel> = mutableListOf()
    private var filteredData: MutableList<StreetModel> = mutableListOf()
    private val placeFilter = PlaceFilter()

    init {
        originalData.addAll(data)
        filteredData.addAll(data)
    }

    /**
     * Skips the refresh when the new list equals the current one element by element. Otherwise
     * both lists are replaced before notifying.
     */
    fun updateData(data: List<StreetModel>) {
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
     * Indexes filteredData directly, so position must be below getCount().
     */
    override fun getItem(position: Int): StreetModel {
        return filteredData[position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView
        if (view == null) {
            // Uses the same row layout and text view id as the place adapter.
            view = LayoutInflater.from(context).inflate(R.layout.item_place, parent, false)
        }

        val textView: TextView = view!!.findViewById(R.id.placeNameTextView)
        val place: StreetModel = getItem(position)
        // The text is set on every call, so a recycled row never keeps a previous street.
        textView.text = place.address4Name

        return view
    }

    override fun getFilter(): Filter {
        return placeFilter
    }

    inner class PlaceFilter : Filter() {
        // Always returns the full list without filtering
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filterResults = FilterResults()
            filterResults.values = originalData
            filterResults.count = originalData.size
            return filterResults
        }

        /**
         * Ignores results; a non-null constraint only redraws from filteredData, which filtering
         * never changes.
         */
        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            if (constraint != null) {
                notifyDataSetChanged()
            }
        }
    }
}
