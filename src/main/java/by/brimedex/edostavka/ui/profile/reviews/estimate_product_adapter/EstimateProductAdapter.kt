/*
 * Lists products waiting for a rating, following the same pattern as the order list. Rows are kept
 * locally and replaced wholesale by updateData. Every holder is built with the product callback
 * and with the screen width it uses to size its card.
 */
package by.brimedex.edostavka.ui.profile.reviews.estimate_product_adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import by.brimedex.edostavka.databinding.ItemEstimateProductBinding
import by.brimedex.edostavka.model.network.EstimateProductModel

class EstimateProductAdapter(
    private val estimateProductClick: (EstimateProductModel, Float) -> Unit,
    private val widthPixels: Int
) : RecyclerView.Adapter<EstimateProductHolder>() {

    private val items = mutableListOf<EstimateProductModel>()

    /**
     * Equal contents leave the rows and the view untouched. Otherwise all rows are swapped and the
     * whole list is redrawn.
     */
    fun updateData(data: List<EstimateProductModel>) {
        if (items != data) {
            items.clear()
            items.addAll(data)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EstimateProductHolder {
        return EstimateProductHolder(
            ItemEstimateProductBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            estimateProductClick,
            widthPixels
        )
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: EstimateProductHolder, position: Int) {
        holder.bind(items[position])
    }
}
