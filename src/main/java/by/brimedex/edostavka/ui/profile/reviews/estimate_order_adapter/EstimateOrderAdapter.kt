/*
 * Shows a list of orders waiting for a rating. The adapter keeps its own copy of the rows, and
 * updateData replaces that copy and redraws the whole list. Every holder gets the same callback,
 * which receives the order and the chosen rating.
 */
package by.brimedex.edostavka.ui.profile.reviews.estimate_order_adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import by.brimedex.edostavka.databinding.ItemEstimateOrderBinding
import by.brimedex.edostavka.model.network.EstimateOrderModel

class EstimateOrderAdapter(
    private val estimateOrderClick: (EstimateOrderModel, Float) -> Unit,
) : RecyclerView.Adapter<EstimateOrderHolder>() {

    private val items = mutableListOf<EstimateOrderModel>()

    /**
     * The check uses list equality, so equal contents skip the refresh. An empty list clears every
     * row.
     */
    fun updateData(data: List<EstimateOrderModel>) {
        if (items != data) {
            items.clear()
            items.addAll(data)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EstimateOrderHolder {
        return EstimateOrderHolder(
            ItemEstimateOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            estimateOrderClick
        )
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: EstimateOrderHolder, position: Int) {
        holder.bind(items[position])
    }
}
