/*
 * Feeds a spinner with request types shown by name. Its own copy of the list backs getCount,
 * getItem and getView, and updateData swaps that copy and refreshes the spinner.
 */
package by.brimedex.edostavka.ui.bottom_sheet.add_feedback.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import by.brimedex.edostavka.R
import by.brimedex.edostavka.model.network.feedback.service.RequestTypeModel

class TypeOfAppealAdapter(
    context: Context,
    data: List<RequestTypeModel>,
) : ArrayAdapter<RequestTypeModel>(context, R.layout.item_default_spinner, data) {

    private val originalData = mutableListOf<RequestTypeModel>()

    init {
        originalData.addAll(data)
    }

    fun updateData(data: List<RequestTypeModel>) {
        // Equal lists, meaning the same types in the same order, return without clearing or
        // notifying, so an unchanged reload does not redraw the spinner.
        if (originalData != data) {
            originalData.clear()
            originalData.addAll(data)
            notifyDataSetChanged()
        }
    }

    override fun getCount(): Int {
        return originalData.size
    }

    override fun getItem(position: Int): RequestTypeModel {
        return originalData[position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled row is reused and only its title text is reset.
        val view = convertView ?: LayoutInflater.from(context)
            .inflate(R.layout.item_default_spinner, parent, false)
        view.findViewById<TextView>(R.id.title).text = getItem(position).requestTypeName
        return view
    }
}
