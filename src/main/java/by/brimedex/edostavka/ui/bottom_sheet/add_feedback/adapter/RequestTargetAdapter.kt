/*
 * Feeds a spinner with request targets shown by name. The adapter keeps its own copy of the list,
 * and getCount, getItem and getView all read that copy, so updateData can swap the contents and
 * refresh the spinner.
 */
package by.brimedex.edostavka.ui.bottom_sheet.add_feedback.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import by.brimedex.edostavka.R
import by.brimedex.edostavka.model.network.feedback.service.RequestTargetModel

class RequestTargetAdapter(
    context: Context,
    data: List<RequestTargetModel>,
) : ArrayAdapter<RequestTargetModel>(context, R.layout.item_default_spinner, data) {

    /**
     * Copy filled from the constructor list and replaced by updateData.
     */
    private val originalData = mutableListOf<RequestTargetModel>()

    init {
        originalData.addAll(data)
    }

    fun updateData(data: List<RequestTargetModel>) {
        // List equality compares element by element, so the same targets in the same order skip
        // the refresh.
        if (originalData != data) {
            originalData.clear()
            originalData.addAll(data)
            notifyDataSetChanged()
        }
    }

    override fun getCount(): Int {
        return originalData.size
    }

    override fun getItem(position: Int): RequestTargetModel {
        return originalData[position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(context)
            .inflate(R.layout.item_default_spinner, parent, false)
        view.findViewById<TextView>(R.id.title).text = getItem(position).requestTargetName
        return view
    }
}
